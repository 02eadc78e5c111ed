/*
 * Background task that creates an account from the pending session's traveler email and names plus
 * the typed password, and returns the server's SignInResponse. Before making the call, it
 * registers its LoginRequest with BackgroundDownloader under the NET_CREATE_USER key.
 */
package com.sollaza.flighttrack.fragment;

import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.SessionManager;
import com.ixrezo.android.data.SignInResponse;
import com.ixrezo.android.data.Traveler;
import com.ixrezo.android.server.LoginRequest;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Download;
import com.sollaza.flighttrack.app.FlightTrackApp;

final class CreateUserCallable implements Download {
    final TripSyncSignupPasswordFragment passwordFragment;

    CreateUserCallable(TripSyncSignupPasswordFragment fragment) {
        passwordFragment = fragment;
    }

    @Override
    public final Object doDownload() {
        LoginRequest req = new LoginRequest(
                passwordFragment.getActivity(), FlightTrackApp.getInstance().getHttpClient());
        BackgroundDownloader.getInstance().registerRequest("TripSyncSingupPasswordFragment.NET_CREATE_USER", req);

        // The pending session must already be set and must hold a traveler, because email, first
        // name and last name all come from it. The password is the only value read from this
        // fragment's views.
        ConfigChecker email = SessionManager.getPendingSession();
        Traveler traveler = email.getTraveler();
        String addressEmail = traveler.getEmail();
        String createPassword = passwordFragment.passwordField.getText().toString();
        String travelerFirstName = traveler.getFirstName();
        String travelerLastName = traveler.getLastName();

        SignInResponse resp = req.createUser(addressEmail, createPassword, travelerFirstName, travelerLastName);
        return resp;
    }
}
