package com.sollaza.flighttrack.fragment;

import android.preference.Preference;

/**
 * Decides how enabling calendar sync proceeds.
 */
final class CalendarSelectChangeListener implements Preference.OnPreferenceChangeListener {
	final FlightTrackPreferencesFragment fragment;

	CalendarSelectChangeListener(FlightTrackPreferencesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		boolean enabling = (Boolean) newValue;
		boolean hasCalendarSelected = false;

		if (enabling) {
			// Is there a selection?  -1 means no calendar.
			if ("-1".equals(fragment.calendarPreference.getValue())
					|| fragment.calendarPreference.findIndexOfValue(fragment.calendarPreference.getValue()) == -1) {
				// Only 1 calendar return, same rules as selection was made.
				if (fragment.cursor != null) {
					// A single calendar is chosen automatically. Zero calendars reject the change.
					// Several calendars, or no cursor, fall through to the picker.
					if (fragment.cursor.getCount() == 1) {
						if (fragment.cursor.moveToFirst()) {
							String calendarID = String.valueOf(fragment.cursor.getLong(0));
							fragment.calendarPreference.setValue(calendarID);
							FlightTrackPreferencesFragment.updateCalendarSummary(fragment, calendarID);
							hasCalendarSelected = true;
						}
					}
					else if (fragment.cursor.getCount() == 0) {
						// If there's zero calendars, we won't launch a picker at all
						return hasCalendarSelected;
					}
				}
			}
			else {
				hasCalendarSelected = true;
			}
		}

		// Nothing was selected, we're going to give a calendar chooser
		if (enabling && !hasCalendarSelected) {
			fragment.calendarPreference.showPicker();
		}

		// Returns true even when the picker opens, so the box turns on before a calendar is
		// chosen.
		return true;
	}
}
