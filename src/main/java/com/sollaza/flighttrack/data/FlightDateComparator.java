/*
 * Orders flights by date and time, ascending, using either each flight's origin or its
 * destination, as chosen when the comparator is built.
 */
package com.sollaza.flighttrack.data;

import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.Flight;

import java.util.Comparator;

public final class FlightDateComparator implements Comparator {
	private boolean useDeparture;

	@Override
	public final int compare(Object lhs, Object rhs) {
		Flight leftFlight = (Flight) lhs;
		Flight rightFlight = (Flight) rhs;
		FlightEndpoint leftEndpoint = useDeparture ? leftFlight.getOrigin() : leftFlight.getDestination();
		FlightEndpoint rightEndpoint = useDeparture ? rightFlight.getOrigin() : rightFlight.getDestination();
		// Both arguments must be Flight instances with endpoint times, or the casts and compareTo
		// will throw.
		return leftEndpoint.getDateTime().compareTo(rightEndpoint.getDateTime());
	}

	public FlightDateComparator(boolean isDeparture) {
		useDeparture = isDeparture;
	}
}
