/*
 * Builds flight-status JSON with small string helpers and parses it through ExtendedFlightParser.
 * It checks status flags and labels, progress from distances, and delay values. It also checks
 * which time an endpoint reports and the last-position timestamp under a non-UTC default zone.
 * Further checks cover finding a hand-built flight with FlightFinder and a Trip with segments and
 * travelers surviving a JSON clone and a rebuild from per-segment rows.
 */
package com.sollaza.flightlib.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.maps.model.LatLng;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.flightlib.R;
import com.sollaza.flightlib.data.db.ExtendedFlightParser;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightFinder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The flight model's status, delay and time rules, and its JSON round trip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlightModelTest {

	/** A service time on 2015-03-01 or 02 ("1T18:00"), local at the given offset in hours. */
	private static String time(String dayTime, int offset) {
		// dayTime is appended to "2015-03-0", so it must start with a single-digit day. For
		// example "1T18:00" with offset -5 gives dateLocal 2015-03-01T18:00:00.000 and a dateUtc
		// five hours later, 23:00 UTC.
		DateTime local = DateTime.parse("2015-03-0" + dayTime + "Z");
		return "{dateLocal:'" + local.toString("yyyy-MM-dd'T'HH:mm:ss.SSS") + "',dateUtc:'"
				+ local.minusHours(offset) + "'}";
	}

	private static String status(String id, String status, String extra, String times) {
		// Every flight is AA100 JFK to LHR, scheduled 18:00 local at UTC-5 and 06:00 next day at
		// UTC+0, with 1000.4 miles travelled and 2460 remaining. extra is spliced into
		// flightStatus, times into operationalTimes.
		return "{flightStatus:{flightId:" + id + ",status:'" + status + "',carrierFsCode:'AA',flightNumber:'100'"
				+ ",departureAirportFsCode:'JFK',arrivalAirportFsCode:'LHR'" + extra + ",departureDate:" + time("1T18:00", -5)
				+ ",arrivalDate:" + time("2T06:00", 0) + ",operationalTimes:{scheduledGateDeparture:" + time("1T18:00", -5)
				+ ",scheduledGateArrival:" + time("2T06:00", 0) + times + "}},flightStatusExtendedInfo:{"
				+ "distanceTraveled:{distanceMiles:1000.4},distanceRemaining:{distanceMiles:2460}}}";
	}

	/**
	 * Wraps the status objects in the flightStatusExtendeds array the parser reads; flights come
	 * back in the order given.
	 */
	private static List<Flight> parse(String... statuses) throws Exception {
		return new ExtendedFlightParser().parseResponse(
				new JSONObject("{flightStatusExtendeds:[" + String.join(",", statuses) + "]}"));
	}

	@Test
	public void statusAndDelayRules() throws Exception {
		List<Flight> flights = parse(
				status("1", "A", "", ",actualGateDeparture:" + time("1T18:20", -5) + ",estimatedGateArrival:" + time("2T05:50", 0)),
				status("2", "C", "", ""),
				status("3", "D", ",divertedAirportFsCode:'MAN'", ",actualGateArrival:" + time("2T06:30", 0)),
				status("4", "S", "", ""));

		Flight active = flights.get(0);
		assertTrue(active.hasDeparted() && !active.hasArrived() && active.isEnRoute() && !active.isFinished());
		assertEquals(R.string.status_en_route, active.getStatusStringId());
		// The expected ratio is 1000 over 1000 + 2460 = 3460, not 1000.4 over 3460.4, so the
		// fractional travelled miles are dropped.
		assertEquals(1000.0 / 3460, active.getProgress(), 1e-9);
		FlightDelay departure = active.getOrigin().getDelay();
		assertEquals(1, departure.status);
		// 20 minutes is the 18:20 actual gate departure minus the 18:00 scheduled one.
		assertEquals(20, departure.minutes);
		assertEquals(2, departure.changeType);
		assertEquals("Left the gate 20 min late",
				DateTimeUtils.getDelayText(RuntimeEnvironment.getApplication().getResources(), departure));
		FlightDelay arrival = active.getDestination().getDelay();
		assertEquals(2, arrival.status);
		// The estimated 05:50 arrival minus the 06:00 schedule gives -10, so early arrivals are
		// negative.
		assertEquals(-10, arrival.minutes);
		assertEquals(1, active.getDestination().getStatus().getChangeType());

		Flight cancelled = flights.get(1);
		assertTrue(cancelled.isCancelled() && cancelled.isFinished() && !cancelled.hasDeparted());
		// Progress is 0 despite the 1000 travelled miles in the JSON, because the flight never
		// departed.
		assertEquals(0.0, cancelled.getProgress(), 0);
		assertEquals(R.string.status_cancelled, cancelled.getStatusStringId());

		Flight diverted = flights.get(2);
		assertTrue(diverted.isDiverted() && diverted.hasArrived());
		// The diverted airport becomes the destination while the original one is kept separately.
		assertEquals("MAN", diverted.getDestination().airportCode);
		assertEquals("LHR", diverted.getOriginalDestination().airportCode);
		// An arrived flight reports full progress whatever the distances say.
		assertEquals(1.0, diverted.getProgress(), 0);

		Flight scheduled = flights.get(3);
		assertFalse(scheduled.hasDeparted() || scheduled.isDiverted());
		// With only scheduled times present, the delay status is 0.
		assertEquals(0, scheduled.getOrigin().getDelay().status);
		assertEquals(R.string.status_scheduled, scheduled.getStatusStringId());
	}

	@Test
	public void lastPositionTimeIsUtcInAnyDeviceZone() throws Exception {
		DateTimeZone device = DateTimeZone.getDefault();
		// New York is a non-UTC zone, so a date without an offset read in the device zone would
		// land five hours off. The finally block restores the zone for other tests.
		DateTimeZone.setDefault(DateTimeZone.forID("America/New_York"));
		try {
			Flight flight = parse(status("1", "A", "", "").replace("distanceTraveled:",
					"lastPosition:{lat:45,lon:-40,date:'2015-03-01T20:00:00.000'},distanceTraveled:")).get(0);
			assertEquals(new DateTime(2015, 3, 1, 20, 0, DateTimeZone.UTC).getMillis(), flight.lastPosition.timestamp);
		}
		finally {
			DateTimeZone.setDefault(device);
		}
	}

	@Test
	public void endpointTimeChoice() throws Exception {
		FlightEndpoint endpoint = parse(status("1", "A", "", ",actualGateDeparture:" + time("1T18:20", -5)
				+ ",scheduledRunwayDeparture:" + time("1T18:30", -5) + ",actualRunwayDeparture:" + time("1T18:45", -5)
				+ ",estimatedGateDeparture:" + time("1T18:10", -5))).get(0).getOrigin();
		// The schedule stays the endpoint's time; the actual gate time beats runway and estimates.
		assertEquals("2015-03-01T18:00:00.000-05:00", endpoint.getDateTime().toString());
		assertEquals("2015-03-01T18:20:00.000-05:00", endpoint.getBestDateTime().toString());
		// The public scheduledTime field holds the same instant as getDateTime.
		assertEquals(endpoint.getDateTime().getMillis(), endpoint.scheduledTime);
		assertEquals(1, endpoint.getDelay().status);
		// The delay is the 20 gate minutes, not the 45 from the 18:00 schedule to the 18:45 runway
		// time.
		assertEquals(20, endpoint.getDelay().minutes);

		// A runway time is measured against the runway schedule.
		FlightEndpoint runway = new FlightEndpoint(1);
		runway.setDateTime(1, 2, "2015-03-01T18:00:00.000-05:00");
		runway.setDateTime(2, 2, "2015-03-01T18:30:00.000-05:00");
		runway.setDateTime(2, 4, "2015-03-01T18:45:00.000-05:00");
		assertEquals(3, runway.getDelay().status);
		// 15 is 18:45 minus the 18:30 runway schedule, not 45 minus the 18:00 gate schedule.
		assertEquals(15, runway.getDelay().minutes);

		// A shared flight (schedule without offset) is the same flight as the service's.
		Flight shared = new Flight();
		FlightNumber number = new FlightNumber();
		number.airlineCode = "AA";
		number.number = "100";
		shared.setFlightNumber(number, 1);
		shared.getOrigin().airportCode = "JFK";
		shared.getOrigin().setDateTime(0, 0, "2015-03-01T18:00");
		// The wall-clock time reads back unchanged even though the string carried no offset.
		assertEquals("2015-03-01T18:00", shared.getOrigin().getDateTime().toString("yyyy-MM-dd'T'HH:mm"));
		// The two parsed flights differ only in number, 100 and 200; the AA100 from JFK must match
		// by identity.
		List<Flight> found = parse(status("7", "S", "", ""), status("8", "S", "", "").replace("'100'", "'200'"));
		assertSame(found.get(0), FlightFinder.findFlight(found, shared));
	}

	@Test
	public void tripJsonRoundTrip() throws Exception {
		Flight flight = parse(status("3", "D", ",divertedAirportFsCode:'MAN'", ",actualGateArrival:" + time("2T06:30", 0)))
				.get(0);
		flight.title = "Home";
		flight.setFlightPath(Arrays.asList(new LatLng(40.6, -73.8), new LatLng(53.4, -2.3)));
		Trip trip = new Trip();
		trip.setName("London");
		trip.setSource("tripdeck");
		TripSegment segment = new TripSegment();
		segment.setFlight(flight);
		segment.addTripId(trip.getTripId());
		segment.addCloudId(trip.getTripId(), new TripSegmentExtras());
		Traveler me = new Traveler();
		me.initDefaults();
		me.setName("Me");
		me.setTripId(trip.getTripId());
		Traveler friend = new Traveler();
		friend.setName("Ann");
		friend.setContactId(42);
		friend.setTripId(trip.getTripId());
		segment.setTravelers(Arrays.asList(me, friend));
		trip.addSegment(segment);
		Trip second = new Trip();
		// The second segment is a clone whose flight is reset; it is then added to the first trip
		// too, so that trip holds two segments.
		second.addSegment(JSONUtils.clone(segment, TripSegment.class));
		second.getSegments().get(0).getFlight().reset();
		trip.addSegment(second.getSegments().get(0));

		Trip copy = JSONUtils.clone(trip, Trip.class);
		// Comparing toJson output checks every field the serializer writes in one assertion.
		assertEquals(trip.toJson().toString(), copy.toJson().toString());
		assertEquals(Arrays.asList("Me", "Ann"), copy.getTravelerNames());
		assertTrue(copy.getTravelers().iterator().next().isMe());
		Flight copied = copy.getFlights().get(0);
		assertNotSame(flight, copied);
		assertEquals(flight.getOrigin().getDateTime(), copied.getOrigin().getDateTime());
		assertEquals("MAN", copied.getDestination().airportCode);
		assertEquals(53.4, copied.getTrackPoints().get(1).latitude, 0);
		assertTrue(copy.getSegments().get(0).hasCloudId(trip.getCloudId()));
		// Changing the copy leaves the original title unchanged, so the clone shares no Flight
		// object.
		copied.title = "Changed";
		assertEquals("Home", flight.title);

		// As the stores read it: segments come from their own rows, keyed by flight id.
		Map<String, TripSegment> rows = new HashMap<String, TripSegment>();
		// Each row is a segment parsed from its own JSON, as stored separately, keyed by its
		// flight id.
		rows.put(flight.getFlightId(), JSONUtils.parse(segment.toJson().toString(), TripSegment.class));
		Trip stored = new Trip();
		stored.fromJson(trip.toJson(), rows);
		assertEquals(1, stored.getSegments().size());
		// The trip keeps the row's own segment object rather than a copy, and ends up with just
		// that one segment.
		assertSame(rows.get(flight.getFlightId()), stored.getSegments().get(0));
	}
}
