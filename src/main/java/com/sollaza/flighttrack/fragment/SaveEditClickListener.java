package com.sollaza.flighttrack.fragment;

import android.view.View;

/**
 * The back button turns visible when the exit animation starts, so repeated taps save only once.
 */
final class SaveEditClickListener implements View.OnClickListener {

	final FlightDetailFragment fragment;

	SaveEditClickListener(FlightDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Save edits only while the back button is not yet visible
		if (fragment.inEditMode && fragment.backButton.getVisibility() != View.VISIBLE) {
			fragment.exitEditMode(true);
		}
	}
}
