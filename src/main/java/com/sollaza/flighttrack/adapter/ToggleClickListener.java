/*
 * Dismisses the travatar popup on any click by calling onTravatarDismissed on the adapter.
 */
package com.sollaza.flighttrack.adapter;

import android.view.View;

/**
 * A listener to dismiss the travatar popup.
 */
final class ToggleClickListener implements View.OnClickListener {

    final FlightListAdapter adapter;

    ToggleClickListener(FlightListAdapter fla) {

        adapter = fla;

    }


    @Override
    public final void onClick(View v) {

        adapter.onTravatarDismissed();

    }

}
