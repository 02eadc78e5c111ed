/*
 * Runnable that gives the signup fragment's password field focus and then opens the soft keyboard
 * on it, in that order.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.util.UiUtils;

final class FocusPasswordFieldRunnable implements Runnable {
    final TripSyncSignupPasswordFragment passwordFragment;

    FocusPasswordFieldRunnable(TripSyncSignupPasswordFragment fragment) {
        passwordFragment = fragment;
    }

    @Override
    public final void run() {
        passwordFragment.passwordField.requestFocus();
        UiUtils.showSoftInput(passwordFragment.passwordField);
    }
}
