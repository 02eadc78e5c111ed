/*
 * Opens FlightBoardActivity for the weather fragment's airport code, with toggling allowed and the
 * departures flag copied from the fragment. The extra keys are plain string literals, so the
 * activity must read the same names.
 */
package com.sollaza.flighttrack.fragment;

import android.content.Intent;
import android.view.View;

import com.sollaza.flighttrack.app.FlightBoardActivity;

final class OpenFlightBoardClickListener implements View.OnClickListener {
	final AirportWeatherFragment fragment;

	OpenFlightBoardClickListener(AirportWeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(fragment.getActivity(), FlightBoardActivity.class);
		intent.putExtra("EXTRA_AIRPORT", fragment.airport.code);
		intent.putExtra("EXTRA_ALLOW_TOGGLE", true);
		intent.putExtra("EXTRA_SHOW_DEPARTURES", fragment.usingDeparture);
		fragment.startActivity(intent);
	}
}
