/*
 * Settings screen for the DashClock extension: it uses the shared toolbar layout and sets the
 * DashClock icon on the action bar.
 */
package com.sollaza.flighttrack.dashclock;

import android.os.Bundle;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.activity.FTActivity;

public class FlightTrackDashClockSettingsActivity extends FTActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_toolbar);
		getActionBar().setIcon(R.drawable.dashclock_common_doc);
	}

}
