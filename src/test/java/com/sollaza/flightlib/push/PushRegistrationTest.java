package com.sollaza.flightlib.push;

import static org.junit.Assert.assertEquals;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollaza.android.push.PushIds;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.app.TripListActivity;
import com.sollaza.stubs.OutsideServers;
import com.sollaza.stubs.push.PushServer;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device registers its push token at start, and the flights of a trip added later go to the push server with it. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();

	/**
	 * Returns null for any status other than 200, so the waitFor below keeps polling until the
	 * server has stored something.
	 */
	private static JsonObject registration(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		if (connection.getResponseCode() != 200) {
			return null;
		}
		try (InputStream in = connection.getInputStream()) {
			// The body must be a JSON object whose "registration" member is an object.
			return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
					.getAsJsonObject("registration");
		}
	}

	@Test
	public void addedTripsFlightsAreRegisteredForPushes() throws Exception {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		// Port 0 lets the system choose a free port.
		HttpServer server = PushServer.start(0);
		PushRegistrationServerManager manager = com.sollaza.flighttrack.notifications.PushRegistrationServerManager.prefs(app);
		String given = manager.serverUrl;
		manager.serverUrl = OutsideServers.base(server) + "/v2/notification_update_test";
		try {
			// The token arrives in the background; a trip added before the token is set could not
			// be tied to it.
			Fixtures.waitFor(() -> !TextUtils.isEmpty(PushIds.getRegistrationId(app)));
			Robolectric.buildActivity(TripListActivity.class).setup();
			// Fixtures.trip(1) is AA 1 from JFK to LAX tomorrow, which matches the airline and
			// destination checked below.
			app.addTrip(Fixtures.trip(1));

			// The stored registration is looked up by app name and this device's token.
			String stored = manager.serverUrl + "?name=flighttrack-alpha&token=" + PushIds.getRegistrationId(app);
			Fixtures.waitFor(() -> {
				try {
					return registration(stored) != null;
				}
				catch (IOException e) {
					// BooleanSupplier cannot throw checked exceptions, so the IOException is
					// rethrown unchecked.
					throw new IllegalStateException(e);
				}
			});
			JsonObject flight = registration(stored).getAsJsonArray("flights").get(0).getAsJsonObject();
			assertEquals("AA", flight.get("airline").getAsString());
			assertEquals("LAX", flight.get("destination").getAsString());
		}
		finally {
			manager.serverUrl = given;
			server.stop(0);
		}
	}
}
