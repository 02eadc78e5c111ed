package com.sollaza.flighttrack;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import com.sollaza.android.json.JSONUtils;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flighttrack.data.Database;
import com.sollaza.flighttrack.sync.SyncService;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBinder;

/** What the job tests of J18-J34 share: a trip the flight-data stand-in flies, an empty trips database, a sync run as the system runs it, and waiting for background work. */
public final class Jobs3Fixtures {

	/** The trips database outlives each test's app: every test using this rule starts and ends without trips. */
	public static TestRule emptyDatabase() {
		return new ExternalResource() {
			@Override
			protected void before() {
				SQLiteDatabase db = Database.getWritable();
				for (String table : new String[] { "trips", "flights", "tripFlights" }) {
					db.delete(table, null, null);
				}
			}

			@Override
			protected void after() {
				before();
			}
		};
	}

	/** A trip of AA 1, JFK 07:00 to LAX 10:30 local, the given number of days from today. */
	public static Trip trip(int days) {
		DateTime departure = new DateTime(DateTimeZone.forID("America/New_York")).plusDays(days).withTime(7, 0, 0, 0);
		DateTime arrival = departure.plusMinutes(390).withZone(DateTimeZone.forID("America/Los_Angeles"));
		Trip trip = new Trip();
		trip.addSegment(JSONUtils.parse("{\"flight\":{\"statusCode\":\"S\",\"type\":\"S\",\"flightNumber\":{\"airlineCode\":\"AA\","
				+ "\"number\":\"1\"},\"origin\":{\"type\":1,\"airportCode\":\"JFK\",\"times\":{\"2\":\"" + departure + "\"}},"
				+ "\"destination\":{\"type\":2,\"airportCode\":\"LAX\",\"times\":{\"2\":\"" + arrival + "\"}}}}", TripSegment.class));
		return trip;
	}

	/** The system binds the sync service and runs one sync through the adapter's binder, as it does after SyncControl.requestSync. */
	public static void runSync(Context app) throws Exception {
		// Each test has a new app, while the service keeps the adapter of the first one in a static field.
		Field adapter = SyncService.class.getDeclaredField("adapter");
		adapter.setAccessible(true);
		adapter.set(null, null);
		Intent intent = new Intent("android.content.SyncAdapter");
		IBinder binder = Robolectric.buildService(SyncService.class, intent).create().get().onBind(intent);
		CountDownLatch done = new CountDownLatch(1);
		ShadowBinder.setCallingUid(Process.SYSTEM_UID);
		ISyncAdapter.Stub.asInterface(binder).startSync(new ISyncContext.Stub() {
			@Override
			public void sendHeartbeat() {
			}

			@Override
			public void onFinished(SyncResult result) {
				done.countDown();
			}
		}, app.getString(R.string.content_authority), new Account("FlightTrack", app.getString(R.string.account_type)), new Bundle());
		ShadowBinder.reset();
		waitFor(() -> done.getCount() == 0);
	}

	/** Lets the main looper run until done holds, for at most ten seconds. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
