package com.sollaza.flightlib.utils;

import com.sollaza.flightlib.data.Flight;

import java.util.Collection;

/**
 * Find a Flight in a Collection of Flights.
 */
public final class FlightFinder {

	/**
	 * Search a collection of flights to find a matching flight.
	 *
	 * @param flights flight collection to search
	 * @param lookup the flight to look up in the collecion
	 * @return if flight exists and is equal to a member of the collection, that
	 * member is returned, otherwise null
	 */
	public static Flight findFlight(Collection<Flight> flights, Flight lookup) {
		// Null collection or lookup gives null. Returns the collection's own instance, the first
		// equal by Flight.equals. A null element throws NullPointerException.
		if (flights == null || lookup == null) {
			return null;
		}

		for (Flight flight : flights) {
			if (flight.equals(lookup)) {
				return flight;
			}
		}

		return null;
	}

}
