/*
 * Callback handed a FlightBoardDownloadManager once its load has finished.
 */
package com.sollaza.flighttrack.fragment;

public interface DataCallback {
    public void onLoaded(FlightBoardDownloadManager downloadTask);
}
