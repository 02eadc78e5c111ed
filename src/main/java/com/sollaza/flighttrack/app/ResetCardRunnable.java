package com.sollaza.flighttrack.app;

final class ResetCardRunnable implements java.lang.Runnable {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;


    ResetCardRunnable(com.sollaza.flighttrack.app.TripDetailActivity activity) {
        super();
        this.activity = activity;
        return;
    }

    @Override
    public final void run() {
        // Assigns currentPosition directly, bypassing moveCard, then hides the cards behind the
        // detail and unfolds it.
        this.activity.currentPosition = com.sollaza.flighttrack.app.CardPosition.DEFAULT;
        this.activity.showDetail(false);
        this.activity.overlayController.unfold();
        return;
    }
}
