package com.sollaza.flighttrack;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import com.sollaza.android.json.JSONUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.data.db.FlightRepository;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.data.Database;
import com.sollaza.flighttrack.sync.SyncService;

import com.sollaza.stubs.flightdata.FlightDataServer;
import com.sollaza.stubs.terminalmaps.TerminalMapServer;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

/** What the tests share: stand-in servers the app is pointed at, trips, an empty trips database, a sync run as the system runs it, and waiting for background work. */
public final class Fixtures {

	/** As a class rule: a stand-in server on a free port for the test class, the app pointed at it through system properties set before it boots. */
	public static final class Server extends ExternalResource {
		public interface Start {
			HttpServer start(int port) throws IOException;
		}

		private final Start start;
		private final Map<String, Function<HttpServer, String>> urls = new LinkedHashMap<String, Function<HttpServer, String>>();
		public HttpServer server;

		public Server(Start start, String property, Function<HttpServer, String> url) {
			this.start = start;
			with(property, url);
		}

		/** One more property the server's address goes into. */
		public Server with(String property, Function<HttpServer, String> url) {
			urls.put(property, url);
			return this;
		}

		@Override
		protected void before() throws IOException {
			server = start.start(0);
			urls.forEach((property, url) -> System.setProperty(property, url.apply(server)));
		}

		@Override
		protected void after() {
			urls.keySet().forEach(System::clearProperty);
			server.stop(0);
		}
	}

	/** The flight-data stand-in, at flightdata.url. */
	public static Server flightDataServer() {
		return new Server(FlightDataServer::start, "flightdata.url", FlightDataServer::url);
	}

	/** The app's clock and the flight-data server's stopped at the given time, until freeClocks. */
	public static void stopClocks(String time) {
		Instant now = Instant.parse(time);
		FlightDataServer.clock = Clock.fixed(now, ZoneOffset.UTC);
		DateTimeUtils.setCurrentMillisFixed(now.toEpochMilli());
	}

	public static void freeClocks() {
		FlightDataServer.clock = Clock.systemUTC();
		DateTimeUtils.setCurrentMillisSystem();
	}

	/** The terminal-map stand-in, at flightlib.terminalmaps.url. */
	public static Server terminalMapServer() {
		return new Server(TerminalMapServer::start, "flightlib.terminalmaps.url", TerminalMapServer::url);
	}

	/** A device's content provider for a test to fill in: answers nothing and stores nothing. */
	public abstract static class DeviceProvider extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}

	/** Empties the trips database, which outlives each test's app. */
	public static void deleteTrips() {
		SQLiteDatabase db = Database.getWritable();
		for (String table : new String[] { "trips", "flights", "tripFlights" }) {
			db.delete(table, null, null);
		}
	}

	/** Every test using this rule starts and ends without trips. */
	public static TestRule emptyDatabase() {
		return new ExternalResource() {
			@Override
			protected void before() {
				deleteTrips();
			}

			@Override
			protected void after() {
				deleteTrips();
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

	/** Flights searched by number ("airline=AA&flightnum=100", today's unless a departuredate comes first) on the flight-data server, stored in a new trip through the app. */
	public static Trip storeTrip(String... searches) {
		Trip trip = new Trip();
		for (String search : searches) {
			Flight flight = FlightRepository.handleUri(Uri.parse("flight://search/bynumber?" + search + "&departuredate="
					+ LocalDate.now().toString("yyyyMMdd")), RuntimeEnvironment.getApplication()).toBlocking().single().get(0);
			TripSegment segment = new TripSegment();
			segment.setFlight(flight);
			trip.addSegment(segment);
		}
		FlightTrackApp.getInstance().addTrip(trip);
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

	/** Lets the main looper run, its clock a tenth of a second further each round, until done holds; for at most two thousand rounds. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
		}
		assertTrue(done.getAsBoolean());
	}
}
