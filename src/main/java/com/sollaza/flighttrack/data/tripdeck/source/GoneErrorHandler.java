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
		// Network failures have no response, hence the null check. Only the delete calls declare
		// TripDeckGoneNonException, so a 410 to any other call stays a RetrofitError.
		if (response != null && response.getStatus() == HttpURLConnection.HTTP_GONE && cause.getUrl().endsWith("/delete")) {
			return new TripDeckGoneNonException(cause);
		}
		// Anything else stays a RetrofitError and goes to handleRetrofitError.
		return cause;
	}
}
