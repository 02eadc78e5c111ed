/*
 * Deferred step for TripDetailActivity that clears the marker manager's selection. It then calls
 * the plane animator's setShowing with true and a null second argument.
 */
package com.sollaza.flighttrack.app;

final class ClearCardsRunnable implements java.lang.Runnable {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;


    ClearCardsRunnable(com.sollaza.flighttrack.app.TripDetailActivity activity) {
        super();
        this.activity = activity;
        return;
    }

    @Override
    public final void run() {
        this.activity.markerManager.clearSelection();
        this.activity.planeAnimator.setShowing(true, null);
        return;
    }
}
