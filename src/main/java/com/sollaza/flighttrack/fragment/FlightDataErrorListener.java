package com.sollaza.flighttrack.fragment;

import com.android.volley.VolleyError;
import com.sollaza.flightlib.data.WeatherForecast;

/**
 * weatherForecast stays null, so the next loadWeatherForecast call requests the forecast again.
 */
final class FlightDataErrorListener implements com.android.volley.Response.ErrorListener {

	final TabletAirportDetailFragment fragment;

	FlightDataErrorListener(TabletAirportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		//Show the status without any data
		fragment.showWeatherForecast(null);
	}

}
