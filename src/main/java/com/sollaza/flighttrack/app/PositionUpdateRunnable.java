package com.sollaza.flighttrack.app;

/**
 * Does the same work as CardUpdateRunnable: a deferred scrollToCard for one position and animation
 * flag.
 */
final class PositionUpdateRunnable implements java.lang.Runnable {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;
    final int position;
    final boolean animated;


    PositionUpdateRunnable(com.sollaza.flighttrack.app.TripDetailActivity activity, int position, boolean animated) {
        super();
        this.activity = activity;
        this.position = position;
        this.animated = animated;
        return;
    }

    @Override
    public final void run() {
        this.activity.scrollToCard(this.position, this.animated);
        return;
    }
}
