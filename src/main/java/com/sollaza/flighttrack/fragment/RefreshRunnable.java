/*
 * Reattaches both download managers' callbacks; FlightBoardFragment posts it from onResume after
 * onPause detached them.
 */
package com.sollaza.flighttrack.fragment;

final class RefreshRunnable implements Runnable {
    final FlightBoardFragment fragment;

    RefreshRunnable(FlightBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.arrivalsManager.attachListeners();
        fragment.departuresManager.attachListeners();
    }

}
