/*
 * Click handler that submits the password form through submitForm, the same entry point the
 * keyboard's Done action uses.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

final class PasswordSubmitClickListener implements View.OnClickListener {
    final TripSyncSignupPasswordFragment passwordFragment;

    PasswordSubmitClickListener(TripSyncSignupPasswordFragment fragment) {
        passwordFragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TripSyncSignupPasswordFragment.submitForm(passwordFragment);
    }
}
