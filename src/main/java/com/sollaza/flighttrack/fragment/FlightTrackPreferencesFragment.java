/*
 * Builds the main settings screen. Before inflating the XML, it writes missing defaults into the
 * default shared preferences: a notification ringtone found by title, and a verbose notification
 * style. It then removes entries that do not apply, depending on the local date, the SDK level,
 * tablet screens and calendar support. The calendar category is rebuilt from the shared cursor
 * field, which updateCalendarSummary also reads to label the chosen calendar.
 */
package com.sollaza.flighttrack.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.preference.CalendarSelectPreference;
import com.sollaza.flighttrack.preference.InformationalPreference;

import java.util.Calendar;

public class FlightTrackPreferencesFragment extends PreferenceSummaryFragment {

	/**
	 * The three calendar preferences are kept in fields because refreshCalendarCategory detaches
	 * them with removeAll and must add them back.
	 */
	private InformationalPreference informationalPreference;
	CheckBoxPreference checkBoxPreference;
	CalendarSelectPreference calendarPreference;
	/**
	 * Read by both refreshCalendarCategory and updateCalendarSummary; its rows are matched to the
	 * calendar list entries by position.
	 */
	Cursor cursor;

	// Sets the default calendar preference's summary from the cursor row matching the given value
	static void updateCalendarSummary(FlightTrackPreferencesFragment fragment, String value) {
		CalendarSelectPreference preference = (CalendarSelectPreference) fragment.getPreferenceManager()
				.findPreference(fragment.getString(R.string.preference_default_calendar_key));
		if (preference != null) {
			if (fragment.cursor != null) {
				// The entry index is used directly as a cursor row, so the entries must be in
				// cursor row order; column 2 of that row becomes the summary.
				int index = preference.findIndexOfValue(value);
				if (index >= 0) {
					fragment.cursor.moveToPosition(index);
					preference.setSummary(fragment.cursor.getString(2));
					return;
				}
			}
			// Reached when there is no cursor or the value is not among the entries.
			preference.setSummary(R.string.preference_default_calendar_none);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);

		// Remove the list padding and dividers
		if (v != null) {
			ListView lv = (ListView) v.findViewById(android.R.id.list);
			// Zero padding and zero divider height let the list run edge to edge with no lines
			// between rows.
			lv.setPadding(0, 0, 0, 0);
			lv.setDividerHeight(0);
		}

		return v;
	}

	@Override
	protected final void setupPreferences(Context context) {
		// Default unset ringtone to the FlightTrack ringtone
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Runs when no ringtone is stored yet, or when the reset flag is stored as true; a stored
		// false flag alone does not trigger it.
		if (!prefs.contains(getString(R.string.preference_ringtone)) || (prefs.contains(getString(R.string.preference_silent_notification_reset)) && prefs.getBoolean(getString(R.string.preference_silent_notification_reset), false))) {
			RingtoneManager manager = new RingtoneManager(getActivity());
			manager.setType(RingtoneManager.TYPE_NOTIFICATION);
			Cursor cursor = manager.getCursor();
			// If no title matches, nothing is written and the reset flag stays, so the search
			// repeats on the next setup.
			if (cursor.moveToFirst()) {
				do {
					// RingtoneManager cursor columns 0, 1 and 2 are the row id, the title and the
					// base URI; the first row whose title matches the literal wins.
					if (cursor.getString(1).equals("FlightTrack")) {
						String ringtoneUri = (cursor.getString(2) + "/" + cursor.getString(0));

						SharedPreferences.Editor editor = prefs.edit();

						// The flag is cleared in the same commit as the ringtone, so the search
						// does not rerun while a ringtone is stored.
						editor.remove(getString(R.string.preference_silent_notification_reset));
						editor.putString(getString(R.string.preference_ringtone), ringtoneUri);
						editor.commit();

						break;
					}
				} while (cursor.moveToNext());
			}
		}

		// Set default notification style
		if (!prefs.contains(getString(R.string.preference_notification_style))) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString(getString(R.string.preference_notification_style), getString(R.string.preference_notification_style_verbose_value));
			editor.commit();
		}

		// Inflated after the defaults above are committed, so the new preferences start from the
		// stored ringtone and style.
		addPreferencesFromResource(R.xml.settings);

		Preference p;

