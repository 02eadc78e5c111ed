package com.sollaza.flighttrack.adapter;

import com.sollaza.flighttrack.widget.Callback;

/**
 * A listener that hides the travatar panel when triggered.
 */
final class ReloadListener implements Callback {

    final FlightListAdapter adapter;

    ReloadListener(FlightListAdapter fla) {

        adapter = fla;

    }


    @Override
    public final void onTriggered() {

        // Every trigger hides the panel, whatever event fired it.
        adapter.hideTravatarPanel();

    }

}
