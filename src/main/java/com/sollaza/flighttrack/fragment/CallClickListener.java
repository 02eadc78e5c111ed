/*
 * Handles the call-airline button: logs the tap, then starts a call intent to the phone number
 * stored for the flight's origin airport.
 */
package com.sollaza.flighttrack.fragment;

import android.content.Intent;
import android.view.View;

import com.sollaza.android.IntentUtils;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flighttrack.utils.Analytics;

final class CallClickListener implements View.OnClickListener {
	final FlightDetailFragment fragment;

	CallClickListener(FlightDetailFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(View v) {
		Analytics.trackCallAirline(fragment.getActivity());
		String phone = AirportDatabase.getAirport(fragment.flight.getOrigin().airportCode).phone;
		// Every whitespace character is stripped before dialing, so '12 34 56' becomes '123456'.
		Intent intent = IntentUtils.getCallIntent(phone.replaceAll("\\s", ""));
		fragment.getActivity().startActivity(intent);
	}

}
