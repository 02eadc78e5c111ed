package com.sollaza.flighttrack.app;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sollaza.flighttrack.R;

/**
 * On failure, a fixed message replaces the loader. weather stays null, so the next onResume() requests it
 * again.
 */
final class WeatherErrorListener implements Response.ErrorListener {
    final AirportCardFragment card;

    WeatherErrorListener(final AirportCardFragment card) {
        this.card = card;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        card.weatherText.setVisibility(View.VISIBLE);
        card.weatherLoadingView.setVisibility(View.GONE);
        card.weatherText.setText(card.getString(R.string.unknown_value));
    }
}
