/*
 * Finishes the signup sign-in. It first dismisses the loading dialog. On failure it shows a
 * message chosen by the fragment's validated flag. On success it promotes the returned session to
 * the current one and notifies the SignInSuccessListener.
 */
package com.sollaza.flighttrack.fragment;

import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.LoginResponse;
import com.ixrezo.android.data.SessionManager;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.R;

final class SignInCallback implements OnDownloadComplete {
    final TripSyncSignupPasswordFragment passwordFragment;

    SignInCallback(TripSyncSignupPasswordFragment fragment) {
        passwordFragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        LoginResponse response = (LoginResponse) result;

        TripSyncSignupPasswordFragment.dismissDialogByTag(
                passwordFragment, "TripSyncSignupPasswordFragment.TAG_LOADING");

        // A null result is handled the same way as a response that carries errors.
        if (response == null || response.hasErrors()) {
            if (!passwordFragment.validated) {
                passwordFragment.errorDisplay.showError(R.string.error_signin_failed);
            }
            else {
                passwordFragment.errorDisplay.showError(R.string.error_signin_after_creation);
            }
        }
        else {
            // Carry the pending session's data over to the new session
            ConfigChecker newSession = response.getSession();
            // The pending session has to be read before it is cleared below, because its settings,
            // user data and contact lookup key are copied onto the new session.
            ConfigChecker currentSession = SessionManager.getPendingSession();
            newSession.setTemporary(false);
            newSession.setSettings(currentSession.getSettings());
            newSession.setUserData(currentSession.getUserData());
            newSession.setContactLookupKey(currentSession.getContactLookupKey());

            SessionManager.setSession(newSession);
            SessionManager.setPendingSession(null);
            newSession.save(passwordFragment.getActivity());

            SignInSuccessListener listener = UiUtils.findListener(passwordFragment, SignInSuccessListener.class, true);
            listener.onSignInComplete();
        }
    }
}
