package com.sollaza.flighttrack.app;

/**
 * Posts a deferred call to TripDetailActivity.scrollToCard, using the position and animation flag
 * captured at construction.
 */
final class CardUpdateRunnable implements java.lang.Runnable {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;
    final int position;
    final boolean animated;


    CardUpdateRunnable(com.sollaza.flighttrack.app.TripDetailActivity activity, int position, boolean animated) {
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
