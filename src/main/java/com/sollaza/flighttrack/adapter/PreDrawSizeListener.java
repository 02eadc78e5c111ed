package com.sollaza.flighttrack.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

import com.sollaza.flighttrack.utils.StaticMapUtils;

final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
	final TripListAdapter adapter;
	final View view;

	PreDrawSizeListener(TripListAdapter adapter, View view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public final boolean onPreDraw() {
		// Removed on the first pass, so the size is taken once per row; returning true lets the
		// draw go ahead.
		view.getViewTreeObserver().removeOnPreDrawListener(this);

		// We just set the size to the map loader, so it knows what size maps to load
		StaticMapUtils.setSize(view.getWidth(), view.getHeight());
		return true;
	}
}
