package com.sollaza.flighttrack.fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Forwards clicks to the host; the cast holds because onCreate() rejects other activities.
 */
final class InfoButtonClickListener implements View.OnClickListener {
	final FlightSummaryFragment fragment;

	InfoButtonClickListener(FlightSummaryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		FragmentActivity activity = fragment.getActivity();
		if (activity != null) {
			((FlightCardHost) activity).onInfoClicked();
		}
	}
}
