/*
 * Shows a trip's flights through a list fragment and acts on that fragment's callbacks. A chosen
 * flight opens trip detail. A deleted trip sends its id back to the caller with result code 11.
 * Search results start the trip list, or the map on two-pane layouts. createIntent packs trip and
 * search state into extras, and onCreate passes them unchanged to the fragment. NFC push reads
 * trips from the fragment through getTrips. The refresh receiver is registered in onResume and
 * unregistered in onPause.
 */
package com.sollaza.flighttrack.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.sollaza.android.Log;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.activity.FTActivity;
import com.sollaza.flighttrack.data.SearchParams;
import com.sollaza.flighttrack.nfc.NfcHelper;
import com.sollaza.flighttrack.nfc.TripNdefDataSource;
import com.sollaza.flighttrack.nfc.TripProvider;
import com.sollaza.flighttrack.fragment.FlightDataListener;
import com.sollaza.flighttrack.fragment.FlightListFragment;
import com.sollaza.flighttrack.utils.PlayServicesChecker;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;

import java.util.List;

public class FlightListActivity extends FTActivity implements TripProvider, FlightDataListener {

	//////////////////////////////////////////////////////////////////////////////////////////
	// Instance Variables

	// Android
	private FlightListFragment listFragment;

	// Receives broadcasts when flights are refreshed.
	private BroadcastReceiver refreshReceiver = new RefreshReceiver(this);

	//////////////////////////////////////////////////////////////////////////////////////////
	// Lifecycle

	public static Intent createIntent(Context context,
			Trip newTrip, boolean newTripAdding, boolean newTripForced, SearchParams resumeSearchParams) {
		Intent i = new Intent(context, FlightListActivity.class);
		// With a null trip, neither trip extra is set, but both booleans are always set.
		if (newTrip != null) {
			if (newTripAdding) {
				// The full trip JSON is sent only when a trip is being added; otherwise only its
				// id is sent, for example newTripAdding false gives just ARG_TRIP_ID.
				JSONUtils.putJsonExtra(i, "ARG_TRIP", newTrip);
			}
			i.putExtra("ARG_TRIP_ID", newTrip.getTripId());
		}
		if (resumeSearchParams != null) {
			JSONUtils.putJsonExtra(i, "ARG_RESUME_SEARCH_PARAMS", resumeSearchParams);
		}
		i.putExtra("ARG_NEW_TRIP", newTripAdding);
		i.putExtra("ARG_NEW_TRIP_FORCED", newTripForced);
		return i;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null) {
			// Intents from createIntent always hold the two boolean extras, so the fragment gets a
			// bundle with at least those.
			listFragment = FlightListFragment.newInstance(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, listFragment, "TAG_FlightListFragment").commit();
		}
		else {
			// After recreation the fragment manager has already restored the fragment, so it is
			// found by the same tag instead of being added again.
			listFragment = (FlightListFragment) UiUtils.findFragmentByTag(this,
					"TAG_FlightListFragment");
		}

		// Set up NFC push when available
		if (NfcHelper.isNfcAvailable(this)) {
			// The data source gets this activity both as context and as the TripProvider, so
			// pushed data comes from getTrips.
			NfcHelper.enablePush(new TripNdefDataSource(this, this), this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// Unregistering a receiver that was never registered throws IllegalArgumentException; it
		// is logged so that pausing goes on.
		try {
			unregisterReceiver(refreshReceiver);
		}
		catch (IllegalArgumentException e) {
			Log.e("Tried to unregister reciever before it was even registered - how?", e);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Play services availability is checked on every resume, not only at creation.
		new PlayServicesChecker(this).checkAvailability();

		// Listen for flight refresh broadcasts
		registerReceiver(refreshReceiver,
				new IntentFilter("com.sollaza.flighttrack.REFRESHED_FLIGHTS"));
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// TripProvider

	@Override
	public final List<Trip> getTrips() {
		// listFragment is set only in onCreate, so this works only after creation.
		return listFragment.getTrips();
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// FlightDataListener

	@Override
	public final void onTripDeleted(Trip flightLeg) {
		Intent result = new Intent();
		result.putExtra("ARG_TRIP_ID", flightLeg.getTripId());
		// The caller gets the deleted trip's id under "ARG_TRIP_ID" with result code 11, and this
		// activity closes.
		setResult(11, result);
		finish();
	}

	@Override
	public final void onFlightPositionSelected(Trip trip, int flightCount) {
		Intent intent = TripDetailActivity.createIntent(this, trip, flightCount);
		startActivity(intent);
	}

	@Override
	public final void onSearchCancelledOnEmptyTrip() {
		finish();
	}

	@Override
	public final void onHomeSelected() {
		// Pop this guy off the back stack
		onBackPressed();
	}

	@Override
	public final void onFlightsAdded(Trip flightLeg, boolean newEntry) {
		if (newEntry) {
			// Scroll the trip list to the position of the first leg (which should be
			// this new flight!)
			listFragment.onPositionSelected(0);
		}
	}

	@Override
	public final void onError() {
		// Intentionally left blank
	}

	@Override
	public final void onNewTripFromSearch(List<TripSegment> legs, boolean roundTrip) {
		Intent intent;

		// On two-pane layouts open the map instead of the list
		boolean twoPane = getResources().getBoolean(R.bool.two_pane);
		// R.bool.two_pane comes from resources, so the target can differ by screen configuration.
		if (twoPane) {
			intent = new Intent(this, TripMapActivity.class);
		}
		else {
			intent = new Intent(this, TripListActivity.class);
		}

		// If the target is already in the task, CLEAR_TOP brings it forward and closes the
		// activities above it, including this one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setAction("TripListContainingActivity.NEW_TRIP_FROM_FLIGHTS");
		JSONUtils.putJsonExtra(intent, "TripListContainingActivity.NEW_TRIP_FLIGHTS", legs);
		intent.putExtra("TripListContainingActivity.NEW_TRIP_IS_FORCED", roundTrip);
		startActivity(intent);
	}

	@Override
	public final void onRefresh() {
		// A refresh from the fragment opens the trip list instead of reloading here.
		startActivity(TripListActivity.createIntent(this));
	}

}
