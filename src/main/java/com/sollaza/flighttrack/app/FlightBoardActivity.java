/*
 * Hosts one flight board fragment and sends the flight the user picks back to the calling activity
 * as JSON in a result intent, then closes. On a fresh start it builds the fragment from the intent
 * extras and adds it under a fixed tag. After recreation it finds the restored fragment by that
 * same tag instead of adding a second one.
 */
package com.sollaza.flighttrack.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.activity.FTActivity;
import com.sollaza.flighttrack.fragment.FlightBoardFragment;
import com.sollaza.flighttrack.fragment.FlightBoardListener;
import com.sollaza.flightlib.data.Flight;

public class FlightBoardActivity extends FTActivity implements FlightBoardListener {

	FlightBoardFragment flightBoardFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null && getIntent() != null) {
			flightBoardFragment = FlightBoardFragment.newInstance(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, flightBoardFragment, "TAG_FLIGHTBOARD_FRAGMENT").commit();
			// Runs the add at once, so the fragment is attached before onCreate goes on.
			getSupportFragmentManager().executePendingTransactions();
		}
		else if (savedInstanceState != null) {
			flightBoardFragment = (FlightBoardFragment) UiUtils.findFragmentByTag(this,
					"TAG_FLIGHTBOARD_FRAGMENT");
		}
		else {
			// Reached only when there is no saved state and no intent, so the activity has nothing
			// to build the board from.
			throw new IllegalArgumentException(
					"Was not passed airportCode for FlightBoardActivity, don't know what flights to show");
		}

		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public final void onFlightSelected(Flight flight) {
		Intent returnIntent = new Intent();
		JSONUtils.putJsonExtra(returnIntent, "SEARCH_RESULT_FLIGHT", flight.toJson());
		// The result uses code 874 and carries the flight's JSON under "SEARCH_RESULT_FLIGHT".
		setResult(874, returnIntent);
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up button just closes this activity instead of moving to a parent.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

}
