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
        // The active card is updated without animation before finishCardRefresh runs.
        com.sollaza.flighttrack.app.TripDetailActivity.updateCard(this.activity, this.activity.activePosition, false);
        com.sollaza.flighttrack.app.TripDetailActivity.finishCardRefresh(this.activity);
        return;
    }
}
