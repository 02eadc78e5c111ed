/*
 * Handles a failed Volley request for AirportWeatherFragment. On any error, it replaces the
 * fragment's delayIndex with a new DelayIndex for the airport code and redraws the delay view.
 */
package com.sollaza.flighttrack.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sollaza.flightlib.data.DelayIndex;

final class FlightLoadErrorListener implements Response.ErrorListener {
	final AirportWeatherFragment owner;

	FlightLoadErrorListener(AirportWeatherFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		owner.delayIndex = new DelayIndex(owner.airport.code);
		owner.updateDelayView();
	}
}
