/*
 * On each broadcast, refreshes a flight summary screen by looking up its current flight through
 * FlightTrackApp.findFlight and handing the result back to the fragment.
 */
package com.sollaza.flighttrack.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.app.FlightTrackApp;

class FlightCardReceiver extends BroadcastReceiver {
	final FlightSummaryFragment fragment;

	FlightCardReceiver(FlightSummaryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Update the flight
		Activity activity = fragment.getActivity();
		if (activity != null) {
			Flight flight = FlightTrackApp.findFlight(fragment.getFlight());
			// A null lookup keeps the flight the fragment already shows.
			if (flight != null) {
				fragment.setFlight(flight);
			}
		}
	}
}
