/*
 * Click handler for the name screen's action button. It runs the same submitName check as the
 * keyboard's Done action.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

final class NameNextClickListener implements View.OnClickListener {
    final TripSyncSignupNameFragment nameFragment;

    NameNextClickListener(TripSyncSignupNameFragment fragment) {
        nameFragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TripSyncSignupNameFragment.submitName(nameFragment);
    }
}
