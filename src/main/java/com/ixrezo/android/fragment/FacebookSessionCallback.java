/*
 * Forwards every Facebook session status change, with its state and any exception, straight to the
 * fragment's onSessionStateChange.
 */
package com.ixrezo.android.fragment;

import com.facebook.Session;
import com.facebook.SessionState;

final class FacebookSessionCallback implements Session.StatusCallback {
    final LoginFragment fragment;

    FacebookSessionCallback(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public void call(Session session, SessionState sessionState, Exception exception) {
        fragment.onSessionStateChange(session, sessionState, exception);
    }
}
