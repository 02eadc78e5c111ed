/*
 * Adds a fixed User-Agent header to every request from the live adapter.
 */
package com.sollaza.flightlib.data.db;

import retrofit.RequestInterceptor;

final class UserAgentInterceptor implements RequestInterceptor {
	@Override
	public void intercept(RequestFacade request) {
		request.addHeader("User-Agent", "Sollaza/1.0");
	}
}
