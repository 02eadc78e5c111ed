/*
 * Stores the current conditions from a received weather forecast on the card and re-renders it.
 * Because weather is then non-null, updateWeather shows the temperature instead of sending another
 * request.
 */
package com.sollaza.flighttrack.app;

import com.android.volley.Response;
import com.sollaza.flightlib.data.WeatherForecast;

final class WeatherSuccessListener implements Response.Listener {
    final AirportCardFragment card;

    WeatherSuccessListener(final AirportCardFragment card) {
        this.card = card;
    }

    @Override
    public final void onResponse(final Object response) {
        card.weather = ((WeatherForecast) response).getCurrentConditions();
        card.updateWeather();
    }
}
