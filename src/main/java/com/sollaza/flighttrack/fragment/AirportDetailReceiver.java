/*
 * Refreshes the two flights of an airport weather screen when a broadcast arrives. Each stored
 * flight is replaced by the result of FlightTrackApp.findFlight, and then the duration text is
 * redrawn.
 */
package com.sollaza.flighttrack.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollaza.flighttrack.app.FlightTrackApp;

class AirportDetailReceiver extends BroadcastReceiver {
	final AirportWeatherFragment fragment;

	AirportDetailReceiver(AirportWeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Update the flights
		Activity activity = fragment.getActivity();
		if (activity != null) {
			// Both flights must be set; if either one is null, nothing is looked up or redrawn.
			if (fragment.arrivingFlight != null && fragment.departingFlight != null) {
				fragment.arrivingFlight = FlightTrackApp.findFlight(fragment.arrivingFlight);
				fragment.departingFlight = FlightTrackApp.findFlight(fragment.departingFlight);
				fragment.updateDurationText();
			}
		}
	}
}
