/*
 * Refreshes the calendar summary for the newly picked value and returns true so the preference
 * stores it; the new value must be a String.
 */
package com.sollaza.flighttrack.fragment;

import android.preference.Preference;

final class DefaultCalendarChangeListener implements Preference.OnPreferenceChangeListener {
	final FlightTrackPreferencesFragment fragment;

	DefaultCalendarChangeListener(FlightTrackPreferencesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		FlightTrackPreferencesFragment.updateCalendarSummary(fragment, (String) newValue);
		return true;
	}
}
