package com.sollaza.flighttrack.fragment;

import android.widget.CompoundButton;

/**
 * The button's checked state never changes: each user toggle is reverted straight away, and the
 * only lasting effect is closing a visible overlay.
 */
final class ReentrancyGuardCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final TabletAirportDetailFragment fragment;

	boolean updating = false;

	ReentrancyGuardCheckedListener(TabletAirportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
		// Ignore the change caused by our own setChecked call below
		if (updating) {
			return;
		}
		updating = true;

		// Undo the user's toggle
		compoundButton.setChecked(!checked);

		// Hide the overlay only while it is visible
		if (fragment.toggleActionView.getAlpha() > 0) {
			fragment.hideOverlayView();
		}
		updating = false;
	}
}
