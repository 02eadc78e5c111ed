/*
 * Copies a toggle's checked state into the fragment's showDepartures flag, with checked meaning
 * departures, and refreshes the list views after the flag is set on every change.
 */
package com.sollaza.flighttrack.fragment;

import android.widget.CompoundButton;

final class ToggleRefreshListener implements CompoundButton.OnCheckedChangeListener {
	final TabletAirportDetailFragment fragment;

	ToggleRefreshListener(TabletAirportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
		if (checked) {
			fragment.showDepartures = true;
			fragment.refreshListViews();
		}
		else {
			fragment.showDepartures = false;
			fragment.refreshListViews();
		}
	}
}
