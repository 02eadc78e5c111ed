/*
 * Editor-action listener that submits the password form when the keyboard reports Done.
 */
package com.sollaza.flighttrack.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    final TripSyncSignupPasswordFragment passwordFragment;

    PasswordEditorActionListener(TripSyncSignupPasswordFragment fragment) {
        passwordFragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Starts false, so any action other than Done is returned unconsumed and gets the field's
        // default behaviour.
        boolean consume = false;

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            consume = true;
            TripSyncSignupPasswordFragment.submitForm(passwordFragment);
        }

        return consume;
    }
}
