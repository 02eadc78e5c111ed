/*
 * Installs a calendar content provider that records inserted events, turns on calendar sync with 3
 * as the default calendar, and opens the trip editor on a trip of two flights. Events may be
 * inserted after setup returns, so the test waits until two exist and orders them by start time.
 * It then checks each event against its flight: calendar id, start, end, and a description
 * containing the share server's URL. The class rule runs a share server and points the share URL
 * property at it.
 */
package com.sollaza.flighttrack.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;

import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightListActivity;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.stubs.share.ShareServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With calendar sync on, each flight added to a new trip becomes an event in the chosen calendar, with its share link. */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventInserterTest {
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();
	@ClassRule
	public static final Fixtures.Server share = new Fixtures.Server(ShareServer::start, "flightlib.share.url", ShareServer::url);

	/** The device's calendar provider: keeps the events inserted and lists two calendars, 7 and 9. */
	public static final class Calendar extends Fixtures.DeviceProvider {
		/**
		 * Static so the provider instance created for the resolver and the test read the same
		 * list. Nothing in this class clears it.
		 */
		static final List<ContentValues> events = new ArrayList<ContentValues>();

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// Every query returns the same two calendars, 7 and 9, whatever the URI. Each row's
			// four values must line up with the caller's projection.
			MatrixCursor calendars = new MatrixCursor(projection);
			calendars.addRow(new Object[] { 7, "kim", "Home", 0 });
			calendars.addRow(new Object[] { 9, "kim", "Work", 0 });
			return calendars;
		}

		/** Installs it as the device's calendar provider. */
		public static void install(Context app) {
			ProviderInfo calendar = new ProviderInfo();
			calendar.authority = CalendarContract.AUTHORITY;
			calendar.packageName = "com.android.providers.calendar";
			calendar.name = Calendar.class.getName();
			// Registering this ProviderInfo under the calendar authority sends resolver calls for
			// calendar URIs to this class.
			shadowOf(app.getPackageManager()).addOrUpdateProvider(calendar);
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			// An insert to any other URI fails the test from inside the provider.
			assertEquals(Events.CONTENT_URI, uri);
			events.add(values);
			// Returns the event URI with an id equal to the new list size: 1 for the first insert,
			// 2 for the second.
			return ContentUris.withAppendedId(uri, events.size());
		}
	}

	@Test
	public void newFlightGoesIntoTheChosenCalendar() throws Exception {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		Calendar.install(app);
		// The default calendar 3 is not among the listed 7 and 9, yet the events must carry 3, so
		// the stored preference is used as given.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.preference_calendar_check_key), true)
				.putString(app.getString(R.string.preference_default_calendar_key), "3").commit();

		Trip trip = Fixtures.trip(3);
		// Adds trip 4's first segment so the trip holds two flights and therefore two events.
		trip.addSegment(Fixtures.trip(4).getSegments().get(0));
		// Unlike the editor tests that pass false twice, this opens the editor with both flags
		// true, the path on which the new flights are written to the calendar.
		Robolectric.buildActivity(FlightListActivity.class, FlightListActivity.createIntent(app, trip, true, true, null)).setup();
		Fixtures.waitFor(() -> Calendar.events.size() == 2);

		// Sorting by DTSTART pairs the events with the flights by index, whatever order they were
		// inserted in.
		Calendar.events.sort((a, b) -> a.getAsLong(Events.DTSTART).compareTo(b.getAsLong(Events.DTSTART)));
		for (int i = 0; i < 2; i++) {
			ContentValues event = Calendar.events.get(i);
			assertEquals("3", event.getAsString(Events.CALENDAR_ID));
			// DTSTART and DTEND are the departure and arrival instants in milliseconds.
			assertEquals(trip.getFlights().get(i).getOrigin().getDateTime().getMillis(), (long) event.getAsLong(Events.DTSTART));
			assertEquals(trip.getFlights().get(i).getDestination().getDateTime().getMillis(), (long) event.getAsLong(Events.DTEND));
			assertTrue(event.getAsString(Events.DESCRIPTION).contains(ShareServer.url(share.server)));
		}
	}
}
