package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.data.DelayIndex;

final class FlightStatusSuccessListener implements com.android.volley.Response.Listener {
	final TabletAirportDetailFragment fragment;

	FlightStatusSuccessListener(TabletAirportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResponse(Object response) {
		// The response must be a DelayIndex, or this cast throws ClassCastException.
		fragment.delayIndex = (DelayIndex) response;
		fragment.loadDelayIndex();
	}
}
