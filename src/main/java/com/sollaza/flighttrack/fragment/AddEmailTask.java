/*
 * Background job that asks the TripDeck client to add one email address; AddEmailCallback receives
 * the result and casts it to TripDeckResponse.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.Download;
import com.sollaza.flighttrack.app.FlightTrackApp;

final class AddEmailTask implements Download {
    final AddEmailClickListener owner;
    final String emailString;

    AddEmailTask( AddEmailClickListener listener, String emailString ) {
        this.owner = listener;
        this.emailString = emailString;
    }

    @Override
    public final Object doDownload() {
        return FlightTrackApp.getInstance().getTripDeck().addEmail( this.emailString );
    }
}
