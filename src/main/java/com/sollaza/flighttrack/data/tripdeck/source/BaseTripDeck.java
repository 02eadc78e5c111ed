/*
 * Wraps the trip REST service in blocking calls that turn every RetrofitError into a null result.
 * The constructor builds a Retrofit adapter on the given OkHttp client and base URL. Each public
 * method calls one service method and routes any RetrofitError through handleRetrofitError. The
 * two delete calls also catch TripDeckGoneNonException, which GoneErrorHandler raises for a 410 on
 * a /delete URL, and return the body it carries. A 401 records an auth failure in preferences and
 * queues AuthFailureNotifier on the main looper, so the logout event is posted on the main thread.
 */
package com.sollaza.flighttrack.data.tripdeck.source;

import android.content.Context;
import android.os.Handler;

import com.ixrezo.android.server.ExpediaBaseServices;
import com.sollaza.android.Log;
import com.sollaza.flighttrack.auth.AuthPreferences;
import com.sollaza.flighttrack.data.tripdeck.TripDeckResponse;
import com.sollaza.flighttrack.data.tripdeck.TripDeckTripDetail;
import com.sollaza.flighttrack.data.tripdeck.TripDeckTripDetailResponse;
import com.sollaza.flighttrack.data.tripdeck.TripDeckTripsResponse;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserResponse;
import com.sollaza.flighttrack.data.tripdeck.TripDeckVersionMismatchResponse;
import com.sollaza.flighttrack.data.tripdeck.exception.TripDeckGoneNonException;
import com.squareup.okhttp.OkHttpClient;

import java.net.HttpURLConnection;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;

class BaseTripDeck {
	ExpediaBaseServices mBaseServices;
	ExpediaTripDeckService mService;
	Context mContext;

	protected BaseTripDeck(Context context, OkHttpClient httpClient, ExpediaBaseServices baseServices) {
		mBaseServices = baseServices;
		mContext = context;

		// Full request and response logging is on only when the app's logging is enabled;
		// otherwise Retrofit logs nothing.
		RestAdapter.LogLevel logLevel = RestAdapter.LogLevel.NONE;
		if (Log.isLoggingEnabled()) {
			logLevel = RestAdapter.LogLevel.FULL;
		}

		// GoneErrorHandler turns 410 responses to delete URLs into the checked exception that the
		// delete methods catch; without it those calls would reach handleRetrofitError and return
		// null.
		RestAdapter adapter = new RestAdapter.Builder()
			.setEndpoint(mBaseServices.getBaseUrl())
			.setClient(new OkClient(httpClient))
			.setErrorHandler(new GoneErrorHandler())
			.setLogLevel(logLevel)
			.build();

		mService = adapter.create(ExpediaTripDeckService.class);
	}

	public TripDeckUserResponse getUser() {
		TripDeckUserResponse response;
		try {
			response = mService.getUser();
		}
		catch (RetrofitError re) {
			response = handleRetrofitError(re);
		}

		return response;
	}

	public TripDeckResponse addEmail(String emailAddress) {
		TripDeckResponse response;
		try {
			response = mService.addEmail(emailAddress);
		}
		catch (RetrofitError re) {
			response = handleRetrofitError(re);
		}

		return response;
	}

	public TripDeckResponse deleteEmail(String emailAddress) {
		TripDeckResponse response;
		try {
			response = mService.deleteEmail(emailAddress);
		}
		catch (TripDeckGoneNonException tdgne) {
			response = tdgne.getTripDeckResponse();
		}
		catch (RetrofitError re) {
			response = handleRetrofitError(re);
		}

		return response;
	}

	public TripDeckTripsResponse getTrips() {
		TripDeckTripsResponse response;
		try {
			// Both query flags are sent as true, so the request carries addWeb=true and
			// onlyCurrent=true.
			response = mService.getTrips(true, true);
		}
		catch (RetrofitError re) {
			response = handleRetrofitError(re);
		}

		return response;
	}

	/**
	 * Reads the trip, then writes it back, guarded by a version check. If version 3 is passed in
	 * and the server detail is at version 4, nothing is posted and a
	 * TripDeckVersionMismatchResponse is returned.
	 */
	public TripDeckResponse updateTripName(String tripId, int version, String newTripName) {
		TripDeckResponse response;
		try {
			TripDeckTripDetailResponse tripDetailResponse = mService.getTripDetail(tripId);
			if (tripDetailResponse.isSimpleSuccess()) {
				TripDeckTripDetail tripDetail = tripDetailResponse.getTripDetail();

				if (tripDetail.getVersion() == version) {
					// The whole fetched detail is sent back, so only the name differs from what
					// the server returned.
					tripDetail.setName(newTripName);
					response = mService.updateTripDetail(tripId, tripDetail);
				}
				else {
					response = new TripDeckVersionMismatchResponse();
				}
			}
			else {
				// A detail fetch that is not a simple success yields a newly constructed
				// TripDeckResponse rather than null.
				response = new TripDeckResponse();
			}
		}
		catch (RetrofitError re) {
			response = handleRetrofitError(re);
		}

		return response;
	}

	public TripDeckResponse deleteTrip(String tripId) {
		TripDeckResponse response;
		try {
			response = mService.deleteTrip(tripId);
		}
		catch (TripDeckGoneNonException tdgne) {
			response = tdgne.getTripDeckResponse();
		}
		catch (RetrofitError re) {
			response = handleRetrofitError(re);
		}

		return response;
	}

	/**
	 * Always returns null, typed to whatever the caller expects. Network errors are only logged,
	 * and among HTTP errors only a 401 triggers the forced logout; other kinds are logged the same
	 * way.
	 */
	public <T> T handleRetrofitError(RetrofitError re) {
		if (re.getKind() == RetrofitError.Kind.NETWORK) {
			Log.debug("Network Error: " + re, re);
		}
		else {
			Log.debug("Retrofit Error: " + re, re);
			if (re.getKind() == RetrofitError.Kind.HTTP) {
				Response resp = re.getResponse();
				if (resp.getStatus() == HttpURLConnection.HTTP_UNAUTHORIZED) {
					triggerUnauthorizedForcedLogout();
				}
			}
		}
		return null;
	}

	//////////////////////////////////////////////////////////////////////////
	// Logout

	/**
	 * When our HTTP request is unauthorized, record the auth failure and
	 * post an auth failure event on the main thread.
	 */
	private void triggerUnauthorizedForcedLogout() {
		AuthPreferences.saveAuthFailure(mContext, true);
		Log.warn("Thinks user is unauthorized, posting auth failure event.");
		// The Handler on the main looper makes the bus post happen on the main thread, even when
		// this runs on the thread making the network call.
		new Handler(mContext.getMainLooper()).post(new AuthFailureNotifier(this));
	}

}
