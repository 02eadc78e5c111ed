/*
 * Stands in for the account and trip service that com.ixrezo.android (LoginRequest) and the TripDeck
 * client call. Sign-in is plain: an e-mail seen for the first time is signed up with the password
 * given; after that the password must match. Each account's forwarding e-mails and trips are kept in
 * memory and returned as they were put in (POST .../currentuser/trips stores a trip).
 * The first path segment (the point of sale) is ignored. Sessions are the MC1 cookie.
 * Start: java -cp "$CP" com.sollaza.stubs.account.AccountServer [port, default 3000]
 */
package com.sollaza.stubs.account;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollaza.stubs.OutsideServers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AccountServer {
	private static final String USER = "universal/users/currentuser";

	private static final class Account {
		long tuid;
		String email, password, firstName = "", lastName = "";
		final Map<String, String> emails = new LinkedHashMap<>();
		final Map<String, JsonObject> trips = new LinkedHashMap<>();
	}

	private static final class Reply {
		final int status;
		final JsonObject body;
		String cookie;

		Reply(int status, JsonObject body) {
			this.status = status;
			this.body = body;
		}
	}

	private final Map<String, Account> accounts = new HashMap<>();
	private final Map<String, Account> sessions = new HashMap<>();
	private final HttpServer server;
	private long nextId = 1;

	public AccountServer(int port) throws IOException {
		server = OutsideServers.serve(port, this::handle);
	}

	public static void main(String[] args) throws IOException {
		AccountServer server = new AccountServer(OutsideServers.port(args, 3000));
		System.out.println("Account service stand-in on http://localhost:" + server.getPort() + "/");
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String[] segments = exchange.getRequestURI().getRawPath().split("/");
		List<String> path = new ArrayList<>();
		for (int i = 2; i < segments.length; i++) {
			path.add(URLDecoder.decode(segments[i], "UTF-8"));
		}
		String body = OutsideServers.body(exchange);
		Map<String, String> params = OutsideServers.query(exchange);
		if (!body.startsWith("{")) {
			params.putAll(OutsideServers.form(body));
		}
		Reply reply;
		synchronized (this) {
			Account account = sessions.get(cookie(exchange.getRequestHeaders().getFirst("Cookie")));
			reply = route(exchange.getRequestMethod(), String.join("/", path), path, params, body, account);
		}
		if (reply.cookie != null) {
			exchange.getResponseHeaders().add("Set-Cookie", "MC1=" + reply.cookie + "; Path=/");
		}
		OutsideServers.reply(exchange, reply.status, "application/json", reply.body.toString());
	}

	private Reply route(String method, String route, List<String> path, Map<String, String> params, String body,
			Account account) {
		boolean post = "POST".equals(method);
		if (post && route.equals("user/signin")) {
			return signIn(params.get("email"), params.get("password"));
		}
		if (post && route.equals("user/create")) {
			return createUser(params);
		}
		if (post && route.equals("user/profile")) {
			return account == null ? errors(401, "INVALID_SESSION", null) : new Reply(200, user(account));
		}
		if (!route.startsWith(USER)) {
			return failure(404, "no such endpoint");
		}
		if (account == null) {
			return failure(401, "not signed in");
		}
		List<String> rest = path.subList(3, path.size());
		String first = rest.isEmpty() ? "" : rest.get(0);
		if (rest.isEmpty() && !post) {
			return success(userData(account));
		}
		if (post && first.equals("requestAddEmail") && params.containsKey("emailAddress")) {
			account.emails.putIfAbsent(params.get("emailAddress"), "pending");
			return success(null);
		}
		if (post && first.equals("emails") && rest.size() == 3 && rest.get(2).equals("delete")) {
			return account.emails.remove(rest.get(1)) != null ? success(null) : failure(410, "no such email");
		}
		if (first.equals("trips")) {
			return trips(account, post, rest, body);
		}
		return failure(404, "no such endpoint");
	}

	private Reply signIn(String email, String password) {
		Reply invalid = invalidInput(new String[] { "email", email, "password", password });
		if (invalid != null) {
			return invalid;
		}
		Account account = accounts.get(email);
		if (account == null) {
			account = newAccount(email, password);
		}
		else if (!account.password.equals(password)) {
			return errors(401, "INVALID_USERNAME_PASSWORD", null);
		}
		String session = UUID.randomUUID().toString();
		sessions.put(session, account);
		Reply reply = new Reply(200, user(account));
		reply.cookie = session;
		return reply;
	}

	private Reply createUser(Map<String, String> params) {
		String email = params.get("email");
		Reply invalid = invalidInput(new String[] { "email", email, "password", params.get("password"),
				"firstName", params.get("firstName"), "lastName", params.get("lastName") });
		if (invalid != null) {
			return invalid;
		}
		if (accounts.containsKey(email)) {
			return errors(409, "USER_SERVICE_DUPLICATE_EMAIL", null);
		}
		Account account = newAccount(email, params.get("password"));
		account.firstName = params.get("firstName");
		account.lastName = params.get("lastName");
		return new Reply(200, user(account));
	}

	private Account newAccount(String email, String password) {
		Account account = new Account();
		account.tuid = nextId++;
		account.email = email;
		account.password = password;
		account.emails.put(email, "verified");
		accounts.put(email, account);
		return account;
	}

	private Reply trips(Account account, boolean post, List<String> rest, String body) {
		if (rest.size() == 1) {
			if (!post) {
				JsonArray all = new JsonArray();
				account.trips.values().forEach(all::add);
				return success(all);
			}
			JsonObject trip = parse(body);
			JsonObject detail = trip == null ? null : trip.getAsJsonObject("detail");
			if (detail == null) {
				return failure(400, "a trip needs a detail");
			}
			if (!detail.has("tripId")) {
				detail.addProperty("tripId", "trip-" + nextId++);
			}
			if (!detail.has("version")) {
				detail.addProperty("version", 1);
			}
			account.trips.put(detail.get("tripId").getAsString(), trip);
			return success(trip);
		}
		JsonObject trip = account.trips.get(rest.get(1));
		String action = rest.size() == 3 ? rest.get(2) : "";
		if (trip == null) {
			return failure(410, "no such trip");
		}
		if (action.equals("delete") && post) {
			account.trips.remove(rest.get(1));
			return success(null);
		}
		if (!action.equals("details")) {
			return failure(404, "no such endpoint");
		}
		JsonObject detail = trip.getAsJsonObject("detail");
		if (!post) {
			return success(detail);
		}
		JsonObject update = parse(body);
		if (update == null || !update.has("version") || update.get("version").getAsInt() != detail.get("version").getAsInt()) {
			return failure(409, "version mismatch");
		}
		update.addProperty("tripId", rest.get(1));
		update.addProperty("version", detail.get("version").getAsInt() + 1);
		trip.add("detail", update);
		return success(null);
	}

	private static JsonObject user(Account account) {
		JsonObject user = new JsonObject();
		user.addProperty("tuid", account.tuid);
		user.addProperty("email", account.email);
		user.addProperty("firstName", account.firstName);
		user.addProperty("middleName", "");
		user.addProperty("lastName", account.lastName);
		return user;
	}

	private static JsonObject userData(Account account) {
		JsonObject data = new JsonObject();
		data.addProperty("tpid", 1);
		data.addProperty("userId", account.tuid);
		data.addProperty("tuid", account.tuid);
		data.addProperty("optedIn", true);
		JsonArray emails = new JsonArray();
		account.emails.forEach((address, status) -> {
			JsonObject email = new JsonObject();
			email.addProperty("emailAddress", address);
			email.addProperty("status", status);
			emails.add(email);
		});
		data.add("emails", emails);
		return data;
	}

	/** One INVALID_INPUT error per empty field; fields alternate name and value. */
	private static Reply invalidInput(String[] fields) {
		JsonArray list = new JsonArray();
		for (int i = 0; i < fields.length; i += 2) {
			if (fields[i + 1] == null || fields[i + 1].isEmpty()) {
				list.add(error("INVALID_INPUT", fields[i]));
			}
		}
		return list.size() == 0 ? null : errorList(400, list);
	}

	private static Reply errors(int status, String code, String field) {
		JsonArray list = new JsonArray();
		list.add(error(code, field));
		return errorList(status, list);
	}

	private static Reply errorList(int status, JsonArray list) {
		JsonObject body = new JsonObject();
		body.add("errors", list);
		return new Reply(status, body);
	}

	private static JsonObject error(String code, String field) {
		JsonObject error = new JsonObject();
		error.addProperty("code", code);
		if (field != null) {
			JsonObject extras = new JsonObject();
			extras.addProperty("field", field);
			error.add("extras", extras);
		}
		return error;
	}

	private static Reply success(JsonElement data) {
		JsonObject body = new JsonObject();
		body.addProperty("code", "success");
		if (data != null) {
			body.add("data", data);
		}
		return new Reply(200, body);
	}

	private static Reply failure(int status, String message) {
		JsonObject body = new JsonObject();
		body.addProperty("code", "error");
		JsonArray messages = new JsonArray();
		messages.add(new com.google.gson.JsonPrimitive(message));
		body.add("messages", messages);
		return new Reply(status, body);
	}

	private static JsonObject parse(String body) {
		try {
			JsonElement json = new JsonParser().parse(body);
			return json.isJsonObject() ? json.getAsJsonObject() : null;
		}
		catch (RuntimeException e) {
			return null;
		}
	}

	private static String cookie(String header) {
		for (String part : header == null ? new String[0] : header.split(";")) {
			if (part.trim().startsWith("MC1=")) {
				return part.trim().substring(4);
			}
		}
		return null;
	}
}
