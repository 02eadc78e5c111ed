package com.sollaza.flighttrack.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ListView;

import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.adapter.BitmapLoadListener;
import com.sollaza.flighttrack.adapter.ConnectionListAdapter;
import com.sollaza.flighttrack.adapter.ConnectionListCallback;
import com.sollaza.flighttrack.adapter.DelayRowData;
import com.sollaza.flighttrack.adapter.FlightListAdapter;
import com.sollaza.flighttrack.adapter.ItemData;
import com.sollaza.flighttrack.data.SearchParams;
import com.sollaza.flighttrack.helper.FragmentHelper;

/**
 * A version of FlightListFragment for the side.
 * Handles some adapter-specific behavior related to left-highlighting and clicking airports.
 */

public final class SideFlightListFragment extends FlightListFragment implements BitmapLoadListener, ConnectionListCallback {

	/**
	 * Holds search parameters to resume. They are only stored when non-null.
	 */
	private static final String ARG_RESUME_SEARCH_PARAMS = "ARG_RESUME_SEARCH_PARAMS";

	private static final String STATE_IMAGE_URL = "SideFlightListFragment.STATE_CURRENT_AIRPORT_CODE";
	private static final String STATE_SELECTED_FLIGHT = "SideFlightListFragment.STATE_SELECTED_FLIGHT";
	private static final String STATE_SELECTED_ID = "SideFlightListFragment.STATE_SELECTED_ID";

	public static SideFlightListFragment newInstance(Trip trip, boolean isNew, boolean isNewForced,
			SearchParams resumeSearchParams) {
		Bundle args = new Bundle();

		if (trip != null) {
			if (isNew) {
				// The full trip goes into the arguments only for a new trip. Otherwise only its id
				// is passed.
				BundleUtils.putObject(args, "ARG_TRIP", trip);
			}
			args.putString("ARG_TRIP_ID", trip.getTripId());
		}
		if (resumeSearchParams != null) {
			BundleUtils.putObject(args, ARG_RESUME_SEARCH_PARAMS, resumeSearchParams);
		}

		args.putBoolean("ARG_NEW_TRIP", isNew);
		args.putBoolean("ARG_NEW_TRIP_FORCED", isNewForced);

		SideFlightListFragment frag = new SideFlightListFragment();
		frag.setArguments(args);
		return frag;
	}

	private String imageUrl;

	private Flight pendingFlight;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Every callback below casts the activity to FlightListEventListener, so the check happens
		// before anything else.
		if (!(getActivity() instanceof FlightListEventListener)) {
			throw new IllegalArgumentException("hosting activity must implement FlightListEventListener");
		}

