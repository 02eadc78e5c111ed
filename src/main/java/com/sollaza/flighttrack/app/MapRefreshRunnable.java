package com.sollaza.flighttrack.app;

final class MapRefreshRunnable implements java.lang.Runnable {
    final com.sollaza.flighttrack.app.TripMapActivity activity;


    MapRefreshRunnable(com.sollaza.flighttrack.app.TripMapActivity activity) {
        super();
        this.activity = activity;
        return;
    }

    @Override
    public final void run() {
        // Skipped while the activity is paused; the drawer closes only when the activity is not
        // paused.
        if (!this.activity.mActivityPaused) {
            this.activity.mDrawerLayout.closeDrawer();
        }
        return;
    }
}
