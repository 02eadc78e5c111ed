/*
 * Stands in for the push registration server that PushRegistrationServerManager (flightlib.push and
 * flighttrack.notifications) posts to through PushRegistrationSender, on the paths of the
 * app_push_registration_url_* and fln_post_notification_* strings. A RegisterForAlertsRequest is
 * checked and stored per app name, production or test, and device token; a request with no flights
 * removes the registration. The answer is {"status":"success","flights":n} or {"status":"error","message":...}.
 * GET on the same path with ?token=&name= answers the stored registration.
 * Start: java -cp "$CP" com.sollaza.stubs.push.PushServer [port, default 3002, which the strings name]
 */
package com.sollaza.stubs.push;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollaza.stubs.OutsideServers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PushServer {
	private static final List<String> PATHS = Arrays.asList("/register_for_push", "/v2/register_for_push",
			"/v2/notification_registration", "/v2/notification_update");
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	private final Map<String, JsonObject> registrations = new ConcurrentHashMap<>();

	public static HttpServer start(int port) throws IOException {
		return OutsideServers.serve(port, new PushServer()::handle);
	}

	public static void main(String[] args) throws IOException {
		System.out.println("Push registration server at " + OutsideServers.base(start(OutsideServers.port(args, 3002))));
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		boolean test = path.endsWith("_test");
		String endpoint = test ? path.substring(0, path.length() - 5) : path;
		if (!PATHS.contains(endpoint)) {
			OutsideServers.reply(exchange, 404, "application/json", failure("no such endpoint").toString());
			return;
		}
		JsonObject answer = new JsonObject();
		int code = 200;
		try {
			if (exchange.getRequestMethod().equals("GET")) {
				Map<String, String> query = OutsideServers.query(exchange);
				JsonObject stored = registrations.get(key(test, query.get("name"), query.get("token")));
				code = stored == null ? 404 : 200;
				answer.add("registration", stored);
			}
			else {
				answer.addProperty("flights", register(test, exchange.getRequestHeaders().getFirst("SollazaPushName"),
						new JsonParser().parse(OutsideServers.body(exchange)).getAsJsonObject()));
			}
			answer.addProperty("status", code == 200 ? "success" : "error");
		}
		catch (RuntimeException e) {
			code = 400;
			answer = failure(String.valueOf(e.getMessage()));
		}
		OutsideServers.reply(exchange, code, "application/json", answer.toString());
	}

	/** A v2 request names the app in courier.name, a v1 request in the header nameHeader. */
	private int register(boolean test, String nameHeader, JsonObject request) {
		check("RegisterForAlertsRequest".equals(string(request, "__type__")), "not a RegisterForAlertsRequest");
		JsonObject courier = request.getAsJsonObject("courier");
		check(courier != null && "Courier".equals(string(courier, "__type__")) && "gcm".equals(string(courier, "group")),
				"courier must be a gcm Courier");
		String name = courier.has("name") ? string(courier, "name") : nameHeader;
		String key = key(test, name, string(courier, "token"));
		JsonArray flights = request.has("flights") ? request.getAsJsonArray("flights") : new JsonArray();
		for (JsonElement element : flights) {
			JsonObject flight = element.getAsJsonObject();
			check("Flight".equals(string(flight, "__type__")), "flights must be Flight objects");
			for (String field : new String[] { "airline", "flight_no", "origin", "destination" }) {
				check(!string(flight, field).isEmpty(), "flight without " + field);
			}
			LocalDateTime.parse(string(flight, "departure_date"), DATE);
			LocalDateTime.parse(string(flight, "arrival_date"), DATE);
		}
		JsonObject user = request.getAsJsonObject("user");
		check(user == null || user.has("site_id") && user.has("tuid"), "user needs site_id and tuid");
		if (flights.size() == 0) {
			registrations.remove(key);
		}
		else {
			// Registrations live only in this in-memory map, are lost on restart and are only ever
			// read back by GET. No push message is sent to any device, unlike the registrations
			// kept by a real push server.
			registrations.put(key, request);
		}
		return flights.size();
	}

	private static String key(boolean test, String name, String token) {
		check(name != null && !name.isEmpty(), "no app name");
		check(token != null && !token.isEmpty(), "no device token");
		return (test ? "test/" : "production/") + name + "/" + token;
	}

	private static String string(JsonObject object, String name) {
		JsonElement value = object.get(name);
		return value == null || value.isJsonNull() ? "" : value.getAsString();
	}

	private static void check(boolean condition, String message) {
		if (!condition) {
			throw new IllegalArgumentException(message);
		}
	}

	private static JsonObject failure(String message) {
		JsonObject answer = new JsonObject();
		answer.addProperty("status", "error");
		answer.addProperty("message", message);
		return answer;
	}
}
