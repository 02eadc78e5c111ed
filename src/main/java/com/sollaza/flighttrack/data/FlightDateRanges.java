/*
 * Groups a list of flights into date ranges and, for each flight by its position in the list,
 * gives the start and end of the range it belongs to. buildFromFlights walks the flights in list
 * order. The current range keeps growing while each next flight departs no later than one day
 * after the range's latest arrival, and is closed otherwise. Flights without times get index -1
 * and null answers. fromSearchResults takes the flight out of each trip segment and builds the
 * same way.
 */
package com.sollaza.flighttrack.data;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.TripSegment;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Utility to provide start and end dates across groups of flights.
 */
public final class FlightDateRanges {
	/**
	 * Range number for each input flight, by list position; -1 marks a flight without times.
	 */
	private int[] dayIndex;
	private ArrayList<DateTime> rangeStarts;
	private ArrayList<DateTime> rangeEnds;

	private FlightDateRanges() {
	}

	public static FlightDateRanges fromSearchResults(List<TripSegment> tripSegments) {
		ArrayList<Flight> flights = new ArrayList<Flight>();

		for (TripSegment tripSegment : tripSegments) {
			flights.add(tripSegment.getFlight());
		}

		return buildFromFlights(flights);
	}

	public static FlightDateRanges buildFromFlights(List<Flight> flights) {
		int flightCount = flights.size();

		FlightDateRanges dateRanges = new FlightDateRanges();
		dateRanges.dayIndex = new int[flightCount];
		dateRanges.rangeStarts = new ArrayList<DateTime>();
		dateRanges.rangeEnds = new ArrayList<DateTime>();

		if (flightCount == 0) {
			return dateRanges;
		}

		DateTime collectionRangeStart = null;
		DateTime collectionRangeEnd = null;
		// Latest arrival in the current range plus one day; a flight departing after this instant
		// starts a new range.
		DateTime collectionRangeNextInnerDay = null;

		int rangeNum = 0;
		// Ranges follow list order, not sorted order. Example: a range arriving at 12:00 on day 1
		// has a limit of 12:00 on day 2, so a flight departing 09:00 on day 2 joins it and moves
		// the limit to its own arrival plus one day.
		for (int i = 0; i < flightCount; i++) {
			Flight flight = flights.get(i);

			if (flight.hasTimes()) {
				DateTime flightStart = flight.getOrigin().getBestDateTime();
				DateTime flightEnd = flight.getDestination().getBestDateTime();

				if (collectionRangeStart == null) {
					collectionRangeStart = flightStart;
				}
				if (collectionRangeEnd == null) {
					collectionRangeEnd = flightEnd;
					collectionRangeNextInnerDay = collectionRangeEnd.plusDays(1);
				}

				// For each flight record, is the start date within the current
				// collection day?
				if (collectionRangeNextInnerDay != null
						&& !flightStart.isAfter(collectionRangeNextInnerDay)) {
					// Widen the current range to include this flight
					if (flightStart.isBefore(collectionRangeStart)) {
						collectionRangeStart = flightStart;
					}
					if (flightEnd.isAfter(collectionRangeEnd)) {
						collectionRangeEnd = flightEnd;
						collectionRangeNextInnerDay = flightEnd.plusDays(1);
					}
				}
				else {
					// Closes the current range and opens a new one from this flight's own times.
					dateRanges.rangeStarts.add(collectionRangeStart);
					dateRanges.rangeEnds.add(collectionRangeEnd);

					collectionRangeStart = flightStart;
					collectionRangeEnd = flightEnd;
					collectionRangeNextInnerDay = flightEnd.plusDays(1);
					rangeNum++;
				}

				dateRanges.dayIndex[i] = rangeNum;
			}
			else {
				dateRanges.dayIndex[i] = -1;
			}
		}

		// Add dates for last range
		dateRanges.rangeStarts.add(collectionRangeStart);
		// The last open range is never closed inside the loop. If no flight has times, this still
		// adds one null start and end, which no lookup reaches because every index is -1.
		dateRanges.rangeEnds.add(collectionRangeEnd);

		return dateRanges;
	}

	/**
	 * index is the flight's position in the list passed to the builder.
	 */
	public final DateTime getRangeStart(int index) {
		if (dayIndex[index] < 0) {
			return null;
		}
		return rangeStarts.get(dayIndex[index]);
	}

	public final DateTime getRangeEnd(int index) {
		if (dayIndex[index] < 0) {
			return null;
		}
		return rangeEnds.get(dayIndex[index]);
	}
}
