/*
 * Builds the DashClock settings screen from its XML resource and binds summaries for the
 * departure, arrival and delay alert preferences through the inherited bindSummary.
 */
package com.sollaza.flighttrack.fragment;

import android.content.Context;

import com.sollaza.flighttrack.R;

public class DashClockPreferencesFragment extends PreferenceSummaryFragment {

	@Override
	protected final void setupPreferences(Context context) {
		addPreferencesFromResource(R.xml.settings_dashclock);

		bindSummary(findPreference(getString(R.string.preference_alert_on_departure)));
		bindSummary(findPreference(getString(R.string.preference_alert_on_arrival)));
		bindSummary(findPreference(getString(R.string.preference_alert_on_delay)));

	}
}
