/*
 * Runnable that focuses a given view and then opens the soft keyboard on it. The name fragment
 * posts it so it runs on a later pass of the UI thread's message loop.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.android.util.UiUtils;

final class FocusViewKeyboardRunnable implements Runnable {
    final TripSyncSignupNameFragment nameFragment;
    final View view;

    FocusViewKeyboardRunnable(TripSyncSignupNameFragment fragment, View v) {
        nameFragment = fragment;
        view = v;
    }

    @Override
    public final void run() {
        view.requestFocus();
        UiUtils.showSoftInput(view);
    }
}
