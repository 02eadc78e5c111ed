/*
 * Handles clicks on the add-flight button of FlightStatsFragment. It finds that fragment's
 * FlightStatsDialogCallbacks listener and calls onAddFlight.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.android.util.UiUtils;

final class AddFlightClickListener implements View.OnClickListener {
	final FlightStatsFragment fragment;

	AddFlightClickListener(FlightStatsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
	    FlightStatsDialogCallbacks callback = UiUtils.findListener(fragment, FlightStatsDialogCallbacks.class, true);
	    callback.onAddFlight();
	}
}
