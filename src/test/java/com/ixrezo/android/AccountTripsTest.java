package com.ixrezo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sollaza.flighttrack.data.tripdeck.TripDeckTripsResponse;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserEmail;
import com.sollaza.flighttrack.data.tripdeck.source.ExpediaTripDeck;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in user's trips and forwarding e-mails through the TripDeck client against the service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTripsTest extends AccountServiceTestBase {
	private static final String TRIP = "{\"detail\":{\"name\":\"Lisbon\",\"source\":\"web\"},\"flights\":[{\"tripItemGuid\":\"f1\","
			+ "\"version\":1,\"legs\":[{\"segments\":[{\"airlineCode\":\"TP\",\"flightNumber\":\"208\","
			+ "\"departureLocation\":{\"airportCode\":\"JFK\"},\"departureTime\":{\"epochSeconds\":1700000000,\"timeZoneOffsetSeconds\":-18000},"
			+ "\"arrivalLocation\":{\"airportCode\":\"LIS\"},\"arrivalTime\":{\"epochSeconds\":1700025000,\"timeZoneOffsetSeconds\":0}}]}]}]}";

	@Test
	public void tripsAndEmailsAreKeptPerUser() throws Exception {
		assertFalse(request().login("ann@example.com", "secret").hasErrors());
		String trips = request().getBaseUrl() + "universal/users/currentuser/trips";
		services.getHttpClient().newCall(new Request.Builder().url(trips)
				.post(RequestBody.create(MediaType.parse("application/json"), TRIP)).build()).execute();
		ExpediaTripDeck deck = new ExpediaTripDeck(context, services.getHttpClient(), request());

		TripDeckTripsResponse response = deck.getTrips();
		assertEquals("Lisbon", response.getData()[0].getDetail().getName());
		String tripId = response.getData()[0].getDetail().getTripId();
		assertTrue(deck.updateTripName(tripId, 1, "Porto").isSimpleSuccess());
		assertEquals("Porto", deck.getTrips().getData()[0].getDetail().getName());

		assertTrue(deck.addEmail("trips@example.com").isSimpleSuccess());
		assertEquals(Arrays.asList("ann@example.com", "trips@example.com"), emails(deck));
		assertTrue(deck.deleteEmail("trips@example.com").isSimpleSuccess());
		assertEquals(Arrays.asList("ann@example.com"), emails(deck));
		assertFalse(deck.deleteEmail("trips@example.com").isSimpleSuccess());

		assertTrue(deck.deleteTrip(tripId).isSimpleSuccess());
		assertEquals(0, deck.getTrips().getData().length);

		assertFalse(request().login("bob@example.com", "secret").hasErrors());
		assertEquals(Arrays.asList("bob@example.com"), emails(deck));
	}

	private static List<String> emails(ExpediaTripDeck deck) {
		List<String> emails = new ArrayList<String>();
		for (TripDeckUserEmail email : deck.getUser().getUser().getEmails()) {
			emails.add(email.getEmail());
		}
		return emails;
	}
}
