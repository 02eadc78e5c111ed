/*
 * Base activity that ties each screen's lifecycle to analytics and to the application's shared
 * foreground flag. Start and stop open and close an analytics session, while pause and resume flip
 * FlightTrackApp.active, and resume also asks the app to refresh stale data.
 */
package com.sollaza.flighttrack.activity;

import android.support.v4.app.FragmentActivity;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.analytics.session.AnalyticsAgent;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;

public class FTActivity extends FragmentActivity {
	@Override
	protected void onStart() {
		super.onStart();
		AnalyticsAgent.beginSession(this, getString(R.string.analytics_account_id));
		// The page is named after the concrete subclass, so SeatGuruActivity reports as
		// "SeatGuruActivity".
		AnalyticsAgent.trackPage(getClass().getSimpleName());
	}

	@Override
	protected void onStop() {
		super.onStop();
		AnalyticsAgent.endSession(this);
		ADMS_Measurement.sharedInstance().stopActivity();
	}

	@Override
	protected void onPause() {
		super.onPause();
		((FlightTrackApp) getApplication()).active = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		((FlightTrackApp) getApplication()).active = true;
		((FlightTrackApp) getApplication()).refreshIfStale();
		// Measurement begins on resume but ends only in onStop.
		ADMS_Measurement.sharedInstance(this).startActivity(this);
	}
}
