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
        // Assigns cardPosition directly, bypassing setCardPosition, then unlocks the cards and
        // resets the slider.
        this.activity.cardPosition = com.sollaza.flighttrack.app.TripDetailActivity$CardPosition.DEFAULT;
        com.sollaza.flighttrack.app.TripDetailActivity.setCardsLocked(this.activity, false);
        this.activity.cardSlider.reset();
        return;
    }
}
