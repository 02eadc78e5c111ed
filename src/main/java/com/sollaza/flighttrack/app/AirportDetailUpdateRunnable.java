/*
 * Hands a bitmap to the tablet airport detail fragment, which it looks up by tag when the runnable
 * runs, so that the fragment can blur it into its background.
 */
package com.sollaza.flighttrack.app;

final class AirportDetailUpdateRunnable implements java.lang.Runnable {
    final com.sollaza.flighttrack.app.TripMapActivity activity;
    final android.graphics.Bitmap bitmap;


    AirportDetailUpdateRunnable(com.sollaza.flighttrack.app.TripMapActivity activity, android.graphics.Bitmap bitmap) {
        super();
        this.activity = activity;
        this.bitmap = bitmap;
        return;
    }

    @Override
    public final void run() {
        com.sollaza.flighttrack.fragment.TabletAirportDetailFragment fragment = ((com.sollaza.flighttrack.fragment.TabletAirportDetailFragment) com.sollaza.android.util.UiUtils.findFragmentByTag(this.activity, "TAG_TabletAirportDetailFragment"));
        // When no fragment has that tag at run time, the bitmap is dropped and nothing else
        // happens.
        if (fragment != null) {
            fragment.blurBackground(this.bitmap);
        }
        return;
    }
}
