package com.sollaza.flighttrack.app;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Skipped when getActivity() returns null. Otherwise activeField must be non-null, because its window token
 * is used.
 */
final class HideKeyboardRunnable implements Runnable {
    final FlightSearchFragment fragment;

    HideKeyboardRunnable(final FlightSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final Activity activity = fragment.getActivity();
        if (activity != null) {
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fragment.activeField.getWindowToken(), 0);
        }
    }
}
