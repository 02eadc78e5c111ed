/*
 * Retrofit interface for the current user's account and trips, with every path relative to the
 * base URL set on the adapter in BaseTripDeck. Calls are synchronous and return parsed response
 * objects. The two delete methods declare TripDeckGoneNonException, which GoneErrorHandler returns
 * for a 410 on their /delete URLs, so that checked exception reaches the caller. Renaming a trip
 * goes through getTripDetail and updateTripDetail on the same details path.
 */
package com.sollaza.flighttrack.data.tripdeck.source;

import com.sollaza.flighttrack.data.tripdeck.TripDeckResponse;
import com.sollaza.flighttrack.data.tripdeck.TripDeckTripDetail;
import com.sollaza.flighttrack.data.tripdeck.TripDeckTripDetailResponse;
import com.sollaza.flighttrack.data.tripdeck.TripDeckTripsResponse;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserResponse;
import com.sollaza.flighttrack.data.tripdeck.exception.TripDeckGoneNonException;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ExpediaTripDeckService {

	String USER_PATH = "/universal/users/currentuser";
	String TRIPS_PATH = "/universal/users/currentuser/trips";
	String TRIP_DETAILS_PATH = "/universal/users/currentuser/trips/{tripId}/details";

	@GET(USER_PATH)
	TripDeckUserResponse getUser();

	@Headers("Content-Type: application/json")
	@POST("/universal/users/currentuser/requestAddEmail")
	TripDeckResponse addEmail(@Query("emailAddress") String email);

	@Headers("Content-Type: application/json")
	@POST("/universal/users/currentuser/emails/{emailAddress}/delete")
	TripDeckResponse deleteEmail(@Path("emailAddress") String emailAddress)
		throws TripDeckGoneNonException;

	@GET(TRIPS_PATH)
	TripDeckTripsResponse getTrips(@Query("addWeb") boolean addWeb, @Query("onlyCurrent") boolean onlyCurrent);

	@GET(TRIP_DETAILS_PATH)
	TripDeckTripDetailResponse getTripDetail(@Path("tripId") String tripId);

	@POST(TRIP_DETAILS_PATH)
	TripDeckResponse updateTripDetail(@Path("tripId") String tripId, @Body TripDeckTripDetail tripDetailResponse);

	@Headers("Content-Type: application/json")
	@POST("/universal/users/currentuser/trips/{tripId}/delete")
	TripDeckResponse deleteTrip(@Path("tripId") String tripId)
		throws TripDeckGoneNonException;
}
