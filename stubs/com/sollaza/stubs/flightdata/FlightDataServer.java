/*
 * Stands in for the flight-data service (Flex API: flight status by flight, route, airport and ids,
 * flight track with its flight plan, airport delay index) that FlightRepository and
 * DelayIndexRequestFactory call. It computes every answer from the daily schedule in schedule.txt,
 * the requested date and the current time.
 * Start: java -cp "$CP" com.sollaza.stubs.flightdata.FlightDataServer [port, default 8081]
 */
package com.sollaza.stubs.flightdata;

import com.google.gson.Gson;
import com.sollaza.stubs.OutsideServers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FlightDataServer implements HttpHandler {
	static final class Airport {
		String code;
		double lat, lon;
		ZoneId zone;
	}

	static final class Route {
		int index;
		String carrier, number;
		Airport from, to;
		LocalTime departure;
		double miles;
		int minutes;
	}

	/** One route flown on one date: its times, delays and fate follow from its id and the clock. */
	final class Leg {
		final Route route;
		final int id;
		final long hash;
		final ZonedDateTime schedDep, schedArr;
		final int depDelay, arrDelay, taxiOut, taxiIn;
		final boolean cancelled;
		final Airport diverted;

		/**
		 * A leg's fate comes from a hash of its id rather than from what a flight actually does,
		 * as the real service reports it. The same route on the same date therefore always gets
		 * the same outcome: hash % 100 below 3 cancels it, and 3 or 4 diverts it to the airport
		 * nearest its destination.
		 */
		Leg(Route route, LocalDate date) {
			this.route = route;
			// The id is computed, not looked up: epoch day times 1000 plus route index, so day
			// 19000 and route 7 give 19000007. byId reverses this to rebuild the leg from the id
			// alone.
			id = (int) (date.toEpochDay() * 1000 + route.index);
			long h = id * 0x9E3779B97F4A7C15L;
			h = (h ^ (h >>> 31)) * 0xBF58476D1CE4E5B9L;
			hash = (h ^ (h >>> 29)) & Long.MAX_VALUE;
			schedDep = ZonedDateTime.of(date, route.departure, route.from.zone);
			schedArr = schedDep.plusMinutes(route.minutes).withZoneSameInstant(route.to.zone);
			int r = pick(0, 100);
			cancelled = r < 3;
			diverted = r >= 3 && r < 5 ? nearest(route.to, route.from) : null;
			depDelay = r < 60 ? 0 : r < 85 ? 5 + pick(1, 25) : r < 96 ? 30 + pick(1, 60) : 90 + pick(1, 120);
			arrDelay = depDelay + pick(2, 21) - 10;
			taxiOut = 10 + pick(3, 15);
			taxiIn = 5 + pick(4, 8);
		}

		int pick(int salt, int n) {
			return (int) ((hash >>> (salt * 7)) % n);
		}

		ZonedDateTime depGate() {
			return schedDep.plusMinutes(depDelay);
		}

		ZonedDateTime arrGate() {
			if (diverted != null) {
				return depGate().plusMinutes(taxiOut + taxiIn + blockMinutes(route.from, diverted))
						.withZoneSameInstant(diverted.zone);
			}
			return schedArr.plusMinutes(arrDelay);
		}

		/** Delays, gates and cancellations are known from six hours before departure. */
		boolean announced(Instant now) {
			return !now.isBefore(schedDep.toInstant().minus(Duration.ofHours(6)));
		}

		boolean departed(Instant now) {
			return !cancelled && !now.isBefore(depGate().toInstant());
		}

		boolean arrived(Instant now) {
			return departed(now) && !now.isBefore(arrGate().toInstant());
		}

		String status(Instant now) {
			if (cancelled && announced(now)) {
				return "C";
			}
			if (diverted != null && departed(now)) {
				return "D";
			}
			return arrived(now) ? "L" : departed(now) ? "A" : "S";
		}

		/** Share of the flight from takeoff to touchdown flown at now, 0 to 1. */
		double progress(Instant now) {
			long off = depGate().plusMinutes(taxiOut).toInstant().toEpochMilli();
			long on = arrGate().minusMinutes(taxiIn).toInstant().toEpochMilli();
			return Math.max(0, Math.min(1, (now.toEpochMilli() - off) / (double) (on - off)));
		}

		Airport landing() {
			return diverted != null ? diverted : route.to;
		}
	}

	static final Pattern FLIGHT = Pattern.compile("/flightstatus/rest/v2/json/flight/status/(\\w+)/(\\w+)/(dep|arr|departing|arriving)/(\\d+)/(\\d+)/(\\d+)");
	static final Pattern ROUTE = Pattern.compile("/flightstatus/rest/v2/json/route/status/(\\w+)/(\\w+)/(dep|arr|departing|arriving)/(\\d+)/(\\d+)/(\\d+)");
	static final Pattern AIRPORT = Pattern.compile("/flightstatus/rest/v2/json/airport/status/(\\w+)/(dep|arr)/(\\d+)/(\\d+)/(\\d+)/(\\d+)");
	static final Pattern EXTENDED = Pattern.compile("/flightstatus/rest/v2/json/flight/status/extended");
	static final Pattern TRACK = Pattern.compile("/flightstatus/rest/v2/json/flight/track/(\\d+)");
	static final Pattern DELAY = Pattern.compile("/delayindex/rest/v1/json/airports/([\\w,]+)/?");
	static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

	/** The time the answers are computed for (a test may fix it). */
	public static Clock clock = Clock.systemUTC();

	final Map<String, Airport> airports = new LinkedHashMap<>();
	final List<Route> routes = new ArrayList<>();

	FlightDataServer() throws IOException {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				FlightDataServer.class.getResourceAsStream("schedule.txt"), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null; ) {
				String[] f = line.trim().split("\\s+");
				if (f[0].equals("A")) {
					Airport a = new Airport();
					a.code = f[1];
					a.lat = Double.parseDouble(f[2]);
					a.lon = Double.parseDouble(f[3]);
					a.zone = ZoneId.of(f[4]);
					airports.put(a.code, a);
				}
				else if (f[0].equals("F")) {
					Route r = new Route();
					r.index = routes.size();
					r.carrier = f[1];
					r.number = f[2];
					r.from = airports.get(f[3]);
					r.to = airports.get(f[4]);
					r.departure = LocalTime.parse(f[5], DateTimeFormatter.ofPattern("HHmm"));
					r.miles = miles(r.from, r.to);
					r.minutes = blockMinutes(r.from, r.to);
					routes.add(r);
				}
			}
		}
	}

	/** Starts the server on a free loopback port (port 0) or the given one; returns it running. */
	public static HttpServer start(int port) throws IOException {
		return OutsideServers.serve(port, new FlightDataServer());
	}

	/** The base URL to give the app (system property flightdata.url). */
	public static String url(HttpServer server) {
		return OutsideServers.base(server) + "/flex";
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(OutsideServers.port(args, 8081));
		System.out.println("Flight-data server at " + url(server) + " (run the app with -Dflightdata.url=" + url(server) + ")");
	}

	static double miles(Airport a, Airport b) {
		double p1 = Math.toRadians(a.lat), p2 = Math.toRadians(b.lat);
		double dp = p2 - p1, dl = Math.toRadians(b.lon - a.lon);
		double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
		return 3958.8 * 2 * Math.asin(Math.sqrt(h));
	}

	/** Gate to gate at 500 mph plus half an hour, in whole five minutes. */
	static int blockMinutes(Airport a, Airport b) {
		return (int) Math.round((miles(a, b) / 500 * 60 + 30) / 5) * 5;
	}

	/** The point a fraction f of the way along the great circle from a to b, as {lat, lon}. */
	static double[] along(Airport a, Airport b, double f) {
		double p1 = Math.toRadians(a.lat), l1 = Math.toRadians(a.lon), p2 = Math.toRadians(b.lat), l2 = Math.toRadians(b.lon);
		double d = miles(a, b) / 3958.8;
		if (d == 0) {
			return new double[] { a.lat, a.lon };
		}
		double s1 = Math.sin((1 - f) * d) / Math.sin(d), s2 = Math.sin(f * d) / Math.sin(d);
		double x = s1 * Math.cos(p1) * Math.cos(l1) + s2 * Math.cos(p2) * Math.cos(l2);
		double y = s1 * Math.cos(p1) * Math.sin(l1) + s2 * Math.cos(p2) * Math.sin(l2);
		double z = s1 * Math.sin(p1) + s2 * Math.sin(p2);
		return new double[] { Math.toDegrees(Math.atan2(z, Math.hypot(x, y))), Math.toDegrees(Math.atan2(y, x)) };
	}

	Airport nearest(Airport to, Airport except) {
		Airport best = null;
		for (Airport a : airports.values()) {
			if (a != to && a != except && (best == null || miles(a, to) < miles(best, to))) {
				best = a;
			}
		}
		return best;
	}

	/** Legs of the routes that pass test, flown on the days around day (departure dates day-2 to day+1). */
	List<Leg> legs(LocalDate day, Predicate<Leg> test) {
		List<Leg> out = new ArrayList<>();
		for (LocalDate d = day.minusDays(2); !d.isAfter(day.plusDays(1)); d = d.plusDays(1)) {
			for (Route r : routes) {
				Leg leg = new Leg(r, d);
				if (test.test(leg)) {
					out.add(leg);
				}
			}
		}
		out.sort((a, b) -> a.schedDep.toInstant().compareTo(b.schedDep.toInstant()));
		return out;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().replaceFirst("^/flex/", "/");
		Map<String, String> query = OutsideServers.query(exchange);
		int code = 200;
		Object body;
		try {
			// Any non-empty appId and appKey pass this check, since their values are never
			// compared with anything, while the real flight-data service also refuses credentials
			// it does not know.
			if (isEmpty(query.get("appId")) || isEmpty(query.get("appKey"))) {
				code = 403;
				body = error(code, "AUTH_FAILURE", "appId and appKey are required");
			}
			else {
				body = answer(path, query, Instant.now(clock));
				if (body == null) {
					code = 404;
					body = error(code, "NOT_FOUND", "No such endpoint: " + path);
				}
			}
		}
		catch (IllegalArgumentException | java.time.DateTimeException e) {
			code = 400;
			body = error(code, "BAD_REQUEST", e.getMessage());
		}
		OutsideServers.reply(exchange, code, "application/json", new Gson().toJson(body));
	}

	Object answer(String path, Map<String, String> query, Instant now) {
		Matcher m;
		if ((m = FLIGHT.matcher(path)).matches()) {
			String carrier = m.group(1).toUpperCase(), number = m.group(2);
			boolean dep = m.group(3).startsWith("dep");
			LocalDate day = date(m, 4);
			return statuses(legs(day, l -> l.route.carrier.equals(carrier) && l.route.number.equals(number) && onDay(l, dep, day)), now);
		}
		if ((m = ROUTE.matcher(path)).matches()) {
			Airport from = airport(m.group(1)), to = airport(m.group(2));
			boolean dep = m.group(3).startsWith("dep");
			LocalDate day = date(m, 4);
			return statuses(legs(day, l -> l.route.from == from && l.route.to == to && onDay(l, dep, day)), now);
		}
		if ((m = AIRPORT.matcher(path)).matches()) {
			Airport ap = airport(m.group(1));
			boolean dep = m.group(2).equals("dep");
			ZoneId zone = "true".equals(query.get("utc")) ? ZoneOffset.UTC : ap.zone;
			Instant start = date(m, 3).atTime(Integer.parseInt(m.group(6)), 0).atZone(zone).toInstant();
			Instant end = start.plus(Duration.ofHours(query.containsKey("numHours") ? Integer.parseInt(query.get("numHours")) : 6));
			return statuses(legs(start.atZone(ap.zone).toLocalDate(), l -> {
				Instant t = (dep ? l.schedDep : l.schedArr).toInstant();
				return (dep ? l.route.from : l.route.to) == ap && !t.isBefore(start) && t.isBefore(end);
			}), now);
		}
		if (EXTENDED.matcher(path).matches()) {
			List<Object> list = new ArrayList<>();
			for (String id : query.getOrDefault("flightIds", "").split(",")) {
				Leg leg = byId(id);
				if (leg != null) {
					list.add(extended(leg, now));
				}
			}
			return map("flightStatusExtendeds", list);
		}
		if ((m = TRACK.matcher(path)).matches()) {
			Leg leg = byId(m.group(1));
			if (leg == null) {
				throw new IllegalArgumentException("No flight " + m.group(1));
			}
			return map("flightTrack", track(leg, now, "true".equals(query.get("includeFlightPlan"))));
		}
		if ((m = DELAY.matcher(path)).matches()) {
			List<Object> list = new ArrayList<>();
			for (String code : m.group(1).split(",")) {
				list.add(delayIndex(airport(code), now));
			}
			return map("delayIndexes", list);
		}
		return null;
	}

	static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	static boolean onDay(Leg l, boolean dep, LocalDate day) {
		return (dep ? l.schedDep : l.schedArr).toLocalDate().equals(day);
	}

	static LocalDate date(Matcher m, int group) {
		return LocalDate.of(Integer.parseInt(m.group(group)), Integer.parseInt(m.group(group + 1)), Integer.parseInt(m.group(group + 2)));
	}

	Airport airport(String code) {
		Airport a = airports.get(code.toUpperCase());
		if (a == null) {
			throw new IllegalArgumentException("Unknown airport " + code);
		}
		return a;
	}

	Leg byId(String id) {
		if (!id.matches("\\d{4,10}") || Long.parseLong(id) % 1000 >= routes.size()) {
			return null;
		}
		long n = Long.parseLong(id);
		return new Leg(routes.get((int) (n % 1000)), LocalDate.ofEpochDay(n / 1000));
	}

	Map<String, Object> statuses(List<Leg> legs, Instant now) {
		List<Object> list = new ArrayList<>();
		Map<String, Object> equipments = new LinkedHashMap<>();
		for (Leg leg : legs) {
			list.add(status(leg, now));
			String[] e = equipment(leg.route);
			equipments.put(e[0], map("iata", e[0], "name", e[1]));
		}
		return map("flightStatuses", list, "appendix", map("equipments", new ArrayList<>(equipments.values())));
	}

	/** The aircraft a route is flown with, by its length: IATA code and name. */
	static String[] equipment(Route r) {
		// The aircraft follows from route length alone, the same for every flight of a route,
		// instead of the equipment really flown that the real service reports.
		return r.miles < 1200 ? new String[] { "73H", "Boeing 737-800" } : r.miles < 3000 ? new String[] { "321", "Airbus A321" }
				: r.miles < 6000 ? new String[] { "789", "Boeing 787-9" } : new String[] { "77W", "Boeing 777-300ER" };
	}

	static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			if (kv[i + 1] != null) {
				m.put((String) kv[i], kv[i + 1]);
			}
		}
		return m;
	}

	static Map<String, Object> error(int code, String errorCode, String message) {
		return map("error", map("httpStatusCode", code, "errorCode", errorCode, "errorMessage", message));
	}

	static Map<String, Object> date(ZonedDateTime t) {
		return map("dateLocal", LOCAL.format(t), "dateUtc", LOCAL.format(t.withZoneSameInstant(ZoneOffset.UTC)) + "Z");
	}

	Map<String, Object> status(Leg leg, Instant now) {
		Route r = leg.route;
		boolean known = leg.announced(now), departed = leg.departed(now), arrived = leg.arrived(now);
		boolean live = known && !leg.cancelled;
		Map<String, Object> times = map(
				"publishedDeparture", date(leg.schedDep),
				"scheduledGateDeparture", date(leg.schedDep),
				"estimatedGateDeparture", live && !departed ? date(leg.depGate()) : null,
				"actualGateDeparture", departed ? date(leg.depGate()) : null,
				"scheduledRunwayDeparture", date(leg.schedDep.plusMinutes(15)),
				"estimatedRunwayDeparture", live && leg.progress(now) == 0 ? date(leg.depGate().plusMinutes(leg.taxiOut)) : null,
				"actualRunwayDeparture", departed && leg.progress(now) > 0 ? date(leg.depGate().plusMinutes(leg.taxiOut)) : null,
				"publishedArrival", date(leg.schedArr),
				"scheduledGateArrival", date(leg.schedArr),
				"estimatedGateArrival", live && !arrived ? date(leg.arrGate()) : null,
				"actualGateArrival", arrived ? date(leg.arrGate()) : null,
				"scheduledRunwayArrival", date(leg.schedArr.minusMinutes(8)),
				"estimatedRunwayArrival", live && leg.progress(now) < 1 ? date(leg.arrGate().minusMinutes(leg.taxiIn)) : null,
				"actualRunwayArrival", departed && leg.progress(now) == 1 ? date(leg.arrGate().minusMinutes(leg.taxiIn)) : null);
		Map<String, Object> delays = map(
				"departureGateDelayMinutes", live && leg.depDelay > 0 ? leg.depDelay : null,
				"arrivalGateDelayMinutes", live && leg.arrDelay > 0 ? leg.arrDelay : null);
		// Terminals, gates and baggage belts are drawn from the leg's hash, from 3 terminals,
		// gates A1 to D30 and belts 1 to 12, so they need not exist at that airport, unlike the
		// real service's airport data.
		Map<String, Object> resources = map(
				"departureTerminal", String.valueOf(1 + leg.pick(5, 3)),
				"departureGate", live ? (char) ('A' + leg.pick(6, 4)) + String.valueOf(1 + leg.pick(7, 30)) : null,
				"arrivalTerminal", String.valueOf(1 + leg.pick(8, 3)),
				"arrivalGate", live ? (char) ('A' + leg.pick(9, 4)) + String.valueOf(1 + leg.pick(10, 30)) : null,
				"baggage", departed ? String.valueOf(1 + leg.pick(11, 12)) : null);
		return map(
				"flightId", leg.id,
				"carrierFsCode", r.carrier,
				"flightNumber", r.number,
				"departureAirportFsCode", r.from.code,
				"arrivalAirportFsCode", r.to.code,
				"divertedAirportFsCode", leg.diverted != null && departed ? leg.diverted.code : null,
				"departureDate", date(leg.schedDep),
				"arrivalDate", date(leg.schedArr),
				"status", leg.status(now),
				"operationalTimes", times,
				"delays", delays.isEmpty() ? null : delays,
				"flightDurations", map("scheduledBlockMinutes", r.minutes),
				"flightEquipment", map("scheduledEquipmentIataCode", equipment(r)[0]),
				"airportResources", resources);
	}

	Map<String, Object> position(Leg leg, Instant at) {
		double f = leg.progress(at);
		double[] p = along(leg.route.from, leg.landing(), f);
		double edge = Math.min(f, 1 - f) * miles(leg.route.from, leg.landing());
		return map("lon", p[1], "lat", p[0],
				"speedMph", f == 0 || f == 1 ? 15 : (int) Math.min(510, 180 + edge * 2),
				"altitudeFt", (int) Math.min(35000, edge * 300),
				"date", LOCAL.format(at.atZone(ZoneOffset.UTC)));
	}

	Map<String, Object> extended(Leg leg, Instant now) {
		double total = miles(leg.route.from, leg.landing());
		double f = leg.departed(now) ? leg.progress(now) : 0;
		String status = leg.status(now);
		return map("flightStatus", status(leg, now), "flightStatusExtendedInfo", map(
				"lastPosition", status.equals("A") || status.equals("D") && f < 1 ? position(leg, now) : null,
				"distanceTraveled", map("distanceMiles", total * f),
				"distanceRemaining", map("distanceMiles", total * (1 - f))));
	}

	/** Positions every ten minutes from takeoff up to now, newest first; the plan's waypoints on request. */
	Map<String, Object> track(Leg leg, Instant now, boolean plan) {
		List<Object> positions = new ArrayList<>();
		if (leg.departed(now)) {
			Instant off = leg.depGate().plusMinutes(leg.taxiOut).toInstant();
			Instant last = now.isBefore(leg.arrGate().toInstant()) ? now : leg.arrGate().toInstant();
			for (Instant t = off; !t.isAfter(last); t = t.plus(Duration.ofMinutes(10))) {
				positions.add(0, position(leg, t));
			}
		}
		List<Object> waypoints = new ArrayList<>();
		int n = Math.max(2, (int) (leg.route.miles / 250));
		for (int i = 0; plan && i <= n; i++) {
			double[] p = along(leg.route.from, leg.route.to, i / (double) n);
			waypoints.add(map("lon", p[1], "lat", p[0]));
		}
		return map("flightId", leg.id, "carrierFsCode", leg.route.carrier, "flightNumber", leg.route.number,
				"departureAirportFsCode", leg.route.from.code, "arrivalAirportFsCode", leg.route.to.code,
				"departureDate", date(leg.schedDep), "positions", positions, "waypoints", plan ? waypoints : null);
	}

	/**
	 * From the departures of the last three hours: counts by delay, a score of 0 to 5 and its change
	 * against the three hours before.
	 */
	Map<String, Object> delayIndex(Airport ap, Instant now) {
		int[] c = new int[6];
		double score = score(ap, now, c);
		double before = score(ap, now.minus(Duration.ofHours(3)), new int[6]);
		return map("airport", map("fs", ap.code, "iata", ap.code), "observations", c[0],
				"canceled", c[1], "onTime", c[2], "delayed15", c[3], "delayed30", c[4], "delayed45", c[5],
				"normalizedScore", score, "score", score, "delta", Math.round((score - before) * 100) / 100.0,
				"dateStart", LOCAL.format(now.minus(Duration.ofHours(3)).atZone(ZoneOffset.UTC)) + "Z",
				"dateEnd", LOCAL.format(now.atZone(ZoneOffset.UTC)) + "Z");
	}

	double score(Airport ap, Instant now, int[] c) {
		Instant start = now.minus(Duration.ofHours(3));
		for (Leg l : legs(now.atZone(ap.zone).toLocalDate(), l -> l.route.from == ap
				&& !l.schedDep.toInstant().isBefore(start) && !l.schedDep.toInstant().isAfter(now))) {
			c[0]++;
			c[l.cancelled ? 1 : l.depDelay < 15 ? 2 : l.depDelay < 30 ? 3 : l.depDelay < 45 ? 4 : 5]++;
		}
		double weighted = c[3] + 2 * c[4] + 3 * c[5] + 4 * c[1];
		// The index counts only this schedule's departures from the last three hours. Delays of
		// 15, 30 and 45 minutes weigh 1, 2 and 3, and a cancellation weighs 4. For example, 4
		// departures with one 30-minute delay give 2 / 4 * 5 / 4 = 0.63, and normalizedScore
		// simply repeats score.
		return c[0] == 0 ? 0 : Math.round(weighted / c[0] * 5 / 4 * 100) / 100.0;
	}
}
