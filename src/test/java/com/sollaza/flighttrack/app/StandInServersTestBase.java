package com.sollaza.flighttrack.app;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.data.db.FlightRepository;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.stubs.OutsideServers;
import com.sollaza.stubs.images.ImageServer;
import com.sollaza.stubs.weather.WeatherServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.joda.time.LocalDate;
import org.junit.ClassRule;
import org.robolectric.RuntimeEnvironment;

/** The replacement servers the airport and trip screens reach, and a trip stored as the app stores one. */
public abstract class StandInServersTestBase {
	@ClassRule
	public static final Fixtures.Server flights = Fixtures.flightDataServer();
	@ClassRule
	public static final Fixtures.Server weather = new Fixtures.Server(WeatherServer::start, "weather.url",
			server -> OutsideServers.base(server) + WeatherServer.FORECAST).with("radar.url", server -> OutsideServers.base(server) + WeatherServer.RADAR);
	@ClassRule
	public static final Fixtures.Server images = new Fixtures.Server(ImageServer::start, "images.url", ImageServer::url);
	@ClassRule
	public static final Fixtures.Server maps = Fixtures.terminalMapServer();

	/** Runs the main looper while background work finishes. */
	static void idle(double seconds) throws InterruptedException {
		for (int i = 0; i < seconds * 10; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
			Thread.sleep(20);
		}
	}

	/** Runs the main looper until the condition holds, for at most a hundred rounds. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		}
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** What the stand-in map was given. */
	@SuppressWarnings("unchecked")
	static List<Object> mapShapes(GoogleMap map) {
		try {
			Field shapes = GoogleMap.class.getDeclaredField("shapes");
			shapes.setAccessible(true);
			return (List<Object>) shapes.get(map);
		}
		catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static int count(List<Object> shapes, Class<?> type) {
		int n = 0;
		for (Object shape : shapes) {
			n += type.isInstance(shape) ? 1 : 0;
		}
		return n;
	}

	/** A flight searched by number on the server, stored in a new trip through the app. */
	static Trip storeTrip(String... searches) {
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
}
