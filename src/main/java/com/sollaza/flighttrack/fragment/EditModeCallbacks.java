/*
 * Callbacks a host activity implements to show a flight's detail and learn which map mode was
 * picked.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.data.Flight;

public interface EditModeCallbacks {
    void showFlightDetail(Flight flight, String text);

    void onOverviewModeSelected();

    void onFocusModeSelected();

    void onTouchableModeSelected();
}
