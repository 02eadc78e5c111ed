/*
 * Click handler with no state of its own. What happens when the card is already MINIMIZED, and any
 * animation, is decided by TripDetailActivity.moveCard.
 */
package com.sollaza.flighttrack.app;

/**
 * Always requests MINIMIZED through moveCard, whatever the card's current position.
 */
final class MinimizeClickListener implements android.view.View.OnClickListener {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;


    MinimizeClickListener(com.sollaza.flighttrack.app.TripDetailActivity activity) {
        super();
        this.activity = activity;
        return;
    }

    @Override
    public final void onClick(android.view.View view) {
        this.activity.moveCard(com.sollaza.flighttrack.app.CardPosition.MINIMIZED);
        return;
    }
}
