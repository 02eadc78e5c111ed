package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.data.WeatherForecast;

/**
 * Stores the forecast first, so the following loadWeatherForecast call displays it instead of
 * requesting again.
 */
final class FlightDataResponseListener implements com.android.volley.Response.Listener<WeatherForecast> {

	final TabletAirportDetailFragment fragment;

	FlightDataResponseListener(TabletAirportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(WeatherForecast response) {
		fragment.weatherForecast = response;
		fragment.loadWeatherForecast();
	}

}
