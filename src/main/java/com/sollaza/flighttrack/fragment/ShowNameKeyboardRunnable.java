/*
 * Runnable that hides the soft keyboard from the first name field. The name fragment posts it when
 * both names are already filled in.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.util.UiUtils;

final class ShowNameKeyboardRunnable implements Runnable {
    final TripSyncSignupNameFragment nameFragment;

    ShowNameKeyboardRunnable(TripSyncSignupNameFragment fragment) {
        nameFragment = fragment;
    }

    @Override
    public final void run() {
        UiUtils.hideSoftInput(nameFragment.firstNameView);
    }
}
