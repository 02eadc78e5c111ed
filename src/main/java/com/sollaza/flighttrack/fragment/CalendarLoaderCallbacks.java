/*
 * Loads every row of the system calendar table and hands the cursor to both the preferences
 * fragment and the calendar preference. When loading finishes it stores the cursor, refreshes the
 * calendar category and updates the summary for the stored value. On reset it drops the cursor
 * everywhere, since the loader closes it.
 */
package com.sollaza.flighttrack.fragment;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CalendarContract;

import com.sollaza.flighttrack.preference.CalendarProjection;
import com.sollaza.flighttrack.preference.CalendarSelectPreference;

final class CalendarLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
	final FlightTrackPreferencesFragment fragment;
	final CalendarSelectPreference preference;

	CalendarLoaderCallbacks(FlightTrackPreferencesFragment fragment, CalendarSelectPreference preference) {
		this.fragment = fragment;
		this.preference = preference;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		fragment.cursor = cursor;
		preference.setCursor(cursor);
		fragment.refreshCalendarCategory();
		FlightTrackPreferencesFragment.updateCalendarSummary(fragment, preference.getValue());
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// No selection and no sort order, so every calendar the provider returns is listed.
		return new CursorLoader(preference.getContext(), CalendarContract.Calendars.CONTENT_URI,
				CalendarProjection.PROJECTION, null, null, null);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		fragment.cursor = null;
		preference.setCursor(null);
		fragment.refreshCalendarCategory();
	}
}
