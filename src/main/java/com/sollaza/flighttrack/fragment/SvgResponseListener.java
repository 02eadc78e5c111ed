/*
 * Hands one downloaded terminal map to the adapter at its position in the airport's map list,
 * whatever order responses arrive in.
 */
package com.sollaza.flighttrack.fragment;

import com.larvalabs.svgandroid.SVG;

final class SvgResponseListener implements com.android.volley.Response.Listener<SVG> {

	final TabletAirportDetailFragment fragment;
	final int index;

	SvgResponseListener(TabletAirportDetailFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public void onResponse(SVG response) {
		fragment.adapter.loadSvg(index, response);
	}

}
