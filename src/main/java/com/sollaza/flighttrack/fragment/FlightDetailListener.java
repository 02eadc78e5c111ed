/*
 * Activity callback that receives the flight after its edits are saved.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;

public interface FlightDetailListener {
	public void onFlightChanged(Flight flight);

	public Trip getTripSettings();
}
