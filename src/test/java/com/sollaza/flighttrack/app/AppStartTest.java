/*
 * Starts the app as a subclass that writes three old-format flights, as compressed JSON in
 * coreflights.dat, before the normal onCreate runs. The test then lists the app's trips as their
 * flight codes, plus the trip's name when it is not the default. It checks that the two flights
 * sharing a trip id became one named trip and the third got a trip of its own. It also checks that
 * the old file is gone, that exactly one account of the app's type exists, and that a background
 * step copies the alert sound into the public notifications directory. The trips are deleted
 * afterwards because their database outlives the test's app.
 */
package com.sollaza.flighttrack.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.os.Environment;

import com.sollaza.android.util.CompressedFileUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightNumber;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's start after an update from a version that kept its flights in files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.UpdatedApp.class)
public class AppStartTest {

	public static class UpdatedApp extends FlightTrackApp {
		@Override
		public void onCreate() {
			// AA100 and BA117 share trip id t1 on days 1 and 2; UA924 has no trip id, so its trip
			// gets no name.
			JSONArray flights = new JSONArray().put(flight("AA", "100", "JFK", "LHR", 1, "t1"))
					.put(flight("BA", "117", "LHR", "JFK", 2, "t1")).put(flight("UA", "924", "ORD", "LHR", 3, null));
			try {
				CompressedFileUtils.writeCompressedFile("coreflights.dat", flights.toString(), this);
			}
			catch (IOException e) {
				throw new AssertionError(e);
			}
			// The file must exist before super.onCreate, since the conversion from files to trips
			// runs during the normal start.
			super.onCreate();
		}

		private static Object flight(String airline, String number, String from, String to, int day, String tripId) {
			Flight flight = new Flight();
			FlightNumber code = new FlightNumber();
			code.airlineCode = airline;
			code.number = number;
			flight.setFlightNumber(code, 1);
			flight.getOrigin().airportCode = from;
			// The day digit is appended to a fixed month prefix, so the time string is valid only
			// for days 1 through 9.
			flight.getOrigin().setDateTime(1, 2, "2015-03-0" + day + "T10:00Z");
			flight.getOriginalDestination().airportCode = to;
			flight.getOriginalDestination().setDateTime(1, 2, "2015-03-0" + day + "T20:00Z");
			flight.tripId = tripId;
			flight.tripName = tripId == null ? null : "Honeymoon";
			return flight.toJson();
		}
	}

	/** The trips database outlives this test's app. */
	@After
	public void deleteTrips() {
		Fixtures.deleteTrips();
	}

	@Test
	public void startTurnsOldFlightsIntoTrips() throws InterruptedException {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		List<String> trips = new ArrayList<>();
		for (Trip trip : app.getTrips()) {
			List<String> codes = new ArrayList<>();
			for (Flight flight : trip.getFlights()) {
				codes.add(flight.getFlightNumber().airlineCode + flight.getFlightNumber().number);
			}
			// A trip with the default name is shown by its codes alone, so the lone flight's trip
			// must read exactly "[UA924]".
			trips.add(codes + (trip.hasDefaultName() ? "" : " " + trip.getName(app)));
		}
		// Flights of one old trip share a trip under its name; a flight of none gets a trip of its own.
		assertTrue(trips.toString(), trips.contains("[AA100, BA117] Honeymoon") && trips.contains("[UA924]"));
		assertFalse(app.getFileStreamPath("coreflights.dat").exists());
		assertEquals(1, AccountManager.get(app).getAccountsByType(app.getString(R.string.account_type)).length);
		// The background start copies the alert sound to where the ringtone picker finds it.
		File sound = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS), "FlightTrack.ogg");
		// The copy happens in the background, so the test polls until the sound file has content.
		Fixtures.waitFor(() -> sound.length() > 0);
	}
}
