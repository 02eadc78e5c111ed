/*
 * Background job that asks the TripDeck client to delete one address; the fragment's commit starts
 * it.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.Download;
import com.sollaza.flighttrack.app.FlightTrackApp;

final class EmailDeleteTask implements Download {
    final TripSyncEmailFragment owner;
    final String emailString;

    EmailDeleteTask( TripSyncEmailFragment fragment, String emailString ) {
        this.owner = fragment;
        this.emailString = emailString;
    }

    @Override
    public final Object doDownload() {
        FlightTrackApp.getInstance().getTripDeck().deleteEmail( this.emailString );
        // A fixed non-null string is returned whatever the delete outcome, and NoopResultHandler
        // ignores it.
        return "(shrug)";
    }
}
