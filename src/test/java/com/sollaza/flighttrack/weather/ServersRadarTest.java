package com.sollaza.flighttrack.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.sollaza.flighttrack.Fixtures;
import com.sollaza.stubs.OutsideServers;
import com.sollaza.stubs.weather.WeatherServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The radar image as WeatherRadarDownloader loads it: the overlay's size, see-through where there is no echo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServersRadarTest {
	@ClassRule
	public static final Fixtures.Server server = new Fixtures.Server(WeatherServer::start, "radar.url",
			weather -> OutsideServers.base(weather) + WeatherServer.RADAR);

	@Test
	public void radarImageIsClearWhereThereIsNoEcho() throws Exception {
		String url = System.getProperty("radar.url")
				+ "?reproj.automerc=1&minlat=25.0&maxlat=50.0&minlon=-125.95&maxlon=-64.25&width=1260&height=900";
		Bitmap radar = (Bitmap) new WeatherRadarDownloader(null, url).doDownload();

		assertEquals(1260, radar.getWidth());
		assertEquals(900, radar.getHeight());
		int[] pixels = new int[1260 * 900];
		radar.getPixels(pixels, 0, 1260, 0, 0, 1260, 900);
		int clear = 0;
		for (int pixel : pixels) {
			clear += Color.alpha(pixel) == 0 ? 1 : 0;
		}
		assertTrue(clear > pixels.length / 2 && clear < pixels.length);
	}
}
