/*
 * When a calendar dialog closes with no calendar chosen ("-1"), unchecks the fragment's checkbox
 * so it isn't left on without a calendar.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flighttrack.preference.OnDialogDismissListener;

final class CalendarPreferenceRefreshListener implements OnDialogDismissListener {
	final FlightTrackPreferencesFragment fragment;

	CalendarPreferenceRefreshListener(FlightTrackPreferencesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onDialogDismissed() {
		// -1 means no calendar
		if ("-1".equals(fragment.calendarPreference.getValue())) {
			fragment.checkBoxPreference.setChecked(false);
		}
	}
}
