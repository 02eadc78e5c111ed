/*
 * Runs once: it removes itself before passing the view's measured height to the adapter, and
 * returning false cancels the current drawing pass.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

final class PreDrawHeightListener implements ViewTreeObserver.OnPreDrawListener {
	final TabletAirportDetailFragment fragment;

	final View view;

	PreDrawHeightListener(TabletAirportDetailFragment fragment, final View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public final boolean onPreDraw() {
		view.getViewTreeObserver().removeOnPreDrawListener(this);
		fragment.adapter.setListHeight(view.getHeight());
		return false;
	}
}
