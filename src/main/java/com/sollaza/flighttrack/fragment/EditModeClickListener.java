package com.sollaza.flighttrack.fragment;

import android.view.View;

/**
 * Back-button handler. editLink becomes invisible only when the exit animation ends, which blocks
 * taps made mid-animation.
 */
final class EditModeClickListener implements View.OnClickListener {
	final FlightDetailFragment fragment;

	EditModeClickListener(FlightDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Trigger editing only while the edit link is not yet visible
		if (!fragment.inEditMode && fragment.editLink.getVisibility() != View.VISIBLE) {
			fragment.enterEditMode();
		}
	}
}
