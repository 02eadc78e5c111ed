/*
 * On click, hides the travatar panel if the header's left panel is visible, otherwise calls
 * notifyFlightChanged. headerHolder must already be set.
 */
package com.sollaza.flighttrack.adapter;

import android.view.View;

/**
 * A listener that toggles the visibility of the travatar panel. 
 */
final class VisibilityToggleListener implements View.OnClickListener {

    final FlightListAdapter adapter;

    VisibilityToggleListener(FlightListAdapter fla) {

        adapter = fla;

    }


    @Override
    public final void onClick(View v) {

        if (adapter.headerHolder.leftPanel.getVisibility() == View.VISIBLE) {
            adapter.hideTravatarPanel();
        } else {
            adapter.notifyFlightChanged();
        }

    }

}