		if (savedInstanceState != null) {
			// createAdapter reads imageUrl, so it must be restored before super.onCreate builds
			// the adapter.
			imageUrl = savedInstanceState.getString(STATE_IMAGE_URL);
			pendingFlight = BundleUtils.getObject(savedInstanceState, STATE_SELECTED_FLIGHT, Flight.class);
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// If we have a pending flight selection, make this happen now
		if (pendingFlight != null) {
			// A pending flight takes priority over a restored selection id. It is cleared once
			// used so it applies only once.
			searchForFlight(pendingFlight);
			pendingFlight = null;
		}
		else if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTED_ID) && adapter != null) {
			((ConnectionListAdapter) adapter).selectItem(null, savedInstanceState.getLong(STATE_SELECTED_ID, 0));
		}
	}

	@Override
	protected FlightListAdapter createAdapter() {
		// imageUrl may be null on a first creation.
		return new ConnectionListAdapter(getActivity(), this, imageUrl);
	}

	@Override
	protected void setupViews(View root) {
		// Hide the travel door ticker
		root.findViewById(R.id.travel_door_ticker_frame_layout).setVisibility(View.GONE);
	}

	// CLICK BEHAVIOR

	@Override
	protected void onSegmentClicked(ItemData data) {
		// Notify the host activity about the clicked airport
		Airport airport = ((DelayRowData) data.value).airport;
		// The activity is null once the fragment is detached, so callbacks are skipped then.
		FragmentActivity act = getActivity();
		if (act != null) {
			((FlightListEventListener) act).onFlightItemSelected(airport);

			// Pass on any bitmap that is already loaded for this airport
			ConnectionListAdapter connectionAdapter = (ConnectionListAdapter) adapter;
			// The list only supplies a bitmap it already has. A null means none has loaded yet.
			Bitmap bitmap = connectionAdapter.getBitmapForUrl(airport.imageUrl);
			if (bitmap != null) {
				notifyBitmapLoaded(bitmap);
			}
		}
	}

	// LEFT-HIGHLIGHT BEHAVIOR

	@Override
	public void onPositionSelected(int position) {
		// Pass on any bitmap that is already loaded for the trip
		ConnectionListAdapter connectionAdapter = (ConnectionListAdapter) adapter;
		Bitmap bitmap = connectionAdapter.getBitmapForUrl(trip.getImageUrl());
		if (bitmap != null) {
			notifyBitmapLoaded(bitmap);
		}

		// Cached trip images are passed on before the base class handles the selection.
		super.onPositionSelected(position);
	}

	@Override
	protected void refreshUi() {
		ConnectionListAdapter connectionAdapter = (ConnectionListAdapter) adapter;
		// A cached trip image is passed on every time the UI is refreshed.
		Bitmap bitmap = connectionAdapter.getBitmapForUrl(trip.getImageUrl());
		if (bitmap != null) {
			notifyBitmapLoaded(bitmap);
		}
	}

	@Override
	public void onHeaderImageLoaded() {
		refreshUi();
	}

	@Override
	public void notifyBitmapLoaded(Bitmap bitmap) {
		FragmentActivity act = getActivity();
		if (act != null) {
			((FlightListEventListener) act).onBitmapLoaded(bitmap);
		}
	}

	// MENU BEHAVIOR

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Only add menu options when the fragment is shown.
		if (FragmentHelper.canShowFragment(getActivity(), this)) {
			super.onCreateOptionsMenu(menu, inflater);
		}
	}

	// SAVED STATE

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Nothing is saved when there is no adapter, so onCreate then restores a null code and
		// flight.
		if (adapter != null) {
			ConnectionListAdapter connectionAdapter = (ConnectionListAdapter) adapter;

			// Preserve the current header image
			outState.putString(STATE_IMAGE_URL, connectionAdapter.getImageUrl());

			// Preserve the selected flight
			BundleUtils.putObject(outState, STATE_SELECTED_FLIGHT, connectionAdapter.getSelectedFlight());

			// Preserve the selected id
			outState.putLong(STATE_SELECTED_ID, connectionAdapter.getSelectedItemId());
		}
	}

	// HIGHLIGHT BEHAVIOR

	@Override
	protected void onListItemClick(android.widget.AdapterView<?> parent, View v, int pos, long id) {
		// Ignore clicks on the item that is already selected
		if (id != ((ConnectionListAdapter) adapter).getSelectedItemId()) {
			// A click on the row that is already selected is dropped, so it is not selected again.
			super.onListItemClick(parent, v, pos, id);
		}
	}

	@Override
	protected void onRowSelected(int pos, long id) {
		super.onRowSelected(pos, id);

		// Tell the list to update the line that represents the currently selected airport
		ConnectionListAdapter adapter = (ConnectionListAdapter) this.adapter;
		ListView listView = getListView();
		// The highlight is drawn after the base class has handled the selection.
		adapter.highlightItem(listView, pos, id);
	}

	@Override
	protected void onFlightAdded(Flight flight) {
		super.onFlightAdded(flight);
		// Let the host activity hide the details
		FragmentActivity act = getActivity();
		if (act != null) {
			((FlightListEventListener) act).onDetailsHidden();
		}
	}

	@Override
	protected void onSegmentRemoved(ItemData itemData, TripSegment segment) {
		ConnectionListAdapter connectionListAdapter = (ConnectionListAdapter) adapter;
		// The id is taken from the segment's flight before the base class handles the change.
		long id = ConnectionListAdapter.hashFlightId(segment.getFlight());

		super.onSegmentRemoved(itemData, segment);

		// Only a change to the selected flight updates the host's details.
		if (connectionListAdapter.getSelectedItemId() == id) {
			FragmentActivity act = getActivity();
			if (act != null) {
				((FlightListEventListener) act).onDetailsShown();
			}
		}
	}

	// FLIGHT-SEARCH BEHAVIOR

	public void searchForFlight(Flight flight) {
		if (adapter != null) {
			ConnectionListAdapter connectionAdapter = (ConnectionListAdapter) adapter;

			// Select the flight in the list
			final ListView tripListView = getListView();
			// The selection is made first so that the posted scroll can look up its position.
			connectionAdapter.selectItem(tripListView, ConnectionListAdapter.hashFlightId(flight));

			// Smooth scroll to the selected flight once the list has been laid out
			tripListView.post(new ScrollToFlightRunnable(this, tripListView, connectionAdapter));
		}
		else {
			// Without an adapter the flight is kept, and onViewCreated selects it later.
			pendingFlight = flight;
		}
	}

}
