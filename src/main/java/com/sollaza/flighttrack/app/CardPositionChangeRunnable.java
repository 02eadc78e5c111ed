package com.sollaza.flighttrack.app;

/**
 * End action for a card position change from fromPosition to toPosition.
 */
final class CardPositionChangeRunnable implements java.lang.Runnable {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;
    final boolean unchanged;
    final com.sollaza.flighttrack.app.CardPosition fromPosition;
    final com.sollaza.flighttrack.app.CardPosition toPosition;


    CardPositionChangeRunnable(com.sollaza.flighttrack.app.TripDetailActivity activity, boolean unchanged, com.sollaza.flighttrack.app.CardPosition fromPosition, com.sollaza.flighttrack.app.CardPosition toPosition) {
        super();
        this.activity = activity;
        this.unchanged = unchanged;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        return;
    }

    @Override
    public final void run() {
        // Staying at the same position does nothing here; all of the work below is for a real change.
        if (!this.unchanged) {
            // Going from MINIMIZED back to DEFAULT takes the weather radar off the map before the
            // active card is refreshed with animation.
            if ((this.fromPosition == com.sollaza.flighttrack.app.CardPosition.MINIMIZED) && (this.toPosition == com.sollaza.flighttrack.app.CardPosition.DEFAULT)) {
                this.activity.pathHelper.removeFromMap(this.activity.googleMap);
                this.activity.scrollToCard(this.activity.currentCardIndex, true);
            } else {
                // Entering MINIMIZED from any other position only refreshes the active card. Every
                // other transition skips scrollToCard.
                if ((this.fromPosition != com.sollaza.flighttrack.app.CardPosition.MINIMIZED) && (this.toPosition == com.sollaza.flighttrack.app.CardPosition.MINIMIZED)) {
                    this.activity.scrollToCard(this.activity.currentCardIndex, true);
                }
            }
            // The card offset is reapplied after every real change, including transitions
            // that matched neither branch.
            this.activity.cameraHelper.setBottomPadding(this.activity.getCardAreaHeight());
        }
        return;
    }
}
