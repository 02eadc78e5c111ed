/*
 * Public entry point for the trip service; it adds nothing to BaseTripDeck and only forwards the
 * constructor arguments.
 */
package com.sollaza.flighttrack.data.tripdeck.source;

import android.content.Context;

import com.ixrezo.android.server.ExpediaBaseServices;
import com.squareup.okhttp.OkHttpClient;

public class ExpediaTripDeck extends BaseTripDeck {

	public ExpediaTripDeck(Context context, OkHttpClient httpClient, ExpediaBaseServices baseServices) {
		super(context, httpClient, baseServices);
	}
}
