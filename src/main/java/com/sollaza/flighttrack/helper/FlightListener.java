/*
 * Callback through which CurrentFlightHelper hands over a newly loaded flight.
 */
package com.sollaza.flighttrack.helper;

import com.sollaza.flightlib.data.Flight;

public interface FlightListener {

	public void onFlightUpdated(Flight mFlight);

}
