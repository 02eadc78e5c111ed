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
        // Removes itself so it acts on the first draw only, then schedules delayedReattach 500 ms
        // later. Returning true lets that draw proceed.
        this.activity.drawerLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        this.activity.drawerLayout.postDelayed(this.activity.delayedReattach, 500L);
        return true;
    }
}
