/*
 * Caches the six views of one FlightBoardAdapter row. It is stored as the row's tag, so lookups
 * happen once per row setup.
 */
package com.sollaza.flighttrack.adapter;

import android.view.ViewGroup;

import com.sollaza.flighttrack.widget.TextView;

/**
 * Cache of commonly used views for fast rendering.
 */
final class ViewHolder {

    TextView statusText;
    TextView time;
    TextView title;
    TextView origin;

    TextView subtitle;
    ViewGroup background;

    final FlightBoardAdapter adapter;

    ViewHolder(FlightBoardAdapter a) {
        adapter = a;
    }

}
