/*
 * Hides the overlay on click, but only while toggleActionView is not fully transparent, so clicks
 * on an already hidden overlay do nothing.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

final class HideOverlayClickListener implements View.OnClickListener {
	final TabletAirportDetailFragment fragment;

	HideOverlayClickListener(TabletAirportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		if (fragment.toggleActionView.getAlpha() > 0) {
			fragment.hideOverlayView();
		}
	}
}
