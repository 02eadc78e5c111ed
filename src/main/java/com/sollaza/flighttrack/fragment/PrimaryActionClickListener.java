/*
 * Forwards a primary button click to the welcome fragment's action listener.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

final class PrimaryActionClickListener implements View.OnClickListener {
    final TripSyncWelcomeFragment owner;

    PrimaryActionClickListener(TripSyncWelcomeFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, and a null listener makes the click do nothing.
        if (owner.listener != null) {
            owner.listener.onPrimaryClick();
        }
    }
}
