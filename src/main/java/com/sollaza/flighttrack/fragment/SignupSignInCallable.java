/*
 * Background task that signs in with the pending session's traveler email and the typed password,
 * and returns the LoginResponse. Before calling signIn, it registers the request under the
 * NET_MANUAL_SIGNIN key, the same string CreateUserCallback starts its downloads with.
 */
package com.sollaza.flighttrack.fragment;

import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.LoginResponse;
import com.ixrezo.android.data.SessionManager;
import com.ixrezo.android.server.LoginRequest;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Download;
import com.sollaza.flighttrack.app.FlightTrackApp;

final class SignupSignInCallable implements Download {
    final TripSyncSignupPasswordFragment passwordFragment;

    SignupSignInCallable(TripSyncSignupPasswordFragment fragment) {
        passwordFragment = fragment;
    }

    @Override
    public final Object doDownload() {
        // Sign the user in!
        ConfigChecker sessionData = SessionManager.getPendingSession();
        // The email comes from the pending session rather than from a field on this screen, so the
        // session must hold a traveler with an email.
        String email = sessionData.getTraveler().getEmail();
        String password = passwordFragment.passwordField.getText().toString();
        LoginRequest req = new LoginRequest(
                passwordFragment.getActivity(), FlightTrackApp.getInstance().getHttpClient());
        BackgroundDownloader.getInstance().registerRequest("TripSyncSingupPasswordFragment.NET_MANUAL_SIGNIN", req);
        LoginResponse loginResponse = req.signIn(email, password);
        return loginResponse;
    }
}
