/*
 * Reads a canned trip-service payload with Gson into TripDeckTripsResponse and converts it into
 * the app's Trip and Flight objects. The segment helper builds one flight segment whose arrival is
 * 25000 seconds after departure. TRIPS combines a trip holding a booked two-segment flight and a
 * cancelled one with a trip that has no flights. The assertions cover the success flags, which
 * trips and bookings survive, the mapping of segment fields, and how passengers' seats are matched
 * to segments by leg and segment index.
 */
package com.sollaza.flighttrack.data.tripdeck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trip service's JSON, read as its Retrofit client reads it, becomes trips and flights. */
@RunWith(RobolectricTestRunner.class)
public class TripDeckTripsResponseTest {
	/**
	 * The departure offset (-18000 s) differs from the arrival offset (0), yet the instants
	 * checked below are epochSeconds times 1000 either way.
	 */
	private static String segment(String airline, String number, String from, String to, long departure) {
		return "{\"airlineCode\":\"" + airline + "\",\"flightNumber\":\"" + number + "\",\"departureLocation\":{\"airportCode\":\"" + from
				+ "\"},\"departureTime\":{\"epochSeconds\":" + departure + ",\"timeZoneOffsetSeconds\":-18000},"
				+ "\"arrivalLocation\":{\"airportCode\":\"" + to + "\"},\"arrivalTime\":{\"epochSeconds\":" + (departure + 25000)
				+ ",\"timeZoneOffsetSeconds\":0}}";
	}

	/**
	 * The code is success but messages holds one entry, which the test expects to make a simple
	 * but not a full success. In f1, passenger one's 12A belongs to segment 1 and 3C to segment 0,
	 * listed in that order. Passenger two has 12B on segment 1.
	 */
	private static final String TRIPS = "{\"code\":\"success\",\"messages\":[\"trip api failed\"],\"data\":["
			+ "{\"detail\":{\"tripId\":\"t1\",\"version\":3,\"name\":\"Lisbon\",\"source\":\"web\"},\"flights\":["
			+ "{\"tripItemGuid\":\"f1\",\"version\":2,\"bookingStatus\":\"BOOKED\",\"confirmationNumbers\":[{\"number\":\"ABC123\"}],"
			+ "\"legs\":[{\"segments\":[" + segment("TP", "208", "JFK", "LIS", 1700000000L) + "," + segment("TP", "1944", "LIS", "OPO", 1700030000L) + "]}],"
			+ "\"passengers\":[{\"seats\":[{\"assigned\":\"12A\",\"legIndex\":0,\"segmentIndex\":1},{\"assigned\":\"3C\",\"legIndex\":0,\"segmentIndex\":0}]},"
			+ "{\"seats\":[{\"assigned\":\"12B\",\"legIndex\":0,\"segmentIndex\":1}]}]},"
			+ "{\"tripItemGuid\":\"f2\",\"version\":1,\"bookingStatus\":\"CANCELLED\",\"legs\":[{\"segments\":[" + segment("TP", "1", "OPO", "JFK", 1700090000L) + "]}]}]},"
			+ "{\"detail\":{\"tripId\":\"t2\",\"version\":1,\"name\":\"Empty\"},\"flights\":[]}]}";

	@Test
	public void tripServiceJsonBecomesTripsOfBookedFlights() {
		TripDeckTripsResponse response = new Gson().fromJson(TRIPS, TripDeckTripsResponse.class);
		assertTrue(response.isSimpleSuccess());
		assertFalse(response.isFullSuccess());
		// A default-constructed TripDeckResponse has no code, so it is not a simple success.
		assertFalse(new TripDeckResponse().isSimpleSuccess());

		// The trip without flights is dropped, and so is the cancelled booking.
		List<Trip> trips = response.getTrips(RuntimeEnvironment.getApplication());
		assertEquals(1, trips.size());
		Trip trip = trips.get(0);
		assertEquals("t1", trip.getTripId());
		assertEquals(3, trip.getVersion());
		// Two segments means f1's two flight segments become two trip segments, and the cancelled
		// f2's segment is absent.
		assertEquals(2, trip.getSegments().size());

		Flight first = trip.getSegments().get(0).getFlight();
		assertEquals("TP", first.getFlightNumber().airlineCode);
		assertEquals("208", first.getFlightNumber().number);
		assertEquals("JFK", first.getOrigin().airportCode);
		assertEquals("LIS", first.getDestination().airportCode);
		// 1700000000 s becomes 1700000000000 ms, and arrival is 1700000000 + 25000 = 1700025000 s.
		assertEquals(1700000000000L, first.getOrigin().getDateTime().getMillis());
		assertEquals(1700025000000L, first.getDestination().getDateTime().getMillis());
		assertEquals("ABC123", first.confirmationNumber);
		// Seats follow their leg and segment, and a later passenger's seat joins the first's.
		assertEquals("3C", first.seatAssignments);
		// Segment 1 collects 12A from the first passenger and 12B from the second, joined by a
		// comma and a space in passenger order.
		assertEquals("12A, 12B", trip.getSegments().get(1).getFlight().seatAssignments);
	}

	@Test
	public void aLaterPassengersSeatNeedsNoSeatOfTheFirst() {
		// The first passenger's seats list is empty, so segment 0's only seat belongs to the
		// second passenger.
		String trips = "{\"code\":\"success\",\"data\":[{\"detail\":{\"tripId\":\"t1\",\"version\":1,\"name\":\"Lisbon\"},\"flights\":["
				+ "{\"tripItemGuid\":\"f1\",\"version\":1,\"bookingStatus\":\"BOOKED\",\"legs\":[{\"segments\":[" + segment("TP", "208", "JFK", "LIS", 1700000000L) + "]}],"
				+ "\"passengers\":[{\"seats\":[]},{\"seats\":[{\"assigned\":\"12B\",\"legIndex\":0,\"segmentIndex\":0}]}]}]}]}";
		Trip trip = new Gson().fromJson(trips, TripDeckTripsResponse.class).getTrips(RuntimeEnvironment.getApplication()).get(0);
		// The result is a bare 12B with no leading separator.
		assertEquals("12B", trip.getSegments().get(0).getFlight().seatAssignments);
	}
}
