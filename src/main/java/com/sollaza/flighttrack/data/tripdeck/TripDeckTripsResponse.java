/*
 * Converts a trips response into app Trip objects. getTrips walks each trip's flights, skips
 * unbooked ones, and merges all passengers' seats into one string per seat slot. It then turns
 * every segment of every leg into a Flight inside a TripSegment on the Trip. Trips left with no
 * segments are dropped. The result is cached in mTrips, and isFullSuccess checks the inherited
 * messages for a trip API failure.
 */
package com.sollaza.flighttrack.data.tripdeck;

import android.content.Context;
import android.text.TextUtils;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.FlightNumber;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.data.TripSegmentExtras;
import com.sollaza.flighttrack.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TripDeckTripsResponse extends TripDeckResponse {
	private TripDeckTrip[] data;

	/**
	 * Returns false only when a message equals "trip api failed" exactly; null messages count as
	 * success.
	 */
	public boolean isFullSuccess() {
		if (messages != null) {
			for (String message : messages) {
				if (TextUtils.equals("trip api failed", message)) {
					return false;
				}
			}
		}

		return true;
	}

	public TripDeckTrip[] getData() {
		return data;
	}

	public void setData(TripDeckTrip[] items) {
		data = items;
	}

	/**
	 * Built on the first getTrips call and returned as is afterwards, even for another Context or
	 * after setData; transient keeps it out of serialization.
	 */
	transient private List<Trip> mTrips;

	public List<Trip> getTrips(Context context) {
		if (mTrips != null) {
			return mTrips;
		}

		mTrips = new ArrayList<Trip>();

		for (TripDeckTrip tripDeckTrip : data) {
			Trip trip = new Trip();
			trip.setTripId(tripDeckTrip.getDetail().getTripId());
			trip.setVersion(tripDeckTrip.getDetail().getVersion());
			trip.setName(tripDeckTrip.getDetail().getName());
			trip.setSource(tripDeckTrip.getDetail().getSource());
			trip.setDescription(context.getString(R.string.My_Trips_Backend));
			for (TripDeckFlight tripDeckFlight : tripDeckTrip.getFlights()) {
				if (tripDeckFlight.getBookingStatus() != null && !"BOOKED".equals(tripDeckFlight.getBookingStatus())) {
					continue;
				}

				// As a convenience, we pre-process the seat assignments
				ArrayList<String> seats = new ArrayList<String>();
				// Maps a "leg:segment" key to an index in seats; it is filled only from the first
				// passenger's seats that have both indices.
				HashMap<String, Integer> slotByPosition = new HashMap<String, Integer>();
				int numPassengers = tripDeckFlight.getPassengers() != null ? tripDeckFlight.getPassengers().length : 0;
				if (numPassengers > 0) {
					TripDeckFlightSeat[] firstPassengerSeats;
					{
						TripDeckFlightPassenger[] passengers = tripDeckFlight.getPassengers();
						// A passenger with null seats is treated as having none.
						firstPassengerSeats = passengers[0].getSeats()
								!= null ? passengers[0].getSeats() : new TripDeckFlightSeat[0];
					}
					// The first passenger's seats define the available slots
					for (int i = 0; i < firstPassengerSeats.length; i++) {
						final String seat = firstPassengerSeats[i].getAssigned();
						// Null seats are still added, so slot numbers stay equal to the first
						// passenger's array positions, and a later passenger can fill a null slot.
						seats.add(seat);
						final int leg = firstPassengerSeats[i].getLegIndex();
						final int seg = firstPassengerSeats[i].getSegmentIndex();
						if (leg >= 0 && seg >= 0) {
							slotByPosition.put(leg + ":" + seg, i);
						}
					}
					if (numPassengers > 1) {
						// Separate path for multiple passengers
						for (int p = 1; p < numPassengers; p++) {
							TripDeckFlightSeat[] passengerSeats;
							{
								TripDeckFlightPassenger[] passengers = tripDeckFlight.getPassengers();
								passengerSeats = passengers[p].getSeats()
										!= null ? passengers[p].getSeats() : new TripDeckFlightSeat[0];
							}
							for (int i = 0; i < passengerSeats.length; i++) {
								// Seats lacking indices, or whose key the first passenger lacks,
								// fall back to their own array position.
								int pos = i;
								final int leg = passengerSeats[i].getLegIndex();
								final int seg = passengerSeats[i].getSegmentIndex();
								if (leg >= 0 && seg >= 0) {
									// Example: A has 12A at 0:0 and 14C at 1:0, B has 12B at 0:0
									// and 14D at 1:0; the slots come out "12A, 12B" and "14C,
									// 14D".
									Integer slot = slotByPosition.get(leg + ":" + seg);
									if (slot != null) {
										pos = slot;
									}
								}
								final String seat = passengerSeats[i].getAssigned();
								if (seat != null) {
									// Pads seats with nulls so a position past the first
									// passenger's list can still be written.
									while (seats.size() <= pos) {
										seats.add(null);
									}
									final String s = seats.get(pos);
									if (s == null) {
										seats.set(pos, seat);
									}
									else {
										seats.set(pos, s + ", " + seat);
									}
								}
							}
						}
					}

				}
				TripDeckFlightLeg[] legs = tripDeckFlight.getLegs() != null ? tripDeckFlight.getLegs() : new TripDeckFlightLeg[0];
				// Counts segments across all legs. Legs with 2 and 1 segments give 0, 1, 2. Used
				// as the seat slot only when slotByPosition is empty.
				int h = 0;
				for (int legIdx = 0; legIdx < legs.length; legIdx++) {
					TripDeckFlightSegment[] segments = legs[legIdx].getSegments() != null ? legs[legIdx].getSegments() : new TripDeckFlightSegment[0];
					for (int segIdx = 0; segIdx < segments.length; segIdx++) {
						TripDeckFlightSegment segment = segments[segIdx];

						Flight flight = new Flight();
						flight.type = "S";
						FlightNumber flightNumber = new FlightNumber();
						flightNumber.airlineCode = segment.getAirlineCode();
						flightNumber.number = segment.getFlightNumber();
						flight.setFlightNumber(flightNumber, 1);

						flight.setOrigin(getWaypoint(1,
								segment.getDepartureLocation(), segment.getDepartureTime()));
						flight.setDestination(getWaypoint(2,
								segment.getArrivalLocation(), segment.getArrivalTime()));

						// An item without confirmation numbers leaves the Flight's
						// confirmationNumber unset.
						if (tripDeckFlight.getConfirmationNumbers() != null && tripDeckFlight.getConfirmationNumbers().length > 0) {
							flight.confirmationNumber = tripDeckFlight.getConfirmationNumbers()[0].getNumber();
						}

						// With a slot map, a segment the first passenger had no indexed seat for
						// gets -1 and no seat, even when the counter would match. Example: a map
						// holding only 0:0 gives segment 1:0 no seat.
						int idx = (slotByPosition.size() > 0) ? slotByPosition.get(legIdx + ":" + segIdx) != null
								? slotByPosition.get(legIdx + ":" + segIdx)
								: -1 : h;
						// The range check keeps a counter that runs past the seat list from
						// failing.
						if (idx >= 0 && idx < seats.size()) {
							flight.seatAssignments = seats.get(idx);
						}
						// Incremented for every segment, seated or not, so it keeps counting
						// across legs.
						h++;

						TripSegment tripSegment = new TripSegment();
						tripSegment.setFlight(flight);
						tripSegment.setSource(trip.getSource(), null);
						// Every segment of one flight item gets that item's version.
						tripSegment.setSyncIndex(tripDeckFlight.getVersion());

						TripSegmentExtras extras = new TripSegmentExtras();
						extras.reset();
						extras.setNotes(context.getString(R.string.Me));
						extras.setTripId(trip.getTripId());

						// Ties the segment to the trip id, with notes set to the "Me" string.
						tripSegment.addCloudId(trip.getTripId(), extras);

						trip.addSegment(tripSegment);
					}
				}
			}

			// Only save Trip if it contains a usable segment
			if (trip.getSegments().size() > 0) {
				// A trip whose flights were all skipped, or had no segments, is not returned.
				mTrips.add(trip);
			}
		}

		return mTrips;
	}

	/**
	 * Type 1 is used for the origin and 2 for the destination.
	 */
	private FlightEndpoint getWaypoint(int type, TripDeckFlightLocation location, TripDeckFlightTime time) {
		FlightEndpoint wp = new FlightEndpoint(type);
		wp.airportCode = location.getAirportCode();
		// Both epoch seconds and the zone offset are scaled to milliseconds; the offset uses int
		// arithmetic.
		wp.setTime(time.getEpochSeconds() * 1000L, time.getTimeZoneOffsetSeconds() * 1000);
		return wp;
	}
}
