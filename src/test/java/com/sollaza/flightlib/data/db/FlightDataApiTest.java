package com.sollaza.flightlib.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.utils.ResponseConverter;
import com.sollaza.flighttrack.Fixtures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit.RetrofitError;
import retrofit.mime.TypedByteArray;

/** FlightRepository's searches against the stand-in flight-data server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlightDataApiTest {
	/**
	 * The zone the AA 100 departure is expected in; it is compared by offset at the departure
	 * instant, so the check holds on either side of a daylight-saving change.
	 */
	private static final DateTimeZone NEW_YORK = DateTimeZone.forID("America/New_York");
	/**
	 * Started once for the whole class, with its address written to flightdata.url before any test
	 * runs.
	 */
	@ClassRule
	public static final Fixtures.Server server = Fixtures.flightDataServer();

	@Before
	public void initialize() {
		// Runs before each test, so every search below goes out with these credentials set.
		FlightRepository.initialize("test-id", "test-key");
	}

	private static List<Flight> search(String query) {
		return FlightRepository.handleUri(Uri.parse("flight://search/" + query), RuntimeEnvironment.getApplication())
				.toBlocking().single();
	}

	/**
	 * Today plus offset days, in the yyyyMMdd form the search URIs take; a negative offset gives a
	 * past day.
	 */
	private static String day(int offset) {
		return LocalDate.now().plusDays(offset).toString("yyyyMMdd");
	}

	private static Flight aa100(List<Flight> flights) {
		assertEquals(1, flights.size());
		Flight flight = flights.get(0);
		assertEquals("AA", flight.getFlightNumber().airlineCode);
		assertEquals("100", flight.getFlightNumber().number);
		assertEquals("JFK", flight.getOrigin().airportCode);
		assertEquals("LHR", flight.getOriginalDestination().airportCode);
		// The id must be positive and the status code must be found in the string "SALCD".
		assertTrue(flight.flightStatsId > 0 && "SALCD".contains(flight.statusCode));
		return flight;
	}

	@Test
	public void fetchByNumberOnDepartureOrArrivalDate() {
		// Departure today and three days out: the same flight is found on both days, scheduled at
		// the same local time.
		for (int offset : new int[] { 0, 3 }) {
			// The flight number is sent as "0100" here and "100" below; aa100 expects "100" in
			// both cases.
			DateTime departure = aa100(search("bynumber?airline=AA&flightnum=0100&departuredate=" + day(offset)))
					.getOrigin().getDateTime(1, 2);
			assertEquals(LocalDate.now().plusDays(offset), departure.toLocalDate());
			// 18 * 60 + 10 = 1090 minutes past midnight, which is 18:10 local.
			assertEquals(18 * 60 + 10, departure.getMinuteOfDay());
			assertEquals(NEW_YORK.getOffset(departure), departure.getZone().getOffset(departure));
		}
		// Searched by tomorrow's arrival date, the flight found departs today, so it lands on the
		// next calendar day.
		Flight arriving = aa100(search("bynumber?airline=AA&flightnum=100&arrivaldate=" + day(1)));
		assertEquals(LocalDate.now(), arriving.getOrigin().getDateTime().toLocalDate());
		assertEquals(LocalDate.now().plusDays(1), arriving.getOriginalDestination().getDateTime(1, 2).toLocalDate());
		// An unknown flight number gives an empty list, not an error.
		assertEquals(Collections.emptyList(), search("bynumber?airline=AA&flightnum=9999&departuredate=" + day(0)));
	}

	@Test
	public void fetchByRouteNarrowsToTheAirline() {
		for (int offset : new int[] { 0, 4 }) {
			// Without an airline the route gives three flights on both days; with airline=BA only
			// the two BA flights remain.
			assertEquals(3, search("byroute?origin=JFK&destination=LHR&departuredate=" + day(offset)).size());
			List<Flight> flights = search("byroute?origin=JFK&destination=LHR&airline=BA&departuredate=" + day(offset));
			assertEquals(2, flights.size());
			for (Flight flight : flights) {
				assertEquals("BA", flight.getFlightNumber().airlineCode);
				assertEquals("LHR", flight.getOriginalDestination().airportCode);
			}
		}
	}

	@Test
	public void resolveRefreshesByIdOrByNumberAndGetsThePlan() {
		Flight later = aa100(search("bynumber?airline=AA&flightnum=100&departuredate=" + day(3)));
		Flight today = aa100(search("bynumber?airline=AA&flightnum=100&departuredate=" + day(0)));
		// With a zeroed timestamp, this flight is expected to come back with a fresh, positive
		// one.
		today.timestamp = 0;
		// The result is expected in the order today, then later, which is the reverse of the input
		// order.
		ArrayList<Flight> resolved = FlightRepository.resolveFlights(new ArrayList<>(List.of(later, today)));
		assertEquals(2, resolved.size());
		assertEquals(today.flightStatsId, resolved.get(0).flightStatsId);
		assertTrue(resolved.get(0).timestamp > 0);
		assertEquals(later.flightStatsId, resolved.get(1).flightStatsId);
		// About 3440 miles remaining, within 20 either way.
		assertEquals(3440, resolved.get(1).distanceRemainingMiles, 20);

		// The path should start near the origin's latitude (40.64) and end near the destination's
		// longitude (-0.46).
		List<LatLng> path = FlightRepository.getFlightPath(later);
		assertEquals(40.64, path.get(0).latitude, 0.01);
		assertEquals(-0.46, path.get(path.size() - 1).longitude, 0.01);
	}

	@Test
	public void emptyAnswersAndHttpErrors() throws Exception {
		// An empty body converts to null rather than throwing.
		assertNull(new ResponseConverter().fromBody(new TypedByteArray("application/json", new byte[0]), JSONObject.class));
		// Each parser given null or an empty object returns an empty list.
		assertEquals(0, new StatusFlightParser("AA", true).parseStatusResponse(null).size());
		assertEquals(0, new FlightStatusParser(null).parseResponse(new JSONObject()).size());
		assertEquals(0, new FlightPlanParser().parseFlightPlan(null).size());
		// A flight link without its flights gives none.
		assertNull(FlightRepository.handleUri(Uri.parse("flight://add/fromjson"), RuntimeEnvironment.getApplication()).toBlocking().single());

		Airport unknown = new Airport();
		unknown.code = "XXX";
		try {
			FlightRepository.fetchFlightsByAirport(unknown, true);
			fail();
		}
		catch (RetrofitError e) {
			assertEquals(400, e.getResponse().getStatus());
		}
	}
}
