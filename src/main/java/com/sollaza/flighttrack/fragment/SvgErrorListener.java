/*
 * Error callback for terminal map downloads; failures are dropped, so a failed map never reaches
 * the adapter.
 */
package com.sollaza.flighttrack.fragment;

import com.android.volley.VolleyError;

final class SvgErrorListener implements com.android.volley.Response.ErrorListener {

	final TabletAirportDetailFragment fragment;

	SvgErrorListener(TabletAirportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		//Ignore
	}

}
