/*
 * Selects all text in whatever field the search fragment has active at the moment it runs.
 */
package com.sollaza.flighttrack.app;

final class SelectAllRunnable implements Runnable {

    final FlightSearchFragment fragment;

    SelectAllRunnable(FlightSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.activeField.selectAll();
    }

}
