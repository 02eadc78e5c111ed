package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.data.Flight;

/**
 * Host activity contract; RadioModeListener casts getActivity() to this type.
 */
public interface EditModeCallbacks {
    void onFlightSaved(Flight flight, String text);

    void showConfirmationEdit();

    void showNotesEdit();

    void showSeatEdit();
}
