package com.sollaza.flighttrack.fragment;

import com.android.volley.VolleyError;
import com.sollaza.flightlib.data.DelayIndex;

final class FlightStatusErrorListener implements com.android.volley.Response.ErrorListener {
	final TabletAirportDetailFragment fragment;

	FlightStatusErrorListener(TabletAirportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyError) {
		// On failure, fall back to an empty status for this airport
		fragment.delayIndex = new DelayIndex(fragment.airport.code);

		// Follows the same path as success, so loadDelayIndex never sees a null delayIndex after
		// a failed request.
		fragment.loadDelayIndex();
	}
}
