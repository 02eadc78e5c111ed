/*
 * Hosts the flight search fragment and returns its outcome to the caller. onTripResult puts the
 * search parameters as JSON under "SEARCH_RESULT_PARAMS", sets RESULT_OK and finishes. The
 * fragment is created from the intent extras on first start, or with null when there is no intent.
 * After recreation it is found by tag. A back press goes to the fragment first, and the default
 * back runs only when handleBack returns false.
 */
package com.sollaza.flighttrack.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.activity.FTActivity;
import com.sollaza.flighttrack.data.SearchParams;

public class FlightSearchActivity extends FTActivity implements TripResultCallback {

	FlightSearchFragment searchFragment;

	//////////////////////////////////////////////////////////////////////////////////////////
	// Lifecycle

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flightsearch);

		if (savedInstanceState == null) {
			if (getIntent() != null) {
				searchFragment = FlightSearchFragment.newInstance(getIntent().getExtras());
			}
			else {
				searchFragment = FlightSearchFragment.newInstance(null);
			}
			getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, searchFragment, "TAG_FLIGHT_SEARCH_FRAGMENT").commit();
			// Runs the add at once, so searchFragment is attached before later callbacks use it.
			getSupportFragmentManager().executePendingTransactions();
		}
		else {
			searchFragment = (FlightSearchFragment) UiUtils.findFragmentByTag(this,
					"TAG_FLIGHT_SEARCH_FRAGMENT");
		}

		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// TripResultCallback

	@Override
	public final void onTripResult(SearchParams params) {
		Intent resultIntent = new Intent();
		JSONUtils.putJsonExtra(resultIntent, "SEARCH_RESULT_PARAMS", params.toJson());
		setResult(Activity.RESULT_OK, resultIntent);
		finish();
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// Super class callbacks

	@Override
	public void onBackPressed() {
		// handleBack returns true when the fragment used the back press itself, for example to
		// step back inside the search.
		if (!searchFragment.handleBack()) {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Closing by the up button sets no result, so the caller gets RESULT_CANCELED unless a
			// result was set before.
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

}
