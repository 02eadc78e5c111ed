/*
 * On click, logs a terminal map event and opens the terminal map screen, both for the fragment's
 * airport name; that airport must be set before any click.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.flighttrack.app.TerminalMapActivity;
import com.sollaza.flighttrack.utils.Analytics;

final class TerminalMapClickListener implements View.OnClickListener {
	final AirportWeatherFragment fragment;

	TerminalMapClickListener(AirportWeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Analytics.trackTerminalMap(fragment.getActivity(), fragment.airport.name);
		fragment.startActivity(TerminalMapActivity.createIntent(fragment.getActivity(), fragment.airport.name));
	}
}
