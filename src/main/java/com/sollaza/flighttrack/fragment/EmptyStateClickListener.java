package com.sollaza.flighttrack.fragment;

import android.view.View;

/**
 * Attached to the empty state's add button. It asks the host to start a new trip.
 */
final class EmptyStateClickListener implements View.OnClickListener {
	final TripListFragment owner;

	EmptyStateClickListener(TripListFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		((TripListHost) owner.getActivity()).startNewTrip();
	}
}
