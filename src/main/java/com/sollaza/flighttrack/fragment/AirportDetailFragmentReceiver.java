package com.sollaza.flighttrack.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.app.FlightTrackApp;

/**
 * On a flight refresh, takes the app's current copies of the airport's flights and updates the
 * connection time.
 */
final class AirportDetailFragmentReceiver extends BroadcastReceiver {
	final AirportWeatherFragment fragment;

	AirportDetailFragmentReceiver(AirportWeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (fragment.getActivity() != null) {
			fragment.arrivingFlight = current(fragment.arrivingFlight);
			fragment.departingFlight = current(fragment.departingFlight);
			fragment.updateDurationText();
		}
	}

	/**
	 * A missing flight, or one the app no longer knows, stays as it is.
	 */
	private static Flight current(Flight flight) {
		Flight updated = flight != null ? FlightTrackApp.findFlight(flight) : null;
		return updated != null ? updated : flight;
	}
}
