/*
 * Static entry point that turns app URIs and stored flights into lookups against the flight-data
 * web API. initialize must run first: it stores the credentials and builds live and mock Retrofit
 * interfaces, and useMock picks between them on each call. A date within the next two days sends
 * the request to the status API with the first alias pair and parses it with StatusFlightParser;
 * other dates use the flight API, the second alias pair and FlightStatusParser. handleUri returns
 * Observables, while resolveFlights, fetchFlightsByAirport and getFlightPath block the calling
 * thread.
 */
package com.sollaza.flightlib.data.db;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.android.gms.maps.model.LatLng;
import com.sollaza.android.Log;
import com.sollaza.android.util.PreferenceUtils;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.FlightNumber;
import com.sollaza.flightlib.data.mock.MockClient;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightFinder;
import com.sollaza.flightlib.utils.FlightShareJson;
import com.sollaza.flightlib.utils.ResponseConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RestAdapter;

import rx.Observable;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public final class FlightRepository {
	/**
	 * Filled by initialize; every request sends appId and appKey, and FlightsByIdFunc reads them
	 * directly.
	 */
	public static String appId = null;
	public static String appKey = null;
	public static String endpoint = null;

	/**
	 * Built by initialize and null until it runs, so initialize must come before any fetch.
	 */
	private static FlightApi liveFlightApi, mockFlightApi;
	private static DelayIndexApi liveDelayApi, mockDelayApi;
	private static StatusApi liveStatusApi, mockStatusApi;
	private static FlightPlanApi livePlanApi, mockPlanApi;
	/**
	 * Chooses the mock interfaces over the live ones in flightApi, statusApi and getFlightPath.
	 */
	private static boolean useMock = false;

	// Useful for enumerating the choices, this matches alias with alternate direction.
	private static final String[][] directionAliases = {
			{ "departing", "arriving" },
			{ "dep", "arr" },
	};

	/**
	 * The live adapter logs basic request lines and adds the User-Agent header; the mock adapter
	 * routes every call through MockClient with a fixed base URL. Calling it again replaces all
	 * eight interfaces and the credentials.
	 */
	public static void initialize(String flightStatsApiId, String flightStatsApiKey) {
		// The system property flightdata.url points the live adapter at another flight-data server.
		endpoint = System.getProperty("flightdata.url", "https://api.flightstats.com/flex");
		RestAdapter.Builder builder = new RestAdapter.Builder()
				.setLogLevel(RestAdapter.LogLevel.BASIC)
				.setEndpoint(endpoint)
				.setRequestInterceptor(new UserAgentInterceptor())
				.setConverter(new ResponseConverter());

		RestAdapter liveAdapter = builder.build();
		appId = flightStatsApiId;
		appKey = flightStatsApiKey;
		liveStatusApi = liveAdapter.create(StatusApi.class);
		liveFlightApi = liveAdapter.create(FlightApi.class);
		liveDelayApi = liveAdapter.create(DelayIndexApi.class);
		livePlanApi = liveAdapter.create(FlightPlanApi.class);

		MockClient mockClient = new MockClient();
		builder = new RestAdapter.Builder()
				.setClient(mockClient)
				.setEndpoint("https://api.flightstats.com/flex")
				.setConverter(new ResponseConverter());
		RestAdapter mockAdapter = builder.build();
		mockStatusApi = mockAdapter.create(StatusApi.class);
		mockFlightApi = mockAdapter.create(FlightApi.class);
		mockDelayApi = mockAdapter.create(DelayIndexApi.class);
		mockPlanApi = mockAdapter.create(FlightPlanApi.class);
	}

	/**
	 * Parses the number as an int and prints it back, so "0042" becomes "42"; a value like "42A"
	 * throws NumberFormatException, is logged and returned as given.
	 */
	private static String normalizeFlightNumber(String flightNumber) {
		try {
			// Strips off leading zeroes; an unparseable flight number is passed through unchanged.
			flightNumber = String.valueOf(Integer.parseInt(flightNumber));
		}
		catch (NumberFormatException e) {
			Log.w("You're trying to search by a very weird flight number, it probably won't work: " + flightNumber);
		}

		return flightNumber;
	}

	/**
	 * Package-private so FlightsByIdFunc can reach the active flight API.
	 */
	static FlightApi flightApi() {
		return useMock ? mockFlightApi : liveFlightApi;
	}

	private static StatusApi statusApi() {
		return useMock ? mockStatusApi : liveStatusApi;
	}

	/**
	 * airlineCode goes to the parser; airport lookups pass null.
	 */
	private static ArrayList<Flight> parseFlightsByNumber(final JSONObject json, final String airlineCode) {
		return new FlightStatusParser(airlineCode).parseResponse(json);
	}

	static ArrayList<Flight> parseExtendedFlights(JSONObject json) {
		return new ExtendedFlightParser().parseResponse(json);
	}

	/**
	 * The date test must match the one the callers used to pick the API, since that API produced
	 * the json; isFromEndpoint reaches only StatusFlightParser.
	 */
	static ArrayList<Flight> parseFlights(JSONObject json, String airlineCode, boolean isFromEndpoint, LocalDate date) {
		if (DateTimeUtils.isWithinNextTwoDays(date)) {
			return new StatusFlightParser(airlineCode, isFromEndpoint).parseStatusResponse(json);
		}
		else {
			return parseFlightsByNumber(json, airlineCode);
		}
	}

	/**
	 * Date parts are sent unpadded, so month 3 goes out as "3", not "03". datetype 1 asks for
	 * departures and 2 for arrivals through pickAlias, with alias set 0 for the status API and 1
	 * for the flight API.
	 */
	private static Observable<List<Flight>> fetchFlightsByNumber(final String airlineCode,
														  final String flightNumber, final LocalDate date,
														  final int datetype) {
		Log.d("Retrieving flights by number...");

		String[] dates = {
				String.valueOf(date.getYear()),
				String.valueOf(date.getMonthOfYear()),
				String.valueOf(date.getDayOfMonth()),
		};

		String normalizedFlightNumber = normalizeFlightNumber(flightNumber);

		Observable<JSONObject> obs;
		if (DateTimeUtils.isWithinNextTwoDays(date)) {
			obs = statusApi().getFlightsByNumber(appId, appKey, airlineCode, normalizedFlightNumber,
					pickAlias(datetype, 0), dates[0], dates[1], dates[2]);
		}
		else {
			obs = flightApi().getFlightsByNumber(appId, appKey, airlineCode, normalizedFlightNumber,
					pickAlias(datetype, 1), dates[0], dates[1], dates[2]);
		}

		// The request and the mapping of its json to flights run on the io scheduler, off the
		// caller's thread.
		return obs.subscribeOn(Schedulers.io())
				.map(new FlightNumberResultMapper(airlineCode, date));
	}

	/**
	 * airlineCode is not part of the route request and only reaches the parser; a null
	 * excludedFlight leaves the results unfiltered.
	 */
	private static Observable<List<Flight>> fetchFlightsByRoute(final String airlineCode,
														 final String origin, final String destination,
														 final LocalDate date,
														 final int datetype,
														 final Flight excludedFlight) {
		Log.d("Retrieving flights by route...");

		String[] dates = {
				String.valueOf(date.getYear()),
				String.valueOf(date.getMonthOfYear()),
				String.valueOf(date.getDayOfMonth()),
		};

		Observable<JSONObject> obs;
		if (DateTimeUtils.isWithinNextTwoDays(date)) {
			obs = statusApi().getFlightsByRoute(appId, appKey, origin, destination,
					pickAlias(datetype, 0), dates[0], dates[1], dates[2]);
		}
		else {
			obs = flightApi().getFlightsByRoute(appId, appKey, origin, destination,
					pickAlias(datetype, 1), dates[0], dates[1], dates[2]);
		}

		return obs.subscribeOn(Schedulers.io())
				.map(new FlightRouteResultMapper(airlineCode, date))
				.map(new ExcludeFlightFunc(excludedFlight));
	}

	/**
	 * Provided a URI, handle fetching flights.  This method abstracts away the complexity
	 * of trying to distinguish between flight status lookups by method.
	 */
	public static Observable<List<Flight>> handleUri(final Uri fullUri, final Context context) {
		// Host "add" imports shared flights from the json query parameter; any other host is a
		// search whose path picks the lookup.
		if (fullUri.getHost().equals("add")) {
			// Initialize a flight from the fromjson string.
			String path = fullUri.getPath();

			if ("/fromjson".equals(path)) {
				String flightInfo = fullUri.getQueryParameter("json");
				// A missing json parameter, or a null from FlightShareJson, falls through to the
				// null result at the end.
				ArrayList<Flight> flights = flightInfo == null ? null : FlightShareJson.fromShareString(flightInfo);
				if (flights != null) {
					ArrayList<Integer> flightIds = new ArrayList<>();
					Observable obs = null;

					for (Flight testFlight : flights) {
						if (testFlight.getOrigin() != null) {
							DateTime dep = testFlight.getOrigin().getDateTime();
							if (dep != null) {
								LocalDate depDate = dep.toLocalDate();
								boolean withinNextTwoDays = DateTimeUtils.isWithinNextTwoDays(depDate);
								boolean beyond = DateTimeUtils.isWithinWeekBeyondTwoDays(depDate);
								// Flights in the two-day window that are already past, and flights
								// in the following week without an id, are fetched again by number
								// as departures on their departure date. Flights in that week with
								// an id for which needsRefresh holds join the id batch. Every
								// other flight is left out of the result.
								if ((withinNextTwoDays && DateTimeUtils.isFlightInPast(testFlight))
										|| (beyond && testFlight.flightStatsId == -1)) {
									// Look the flight up by flight number and date, and merge it
									// with the matching result.
									FlightNumber flightNumber = testFlight.getFlightNumber();
									final Observable sobs = fetchFlightsByNumber(
											flightNumber.airlineCode, flightNumber.number, depDate, 1)
											.map(new FlightMergeFunc(testFlight));
									if (obs == null) {
										obs = sobs;
									}
									else {
										// Merged lookups run side by side and emit in completion
										// order, so the result need not follow the order of the
										// shared list.
										obs = Observable.merge(sobs, obs);
									}
								}
								else if (beyond && needsRefresh(testFlight)) {
									// We have an id for flight status but stale data; refresh it
									// in the batch fetch below.
									flightIds.add(testFlight.flightStatsId);
								}
							}
						}
					}

					// Ids go out six per request, so 14 ids become requests of 6, 6 and 2; each
					// response is parsed as extended flights and split back into single flights.
					if (!flightIds.isEmpty()) {
						// If we have any flights with no recent FS data, do a batch fetch.
						Observable fsobs = Observable.from(flightIds)
								.buffer(6)
								.flatMap(new FlightsByIdFunc())
								.map(new JsonFlightParserFunc())
								.flatMap(new ListToObservableFunc());
						if (obs == null) {
							obs = fsobs;
						}
						else {
							obs = Observable.merge(obs, fsobs);
						}
					}

					// Reached when no shared flight needed a lookup; subscribers then get a single
					// null list rather than an empty one.
					if (obs == null) {
						return Observable.just((List<Flight>) null);
					}

					// toList waits for every lookup to finish; an error in any of them fails the
					// whole result.
					return obs.toList()
							.subscribeOn(Schedulers.io());
				}
			}
		}
		else {
			// departuredate wins when both dates are given; datetype 1 means departing and 2
			// arriving, as pickAlias reads it.
			int datetype = 1;
			String departureDate = fullUri.getQueryParameter("departuredate");
			String arrivalDate = fullUri.getQueryParameter("arrivaldate");
			LocalDate date;
			if (departureDate != null) {
				date = DateTimeUtils.parseLocalDate(departureDate);
				datetype = 1;
			}
			else if (arrivalDate != null) {
				date = DateTimeUtils.parseLocalDate(arrivalDate);
				datetype = 2;
			}
			else {
				// Default is to search by departure date if none provided.
				date = LocalDate.now();
				datetype = 1;
			}

			// Check to see if we're entering mock mode.
			String path = fullUri.getPath();
			// Every search URI rewrites the mock preference: true only for path "/mock", false for
			// any other.
			if (path.equals("/mock")) {
				PreferenceUtils.putBoolean(context, "mock_flights_key_activated", true);
			}
			else {
				PreferenceUtils.putBoolean(context, "mock_flights_key_activated", false);
			}

			if (path.equals("/bynumber")) {
				String airlineCode = fullUri.getQueryParameter("airline");
				String flightNumber = fullUri.getQueryParameter("flightnum");

				// Both airline and flightnum must be non-empty; otherwise the call falls through
				// to the null result.
				if (airlineCode != null && airlineCode.length() > 0
						&& flightNumber != null && flightNumber.length() > 0) {
					return fetchFlightsByNumber(airlineCode, flightNumber, date, datetype);
				}
			}
			else if (path.startsWith("/byroute")) {
				String airlineCode = fullUri.getQueryParameter("airline");
				String origin = fullUri.getQueryParameter("origin");
				String destination = fullUri.getQueryParameter("destination");
				if (origin != null && origin.length() > 0
						&& destination != null && destination.length() > 0) {

					// An /alternate route search with originalFlight JSON drops that flight from
					// the results; JSON that fails to parse is logged, and the search runs without
					// exclusion.
					if (path.endsWith("/alternate") && fullUri.getQueryParameter("originalFlight") != null) {
						Flight originalFlight = new Flight();
						try {
							JSONObject originalFlightJson = new JSONObject(fullUri.getQueryParameter("originalFlight"));
							originalFlight.fromJson(originalFlightJson);
							return fetchFlightsByRoute(airlineCode, origin, destination,
									date, datetype, originalFlight);
						}
						catch (JSONException e) {
							Log.w("Couldn't un-JSON the original flight, not attempting to exclude it.");
						}
					}

					return fetchFlightsByRoute(airlineCode, origin, destination, date,
							datetype, null);
				}
			}
			else if (path.equals("/random")) {
				Log.d("Retrieving random flights...");
				DateTime dNow = DateTime.now();
				dNow = dNow.withZone(DateTimeZone.UTC);

				// The window starts 15 degrees of longitude per hour away from 8:00 UTC and spans
				// 180 degrees, wrapped into -180..180. At 14:00 UTC it is -90 to 90. At 23:00 UTC
				// low -225 wraps to 135 and hi is -45, so low exceeds hi whenever the window
				// crosses 180.
				int offset = 8 - dNow.getHourOfDay();
				int low = offset * 15;
				int hi = low + 180;

				if (low < -180) {
					low += 360;
				}
				if (hi > 180) {
					hi -= 360;
				}

				// The request asks for the UTC hour one hour back, with year, month, day and hour
				// all taken from that instant.
				final DateTime hour = dNow.minusHours(1);
				final int lowLon = low, hiLon = hi;

				// Fetch departing flights for an airport in the computed longitude range, picked
				// again on every retry.
				Observable<Flight> obs = Observable.defer(new Func0<Observable<JSONObject>>() {
					@Override
					public Observable<JSONObject> call() {
						return flightApi().getFlightsByAirportForRandom(
						appId, appKey,
						AirportLookup.pickAirportCode(lowLon, hiLon),
						"dep",
						String.valueOf(hour.getYear()),
						String.valueOf(hour.getMonthOfYear()),
						String.valueOf(hour.getDayOfMonth()),
						String.valueOf(hour.getHourOfDay()));
					}
				}).flatMap(new RandomFlightMapper());

				// Return only active flights.
				ActiveFlightFilter activeFlightFilter = new ActiveFlightFilter();
				// take(1) keeps the first active flight, so the list given to SingleFlightCheck
				// holds one flight or none; after 11 failed attempts in all, the error reaches the
				// subscriber.
				Observable activeObs = obs.filter(activeFlightFilter);

				// With no active flight SingleFlightCheck emits an error instead of a list, and the
				// lookup is retried up to 10 times.
				Observable randomFlightObs = activeObs.take(1)
						// Ensure that only one flight is returned
						.toList()
						.flatMap(new SingleFlightCheck())
						.retry(10)
						.cast(Flight.class)
						.toList();

				return randomFlightObs;
			}
			else if (path.equals("/mock")) {

			}
		}
		// Unknown hosts or paths, missing parameters, the /mock path and add URIs without usable
		// flights all end here with one null list.
		return Observable.just((List<Flight>) null);
	}

	/**
	 * Blocking twin of fetchFlightsByNumber that always searches by departure date.
	 */
	private static ArrayList<Flight> fetchFlightsByNumberSync(final String airlineCode,
															  final String flightNumber, final LocalDate date) {
		Log.d("Retrieving flights by number...");

		String[] dates = {
				String.valueOf(date.getYear()),
				String.valueOf(date.getMonthOfYear()),
				String.valueOf(date.getDayOfMonth()),
		};

		String normalizedFlightNumber = normalizeFlightNumber(flightNumber);

		JSONObject json;
		if (DateTimeUtils.isWithinNextTwoDays(date)) {
			json = statusApi().getFlightsSynchronouslyByNumber(appId, appKey, airlineCode,
					normalizedFlightNumber,
					pickAlias(1, 0), dates[0], dates[1], dates[2]);
		}
		else {
			json = flightApi().getFlightsSynchronouslyByNumber(appId, appKey, airlineCode,
					normalizedFlightNumber,
					pickAlias(1, 1), dates[0], dates[1], dates[2]);
		}

		return parseFlights(json, airlineCode, false, date);
	}

	/**
	 * Only flights departing in the week after the next two days count here, and all others are
	 * skipped. Returns null when the id batch fails, which drops any matches found by number.
	 */
	private static ArrayList<Flight> resolveMixedFlights(final List<Flight> flights) {
		// Flights with a known id are refreshed in one batch by id; flights
		// without one are looked up individually by number and date.
		ArrayList<Flight> out = new ArrayList<>();
		ArrayList<Integer> ids = new ArrayList<>();
		for (final Flight flight : flights) {
			if (flight.getOrigin() != null) {
				DateTime depTime = flight.getOrigin().getDateTime();
				if (depTime != null) {
					LocalDate date = depTime.toLocalDate();
					if (DateTimeUtils.isWithinWeekBeyondTwoDays(date)) {
						if (flight.flightStatsId != -1) {
							if (needsRefresh(flight)) {
								ids.add(flight.flightStatsId);
							}
						}
						else {
							// No id, fetch by number and date.
							FlightNumber flightNumber = flight.getFlightNumber();
							// Blocks for one request per flight without an id; a flight with no
							// match in the results is dropped.
							ArrayList<Flight> sflights = fetchFlightsByNumberSync(flightNumber.airlineCode,
									flightNumber.number, date);
							Flight matched = FlightFinder.findFlight(sflights, flight);
							if (matched != null) {
								out.add(matched);
							}
						}
					}
				}
			}
		}

		// If we have any flights with no recent FS data, do a batch fetch.
		if (!ids.isEmpty()) {
			ArrayList<Flight> batchFlights = fetchFlightsByIds(ids);
			if (batchFlights == null) {
				return null;
			}
			out.addAll(batchFlights);
		}

		return out;
	}

	/**
	 * Returns false only when the flight has landed (status "L") or is finished and its
	 * destination time is at least a day old. A flight that landed 30 hours ago gets false, and
	 * one that landed 5 hours ago gets true. A flight with no destination time always gets true.
	 */
	private static boolean needsRefresh(final Flight flight) {
		long date = DateTime.now().getMillis();
		boolean needsUpdate;
		FlightEndpoint endpoint = flight.getDestination();
		needsUpdate = (flight.statusCode.equals("L") || flight.isFinished()) && endpoint != null
				&& endpoint.getDateTime() != null
				&& (date - endpoint.getDateTime().getMillis()) >= (DateUtils.DAY_IN_MILLIS);
		return !needsUpdate;
	}

	/**
	 * Handles only flights departing within the next two days that need a refresh; the rest yield
	 * nothing here.
	 */
	private static ArrayList<Flight> resolveFlightIds(final ArrayList<Flight> flights) {
		ArrayList<Flight> totalFlights = new ArrayList<>();
		for (final Flight flight : flights) {
			if (flight.getOrigin() != null) {
				DateTime depTime = flight.getOrigin().getDateTime();
				if (depTime != null) {
					LocalDate date = depTime.toLocalDate();
					boolean recent = DateTimeUtils.isWithinNextTwoDays(date)
							&& needsRefresh(flight);
					if (recent) {
						// Fetch by number and date.
						FlightNumber flightNumber = flight.getFlightNumber();
						ArrayList<Flight> sflights = fetchFlightsByNumberSync(flightNumber.airlineCode,
								flightNumber.number, date);
						// Unmatched flights are dropped, so the list can be shorter than the
						// input.
						Flight matched = FlightFinder.findFlight(sflights, flight);
						if (matched != null) {
							totalFlights.add(matched);
						}
					}
				}
			}
		}
		return totalFlights;
	}

	/**
	 * Runs both passes in turn and blocks on every request; returns null when the id batch in
	 * resolveMixedFlights fails, discarding flights the first pass already resolved.
	 */
	public static ArrayList<Flight> resolveFlights(final ArrayList<Flight> flights) {
		ArrayList<Flight> out = new ArrayList<>();
		out.addAll(resolveFlightIds(flights));
		ArrayList<Flight> mixedFlights = resolveMixedFlights(flights);
		if (mixedFlights == null) {
			return null;
		}
		out.addAll(mixedFlights);
		return out;
	}

	public static ArrayList<Flight> fetchFlightsByAirport(final Airport airport, boolean departing) {
		return FlightRepository.fetchFlightsByAirportOffset(airport, departing, 0);
	}

	/**
	 * The hour is taken in the airport's zone, or in the device default when it has none, one hour
	 * back plus hourOffset. At 15:20 local, offset 0 asks for hour 14 and offset 3 for hour 17;
	 * crossing midnight also moves the date sent. Always uses the flight API aliases and parses
	 * with no airline code.
	 */
	public static ArrayList<Flight> fetchFlightsByAirportOffset(final Airport airport,
																boolean departing, int hourOffset) {
		Log.d("Retrieving flights by airport...");

		DateTimeZone tz = airport.timeZone != null ? airport.timeZone : DateTimeZone.getDefault();
		DateTime now = DateTime.now().withZone(tz);

		now = now.minusHours(1).plusHours(hourOffset);
		JSONObject json = flightApi().getFlightsSynchronouslyByAirport(appId, appKey,
				airport.code, pickAlias(departing ? 1 : 2, 1),
				String.valueOf(now.getYear()), String.valueOf(now.getMonthOfYear()), String.valueOf(now.getDayOfMonth()),
				String.valueOf(now.getHourOfDay()));

		return parseFlightsByNumber(json, null);
	}

	/**
	 * Joins ids with commas, so [12, 34] becomes "12,34"; the order follows the collection's
	 * iterator.
	 */
	public static String joinFlightIds(final Collection<Integer> ids) {
		return TextUtils.join(",", ids);
	}

	/**
	 * Over six ids, the list is cut into groups of six sent one after another by recursion, so 14
	 * ids make requests of 6, 6 and 2; a null from any group makes the whole result null.
	 */
	private static ArrayList<Flight> fetchFlightsByIds(Collection<Integer> flightIds) {
		// Requests are sent in batches of at most 6 flightIds.
		if (flightIds.size() > 6) {
			Log.i("There are so many flights, batching requests by flightHistoryId...");
			ArrayList<Flight> flights = new ArrayList<>();
			ArrayList<Integer> sublist = new ArrayList<>(20);
			ArrayList<Integer> list = new ArrayList<>(flightIds);
			while (!list.isEmpty()) {
				sublist.add(list.remove(0));
				if (sublist.size() == 6) {
					ArrayList<Flight> batchFlights = fetchFlightsByIds(sublist);
					if (batchFlights != null) {
						flights.addAll(batchFlights);
						sublist.clear();
					}
					else {
						return null;
					}
				}
			}
			if (sublist.size() > 0) {
				ArrayList<Flight> batchFlights = fetchFlightsByIds(sublist);
				if (batchFlights == null) {
					return null;
				}
				flights.addAll(batchFlights);
			}
			return flights;
		}
		ArrayList<Flight> flights = null;
		JSONObject json = flightApi().getFlightsSynchronouslyById(appId, appKey,
				joinFlightIds(flightIds));
		flights = parseExtendedFlights(json);
		return flights;
	}

	/**
	 * Convenience method that will pick a FlightStats API alias.
	 * Provide a direction flag (1 for departing, 2 for arriving)
	 * and which set of aliases you want (0 for the status API, 1 for the flight API)
	 * and it will return the correct alias.
	 */
	private static String pickAlias(int direction, int version) {
		// Bit 2 of direction selects the second column: direction 2 with version 0 gives
		// "arriving", and direction 1 with version 1 gives "dep".
		String result = directionAliases[version][0];
		if ((direction & 2) != 0) {
			result = directionAliases[version][1];
		}
		return result;
	}

	/**
	 * Returns null when flightStatsId is -1. Otherwise it fetches and parses the flight plan for
	 * that id, blocking.
	 */
	public static List<LatLng> getFlightPath(Flight flight) {
		List<LatLng> path = null;
		if (flight.flightStatsId != -1) {
			// Picks the plan API from useMock here, as there is no helper like flightApi for it.
			JSONObject json = (useMock ? mockPlanApi : livePlanApi).getFlightPlanSynchronously(appId, appKey,
					String.valueOf(flight.flightStatsId));
			FlightPlanParser parser = new FlightPlanParser();
			path = parser.parseFlightPlan(json);
		}
		return path;
	}
}
