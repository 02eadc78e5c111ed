/*
 * Passes touches on the card's root view to the card's swipe gesture detector.
 */
package com.sollaza.flighttrack.app;

import android.view.MotionEvent;
import android.view.View;

final class AirportCardTouchListener implements View.OnTouchListener {
    final AirportCardFragment card;

    AirportCardTouchListener(final AirportCardFragment card) {
        this.card = card;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        // Returns false when there is no detector, so the event is not consumed.
        return (card.gestureDetector != null ? card.gestureDetector.onTouchEvent(event) : false);
    }
}
