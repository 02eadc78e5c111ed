/*
 * Settings screen hosting a preferences fragment declared in its layout, with the home button
 * closing it. When the screen finishes on a device without a push service, it sends the current
 * registration info to the server itself.
 */
package com.sollaza.flighttrack.activity;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;

import com.sollaza.android.util.PushUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.fragment.FlightTrackPreferencesFragment;
import com.sollaza.flighttrack.notifications.PushRegistrationServerManager;

public class FlightTrackPreferencesActivity extends FTActivity {

	private FlightTrackPreferencesFragment preferencesFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_preferences);
		// The fragment comes from the layout, so it is looked up through the framework fragment
		// manager rather than the support one.
		preferencesFragment = (FlightTrackPreferencesFragment) getFragmentManager()
				.findFragmentById(R.id.preferences_frag);

		// Set the home action as the back button
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);	
	}

	@Override
	protected void onPause() {
		super.onPause();

		// If our activity is finishing without a push service, update the registration ourselves
		if (!PushUtils.isPushServiceAvailable(this) && isFinishing()) {
			PushRegistrationServerManager.prefs(this).registerCurrentInfo();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;

		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		// Other items report unhandled without calling super.
		default:
			handled = false;
			break;
		}

		return handled;
	}
}
