/*
 * On each text change, hands the new text to the fragment's adapter as its query and hides the
 * fragment's error display.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.text.TextWatcherAdapter;

/**
 * Keeps the suggestion list filtered to the current field text.
 */
final class SignupEmailTextWatcher extends TextWatcherAdapter {
    final TripSyncSignupEmailFragment emailFragment;

    SignupEmailTextWatcher(TripSyncSignupEmailFragment fragment) {
        emailFragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        emailFragment.adapter.setQuery(s.toString());
        // Runs on every change, so any error shown earlier is cleared as soon as the user edits.
        emailFragment.errorHelper.hide();
    }
}
