/*
 * Holds a row's count text view and its FlightListAdapter.
 */
package com.sollaza.flighttrack.adapter;

import android.widget.TextView;

final class TextHolder {

    public TextView count;

    final FlightListAdapter adapter;

    TextHolder(FlightListAdapter ta) {
        adapter = ta;
    }
}
