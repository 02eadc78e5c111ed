/*
 * Shows the flight board promotion fragment as the whole content, with an action bar title and an
 * up button that only closes the activity. The fragment is added under its TAG only on first
 * creation. After recreation, the copy restored by the fragment manager is found by that tag, so
 * two copies are never stacked.
 */
package com.sollaza.flighttrack.app;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.activity.FTActivity;
import com.sollaza.flighttrack.fragment.FlightBoardPromoFragment;

public class FlightBoardUpsellActivity extends FTActivity {

	FlightBoardPromoFragment upsellFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getActionBar().setTitle(R.string.upsell_title_flight_board);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		final FragmentManager fragmentManager = getSupportFragmentManager();
		if (savedInstanceState == null) {
			// The commit adds the fragment on a later pass of the main thread, not inside
			// onCreate.
			upsellFragment = new FlightBoardPromoFragment();
			fragmentManager
					.beginTransaction()
					.add(android.R.id.content, upsellFragment, FlightBoardPromoFragment.TAG)
					.commit();
		}
		else {
			upsellFragment = (FlightBoardPromoFragment) fragmentManager
					.findFragmentByTag(FlightBoardPromoFragment.TAG);
		}

		// Remove the default window background
		getWindow().setBackgroundDrawable(null);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
