/*
 * Starts the replacement servers for the weather forecast and radar, push registration, share links,
 * destination images and static maps, the mailing-list sign-up, terminal maps and the mock groups of the debug
 * server on their default ports (3001, 3002, 3004 to 3008),
 * and holds the HTTP plumbing they share.
 * Start: java -cp "$CP" com.sollaza.stubs.OutsideServers
 */
package com.sollaza.stubs;

import com.sollaza.stubs.images.ImageServer;
import com.sollaza.stubs.mailinglist.MailingListServer;
import com.sollaza.stubs.mock.MockGroupServer;
import com.sollaza.stubs.push.PushServer;
import com.sollaza.stubs.share.ShareServer;
import com.sollaza.stubs.terminalmaps.TerminalMapServer;
import com.sollaza.stubs.weather.WeatherServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class OutsideServers {
	public static void main(String[] args) throws IOException {
		String[] none = {};
		WeatherServer.main(none);
		PushServer.main(none);
		ShareServer.main(none);
		ImageServer.main(none);
		MailingListServer.main(none);
		TerminalMapServer.main(none);
		MockGroupServer.main(none);
	}

	/** A server on localhost; a handler's IllegalArgumentException answers 400 with its message. */
	public static HttpServer serve(int port, HttpHandler handler) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			try {
				handler.handle(exchange);
			}
			catch (IllegalArgumentException e) {
				reply(exchange, 400, "text/plain", String.valueOf(e.getMessage()));
			}
			catch (RuntimeException e) {
				reply(exchange, 500, "text/plain", e.toString());
			}
		});
		server.start();
		return server;
	}

	public static String base(HttpServer server) {
		return "http://localhost:" + server.getAddress().getPort();
	}

	public static int port(String[] args, int port) {
		return args.length > 0 ? Integer.parseInt(args[0]) : port;
	}

	public static Map<String, String> form(String raw) {
		Map<String, String> params = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			try {
				if (eq > 0) {
					params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
			catch (UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
		}
		return params;
	}

	public static Map<String, String> query(HttpExchange exchange) {
		return form(exchange.getRequestURI().getRawQuery());
	}

	public static String body(HttpExchange exchange) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream in = exchange.getRequestBody();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	public static void reply(HttpExchange exchange, int code, String type, String body) throws IOException {
		reply(exchange, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	public static void reply(HttpExchange exchange, BufferedImage image) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		reply(exchange, 200, "image/png", out.toByteArray());
	}

	public static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
