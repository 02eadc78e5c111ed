/*
 * Declares the flight status calls of the flight-data service as Retrofit methods. Each one sends
 * the app id and key as query parameters and the date as year, month and day path segments.
 * Methods returning Observable deliver the parsed answer through RxJava, while those returning
 * JSONObject run on the calling thread and return it directly.
 */
package com.sollaza.flightlib.data.db;

import org.json.JSONObject;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * Flight status by number, route, airport and hour, or flight ids. direction is "dep" or "arr";
 * the airport hour is local to the airport, or UTC for the random pick.
 */
public interface FlightApi {
	/**
	 * The flight number goes in split into carrier code and number, both as path segments;
	 * getFlightsSynchronouslyByNumber sends the same request.
	 */
	@GET("/flightstatus/rest/v2/json/flight/status/{carrier}/{flight}/{direction}/{year}/{month}/{day}")
	Observable<JSONObject> getFlightsByNumber(
			@Query("appId") String appId,
			@Query("appKey") String appKey,
			@Path("carrier") String carrier,
			@Path("flight") String flightNumber,
			@Path("direction") String direction,
			@Path("year") String year,
			@Path("month") String month,
			@Path("day") String day
	);

	@GET("/flightstatus/rest/v2/json/flight/status/{carrier}/{flight}/{direction}/{year}/{month}/{day}")
	JSONObject getFlightsSynchronouslyByNumber(
			@Query("appId") String appId,
			@Query("appKey") String appKey,
			@Path("carrier") String carrier,
			@Path("flight") String flightNumber,
			@Path("direction") String direction,
			@Path("year") String year,
			@Path("month") String month,
			@Path("day") String day
	);

	/**
	 * Origin and destination are airport codes in the path, in that order.
	 */
	@GET("/flightstatus/rest/v2/json/route/status/{origin}/{destination}/{direction}/{year}/{month}/{day}")
	Observable<JSONObject> getFlightsByRoute(
			@Query("appId") String appId,
			@Query("appKey") String appKey,
			@Path("origin") String origin,
			@Path("destination") String destination,
			@Path("direction") String direction,
			@Path("year") String year,
			@Path("month") String month,
			@Path("day") String day
	);

	/**
	 * hour is one more path segment after the day, local to the airport.
	 */
	@GET("/flightstatus/rest/v2/json/airport/status/{airport}/{direction}/{year}/{month}/{day}/{hour}")
	JSONObject getFlightsSynchronouslyByAirport(
			@Query("appId") String appId,
			@Query("appKey") String appKey,
			@Path("airport") String airport,
			@Path("direction") String direction,
			@Path("year") String year,
			@Path("month") String month,
			@Path("day") String day,
			@Path("hour") String hour
	);

	/**
	 * The utc=true query is fixed in the path, so the given hour is read as UTC, unlike in
	 * getFlightsSynchronouslyByAirport.
	 */
	@GET("/flightstatus/rest/v2/json/airport/status/{airport}/{direction}/{year}/{month}/{day}/{hour}?utc=true")
	Observable<JSONObject> getFlightsByAirportForRandom(
			@Query("appId") String appId,
			@Query("appKey") String appKey,
			@Path("airport") String airport,
			@Path("direction") String direction,
			@Path("year") String year,
			@Path("month") String month,
			@Path("day") String day,
			@Path("hour") String hour
	);

	/**
	 * Ids go as one query value instead of path segments; the Observable and synchronous forms hit
	 * the same endpoint.
	 */
	@GET("/flightstatus/rest/v2/json/flight/status/extended")
	Observable<JSONObject> getFlightsById(
			@Query("appId") String appId,
			@Query("appKey") String appKey,
			@Query("flightIds") String flightIds
	);

	@GET("/flightstatus/rest/v2/json/flight/status/extended")
	JSONObject getFlightsSynchronouslyById(
			@Query("appId") String appId,
			@Query("appKey") String appKey,
			@Query("flightIds") String flightIds
	);
}
