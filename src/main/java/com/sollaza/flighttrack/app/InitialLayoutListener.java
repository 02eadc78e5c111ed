/*
 * One-shot layout listener: on the first global layout it removes itself from the detail fragment
 * by setting its listener to null, then unfolds the overlay.
 */
package com.sollaza.flighttrack.app;

final class InitialLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;


    InitialLayoutListener(com.sollaza.flighttrack.app.TripDetailActivity activity) {
        super();
        this.activity = activity;
        return;
    }

    @Override
    public final void onGlobalLayout() {
        // Detaching first keeps later layout passes from unfolding the overlay again.
        this.activity.detailFragment.setGlobalLayoutListener((android.view.ViewTreeObserver.OnGlobalLayoutListener) null);
        this.activity.overlayController.unfold();
        return;
    }
}
