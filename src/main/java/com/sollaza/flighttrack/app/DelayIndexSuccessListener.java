/*
 * Stores a received delay index on the card and re-renders it, so updateDelayIndex draws the icons
 * instead of requesting again.
 */
package com.sollaza.flighttrack.app;

import com.android.volley.Response;
import com.sollaza.flightlib.data.DelayIndex;

final class DelayIndexSuccessListener implements Response.Listener {
    final AirportCardFragment card;

    DelayIndexSuccessListener(final AirportCardFragment card) {
        this.card = card;
    }

    @Override
    public final void onResponse(final Object response) {
        // The raw listener type makes this cast necessary; a response of another type would throw
        // ClassCastException.
        card.delayIndex = (DelayIndex) response;
        card.updateDelayIndex();
    }
}
