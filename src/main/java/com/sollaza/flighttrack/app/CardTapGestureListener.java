package com.sollaza.flighttrack.app;

/**
 * Claims only touches that start on the visible map card. Single taps are never consumed.
 */
final class CardTapGestureListener extends com.sollaza.flighttrack.app.CardGestureListener {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;


    CardTapGestureListener(com.sollaza.flighttrack.app.TripDetailActivity activity) {
        super(activity, (byte) 0);
        this.activity = activity;
        return;
    }

    CardTapGestureListener(com.sollaza.flighttrack.app.TripDetailActivity activity, byte ignored) {
        this(activity);
        return;
    }

    @Override
    public final boolean onDown(android.view.MotionEvent event) {
        // Requires a non-null mapCard with isVisible() true and a content view whose visibility is 0
        // (View.VISIBLE).
        if ((this.activity.detailFragment != null) && ((this.activity.detailFragment.isVisible()) && (this.activity.detailFragment.getContentView().getVisibility() == android.view.View.VISIBLE))) {
            this.activity.detailFragment.getView().getHitRect(this.hitRect);
            // getHitRect is relative to the parent, so it is shifted by the detail container's position to
            // match the event's coordinates.
            this.hitRect.offset(this.activity.findViewById(com.sollaza.flighttrack.R.id.detail_fragment_container).getLeft(), this.activity.findViewById(com.sollaza.flighttrack.R.id.detail_fragment_container).getTop());
            if (this.hitRect.contains(((int) event.getX()), ((int) event.getY()))) {
                this.startedOnMap = true;
                // startY is taken from the map card's top so the scroll offsets below start from
                // it.
                this.startY = ((float) this.activity.detailFragment.getView().getTop());
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onSingleTapUp(android.view.MotionEvent event) {
        return false;
    }
}
