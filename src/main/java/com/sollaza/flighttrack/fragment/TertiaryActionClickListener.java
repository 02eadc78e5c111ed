/*
 * Forwards a tertiary button click to the welcome fragment's action listener.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

final class TertiaryActionClickListener implements View.OnClickListener {
    final TripSyncWelcomeFragment owner;

    TertiaryActionClickListener(TripSyncWelcomeFragment frag) {
        owner = frag;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, and a null listener does nothing.
        if (owner.listener != null) {
            owner.listener.onTertiaryClick();
        }
    }

}
