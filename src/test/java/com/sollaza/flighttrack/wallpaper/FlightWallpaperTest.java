/*
 * Drives the live wallpaper end to end under Robolectric: it creates the wallpaper service and
 * picks airport mode and JFK in the settings screen. It then delivers the refresh alarm's intent
 * to FlightUpdaterService and checks that every plane the wallpaper holds departs from JFK.
 * AsyncTasks run inline, so each step's background work is done before the next step reads its
 * results.
 */
package com.sollaza.flighttrack.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.app.FlightUpdaterService;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The live wallpaper set to an airport draws that airport's departures, fetched by the background refresh. */
@RunWith(RobolectricTestRunner.class)
public class FlightWallpaperTest {
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();
	/**
	 * As a ClassRule, the flight data server is set up once before any test in the class and torn
	 * down after all of them.
	 */
	@ClassRule
	public static final Fixtures.Server flightData = Fixtures.flightDataServer();

	@Test
	public void airportWallpaperShowsItsDepartures() throws Exception {
		// Makes AsyncTasks run on the calling thread, so work started by the settings screen and
		// the service finishes inside the calls below instead of on a background executor.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		// create() runs onCreate; the finally block destroys the service, so it does not outlive
		// the test even when an assertion fails.
		ServiceController<FlightWallpaper> service = Robolectric.buildService(FlightWallpaper.class).create();
		try {
			FlightWallpaper wallpaper = service.get();
			assertNotNull(wallpaper.onCreateEngine());
			// Once an engine exists, the force background updates preference must read true; an
			// absent key reads false here and fails the test.
			assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(app.getString(R.string.force_bg_updates_key), false));

			// The settings: airport mode, then JFK from the airport picker.
			FlightWallpaperSettings settings = Robolectric.buildActivity(FlightWallpaperSettings.class).setup().get();
			((ListPreference) settings.findPreference(app.getString(R.string.pref_wallpaper_data_mode_key)))
					.setValue(app.getString(R.string.pref_wallpaper_data_mode_airport_value));
			// Clicks the row at position 2 with id 2 of the preference list, which is expected to
			// launch the airport picker for a result.
			settings.getListView().performItemClick(null, 2, 2);
			ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
			// Answers that launch as if JFK were picked, delivering RESULT_OK with the airport
			// code extra to the settings activity.
			shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRA_AIRPORT_CODE", "JFK"));
			// Runs the main looper's queued messages so whatever the result posted takes effect
			// before the alarm is read.
			shadowOf(Looper.getMainLooper()).idle();

			// The refresh alarm the wallpaper asked for goes off.
			AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
			// Takes the PendingIntent of the next scheduled alarm and recovers the intent saved in
			// it; with no alarm set, getNextScheduledAlarm gives null and this line throws.
			Intent update = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
			// Delivers that intent as if the alarm fired: startCommand(0, 1) calls onStartCommand
			// with no flags and start id 1.
			Robolectric.buildService(FlightUpdaterService.class, update).create().startCommand(0, 1);
			Fixtures.runSync(app);

			// The emptiness check keeps the loop below from passing with no planes at all.
			assertFalse(wallpaper.planes.isEmpty());
			for (FlightPath plane : wallpaper.planes) {
				assertEquals("JFK", plane.flight.getOrigin().airportCode);
			}
		}
		finally {
			service.destroy();
		}
	}
}
