package com.sollaza.flighttrack.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.sollaza.flightlib.data.WeatherConditionBuilder;
import com.sollaza.flightlib.data.WeatherForecast;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.data.db.WundergroundParser;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.stubs.OutsideServers;
import com.sollaza.stubs.terminalmaps.TerminalMapServer;
import com.sollaza.stubs.weather.WeatherServer;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The weather forecast and the terminal maps, fetched as the app's requests ask and read by its parsers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServersRemoteTest {
	@ClassRule
	public static final Fixtures.Server weather = new Fixtures.Server(WeatherServer::start, "weather.url",
			server -> OutsideServers.base(server) + WeatherServer.FORECAST);
	@ClassRule
	public static final Fixtures.Server maps = Fixtures.terminalMapServer();

	@Before
	public void loadAirports() throws Exception {
		AirportDatabase.init(RuntimeEnvironment.getApplication());
	}

	private static byte[] fetch(Request<?> request) throws Exception {
		return new BasicNetwork(new HurlStack()).performRequest(request).data;
	}

	@Test
	public void forecastOfAnAirportHasTheCurrentConditionsAndSixDays() throws Exception {
		WeatherForecast forecast = new WundergroundParser().parse(new ByteArrayInputStream(
				fetch(WeatherForecastRequestFactory.newForecastRequest(AirportDatabase.getAirport("JFK"), null, null))));

		int now = forecast.getCurrentConditions().getTemperatureFahrenheit();
		WeatherConditionBuilder today = forecast.getDailyForecast(0);
		assertTrue(today.getLowFahrenheit() <= now && now <= today.getHighFahrenheit());
		assertNotNull(forecast.getCurrentConditions().getCondition());
		for (int day = 0; day < 6; day++) {
			assertNotNull(forecast.getDailyForecast(day).getCondition());
			assertTrue(forecast.getDailyForecast(day).getHighFahrenheit() > forecast.getDailyForecast(day).getLowFahrenheit());
		}
		assertNull(forecast.getDailyForecast(6));
	}

	@Test
	public void terminalMapNamedByTheAirportDatabaseIsDrawn() throws Exception {
		String map = Uri.parse(AirportDatabase.getAirport("SFO").terminalMaps.get(0).url).getLastPathSegment();
		byte[] svg = fetch(SvgRequestFactory.newSvgRequest(TerminalMapServer.url(maps.server) + map, null, null));

		assertEquals(800, new SvgResponseParser().parse(new ByteArrayInputStream(svg)).getPicture().getWidth());
	}
}
