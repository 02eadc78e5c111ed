package com.sollaza.flighttrack.app;

import android.view.ViewTreeObserver;

/**
 * Keeps the fold showing the detail as it is laid out again, e.g. after the activity is recreated.
 */
final class DetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TripDetailActivity activity;

    DetailLayoutListener(TripDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        activity.overlayController.updateLastView();
    }
}
