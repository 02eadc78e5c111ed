/*
 * Switches the flight board between directions when its menu toggle changes: checked shows
 * departures and unchecked shows arrivals.
 */
package com.sollaza.flighttrack.fragment;

import android.widget.CompoundButton;

final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final FlightBoardFragment fragment;

    ToggleCheckedListener(FlightBoardFragment frag) {
        fragment = frag;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Each switch also starts that direction's download, subject to the manager's five-minute
        // rule.
        if (isChecked) {
            fragment.showDepartures();
        }
        else {
            fragment.showArrivals();
        }
    }
}
