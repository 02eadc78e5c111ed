/*
 * Runnable that calls showError later with the position captured at construction.
 */
package com.sollaza.flighttrack.app;

final class SearchPositionRunnable implements Runnable {
    final FlightSearchFragment fragment;
    final int position;

    SearchPositionRunnable(final FlightSearchFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        fragment.showError(position);
    }
}
