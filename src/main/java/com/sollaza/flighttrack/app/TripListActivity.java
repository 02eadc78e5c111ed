package com.sollaza.flighttrack.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollaza.android.util.UiUtils;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.SearchParams;
import com.sollaza.flighttrack.fragment.TripListFragment;

import java.util.List;

/**
 * The home screen on phones: the list of trips. A trip opens its flight list, a flight its
 * detail. Two-pane screens go to TripMapActivity instead.
 */
public class TripListActivity extends TripListContainingActivity {

	private static final String TRIP_LIST_FRAGMENT_TAG = "TAG_TripListFragment";

	public static Intent createIntent(Context context) {
		return new Intent(context, TripListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getResources().getBoolean(R.bool.two_pane)) {
			startActivity(new Intent(getIntent()).setClass(this, TripMapActivity.class));
			finish();
			return;
		}

		if (savedInstanceState == null) {
			mTripListFragment = new TripListFragment();
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, mTripListFragment, TRIP_LIST_FRAGMENT_TAG).commit();
		}
		else {
			mTripListFragment = UiUtils.findFragmentByTag(this, TRIP_LIST_FRAGMENT_TAG);
		}
	}

	@Override
	protected void openTrip(Trip trip, boolean isNew, boolean isForced, SearchParams searchParams, View transitionView) {
		startActivityForResult(FlightListActivity.createIntent(this, trip, isNew, isForced, searchParams), 11);
	}

	/**
	 * The flight list answers 11 with the id of the trip it deleted.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		FlightTrackApp app = (FlightTrackApp) getApplication();
		Trip trip = resultCode == 11 ? app.getTripById(data.getStringExtra("ARG_TRIP_ID")) : null;
		if (trip != null) {
			app.deleteTrip(trip);
		}
	}

	@Override
	protected void openTripAt(Trip trip, int flightPosition) {
		startActivity(TripDetailActivity.createIntent(this, trip, flightPosition));
	}

	/*
	 * The list filters, deletes and restores trips itself; the app's refresh broadcast brings the
	 * stored trips back into it.
	 */

	@Override
	public void onVisibleTripsChanged(List<String> tripIds) {
	}

	@Override
	public void onTripDeletedFromList() {
	}

	@Override
	public void onTripRestored() {
	}
}
