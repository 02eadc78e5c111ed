package com.sollaza.flighttrack.fragment;

/**
 * showFlights drops the result if the shown direction changed in the meantime.
 */
final class UpdateFlightsRunnable implements Runnable {
    final ManagerUpdateListener2 listener;
    final FlightBoardDownloadManager manager;

    UpdateFlightsRunnable(ManagerUpdateListener2 listener2, FlightBoardDownloadManager manager2) {
        listener = listener2;
        manager = manager2;
    }

    @Override
    public void run() {
        listener.fragment.showFlights(manager);
    }
}
