/*
 * Handles a failed delay-index request by storing a DelayIndex built from the airport code alone
 * and re-rendering the card. This ends the loader, and because the field is no longer null, the
 * request is not repeated.
 */
package com.sollaza.flighttrack.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sollaza.flightlib.data.DelayIndex;

final class DelayIndexErrorListener implements Response.ErrorListener {
    final AirportCardFragment card;

    DelayIndexErrorListener(final AirportCardFragment card) {
        this.card = card;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        card.delayIndex = new DelayIndex(card.airport.code);
        card.updateDelayIndex();
    }
}
