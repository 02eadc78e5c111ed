/*
 * Retrofit description of three GET calls to the status service: two find flights by carrier and
 * number, one by origin and destination. Each call is for one date given as year, month and day
 * path parts, with the app id and key sent as query parameters. The Observable variants answer
 * asynchronously through RxJava.
 */
package com.sollaza.flightlib.data.db;

import org.json.JSONObject;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * Flight status by flight number or by route for one date. direction is "departing" or
 * "arriving": whether the date is the departure or the arrival date.
 */
public interface StatusApi {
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

	/**
	 * Same request as the number lookup above, but it blocks the calling thread until the answer
	 * has been read and converted.
	 */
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
}
