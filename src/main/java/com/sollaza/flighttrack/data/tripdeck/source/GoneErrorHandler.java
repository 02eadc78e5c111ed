package com.sollaza.flighttrack.data.tripdeck.source;

import com.sollaza.flighttrack.data.tripdeck.exception.TripDeckGoneNonException;

import java.net.HttpURLConnection;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class GoneErrorHandler implements ErrorHandler {
	@Override
	public final Throwable handleError(RetrofitError cause) {
		Response response = cause.getResponse();
		// Network failures have no response, hence the null check.
		if (response != null && response.getStatus() == HttpURLConnection.HTTP_GONE) {
			return new TripDeckGoneNonException(cause);
		}
		// Anything other than 410 stays a RetrofitError and goes to handleRetrofitError.
		return cause;
	}
}
