package com.sollaza.flightlib.data.db;

import org.json.JSONObject;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * The track of one flight by its id, with the waypoints of its flight plan.
 */
public interface FlightPlanApi {
	@GET("/flightstatus/rest/v2/json/flight/track/{flightId}?includeFlightPlan=true")
	JSONObject getFlightPlanSynchronously(
			@Query("appId") String appId,
			@Query("appKey") String appKey,
			@Path("flightId") String flightId
	);
}
