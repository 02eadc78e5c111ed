/*
 * Callback for a flight being chosen, passed with its trip's id.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.data.Flight;

public interface FlightSelectListener {
	public void onFlightSelected(Flight flight, String tripId);
}
