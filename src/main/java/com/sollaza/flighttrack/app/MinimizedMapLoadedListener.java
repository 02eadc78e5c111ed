package com.sollaza.flighttrack.app;

final class MinimizedMapLoadedListener implements com.google.android.gms.maps.GoogleMap.CancelableCallback {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;


    MinimizedMapLoadedListener(com.sollaza.flighttrack.app.TripDetailActivity activity) {
        super();
        this.activity = activity;
        return;
    }

    @Override
    public final void onFinish() {
        // The card position is read when the callback fires, not when it was registered.
        // pathHelper.refresh (the weather radar) only runs if the card is still MINIMIZED.
        if (this.activity.getCardPosition() == com.sollaza.flighttrack.app.CardPosition.MINIMIZED) {
            this.activity.pathHelper.refresh(this.activity.googleMap);
        }
        return;
    }
}
