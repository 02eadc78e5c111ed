/*
 * Turns any Volley request error into a call to the weather fragment's showLoadError; the error
 * itself is not inspected.
 */
package com.sollaza.flighttrack.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class VolleyErrorHandler implements Response.ErrorListener {
    final AirportWeatherFragment fragment;

    VolleyErrorHandler(AirportWeatherFragment frag) {
        fragment = frag;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showLoadError();
    }

}
