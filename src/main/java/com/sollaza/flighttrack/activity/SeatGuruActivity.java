/*
 * Screen that shows SeatGuruFragment for a single flight, with the home button closing it.
 * createIntent serializes the flight to JSON text under the extra "CURRENT_FLIGHT", and onCreate
 * hands the whole extras bundle to the fragment.
 */
package com.sollaza.flighttrack.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.fragment.SeatGuruFragment;

public class SeatGuruActivity extends FTActivity {

	public static Intent createIntent(Context context, Flight currentFlight) {
		Intent intent = new Intent(context, SeatGuruActivity.class);
		// currentFlight must not be null, since toJson is called on it directly.
		intent.putExtra("CURRENT_FLIGHT", currentFlight.toJson().toString());
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set up the fragment
		if (savedInstanceState == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			// The extras bundle, including the CURRENT_FLIGHT JSON from createIntent, is passed
			// unchanged; the fragment is added only on first creation so recreation keeps the
			// restored one.
			transaction.add(android.R.id.content, SeatGuruFragment.newInstance(getIntent().getExtras()), SeatGuruFragment.TAG);
			transaction.commit();
		}

		// Show the home button as up navigation
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
}
