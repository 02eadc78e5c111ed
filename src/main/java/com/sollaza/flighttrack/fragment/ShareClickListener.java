/*
 * Attached to the share button; it builds a flight search intent for the current flight, logs it
 * and starts it. An activity that implements FlightDetailListener is passed to createSearchIntent;
 * otherwise null is passed.
 */
package com.sollaza.flighttrack.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sollaza.flighttrack.utils.Analytics;
import com.sollaza.flighttrack.utils.FlightSearchIntents;

final class ShareClickListener implements View.OnClickListener {
	final FlightDetailFragment fragment;

	ShareClickListener(FlightDetailFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(View v) {
		FragmentActivity activity = fragment.getActivity();
		Intent intent;
		if (activity instanceof FlightDetailListener) {
			intent = FlightSearchIntents.createSearchIntent(activity, fragment.flight, (FlightDetailListener) activity);
		}
		else {
			intent = FlightSearchIntents.createSearchIntent(activity, fragment.flight, null);
		}

		Analytics.trackTripAlternates(activity);
		fragment.startActivity(intent);
	}

}
