/*
 * Holds the eight views of one flight row so they are looked up once, together with the
 * FlightListAdapter passed in by whoever builds it.
 */
package com.sollaza.flighttrack.adapter;

import android.view.View;
import android.widget.TextView;

import com.sollaza.flighttrack.widget.FlightLineRelativeView;

/**
 * A cache of views for the flight rows.
 */
final class FlightViewHolder {

    final FlightListAdapter adapter;

    public TextView departureTime;
    public TextView arrivalTime;
    public TextView delayLabel;
    public TextView statusLabel;
    public View divider;
    public FlightLineRelativeView line;
    public TextView title;
    public TextView subtitle;


    FlightViewHolder(FlightListAdapter fla) {

        adapter = fla;

    }

}
