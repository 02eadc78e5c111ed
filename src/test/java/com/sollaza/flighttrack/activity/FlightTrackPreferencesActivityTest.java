/*
 * Drives the settings activity through its own preference fragment and dialogs. The first test
 * checks that opening the screen writes the default notification style, then picks the third clock
 * entry through its row and choice dialog and sets units to the second value. After the activity
 * finishes, it checks that a New York departure converts to UTC. The second test installs calendar
 * data, waits for the fragment to add the calendar preference, picks the first calendar in the
 * picker and checks the stored value.
 */
package com.sollaza.flighttrack.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.preference.CalendarSelectPreference;
import com.sollaza.flighttrack.utils.CalendarEventInserterTest;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screen stores a default notification style, and a clock picked there sets the zone flight times show in. */
@RunWith(RobolectricTestRunner.class)
public class FlightTrackPreferencesActivityTest {

	@Test
	public void clockPickedInSettingsIsUsedForTimes() {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		FlightTrackPreferencesActivity activity = Robolectric.buildActivity(FlightTrackPreferencesActivity.class).setup().get();
		assertEquals(app.getString(R.string.preference_notification_style_verbose_value), PreferenceManager
				.getDefaultSharedPreferences(app).getString(app.getString(R.string.preference_notification_style), null));

		PreferenceFragment settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.preferences_frag);
		ListPreference clock = (ListPreference) settings.findPreference(app.getString(R.string.preference_clock_mode_key));
		ListView list = settings.getView().findViewById(android.R.id.list);
		// Clicking the preference's own row is how a user opens it. The row is found by identity,
		// so the test does not depend on where the preference sits in the list.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getAdapter().getItem(i) == clock) {
				list.performItemClick(null, i, i);
			}
		}
		AlertDialog choices = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Position 2 is the third clock option. The summary check below shows that the chosen
		// entry became the preference's summary.
		choices.getListView().performItemClick(null, 2, 2);
		choices.dismiss();
		// Runs posted change-listener work before the assertions read its results.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(clock.getEntries()[2], clock.getSummary());
		((ListPreference) settings.findPreference(app.getString(R.string.unit_system_key))).setValueIndex(1);
		assertTrue(FlightTextUtils.useMetric(app));

		activity.finish();
		DateTime departure = new DateTime(2025, 3, 1, 7, 0, DateTimeZone.forID("America/New_York"));
		// Worked case: 07:00 in New York in early March is standard time, five hours behind UTC,
		// so the picked clock mode must make toUserTimeZone return 12:00 UTC.
		assertEquals(new DateTime(2025, 3, 1, 12, 0, DateTimeZone.UTC), DateTimeUtils.toUserTimeZone(app, departure));
	}

	@Test
	public void firstCalendarPickedIsStored() throws Exception {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		CalendarEventInserterTest.Calendar.install(app);
		FlightTrackPreferencesActivity activity = Robolectric.buildActivity(FlightTrackPreferencesActivity.class).setup().get();
		PreferenceFragment settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.preferences_frag);
		String key = app.getString(R.string.preference_default_calendar_key);
		// The calendar preference is added only some time after the activity opens, so the test
		// polls for it before using it.
		Fixtures.waitFor(() -> settings.findPreference(key) != null);
		((CalendarSelectPreference) settings.findPreference(key)).showPicker();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		// The preference stores the picked calendar's id as a string, so the first entry's id is
		// compared as text.
		assertEquals("7", PreferenceManager.getDefaultSharedPreferences(app).getString(key, null));
	}
}
