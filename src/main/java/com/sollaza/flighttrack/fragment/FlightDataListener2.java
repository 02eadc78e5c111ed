package com.sollaza.flighttrack.fragment;

import com.android.volley.Response;
import com.sollaza.flightlib.data.DelayIndex;

final class FlightDataListener2 implements Response.Listener {
    final AirportWeatherFragment owner;

    FlightDataListener2( AirportWeatherFragment fragment ) {
        this.owner = fragment;
    }

    @Override
    public final void onResponse( Object flightStats ) {
        // Stores the value before redrawing so updateDelayView reads the new index; the result
        // must be a DelayIndex.
        this.owner.delayIndex = (DelayIndex) flightStats;
        this.owner.updateDelayView();
    }
}
