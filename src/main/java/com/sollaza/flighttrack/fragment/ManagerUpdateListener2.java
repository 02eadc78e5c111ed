package com.sollaza.flighttrack.fragment;

/**
 * Queues results on the fragment view's UI thread, where views may be touched.
 */
final class ManagerUpdateListener2 implements DataCallback {
    final FlightBoardFragment fragment;

    ManagerUpdateListener2(FlightBoardFragment frag) {
        fragment = frag;
    }

    @Override
    public void onLoaded(FlightBoardDownloadManager manager) {
        fragment.getView().post(new UpdateFlightsRunnable(this, manager));
    }
}
