/*
 * Stands in for the weather service: the XML forecast that WeatherForecastRequestFactory asks for
 * ("query=lat,lon") and WundergroundParser reads, and the radar image that WeatherRadarOverlay
 * downloads. A forecast follows from a climate of latitude and season plus a weather pattern seeded
 * by place and date; the radar draws storm cells seeded by region and day that drift east with the
 * clock, over the bounds and size asked for, 0xff010101 where there is no echo.
 * Start: java -cp "$CP" com.sollaza.stubs.weather.WeatherServer [port, default 3001]
 */
package com.sollaza.stubs.weather;

import com.sollaza.stubs.OutsideServers;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class WeatherServer {
	public static final String FORECAST = "/cgi-bin/findweather/getForecast";
	public static final String RADAR = "/cgi-bin/radar/WUNIDS_composite";
	private static final int[] RADAR_LEVELS = { 15, 25, 35, 40, 45, 50, 55, 60 };
	private static final int[] RADAR_COLORS = { 0x010101, 0x04e904, 0x019c01, 0xfdf802, 0xe5bc00, 0xfd9500, 0xfd0000,
			0xbc0000, 0xf800fd };

	public static HttpServer start(int port) throws IOException {
		return OutsideServers.serve(port, exchange -> {
			String path = exchange.getRequestURI().getPath();
			Map<String, String> query = OutsideServers.query(exchange);
			if (path.equals(FORECAST)) {
				String[] at = String.valueOf(query.get("query")).split(",");
				if (at.length != 2) {
					throw new IllegalArgumentException("query must be latitude,longitude");
				}
				String xml = forecast(Double.parseDouble(at[0]), Double.parseDouble(at[1]), Instant.now());
				OutsideServers.reply(exchange, 200, "text/xml", xml);
			}
			else if (path.equals(RADAR)) {
				OutsideServers.reply(exchange, radar(query, Instant.now()));
			}
			else {
				OutsideServers.reply(exchange, 404, "text/plain", "No such page: " + path);
			}
		});
	}

	public static void main(String[] args) throws IOException {
		String base = OutsideServers.base(start(OutsideServers.port(args, 3001)));
		System.out.println("Weather server at " + base + " (run the app with -Dweather.url=" + base + FORECAST
				+ " -Dradar.url=" + base + RADAR + ")");
	}

	/** A number in [0, 1) fixed by the half-degree square of the place, the day and a salt. */
	static double noise(double lat, double lon, long day, int salt) {
		long h = ((long) Math.floor(lat * 2) * 1000 + (long) Math.floor(lon * 2)) * 31 + day * 0x9E3779B97F4A7C15L + salt;
		h = (h ^ (h >>> 33)) * 0xFF51AFD7ED558CCDL;
		h = (h ^ (h >>> 33)) * 0xC4CEB9FE1A85EC53L;
		return ((h ^ (h >>> 33)) >>> 11) / (double) (1L << 53);
	}

	/** noise averaged with the days either side, so the weather changes gradually. */
	static double smooth(double lat, double lon, long day, int salt) {
		return (noise(lat, lon, day - 1, salt) + 2 * noise(lat, lon, day, salt) + noise(lat, lon, day + 1, salt)) / 4;
	}

	/** {high, low} in Fahrenheit and the condition text of one day at one place. */
	static Object[] day(double lat, double lon, LocalDate date) {
		long d = date.toEpochDay();
		double season = Math.cos(2 * Math.PI * (date.getDayOfYear() - 200) / 365.25) * Math.signum(lat);
		double mean = 81 - 0.012 * lat * lat + 0.55 * Math.abs(lat) * season + 14 * (smooth(lat, lon, d, 1) - 0.5);
		double wet = smooth(lat, lon, d, 2);
		double range = 22 - 12 * wet;
		int high = (int) Math.round(mean + range / 2), low = (int) Math.round(mean - range / 2);
		String condition;
		if (wet < 0.38) {
			condition = "Clear";
		}
		else if (wet < 0.5) {
			condition = "Partly Cloudy";
		}
		else if (wet < 0.58) {
			condition = "Mostly Cloudy";
		}
		else if (wet < 0.62) {
			condition = noise(lat, lon, d, 3) < 0.3 ? "Fog" : "Overcast";
		}
		else if (high <= 34) {
			condition = "Snow";
		}
		else if (low <= 32) {
			condition = "Ice Pellets";
		}
		else if (high >= 78 && wet > 0.68) {
			condition = "Thunderstorms";
		}
		else {
			condition = wet > 0.7 ? "Rain" : "Chance of Rain";
		}
		return new Object[] { high, low, condition };
	}

	static String forecast(double lat, double lon, Instant now) {
		if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
			throw new IllegalArgumentException("No such place: " + lat + "," + lon);
		}
		// The local time is taken as UTC plus the longitude divided by 15 and rounded to whole
		// hours (longitude -74 gives -05:00), so daylight saving and real zone borders are
		// ignored, unlike the real service, whose observation times follow the station's own time
		// zone.
		OffsetDateTime local = now.atOffset(ZoneOffset.ofHours((int) Math.round(lon / 15)));
		Object[] today = day(lat, lon, local.toLocalDate());
		int high = (Integer) today[0], low = (Integer) today[1];
		double hour = local.getHour() + local.getMinute() / 60.0;
		int current = (int) Math.round((high + low) / 2.0 + (high - low) / 2.0 * Math.cos(2 * Math.PI * (hour - 15) / 24));
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<location>\n")
				.append("<latitude>").append(lat).append("</latitude><longitude>").append(lon).append("</longitude>\n")
				.append("<current_conditions><observation_time>").append(local.withNano(0)).append("</observation_time>")
				.append(temperature("temperature", current)).append("<conditions_full>")
				.append(((String) today[2]).replace("Chance of ", "")).append("</conditions_full></current_conditions>\n")
				.append("<simpleforecast>\n");
		for (int period = 1; period <= 6; period++) {
			LocalDate date = local.toLocalDate().plusDays(period - 1);
			Object[] day = day(lat, lon, date);
			xml.append("<forecastday><period>").append(period).append("</period><date>").append(date)
					.append("</date><condition>").append(day[2]).append("</condition>")
					.append(temperature("max_temp", (Integer) day[0])).append(temperature("min_temp", (Integer) day[1]))
					.append("</forecastday>\n");
		}
		return xml.append("</simpleforecast>\n</location>\n").toString();
	}

	private static String temperature(String tag, int fahrenheit) {
		return "<" + tag + "><fahrenheit>" + fahrenheit + "</fahrenheit><celsius>" + Math.round((fahrenheit - 32) * 5 / 9.0)
				+ "</celsius></" + tag + ">";
	}

	private static double number(Map<String, String> query, String name) {
		String value = query.get(name);
		if (value == null) {
			throw new IllegalArgumentException(name + " is required");
		}
		return Double.parseDouble(value);
	}

	/** Storm cells {lat, lon, radius in degrees, peak dBZ} of the day, moved east 0.5 degrees an hour. */
	static List<double[]> cells(double minLat, double maxLat, double minLon, double maxLon, Instant now) {
		long day = Math.floorDiv(now.getEpochSecond(), 86400);
		double drift = (now.getEpochSecond() - day * 86400) / 7200.0;
		List<double[]> cells = new ArrayList<>();
		for (int i = (int) Math.floor(minLat / 3) - 1; i <= Math.floor(maxLat / 3); i++) {
			for (int j = (int) Math.floor((minLon - drift) / 3) - 1; j <= Math.floor(maxLon / 3); j++) {
				double lat = i * 3, lon = j * 3;
				if (noise(lat, lon, day, 10) < 0.3) {
					cells.add(new double[] { lat + 3 * noise(lat, lon, day, 11), lon + 3 * noise(lat, lon, day, 12) + drift,
							0.3 + 1.2 * noise(lat, lon, day, 13), 20 + 45 * noise(lat, lon, day, 14) });
				}
			}
		}
		return cells;
	}

	static BufferedImage radar(Map<String, String> query, Instant now) {
		double minLat = number(query, "minlat"), maxLat = number(query, "maxlat");
		double minLon = number(query, "minlon"), maxLon = number(query, "maxlon");
		int width = (int) number(query, "width"), height = (int) number(query, "height");
		if (!(minLat < maxLat && minLon < maxLon && minLat >= -85 && maxLat <= 85) || width < 1 || height < 1
				|| width > 4096 || height > 4096) {
			throw new IllegalArgumentException("Bad bounds or size");
		}
		boolean mercator = "1".equals(query.get("reproj.automerc"));
		double top = mercator ? mercator(maxLat) : maxLat, bottom = mercator ? mercator(minLat) : minLat;
		List<double[]> cells = cells(minLat - 2, maxLat + 2, minLon - 2, maxLon + 2, now);
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < height; y++) {
			double v = top + (bottom - top) * (y + 0.5) / height;
			double lat = mercator ? Math.toDegrees(Math.atan(Math.sinh(v))) : v, shrink = Math.cos(Math.toRadians(lat));
			List<double[]> row = new ArrayList<>();
			for (double[] cell : cells) {
				if (Math.abs(lat - cell[0]) < cell[2]) {
					row.add(cell);
				}
			}
			for (int x = 0; x < width; x++) {
				double lon = minLon + (maxLon - minLon) * (x + 0.5) / width, dbz = 0;
				for (double[] cell : row) {
					double dx = (lon - cell[1]) * shrink, dy = lat - cell[0];
					dbz = Math.max(dbz, cell[3] * (1 - (dx * dx + dy * dy) / (cell[2] * cell[2])));
				}
				int level = 0;
				while (level < RADAR_LEVELS.length && dbz >= RADAR_LEVELS[level]) {
					level++;
				}
				image.setRGB(x, y, RADAR_COLORS[level]);
			}
		}
		return image;
	}

	private static double mercator(double lat) {
		return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
	}
}
