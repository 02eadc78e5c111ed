/*
 * Host callback that receives the flight the user picked on the board.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.data.Flight;

public interface FlightBoardListener {
    public void onFlightSelected(Flight f);
}
