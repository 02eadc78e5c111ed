package com.sollaza.flightlib.utils;

import com.sollaza.android.Log;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Contains utilities for analysing/fetching data about Trips
 *
 */
public final class TripUtils {

	/**
	 * Calculate the relevance of a trip.
	 * <p/>
	 * A relevant trip is a trip that is currently active. An irrelevant trip is
	 * a trip that is expired or a trip that is in the future.
	 *
	 * @return -1 = undetermined, 0 = future, 1 = current, 2 = past
	 */
	public static int getTripRelevance(Trip trip) {
		// Inactive flights are ignored: the first active flight decides departure and the last
		// active one decides arrival.
		Flight firstFlight = null;
		Flight lastFlight = null;

		List<TripSegment> segments = trip.getSegments();
		if (segments.size() > 0) {
			// Get the first active flight
			for (int a = 0; a < segments.size(); a++) {
				Flight flight = segments.get(a).getFlight();
				if (flight.isValid()) {
					firstFlight = flight;
					break;
				}
			}

			// No active flight, like an empty segment list, is undetermined.
			if (firstFlight == null) {
				return -1;
			}

			// Get the last active flight
			for (int a = segments.size() - 1; a >= 0; a--) {
				Flight flight = segments.get(a).getFlight();
				if (flight.isValid()) {
					lastFlight = flight;
					break;
				}
			}

			// Determine its relevance now
			boolean departed = firstFlight.hasDeparted();
			boolean arrived = lastFlight.hasArrived();
			DateTime arrivalDateTime = lastFlight.getDestination().getDateTime();
			DateTime soon = DateTime.now().minusHours(12);

			// Interpret a canceled flight as having not departed until it's
			// scheduled date/time is reached.
			if (firstFlight.statusCode.equals("C")) {
				// A canceled first flight ignores hasDeparted() and is judged from its departure
				// time and now.
				departed = firstFlight.getOrigin().getDateTime().isBefore(DateTime.now());
			}

			// Any state matched by none of the branches below returns -1.
			if (departed && (!arrived || arrivalDateTime.isAfter(soon))) {
				// DEPARTED but not HAS ARRIVED, or ARRIVED but recently, is CURRENT
				return 1;
			}
			else if (!departed) {
				// NOT DEPARTED is FUTURE
				return 0;
			}
			else if (arrived && arrivalDateTime.isBefore(soon)) {
				// ARRIVED and not recently is PAST
				return 2;
			}
		}

		return -1;
	}

	/**
	 * Null trips are skipped, so the id list can be shorter and its indices may not match the
	 * trip list.
	 */
	public static ArrayList<String> getTripIds(List<Trip> trips) {
		ArrayList<String> tripIds = new ArrayList<String>();
		for (Trip trip : trips) {
			if (trip != null) {
				tripIds.add(trip.getTripId());
			}
		}
		return tripIds;
	}

	/**
	 * Priority: first flight today not yet arrived, else first flight not today, else today's
	 * latest arrival, else 0. Only an empty list reaches 0.
	 */
	public static int findMostRelevantFlight(List<Flight> flights) {
		int result = -1;
		Flight latestFlight = null;
		int latestFlightIndex = -1;

		for (int a = 0; a < flights.size(); a++) {
			Flight flight = flights.get(a);

			if (flight.isToday()) {
				// Only use this flight if it is today and not yet arrived.
				if (!flight.hasArrived()) {
					result = a;
					break;
				}
				// If it arrive was today, then get the arrival time
				else {
					// Strict comparison, so on equal arrival times the earlier index is kept.
					if (latestFlight == null || latestFlight != null &&
							flight.getDestination().getDateTime().getMillis() > latestFlight.getDestination().getDateTime().getMillis()) {
						latestFlight = flight;
						latestFlightIndex = a;
					}
				}
			}
			else if (result == -1) {
				result = a;
			}
		}
		if (result != -1) {
			return result;
		}
		else if (latestFlight != null) {
			// If no flights are today and not arrived, then return the flight with the most recent arrival date
			return latestFlightIndex;
		}
		else {
			Log.warn("Couldn't determine most relevant flight for trip, returning 0");
			return 0;
		}
	}

}
