/*
 * Stands in for the share-link server of flightlib.utils.ShareUtils: POST /share with the shared
 * flights ({"flights":[{airline, flightNum, origin, arrival, originDateTime, arrivalDateTime}]}) checks
 * and stores them and answers a short link; GET of the link answers the flights back. The same
 * flights always get the same link.
 * Start: java -cp "$CP" com.sollaza.stubs.share.ShareServer [port, default 3004]
 */
package com.sollaza.stubs.share;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollaza.stubs.OutsideServers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ShareServer {
	private final Map<String, String> shares = new ConcurrentHashMap<>();

	public static HttpServer start(int port) throws IOException {
		return OutsideServers.serve(port, new ShareServer()::handle);
	}

	/** The server address to give the app (system property flightlib.share.url). */
	public static String url(HttpServer server) {
		return OutsideServers.base(server);
	}

	public static void main(String[] args) throws IOException {
		String url = url(start(OutsideServers.port(args, 3004)));
		System.out.println("Share-link server at " + url + " (run the app with -Dflightlib.share.url=" + url + ")");
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		if (exchange.getRequestMethod().equals("POST") && path.equals("/share")) {
			String json = OutsideServers.body(exchange).trim();
			check(json);
			String host = exchange.getRequestHeaders().getFirst("Host");
			OutsideServers.reply(exchange, 200, "text/plain", "http://" + host + "/" + store(json));
		}
		else if (shares.containsKey(path.substring(1))) {
			OutsideServers.reply(exchange, 200, "application/json", shares.get(path.substring(1)));
		}
		else {
			OutsideServers.reply(exchange, 404, "text/plain", "No such share: " + path);
		}
	}

	private static void check(String json) {
		try {
			for (JsonElement element : new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("flights")) {
				JsonObject flight = element.getAsJsonObject();
				for (String field : new String[] { "airline", "flightNum", "origin", "arrival" }) {
					if (flight.get(field).getAsString().isEmpty()) {
						throw new IllegalArgumentException("A flight without " + field);
					}
				}
				LocalDateTime.parse(flight.get("originDateTime").getAsString());
				LocalDateTime.parse(flight.get("arrivalDateTime").getAsString());
			}
		}
		catch (RuntimeException e) {
			throw new IllegalArgumentException("Not a list of flights: " + e, e);
		}
	}

	/** The shortest head of the JSON's hash, from 7 characters, that no other share holds. */
	private synchronized String store(String json) {
		try {
			String hash = Base64.getUrlEncoder().withoutPadding()
					.encodeToString(MessageDigest.getInstance("SHA-256").digest(json.getBytes(StandardCharsets.UTF_8)));
			int length = 7;
			while (shares.containsKey(hash.substring(0, length)) && !shares.get(hash.substring(0, length)).equals(json)) {
				length++;
			}
			shares.put(hash.substring(0, length), json);
			return hash.substring(0, length);
		}
		catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