		// Only add the installer preference for special christmas version
		PreferenceCategory holidayCategory = (PreferenceCategory) getPreferenceScreen().findPreference(getString(R.string.preference_category_info_key));
		Calendar cal = Calendar.getInstance();
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		// Uses the device's local date; on 26 December, for example, the installer entry is
		// removed.
		boolean isHoliday = (month == Calendar.DECEMBER && (day == 24 || day == 25));
		if (!isHoliday) {
			Preference holdiayPrefernece = holidayCategory.findPreference(getString(R.string.preference_christmas_installer_key));
			holidayCategory.removePreference(holdiayPrefernece);
		}

		// Only add expanded dashclock option if we are on Jelly Bean or greater
		PreferenceCategory alertCategory = (PreferenceCategory) getPreferenceScreen().findPreference(getString(R.string.preference_category_alerts_key));
		if (com.sollaza.android.util.AndroidUtils.getSdkVersion() < android.os.Build.VERSION_CODES.JELLY_BEAN) {
			Preference expandedDashClockPreference = alertCategory.findPreference(getString(R.string.preference_expanded_dashclock_key));
			alertCategory.removePreference(expandedDashClockPreference);
		}

		//Hide display preferences for large screen Android
		PreferenceCategory category = (PreferenceCategory) getPreferenceScreen().findPreference(getString(R.string.preference_category_display_key));
		// The whole category is removed, so the clock mode and imagery summaries are bound only on
		// non-tablets.
		if (com.sollaza.android.util.AndroidUtils.isTablet(context)) {
			getPreferenceScreen().removePreference(category);
		} else {
			// Bind the summaries of display preferences
			p = category.findPreference(getString(R.string.preference_clock_mode_key));
			bindSummary(p);

			p = category.findPreference(getString(R.string.preference_imagery_key));
			bindSummary(p);
		}

		//Hide calendar preferences where calendar access isn't supported
		category = (PreferenceCategory) getPreferenceScreen().findPreference(getString(R.string.preference_category_calendar_key));
		if (!com.sollaza.android.util.AndroidUtils.isCalendarAvailable(context)) {
			getPreferenceScreen().removePreference(category);
		} else {
			// Find calendar preferences
			informationalPreference = (InformationalPreference) category.findPreference(getString(R.string.preference_no_calendar_key));
			checkBoxPreference = (CheckBoxPreference) category.findPreference(getString(R.string.preference_calendar_check_key));
			calendarPreference = (CalendarSelectPreference) category.findPreference(getString(R.string.preference_default_calendar_key));

			// Called before the loader starts; while cursor is null, this leaves only the
			// informational entry in the category.
			refreshCalendarCategory();

			// Set the dismiss listener, onPreferenceChange, and load the cursor
			calendarPreference.setOnPreferenceChangeListener(new DefaultCalendarChangeListener(this));
			// Loader id 0 names the calendar query; initLoader reuses an existing loader with that
			// id instead of starting a new one.
			getLoaderManager().initLoader(0, null, new CalendarLoaderCallbacks(this, calendarPreference));
			calendarPreference.setDismissListener(new CalendarPreferenceRefreshListener(this));

			// Listen for changes to the calendar checkbox
			checkBoxPreference.setOnPreferenceChangeListener(new CalendarSelectChangeListener(this));
		}

		// Bind the summaries of remaining preferences
		p = findPreference(getString(R.string.preference_ringtone));
		bindSummary(p);
		p = findPreference(getString(R.string.preference_notification_style));
		bindSummary(p);
		p = findPreference(getString(R.string.preference_refresh_time));
		bindSummary(p);
	}

	final void refreshCalendarCategory() {
		PreferenceCategory category = (PreferenceCategory) getPreferenceManager().findPreference(getString(R.string.preference_category_calendar_key));
		// removeAll detaches every child; the needed ones are then re-added from the fields in
		// order, checkbox before calendar selector.
		category.removeAll();
		category.setOrderingAsAdded(true);

		// A cursor with three rows shows the checkbox and selector; a null or zero-row cursor
		// shows only the informational entry.
		if (cursor != null && cursor.getCount() > 0) {
			category.addPreference(checkBoxPreference);
			category.addPreference(calendarPreference);
		} else {
			category.addPreference(informationalPreference);
		}
	}
}
