/*
 * Deferred task that asks the trip detail's line view to sync itself with the card view pager.
 */
package com.sollaza.flighttrack.app;

final class PagerRefreshRunnable implements java.lang.Runnable {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;


    PagerRefreshRunnable(com.sollaza.flighttrack.app.TripDetailActivity activity) {
        super();
        this.activity = activity;
        return;
    }

    @Override
    public final void run() {
        this.activity.lineView.syncToViewPager();
        return;
    }
}
