package com.sollaza.flighttrack.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ixrezo.android.data.ConfigChecker;
import com.sollaza.android.Log;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.utils.FlightUriUtils;
import com.sollaza.flighttrack.utils.PlayServicesChecker;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.activity.FTActivity;
import com.sollaza.flighttrack.activity.FlightTrackPreferencesActivity;
import com.sollaza.flighttrack.auth.AuthPreferences;
import com.sollaza.flighttrack.data.SearchParams;
import com.sollaza.flighttrack.dialog.MessageDialogFragment;
import com.sollaza.flighttrack.fragment.TripListFragment;
import com.sollaza.flighttrack.fragment.TripListHost;
import com.sollaza.flighttrack.nfc.NfcConstants;
import com.sollaza.flighttrack.nfc.NfcHelper;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Base of the screens that hold the trip list: TripListActivity on phones and TripMapActivity on
 * tablets. It keeps the list current, takes the intents that add or show trips, and offers sync,
 * settings and about in the options menu.
 */
public abstract class TripListContainingActivity extends FTActivity implements TripListHost {

	TripListFragment mTripListFragment;

	private final Object mEventHandler = new TripListEventHandler(this);

	private final BroadcastReceiver mRefreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			onTripListChanged(((FlightTrackApp) getApplication()).getTrips());
		}
	};

	/**
	 * Shows the trip for editing: its flight list, resuming searchParams if given. isNew marks a
	 * trip that is not saved yet (null to start one with a search); isForced tells it that it was
	 * made from flights without asking.
	 */
	protected abstract void openTrip(Trip trip, boolean isNew, boolean isForced, SearchParams searchParams,
			View transitionView);

	/**
	 * Shows the trip with the flight at flightPosition selected.
	 */
	protected abstract void openTripAt(Trip trip, int flightPosition);

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after the subclass has set up its fragments. A recreated screen handled it before.
		if (savedInstanceState == null) {
			handleIntent(getIntent());
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		handleIntent(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		new PlayServicesChecker(this).checkAvailability();
		FlightTrackApp.getBus().register(mEventHandler);
		registerReceiver(mRefreshReceiver, new IntentFilter("com.sollaza.flighttrack.REFRESHED_FLIGHTS"));
		onTripListChanged(((FlightTrackApp) getApplication()).getTrips());
	}

	@Override
	protected void onPause() {
		super.onPause();
		FlightTrackApp.getBus().unregister(mEventHandler);
		unregisterReceiver(mRefreshReceiver);
	}

	final void handleIntent(Intent intent) {
		String action = intent.getAction();
		FlightTrackApp app = (FlightTrackApp) getApplication();
		if ("TripListContainingActivity.NEW_TRIP_FROM_FLIGHTS".equals(action)) {
			Trip trip = new Trip();
			try {
				JSONArray legs = new JSONArray(intent.getStringExtra("TripListContainingActivity.NEW_TRIP_FLIGHTS"));
				for (int i = 0; i < legs.length(); i++) {
					trip.addSegment(JSONUtils.parse(legs.getJSONObject(i).toString(), TripSegment.class));
				}
			}
			catch (JSONException e) {
				Log.w("Unreadable flights for a new trip", e);
				return;
			}
			openTrip(trip, true, intent.getBooleanExtra("TripListContainingActivity.NEW_TRIP_IS_FORCED", false), null, null);
		}
		else if ("ACTION_SEARCH_FLIGHT_WITH_TRIP".equals(action)) {
			// Without a stored trip to edit, the search starts a new one.
			Trip trip = app.getTripById(intent.getStringExtra("EXTRA_TRIP_ID_TO_EDIT"));
			SearchParams params = JSONUtils.getJSONable(intent.getExtras(), "EXTRA_PREVIOUS_SEARCH", SearchParams.class);
			openTrip(trip, trip == null, false, params, null);
		}
		else if ("com.sollaza.intent.action.VIEW_FLIGHT".equals(action) && intent.getData() != null) {
			// A flight that is in no trip any more leaves the list as it is.
			Flight flight = FlightUriUtils.parseFlightUri(intent.getData());
			Trip trip = flight != null ? app.getTripForFlight(flight) : null;
			if (trip != null) {
				openTripAt(trip, Math.max(0, trip.getFlights().indexOf(flight)));
			}
		}
		else if ("com.sollaza.intent.action.NEW_TRIP".equals(action)) {
			startNewTrip();
		}
		else if (NfcHelper.isNdefIntent(intent)) {
			importTrips(intent);
		}
		else if (intent.getData() != null && ("http".equals(intent.getData().getScheme()) || "add".equals(intent.getData().getHost()))) {
			// A share link or flight://add/fromjson: a new trip searches for the flights it names.
			SearchParams params = new SearchParams();
			params.searchType = FlightSearchFragment.searchTypeFlight;
			params.setAddFlightsUri(intent.getData());
			openTrip(null, true, false, params, null);
		}
	}

	/**
	 * Adds the trips another device sent, one trip or an array of them per message.
	 */
	private void importTrips(Intent intent) {
		Charset utf8 = Charset.forName("UTF-8");
		Parcelable[] messages = NfcHelper.getNdefMessages(intent);
		FlightTrackApp app = (FlightTrackApp) getApplication();
		for (int m = 0; messages != null && m < messages.length; m++) {
			String payload = new String(NfcHelper.getPayload(messages[m]), utf8);
			try {
				JSONArray trips = NfcConstants.MULTITRIP_TYPE.equals(new String(NfcHelper.getType(messages[m]), utf8))
						? new JSONArray(payload) : new JSONArray().put(new org.json.JSONObject(payload));
				for (int i = 0; i < trips.length(); i++) {
					app.addTrip(JSONUtils.parse(trips.getJSONObject(i).toString(), Trip.class));
				}
			}
			catch (JSONException e) {
				Log.w("Unreadable trips received", e);
			}
		}
	}

	public void updateTripList(List<Trip> trips) {
		if (mTripListFragment != null) {
			mTripListFragment.onTripsUpdated(trips);
		}
	}

	public void onTripListChanged(List<Trip> trips) {
		updateTripList(trips);
	}

	final void updateTrip(Trip trip) {
		FlightTrackApp app = (FlightTrackApp) getApplication();
		app.updateTrip(trip);
		updateTripList(app.getTrips());
	}

	protected boolean hasSyncOption() {
		return true;
	}

	protected boolean hasSettingsOptions() {
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (hasSyncOption()) {
			menu.add(Menu.NONE, R.id.menu_sync, Menu.NONE, R.string.tripSync);
		}
		if (hasSettingsOptions()) {
			menu.add(Menu.NONE, R.id.menu_settings, Menu.NONE, R.string.settings);
			menu.add(Menu.NONE, R.id.menu_info, Menu.NONE, getString(R.string.about_title_fmt, getString(R.string.app_name)));
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.menu_sync) {
			openTripSync();
		}
		else if (id == R.id.menu_settings) {
			startActivity(new Intent(this, FlightTrackPreferencesActivity.class));
		}
		else if (id == R.id.menu_info) {
			startActivity(new Intent(this, AboutActivity.class));
		}
		else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	public void onTripSelected(Trip trip, View v) {
		openTrip(trip, false, false, null, v);
	}

	/**
	 * Starts a new trip with a flight search.
	 */
	@Override
	public void startNewTrip() {
		openTrip(null, true, false, null, null);
	}

	/**
	 * Trip sync: sign in or up, or the profile once signed in.
	 */
	@Override
	public void openTripSync() {
		startActivity(new Intent(this, getResources().getBoolean(R.bool.two_pane) ? TripSyncTabletActivity.class
				: TripSyncActivity.class));
	}

	final void showAuthFailureDialog() {
		MessageDialogFragment.newInstance(R.string.auth_failed_TITLE, R.string.auth_failed_MESSAGE)
				.show(getSupportFragmentManager(), "AUTH_FAILURE_DIALOG");
		AuthPreferences.saveAuthFailure(this, false);
	}

	protected Drawable createActionBarIcon() {
		return createSpinnerIcon();
	}

	/**
	 * The logo, with its radar while trips are synced.
	 */
	final Drawable createSpinnerIcon() {
		return getResources().getDrawable(ConfigChecker.isSignedIn(this) ? R.drawable.ic_logo : R.drawable.ic_logo_no_radar);
	}
}
