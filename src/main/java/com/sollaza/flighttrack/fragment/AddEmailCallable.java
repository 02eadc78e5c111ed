/*
 * Background task that reads the address typed into the sign-in fragment's email field and submits
 * it through the app's trip deck, returning that response.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.Download;
import com.sollaza.flighttrack.app.FlightTrackApp;

final class AddEmailCallable implements Download {
    final TripSyncSignInFragment emailFragment;

    AddEmailCallable(TripSyncSignInFragment fragment) {
        emailFragment = fragment;
    }

    @Override
    public final Object doDownload() {
        String email = emailFragment.emailField.getText().toString();
        return FlightTrackApp.getInstance().getTripDeck().addEmail(email);
    }
}
