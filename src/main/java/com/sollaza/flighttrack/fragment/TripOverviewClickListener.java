/*
 * Hands the helper's current flight and the trip id argument, which may be null, to the host
 * activity; onAttach in FlightMapEditFragment makes sure the EditModeCallbacks cast holds.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

final class TripOverviewClickListener implements View.OnClickListener {
	final FlightMapEditFragment fragment;

	TripOverviewClickListener(FlightMapEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		((EditModeCallbacks) fragment.getActivity()).showFlightDetail(fragment.helper.getFlight(),
				fragment.getArguments().getString(
						FlightMapEditFragment.ARG_TRIP_ID));
	}
}
