package com.sollaza.flighttrack.app;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.stubs.OutsideServers;
import com.sollaza.stubs.images.ImageServer;
import com.sollaza.stubs.weather.WeatherServer;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.ClassRule;

/** The replacement servers the airport and trip screens reach. */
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

	/**
	 * Counting uses isInstance, so subclasses of the given type are counted too.
	 */
	static int count(List<Object> shapes, Class<?> type) {
		int n = 0;
		for (Object shape : shapes) {
			n += type.isInstance(shape) ? 1 : 0;
		}
		return n;
	}
}
