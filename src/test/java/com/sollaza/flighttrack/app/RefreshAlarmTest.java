package com.sollaza.flighttrack.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.stubs.flightdata.FlightDataServer;

import java.time.Clock;
import java.time.ZoneOffset;

import org.joda.time.LocalDate;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** A trip added while the app is open sets the refresh alarm; when it fires, the tracked flights that may still change are brought up to date from the flight-data server. */
@RunWith(RobolectricTestRunner.class)
public class RefreshAlarmTest {
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();
	@ClassRule
	public static final Fixtures.Server flightData = Fixtures.flightDataServer();

	@Test
	public void alarmRefreshesTrackedFlights() throws Exception {
		// Background tasks run inline so the update's work is done by the time the asserts read
		// the app's trips.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(TripListActivity.class).setup();
		// A flight that landed two days ago, and one that leaves tomorrow, fetched today.
		Trip landed = Fixtures.trip(-2);
		// Status L marks this flight as landed; the null aircraft code checked at the end shows
		// the refresh left it untouched.
		landed.getFlights().get(0).statusCode = "L";
		app.addTrip(landed);
		Trip trip = Fixtures.storeTrip("airline=DL&flightnum=1&departuredate=" + LocalDate.now().plusDays(1).toString("yyyyMMdd"));

		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// The next scheduled alarm is the earliest one pending, and its saved intent must target
		// the updater service.
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		Intent update = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(FlightUpdaterService.class.getName(), update.getComponent().getClassName());
		// The fixed instant is the new flight's departure plus one hour, converted from Joda to
		// java.time, so the final asserts expect it to be airborne.
		FlightDataServer.clock = Clock.fixed(trip.getFlights().get(0).getOrigin().getDateTime().plusHours(1).toDate().toInstant(), ZoneOffset.UTC);
		try {
			Robolectric.buildService(FlightUpdaterService.class, update).create().startCommand(0, 1);
			// The app sync is run right after the service start, still inside the try, so the
			// refreshed data reaches the app before the server clock is reset.
			Fixtures.runSync(app);
		}
		finally {
			FlightDataServer.clock = Clock.systemUTC();
		}

		assertNull(app.getTripById(landed.getTripId()).getFlights().get(0).aircraftCode);
		Flight flight = app.getTripById(trip.getTripId()).getFlights().get(0);
		assertEquals("A", flight.statusCode);
		assertNotNull(flight.statusText);
		assertTrue(flight.getTrackPoints().size() > 2);
	}
}
