/*
 * Editor-action listener, set on the last name field, that submits the name form when the
 * keyboard's Done action fires.
 */
package com.sollaza.flighttrack.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class NameEditorActionListener implements TextView.OnEditorActionListener {
    final TripSyncSignupNameFragment nameFragment;

    NameEditorActionListener(TripSyncSignupNameFragment fragment) {
        nameFragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done is consumed. Returning false for any other action leaves it to the field's
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            TripSyncSignupNameFragment.submitName(nameFragment);
            return true;
        }
        return false;
    }
}
