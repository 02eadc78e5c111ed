package com.sollaza.flighttrack.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;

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
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getAdapter().getItem(i) == clock) {
				list.performItemClick(null, i, i);
			}
		}
		AlertDialog choices = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		choices.getListView().performItemClick(null, 2, 2);
		choices.dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(clock.getEntries()[2], clock.getSummary());

		activity.finish();
		DateTime departure = new DateTime(2025, 3, 1, 7, 0, DateTimeZone.forID("America/New_York"));
		assertEquals(new DateTime(2025, 3, 1, 12, 0, DateTimeZone.UTC), DateTimeUtils.toUserTimeZone(app, departure));
	}
}
