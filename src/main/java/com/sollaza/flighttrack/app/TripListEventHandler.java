/*
 * Otto event subscriber for a trip-list activity. Otto routes each posted event by its parameter
 * type, so a Marker event opens the auth failure dialog and a Sentinel event rebuilds the action
 * bar icon.
 */
package com.sollaza.flighttrack.app;

final class TripListEventHandler {
    final com.sollaza.flighttrack.app.TripListContainingActivity activity;


    TripListEventHandler(com.sollaza.flighttrack.app.TripListContainingActivity activity) {
        super();
        this.activity = activity;
        return;
    }

    @com.squareup.otto.Subscribe public final void onAuthFailed(com.sollaza.flighttrack.model.Marker event) {
        this.activity.showAuthFailureDialog();
        return;
    }

    @com.squareup.otto.Subscribe public final void onUserSignedOut(com.sollaza.flighttrack.model.Sentinel event) {
        this.activity.getActionBar().setIcon(this.activity.createActionBarIcon());
        return;
    }
}
