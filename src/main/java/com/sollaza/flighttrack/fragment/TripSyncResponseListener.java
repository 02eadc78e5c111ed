/*
 * Volley listener that stores the response, which must be a WeatherForecast, on the airport
 * weather fragment and then redraws the forecast view.
 */
package com.sollaza.flighttrack.fragment;

import com.android.volley.Response;
import com.sollaza.flightlib.data.WeatherForecast;

final class TripSyncResponseListener implements Response.Listener {
    final AirportWeatherFragment fragment;

    TripSyncResponseListener(AirportWeatherFragment airportFragment) {
        fragment = airportFragment;
    }

    @Override
    public final void onResponse(Object response) {
        fragment.weatherForecast = (WeatherForecast) response;
        fragment.updateForecastView();
    }
}
