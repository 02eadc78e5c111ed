/*
 * Volley success listener that stores the received DelayIndex on the airport weather fragment and
 * then has it redraw the delay view.
 */
package com.sollaza.flighttrack.fragment;

import com.android.volley.Response;
import com.sollaza.flightlib.data.DelayIndex;

final class DelayIndexResponseListener implements Response.Listener {
    final AirportWeatherFragment owner;

    DelayIndexResponseListener( AirportWeatherFragment fragment ) {
        this.owner = fragment;
    }

    @Override
    public final void onResponse( Object flightStats ) {
        this.owner.delayIndex = (DelayIndex) flightStats;
        this.owner.updateDelayView();
    }
}
