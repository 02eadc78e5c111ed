/*
 * Background job that returns the TripDeck user profile, which FetchEmailsCallback casts to
 * TripDeckUserResponse and turns into list rows.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.Download;
import com.sollaza.flighttrack.app.FlightTrackApp;

final class FetchEmailsTask implements Download {
    final TripSyncEmailFragment owner;

    FetchEmailsTask( TripSyncEmailFragment fragment ) {
        this.owner = fragment;
    }

    @Override
    public final Object doDownload() {
        return FlightTrackApp.getInstance().getTripDeck().getUser();
    }
}
