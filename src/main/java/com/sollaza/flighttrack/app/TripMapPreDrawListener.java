package com.sollaza.flighttrack.app;

final class TripMapPreDrawListener implements android.view.ViewTreeObserver.OnPreDrawListener {
    final com.sollaza.flighttrack.app.TripMapActivity activity;


    TripMapPreDrawListener(com.sollaza.flighttrack.app.TripMapActivity activity) {
        super();
        this.activity = activity;
        return;
    }

    @Override
    public final boolean onPreDraw() {
        // Removes itself so it acts on the first draw only, then schedules mUpdateRunnable 500 ms
        // later. Returning true lets that draw proceed.
        this.activity.mDrawerLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        this.activity.mDrawerLayout.postDelayed(this.activity.mUpdateRunnable, 500L);
        return true;
    }
}
