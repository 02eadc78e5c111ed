/*
 * Checks how FlightCardsPagerAdapter lays out three flights as pages: each flight card sits
 * between airport cards, and one airport card is shared where a flight lands at the next flight's
 * origin. It then checks which positions give a flight and which give an airport.
 */
package com.sollaza.flighttrack.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.widget.FlightCardsPagerAdapter.CardType;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The trip detail's cards: an airport card around each flight, shared where one flight connects to the next. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightTrackApp.class)
public class FlightCardsPagerAdapterTest {

	/**
	 * Builds a bare Flight with only the origin and destination airport codes set.
	 */
	private static Flight flight(String from, String to) {
		Flight flight = new Flight();
		FlightEndpoint origin = new FlightEndpoint(1);
		origin.airportCode = from;
		FlightEndpoint destination = new FlightEndpoint(2);
		destination.airportCode = to;
		flight.setOrigin(origin);
		flight.setDestination(destination);
		return flight;
	}

	@Test
	public void connectingFlightsShareTheirAirportCard() {
		// The adapter needs a FragmentManager, so a FragmentActivity is set up only to supply one.
		FlightCardsPagerAdapter adapter = new FlightCardsPagerAdapter(
				Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager());
		Flight first = flight("SFO", "DEN");
		Flight third = flight("BOS", "JFK");
		// DEN ends the first flight and starts the second, so they share one card; ORD and BOS
		// differ, so each gets its own.
		adapter.setFlights(Arrays.asList(first, flight("DEN", "ORD"), third));

		// SFO, first, DEN, second, ORD, BOS, third, JFK: the third flight is on the page TripDetailActivity
		// opens for position 2 (1 + 2 + 3).
		assertEquals(8, adapter.getCount());
		assertEquals(Arrays.asList(CardType.AIRPORT, CardType.FLIGHT, CardType.AIRPORT, CardType.FLIGHT, CardType.AIRPORT,
				CardType.AIRPORT, CardType.FLIGHT, CardType.AIRPORT),
				Arrays.asList(adapter.getCardType(0), adapter.getCardType(1), adapter.getCardType(2), adapter.getCardType(3),
						adapter.getCardType(4), adapter.getCardType(5), adapter.getCardType(6), adapter.getCardType(7)));
		// getFlight returns the same Flight object at a flight position and null at an airport
		// position; getAirport returns null at a flight position such as 6.
		assertSame(first, adapter.getFlight(1));
		assertSame(third, adapter.getFlight(6));
		assertNull(adapter.getFlight(5));
		assertNull(adapter.getAirport(6));
	}
}
