/*
 * Retrofit endpoints that fetch an airport's delay index, blocking or as an Observable; both send
 * appId and appKey as query parameters and put the airport code in the path.
 */
package com.sollaza.flightlib.data.db;

import org.json.JSONObject;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface DelayIndexApi {
	@GET("/delayindex/rest/v1/json/airports/{airportCode}/?codeType=fs")
	JSONObject getDelayIndexSynchronously(
			@Query("appId") String appId,
			@Query("appKey") String appKey,
			@Path("airportCode") String airportCode
	);

	@GET("/delayindex/rest/v1/json/airports/{airportCode}/?codeType=fs")
	Observable<JSONObject> getDelayIndex(
			@Query("appId") String appId,
			@Query("appKey") String appKey,
			@Path("airportCode") String airportCode
	);
}
