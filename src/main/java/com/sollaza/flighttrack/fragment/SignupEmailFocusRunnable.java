/*
 * Runnable that focuses the signup email field and opens the soft keyboard on it. The email
 * fragment posts it from onCreateView, so it runs after that view has been built.
 */
package com.sollaza.flighttrack.fragment;

import android.widget.EditText;

import com.sollaza.android.util.UiUtils;

final class SignupEmailFocusRunnable implements Runnable {
    final TripSyncSignupEmailFragment emailFragment;
    final EditText emailField;

    SignupEmailFocusRunnable(TripSyncSignupEmailFragment fragment, EditText field) {
        emailFragment = fragment;
        emailField = field;
    }

    @Override
    public final void run() {
        emailField.requestFocus();
        UiUtils.showSoftInput(emailField);
    }
}
