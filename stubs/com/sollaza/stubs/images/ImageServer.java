/*
 * Stands in for the destination image API of ExpediaImageUrl: GET /api/mobile/image?imageType=
 * &imageCode=&imageWidth=&imageHeight= answers {"cacheKey", "imageUrl"} as ExpediaImageParser and
 * ScaledImageRequest read it, or {"errors":[...]}; the imageUrl serves a PNG of that size drawn for the
 * code: a sky, a sun and hills whose colours and shapes follow from the type and code.
 * It also stands in for Google's Static Maps renderer of GoogleServices.getStaticMapUrl: GET /maps/api/staticmap
 * ?size=<width>x<height> answers a plain PNG of that size, one land colour.
 * Start: java -cp "$CP" com.sollaza.stubs.images.ImageServer [port, default 3005]
 */
package com.sollaza.stubs.images;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sollaza.stubs.OutsideServers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ImageServer {
	private static final String API = "/api/mobile/image";
	private static final String STATIC_MAP = "/maps/api/staticmap";
	private static final Pattern IMAGE = Pattern.compile("/images/(\\w+)/([\\w-]{1,32})/(\\d{1,4})x(\\d{1,4})\\.png");

	public static HttpServer start(int port) throws IOException {
		return OutsideServers.serve(port, ImageServer::handle);
	}

	/** The static-map address to give the app (system property staticmap.url). */
	public static String staticMapUrl(HttpServer server) {
		return OutsideServers.base(server) + STATIC_MAP;
	}

	/** The API address to give the app (system property images.url). */
	public static String url(HttpServer server) {
		return OutsideServers.base(server) + API;
	}

	public static void main(String[] args) throws IOException {
		String url = url(start(OutsideServers.port(args, 3005)));
		System.out.println("Destination image server at " + url + " (run the app with -Dimages.url=" + url + ")");
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Matcher m = IMAGE.matcher(path);
		if (path.equals(API)) {
			Map<String, String> query = OutsideServers.query(exchange);
			String type = query.get("imageType"), code = query.get("imageCode");
			String size = query.get("imageWidth") + "x" + query.get("imageHeight");
			String key = type + "/" + code + "/" + size;
			String problem = type == null || code == null ? "imageType and imageCode are required"
					: !code.matches("[\\w-]{1,32}") ? "bad imageCode " + code : check(type, size);
			JsonObject answer = new JsonObject();
			if (problem == null) {
				answer.addProperty("cacheKey", key);
				answer.addProperty("imageUrl", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/" + key + ".png");
			}
			else {
				JsonObject error = new JsonObject();
				error.addProperty("message", problem);
				answer.add("errors", new JsonArray());
				answer.getAsJsonArray("errors").add(error);
			}
			OutsideServers.reply(exchange, answer.has("errors") ? 400 : 200, "application/json", answer.toString());
		}
		else if (path.equals(STATIC_MAP)) {
			String size = String.valueOf(OutsideServers.query(exchange).get("size"));
			if (!size.matches("\\d{1,4}x\\d{1,4}")) {
				throw new IllegalArgumentException("size must be <width>x<height>, not " + size);
			}
			BufferedImage map = new BufferedImage(Integer.parseInt(size.split("x")[0]), Integer.parseInt(size.split("x")[1]),
					BufferedImage.TYPE_INT_RGB);
			Graphics2D g = map.createGraphics();
			g.setColor(new Color(96, 128, 80));
			g.fillRect(0, 0, map.getWidth(), map.getHeight());
			g.dispose();
			OutsideServers.reply(exchange, map);
		}
		else if (m.matches() && check(m.group(1), m.group(3) + "x" + m.group(4)) == null) {
			OutsideServers.reply(exchange, picture(m.group(1) + "/" + m.group(2), Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4))));
		}
		else {
			OutsideServers.reply(exchange, 404, "text/plain", "No such image: " + path);
		}
	}

	/** Null when the type is known and the size within 1 to 2048 pixels each way, else what is wrong. */
	private static String check(String type, String size) {
		if (!Arrays.asList("DESTINATION", "CAR", "ACTIVITY").contains(type)) {
			return "unknown imageType " + type;
		}
		String[] sides = size.split("x");
		for (String side : sides) {
			if (!side.matches("\\d{1,4}") || Integer.parseInt(side) < 1 || Integer.parseInt(side) > 2048) {
				return "image sides must be 1 to 2048 pixels, not " + size;
			}
		}
		return null;
	}

	static BufferedImage picture(String name, int width, int height) {
		Random random = new Random(name.hashCode());
		float hue = random.nextFloat();
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(hue, 0.6f, 0.55f), 0, height,
				Color.getHSBColor(hue + 0.08f, 0.3f, 0.95f)));
		g.fillRect(0, 0, width, height);
		int sun = Math.max(1, Math.min(width, height) / 5);
		g.setColor(new Color(255, 236, 190));
		g.fillOval((int) (random.nextFloat() * (width - sun)), height / 6, sun, sun);
		for (int layer = 0; layer < 3; layer++) {
			Path2D.Double hills = new Path2D.Double();
			hills.moveTo(0, height);
			for (int i = 0; i <= 8; i++) {
				hills.lineTo(width * i / 8.0, height * (0.5 + 0.15 * layer - 0.25 * random.nextDouble()));
			}
			hills.lineTo(width, height);
			hills.closePath();
			g.setColor(Color.getHSBColor(hue + 0.3f, 0.45f, 0.55f - 0.15f * layer));
			g.fill(hills);
		}
		g.dispose();
		return image;
	}
}
