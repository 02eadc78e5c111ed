package com.sollaza.flighttrack.fragment;

import com.sollaza.android.BackgroundTask;
import com.sollaza.flighttrack.app.FlightTrackApp;

final class EmailDeleteTask implements BackgroundTask {
    final TripSyncEmailFragment owner;
    final String emailString;

    EmailDeleteTask( TripSyncEmailFragment fragment, String emailString ) {
        this.owner = fragment;
        this.emailString = emailString;
    }

    @Override
    public final Object execute() {
        FlightTrackApp.getInstance().getTripDeck().deleteEmail( this.emailString );
        // Returns a fixed placeholder; NoopResultHandler discards it, so the server response is
        // never inspected.
        return "(shrug)";
    }
}
