/*
 * Runs on the main thread after FlightBoardUpdateListener posts it, and passes the loaded manager
 * to showFlights, which ignores the direction that is not shown.
 */
package com.sollaza.flighttrack.fragment;

final class UpdateFlightsRunnable implements Runnable {
    final FlightBoardUpdateListener listener;
    final FlightBoardDownloadManager manager;

    UpdateFlightsRunnable(FlightBoardUpdateListener listener2, FlightBoardDownloadManager manager2) {
        listener = listener2;
        manager = manager2;
    }

    @Override
    public void run() {
        listener.fragment.showFlights(manager);
    }
}
