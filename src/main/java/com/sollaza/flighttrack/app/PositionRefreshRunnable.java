package com.sollaza.flighttrack.app;

final class PositionRefreshRunnable implements java.lang.Runnable {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;


    PositionRefreshRunnable(com.sollaza.flighttrack.app.TripDetailActivity activity) {
        super();
        this.activity = activity;
        return;
    }

    @Override
    public final void run() {
        // The active card is scrolled to without animation before pendingCardSetup is cleared.
        this.activity.scrollToCard(this.activity.currentCardIndex, false);
        this.activity.pendingCardSetup = false;
        return;
    }
}
