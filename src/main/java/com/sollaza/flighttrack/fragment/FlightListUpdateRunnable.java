/*
 * Fills the board list with downloaded flights, or shows an error for a missing or empty result.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.flighttrack.R;

import java.util.List;

final class FlightListUpdateRunnable implements Runnable {
    final FlightBoardFragment fragment;
    final List flights;

    FlightListUpdateRunnable(FlightBoardFragment fragment, List flights) {
        this.fragment = fragment;
        this.flights = flights;
    }

    @Override
    public void run() {
        // A null list is shown as a connection error.
        if (flights == null) {
            fragment.showError(fragment.getString(R.string.error_load_details_connection));
        }
        else if (flights.size() == 0) {
            fragment.showError(fragment.getString(R.string.error_no_flights));
        }
        else {
            // Clearing the error also makes the list visible; the flights are then set and the
            // list redrawn.
            fragment.showError(null);

            fragment.getListView().setVisibility(View.VISIBLE);
            fragment.adapter.setFlights(flights);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
