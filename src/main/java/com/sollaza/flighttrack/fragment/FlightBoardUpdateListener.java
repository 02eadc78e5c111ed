/*
 * Passes a manager's load notification to the fragment by posting a showFlights call for that
 * manager onto the fragment view's queue.
 */
package com.sollaza.flighttrack.fragment;

final class FlightBoardUpdateListener implements DataCallback {
    final FlightBoardFragment fragment;

    FlightBoardUpdateListener(FlightBoardFragment frag) {
        fragment = frag;
    }

    @Override
    public void onLoaded(FlightBoardDownloadManager manager) {
        // The fragment's view must exist when this runs, since the post goes through it.
        fragment.getView().post(new UpdateFlightsRunnable(this, manager));
    }
}
