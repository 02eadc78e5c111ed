package com.sollaza.flighttrack.fragment;

import android.view.View;

/**
 * Click handler that asks the hosting activity to open trip sync. The activity must implement
 * TripListHost, or onClick throws ClassCastException.
 */
final class SignInClickListener implements View.OnClickListener {
	final TravelerCardFragment owner;

	SignInClickListener(final TravelerCardFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		((TripListHost) owner.getActivity()).openTripSync();
	}
}
