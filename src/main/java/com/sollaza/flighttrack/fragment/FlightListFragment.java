/*
 * Shows one trip's segments in a list and drives the flight search and contact picker activities
 * that add, replace or reassign its flights and travelers. onCreate loads the trip from saved
 * state or arguments; with no trip it launches the search at once. Each search result arrives in
 * onActivityResult, which posts a task onto the list view that later calls back into onAddFlight,
 * showSearchResults or similar methods. Every edit funnels through saveTripChanges, which merges
 * with a matching local trip, stores the trip in the application, requests a sync and then
 * refreshes the adapter through setTrip. Shared state: the trip, storedSearches keyed by flight
 * id, and the flags newTrip, replacingFlight and pendingTraveler. Cloud trips are blocked from
 * editing by canModifyTrip.
 */
package com.sollaza.flighttrack.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.sollaza.android.Log;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.util.HttpUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.Traveler;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.adapter.FlightActionCallback;
import com.sollaza.flighttrack.adapter.FlightListAdapter;
import com.sollaza.flighttrack.adapter.ItemData;
import com.sollaza.flighttrack.app.FlightSearchActivity;
import com.sollaza.flighttrack.app.FlightSearchFragment;
import com.sollaza.flighttrack.app.FlightSearchTabletActivity;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.data.SearchParams;
import com.sollaza.flighttrack.dialog.AddFlightChoiceListener;
import com.sollaza.flighttrack.dialog.ConfirmDialogFragment;
import com.sollaza.flighttrack.dialog.ConfirmDialogListener;
import com.sollaza.flighttrack.dialog.EditTextDialogFragment;
import com.sollaza.flighttrack.dialog.EditTextListener;
import com.sollaza.flighttrack.dialog.MessageDialogFragment;
import com.sollaza.flighttrack.dialog.ShareChooserFragment;
import com.sollaza.flighttrack.helper.ActionBarHelper;
import com.sollaza.flighttrack.sync.SyncControl;
import com.sollaza.flighttrack.nfc.TripProvider;
import com.sollaza.flighttrack.utils.Analytics;
import com.sollaza.flighttrack.utils.ContactInfo;
import com.sollaza.flighttrack.utils.ContactUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FlightListFragment handles the presentation of the current trip (if any) and launching the flight search
 * used to add flights to it.
 */
public class FlightListFragment extends ListFragment implements FlightActionCallback, AddFlightChoiceListener, ConfirmDialogListener,
		TripProvider {
	/*
	 * Constants
	 */
	private static int SEARCH_REQUEST_CODE = 101;
	/**
	 * Request codes that onActivityResult uses to tell the two results apart: search results come
	 * back under the code above, picked contacts under this one.
	 */
	private static int CONTACT_REQUEST_CODE = 102;

	/**
	 * Flag used to indicate the trip that will be managed will be new.
	 */
	private boolean newTrip = false;

	/**
	 * The trip being managed.
	 */
	protected Trip trip;

	/**
	 * Used to store the original search for a particular flight, keyed by the flight's ident.
	 */
	private HashMap<String, SearchParams> storedSearches;

	/**
	 * Flag used to indicate whether a flight is being replaced Used between the point when a flight is selected
	 * for replacement and the search sequence is resumed.
	 */
	private boolean replacingFlight = false;

	/**
	 * The list adapter used for the list of flights.
	 */
	protected FlightListAdapter adapter;

	/**
	 * Broadcast receiver for processing "flights refreshed" messages.
	 */
	private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent data) {
			// Only the rows currently on screen are rebound; the adapter's data is not replaced.
			refreshVisibleRows();
		}
	};

	/**
	 * Attached to the list in onViewCreated, once the list view exists.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

	/**
	 * Created in onCreate and registered for ACTION_TIME_TICK in onResume, so the visible rows are
	 * rebound once a minute while the fragment is resumed.
	 */
	private BroadcastReceiver timeTickReceiver;

	/**
	 * True when the trip already had a traveler marked as "me". In onDismiss it decides whether
	 * the add-me prompt is skipped and the contact picker is opened directly.
	 */
	private boolean tripHadMe = false;
	/**
	 * Set once the add-me dialog has been shown, so later traveler switches go straight to the
	 * contact picker.
	 */
	private boolean addMeShown = false;

	/*
	 * ===========================================================================================
	 * LIFECYCLE METHODS
	 * ===========================================================================================
	 */

	public static FlightListFragment newInstance(Bundle args) {
		// onCreate reads ARG_NEW_TRIP, ARG_TRIP, ARG_TRIP_ID, ARG_NEW_TRIP_FORCED and
		// ARG_RESUME_SEARCH_PARAMS from these arguments.
		FlightListFragment frag = new FlightListFragment();
		frag.setArguments(args);
		return frag;
	}

	/**
	 * Basic lifecycle method
	 */
	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);

		// Many methods below cast getActivity() to FlightDataListener, so a host without it fails
		// here instead of later.
		if (!(getActivity() instanceof FlightDataListener)) {
			throw new IllegalArgumentException("hosting activity must implement FlightListEventListener");
		}

		// The adapter must exist before any setTrip call, because setTrip pushes the trip into it.
		adapter = createAdapter();
		adapter.setListener(this);

		Bundle args = getArguments();
		Trip tempTrip = null;
		SearchParams tempSearchParams = null;
		// Saved state wins over the arguments; the arguments are read only on the first creation.
		if (state != null) {
			// If launched with a state object, repopulate all values
			String tripId = state.getString("STATE_TRIP_ID");
			// Only the trip id is saved, so the trip is looked up again in the application.
			tempTrip = ((FlightTrackApp) getActivity().getApplication()).getTripById(tripId);
			newTrip = state.getBoolean("STATE_NEW_TRIP", newTrip);
			hasLaunchedSearch = state.getBoolean("STATE_HAS_LAUNCHED_SEARCH", hasLaunchedSearch);
			// The stored searches may be absent when onSaveInstanceState skipped them; an empty
			// HashMap is passed as the fallback.
			JSONObject jsonBundle = JSONUtils.getJson(state, "STATE_STORED_SEARCHES");
			storedSearches = (HashMap<String, SearchParams>) JSONUtils.getJsonableMap(jsonBundle,
					"STATE_STORED_SEARCHES", SearchParams.class, new HashMap<String, SearchParams>());

			// A dialog re-created by the child fragment manager is found by its tag and given the
			// fragment's listener again.
			EditTextDialogFragment dialog = (EditTextDialogFragment) getChildFragmentManager().findFragmentByTag(
					"DIALOGChangeTripName");
			if (dialog != null) {
				dialog.setListener(tripNameListener);
			}

			replacingFlight = state.getBoolean("STATE_REPLACING_FLIGHT", false);
			// A missing value defaults to true, which skips the add-me prompt.
			tripHadMe = state.getBoolean("STATE_TRIP_HAD_ME", true);
			addMeShown = state.getBoolean("STATE_ADD_ME_SHOWN", false);
			// Same re-wiring as for the rename dialog, for the add-me dialog.
			AddMeDialogFragment fender = (AddMeDialogFragment) getChildFragmentManager().findFragmentByTag("DIALOGAddMe");
			if (fender != null) {
				fender.setCallback(addMeListener);
			}
		}
		else if (args != null) {
			newTrip = args.getBoolean("ARG_NEW_TRIP", newTrip);
			if (newTrip) {
				// A new trip is passed as JSON in the arguments, since it is not yet stored in the
				// application under an id.
				tempTrip = JSONUtils.getJSONable(args, "ARG_TRIP", Trip.class);
				// A forced new trip also shows a dialog whose title and message are the "no
				// flights" strings.
				if (args.getBoolean("ARG_NEW_TRIP_FORCED", false)) {
					MessageDialogFragment frag = MessageDialogFragment.newInstance(R.string.dialog_no_flights_title,
							R.string.dialog_no_flights_msg);
					frag.show(getFragmentManager(), "NEW_TRIP_DIALOG");
				}
			}
			else {
				String tripId = args.getString("ARG_TRIP_ID");
				tempTrip = ((FlightTrackApp) getActivity().getApplication()).getTripById(tripId);
			}
			// Read for both new and existing trips, so a search in progress can be resumed with
			// its earlier parameters.
			tempSearchParams = JSONUtils.getJSONable(args, "ARG_RESUME_SEARCH_PARAMS", SearchParams.class);

			// With no trip the flag stays true; otherwise it is true only if some traveler reports
			// isMe().
			tripHadMe = true;
			if (tempTrip != null) {
				tripHadMe = false;
				for (Traveler alternate : tempTrip.getTravelers()) {
					if (alternate.isMe()) {
						tripHadMe = true;
						break;
					}
				}
			}
		}

		if (tempTrip != null) {
			if (newTrip) {
				// The new trip is saved right away, but saveTripChanges adds it to the application
				// only once it has segments.
				setTrip(tempTrip, null, null);
				saveTrip();
			}
			else {

				// The trip is resolved through findExistingTrip, and that result is what gets
				// displayed.
				Trip realTrip = ((FlightTrackApp) getActivity().getApplication()).findExistingTrip(tempTrip);
				this.setTrip(realTrip, null, null);

				// Reopens the search that was in progress, pre-filled with the earlier parameters.
				if (tempSearchParams != null) {
					Intent intent = createSearchIntent();
					JSONUtils.putJsonExtra(intent, "EXTRA_PREVIOUS_SEARCH", tempSearchParams.toJson());
					startActivityForResult(intent, SEARCH_REQUEST_CODE);
					hasLaunchedSearch = true;
				}
			}
			// buildStoredSearches only fills the map when it is null, so searches restored from
			// state are kept.
			buildStoredSearches();
		}
		else if (!hasLaunchedSearch) {
			// If we haven't already launched search, and our
			// trip is null, launch search.
			newTrip = true;
			// With no trip, the trip is treated as new and the search is launched.
			// hasLaunchedSearch is saved in the state so a re-created fragment does not launch it
			// a second time.
			Intent intent = createSearchIntent();
			intent.putExtra("EXTRA_NEW_TRIP", true);
			if (tempSearchParams != null) {
				JSONUtils.putJsonExtra(intent, "EXTRA_PREVIOUS_SEARCH", tempSearchParams.toJson());
			}
			startActivityForResult(intent, SEARCH_REQUEST_CODE);
			hasLaunchedSearch = true;
		}

		// Only created here; registration waits for onResume.
		timeTickReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent data) {
				refreshVisibleRows();
			}
		};

		setHasOptionsMenu(true);
		updateActionBar();

		// The view does not exist yet during onCreate, so this normally only sets
		// needsListRefresh, and onViewCreated finishes the setup.
		setupAnimationAdapter();

		Analytics.trackTripOverview(getActivity(), trip);
	}

	/**
	 * Hook for subclasses to supply a different adapter; onCreate calls it before anything uses
	 * the adapter.
	 */
	protected FlightListAdapter createAdapter() {
		return new FlightListAdapter(getActivity());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_flight_list, container, false);

		// onCreateView is final, so subclasses customise the inflated layout through setupViews.
		setupViews(view);

		return view;
	}

	protected void setupViews(View view) {
		View scrollReset = view.findViewById(R.id.scroll_reset);
		scrollReset.setOnClickListener(new ResetClickListener(this));

		ListView flightList = (ListView) view.findViewById(android.R.id.list);
		ViewTreeObserver vto = flightList.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ScrollHintLayoutListener(this, scrollReset, flightList));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		getListView().setOnItemClickListener(itemClickListener);

		// Finishes the adapter setup that onCreate had to defer because the view was missing.
		if (needsListRefresh) {
			setupAnimationAdapter();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		updateActionBar();

		// Both receivers are registered here and unregistered in onPause, so rows are refreshed
		// only while the fragment is resumed.
		getActivity().registerReceiver(refreshReceiver, new IntentFilter("com.sollaza.flighttrack.REFRESHED_FLIGHTS"));
		getActivity().registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
	}

	private EditTextListener tripNameListener = new FlightSavedListener(this);

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_flight_list, menu);

		MenuItem flightSearch = menu.findItem(R.id.menu_action_search);
		View actionView = flightSearch.getActionView();
		if (actionView != null) {
			actionView.findViewById(R.id.action_overflow_button).setVisibility(View.INVISIBLE);
			actionView.findViewById(R.id.action_fixed_button).setVisibility(View.VISIBLE);
			actionView.setOnClickListener(new SearchMenuClickListener(this, flightSearch));
		}
	}

	@Override
	public final void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		// We may need to update the search icon ourselves
		MenuItem flightSearch = menu.findItem(R.id.menu_action_search);
		// For cloud trips the search action shows an add-person icon instead of its usual one.
		if (flightSearch != null && trip != null && trip.isCloudTrip()) {
			flightSearch.setIcon(R.drawable.content_add_person);
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Starts as true; only unrecognised items fall through to the superclass result.
		boolean handled = true;
		if (item.getItemId() == android.R.id.home) {
			((FlightDataListener) getActivity()).onHomeSelected();
		}
		else if (item.getItemId() == R.id.menu_trip_share) {
			ShareChooserFragment dialog = ShareChooserFragment.newInstanceForTrip(trip);
			dialog.show(getFragmentManager(), null);
		}
		else if (item.getItemId() == R.id.menu_trip_rename) {
			// Renaming is refused while the trip is syncing, and for cloud trips while offline.
			if (trip.isSyncing()) {
				MessageDialogFragment.newInstance(R.string.errloading2, R.string.errdialog_trip_renaming_msg).show(
						getChildFragmentManager(), "DIALOG");
			}
			else if (trip.isCloudTrip() && !HttpUtils.isNetworkAvailable(getActivity())) {
				MessageDialogFragment.newInstance(R.string.errdialog_needed_feature_offline_title,
						R.string.errdialog_trip_needs_online_rename_msg).show(getChildFragmentManager(), "DIALOG");
			}
			else {
				EditTextDialogFragment dialog = EditTextDialogFragment.newInstance(trip.getName(getActivity()));
				dialog.setListener(tripNameListener);
				// The tag matches the one onCreate looks up to re-attach tripNameListener after
				// re-creation.
				dialog.show(getChildFragmentManager(), "DIALOGChangeTripName");
			}
		}
		else if (item.getItemId() == R.id.menu_trip_delete) {
			deleteTrip();
		}
		else if (item.getItemId() == R.id.menu_action_search) {
			// A null flight means "add a flight" rather than "replace this one".
			this.showFlight((Flight) null);
		}
		else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	/**
	 * Ensures the initial search for an empty trip is launched once per fragment, including across
	 * state restores.
	 */
	private boolean hasLaunchedSearch = false;
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Only the trip id is saved; onCreate reloads the trip from the application.
		outState.putBoolean("STATE_NEW_TRIP", newTrip);
		if (trip != null) {
			outState.putString("STATE_TRIP_ID", trip.getTripId());
		}
		outState.putBoolean("STATE_HAS_LAUNCHED_SEARCH", hasLaunchedSearch);
		// Large numbers of stored search results are not saved, to avoid running out of memory.
		int dataCount = 0;
		// Counts the flight results held across all stored searches. For example, two searches
		// holding 60 and 50 results total 110, which is not below 100, so no searches are written.
		if (storedSearches != null) {
			Set<String> searchKeys = storedSearches.keySet();
			Iterator<String> searchKeyIt = searchKeys.iterator();
			while (searchKeyIt.hasNext()) {
				String key = searchKeyIt.next();
				SearchParams params = storedSearches.get(key);
				List<Flight> data = params.getFlightResults();
				if (data != null) {
					dataCount += data.size();
				}
			}
		}
		if (dataCount < 100) {
			JSONObject jsonBundle = new JSONObject();
			try {
				// A JSON failure in the inner block still writes the empty bundle; an
				// OutOfMemoryError drops the stored searches altogether.
				try {
					JSONUtils.putJsonableMap(jsonBundle, "STATE_STORED_SEARCHES", storedSearches);
				}
				catch (JSONException e) {
					Log.info("Lost Stored Searches attempting to JSON them while saving instance state in FlightListFragment");
				}
				JSONUtils.putJson(outState, "STATE_STORED_SEARCHES", jsonBundle);
			}
			catch (OutOfMemoryError oom) {
				Log.error("OOM error while saving stored searches, ignoring them insteaad", oom);
			}
		}
		outState.putBoolean("STATE_REPLACING_FLIGHT", replacingFlight);
		outState.putBoolean("STATE_TRIP_HAD_ME", tripHadMe);
		outState.putBoolean("STATE_ADD_ME_SHOWN", addMeShown);
	}

	@Override
	public final void onPause() {
		super.onPause();

		// Unregister for broadcast manager
		try {
			// Unregistering a receiver that was never registered throws IllegalArgumentException,
			// which is caught and logged.
			getActivity().unregisterReceiver(refreshReceiver);
			getActivity().unregisterReceiver(timeTickReceiver);
		}
		catch (IllegalArgumentException e) {
			Log.warn("Tried to unregister reciever before it was even registered - how?", e);
		}
	}

	/*
	 * ===========================================================================================
	 * UI METHODS
	 * ===========================================================================================
	 */

	private void refreshVisibleRows() {
		if (adapter != null && getListView() != null) {
			ListView listView = getListView();
			int firstVisiblePosition = listView.getFirstVisiblePosition();
			// Child indexes count from the first visible row: with first visible position 5, child
			// 2 is adapter position 7.
			for (int i = 0; i < listView.getChildCount(); i++) {
				View child = listView.getChildAt(i);
				// Swipeable rows wrap the actual row view
				if (child instanceof com.nhaarman.listviewanimations.itemmanipulation.contextualundo.ContextualUndoView) {
					child = ((com.nhaarman.listviewanimations.itemmanipulation.contextualundo.ContextualUndoView) child).getContentView();
				}
				adapter.rebindFlightRow(child, firstVisiblePosition + i);
			}
		}
	}

	protected void onListItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		onRowSelected(position, id);

		// View type -1 is the "add flight" button and type 2 a segment row; any other type is a
		// flight row whose item's start field is its trip position.
		int type = adapter.getItemViewType(position);

		switch (type) {
		case -1:
			// Clicked on the "add flight" button
			showFlight((Flight) null);
			break;
		case 2:
			ItemData item = (ItemData) adapter.getItem(position);
			onSegmentClicked(item);
			break;
		default:
			ItemData data = (ItemData) adapter.getItem(position);
			this.onPositionSelected(data.start);
			break;
		}
	}

	protected void onRowSelected(int position, long id) {
		// When a user touches anywhere on the list, reset the travatar
		adapter.refreshTravatar();
	}

	void setTrip(Trip alternate, ItemData posChanged, TripSegment segmentUpdated) {
		// Stores the trip through JSONUtils.clone and passes it to the adapter with the changed
		// item and segment, which callers pass as null when no single row changed.
		this.trip = JSONUtils.clone(alternate, Trip.class);
		adapter.updateFlight(trip, posChanged, segmentUpdated);
	}

	protected void onSegmentClicked(ItemData item) {
		onPositionSelected(item.start);
	}

	/**
	 * Called when a position of the trip is selected.
	 * 
	 * Opens the details of the trip at that position.
	 * 
	 * @param tpos
	 *        The selected position, or -1 for a flight without information
	 */
	@Override
	public void onPositionSelected(int tpos) {
		// Only launch detail view for valid items
		boolean validFlight = false;
		// One valid flight anywhere in the trip is enough; with none, the invalid-flight dialog is
		// shown whatever tpos is.
		for (Flight table : trip.getFlights()) {
			if (table.isValid()) {
				validFlight = true;
				break;
			}
		}
		if (!validFlight) {
			MessageDialogFragment.newInstance(R.string.dialog_invalid_flight_title, R.string.dialog_invalid_flight_msg)
					.show(getFragmentManager(), "DIALOG");
		}
		else if (tpos >= 0) {
			((FlightDataListener) getActivity()).onFlightPositionSelected(trip, tpos);
			Analytics.trackTripDetail(getActivity(), trip);
		}
		else if (tpos == -1) {
			MessageDialogFragment.newInstance(R.string.dialog_new_flight_info_title, R.string.dialog_new_flight_info_msg)
					.show(getFragmentManager(), "DIALOG");
		}
	}

	/*
	 * ===========================================================================================
	 * DATA METHODS
	 * ===========================================================================================
	 */

	void showFlight(Flight flight) {
		((FlightDataListener) getActivity()).onError();

		// For a cloud trip canModifyTrip has already shown its message, so no search is started.
		if (!canModifyTrip()) {
			return;
		}

		Intent intent = createSearchIntent();

		// When replacing a flight, its earlier search is reused and the flight being replaced is
		// set as ignoredFlight in those parameters.
		if (flight != null) {
			// If a flight had been previously searched, make this a repeat search
			if (storedSearches.containsKey(flight.getFlightId())) {
				SearchParams sp = storedSearches.get(flight.getFlightId());
				sp.ignoredFlight = flight;

				JSONUtils.putJsonExtra(intent, "EXTRA_PREVIOUS_SEARCH", sp.toJson());
			}

			// onActivityResult reads this flag to route the result to ApplyFlightTask instead of
			// adding a flight.
			replacingFlight = true;
		}
		else {
			// If the last segment of our trip had a search, start a new search with the date of its first
			// selected flight.
			List<TripSegment> segments = trip.getSegments();
			// When adding, the new search is dated from the last segment's earlier search. If that
			// search's first selected flight lands on a given day, the new search starts on that
			// day.
			if (segments.size() > 0) {
				String lastCode = segments.get(segments.size() - 1).getFlight().getFlightId();
				if (storedSearches.containsKey(lastCode)) {
					SearchParams sp = storedSearches.get(lastCode);
					if (sp.getSelectedFlights().size() > 0) {
						SearchParams spNew = new SearchParams();

						Flight tempFlight = sp.getSelectedFlights().get(0);
						spNew.date = tempFlight.getDestination().getDateTime().toLocalDate();

						JSONUtils.putJsonExtra(intent, "EXTRA_PREVIOUS_SEARCH", spNew.toJson());
					}
				}
			}
			replacingFlight = false;
		}

		startActivityForResult(intent, SEARCH_REQUEST_CODE);
	}

	final void deleteTrip() {
		// Cloud trips are deleted on the server: this is refused while syncing or offline, and
		// otherwise needs confirmation, which onConfirm completes. Local trips are deleted at once
		// without confirmation.
		if (trip.isCloudTrip()) {
			if (trip.isSyncing()) {
				MessageDialogFragment.newInstance(R.string.errloading1, R.string.errdialog_trip_deleting_msg).show(
						getChildFragmentManager(), "DIALOG");
			}
			else if (!HttpUtils.isNetworkAvailable(getActivity())) {
				MessageDialogFragment.newInstance(R.string.errdialog_needed_feature_offline_title,
						R.string.errdialog_trip_needs_online_delete_msg).show(getFragmentManager(), "DIALOG");
			}
			else {
				ConfirmDialogFragment fender = ConfirmDialogFragment.newInstance(R.string.errdialog_trip_delete_title,
						R.string.errdialog_tripfromserver_delete_msg, R.string.btn_yes, android.R.string.cancel);
				fender.show(getChildFragmentManager(), "CONFIRM_DIALOG");
			}
		}
		else {
			((FlightDataListener) getActivity()).onTripDeleted(trip);
			// Removes this screen now that its trip is gone.
			getActivity().getSupportFragmentManager().popBackStack();
		}
	}

	private ConfirmCallback addMeListener = new FlightActionCallbacks(this);

	private void buildStoredSearches() {
		// Rebuilds only when no map exists. Each flight gets parameters from its own flight
		// number, airports and departure date. Search source 2 maps to an airline search and any
		// other value to an airport search.
		if (storedSearches == null) {
			storedSearches = new HashMap<String, SearchParams>();
			// Recreate the stored searches from the given flights
			if (trip != null) {
				for (Flight flight : trip.getFlights()) {
					SearchParams sp = new SearchParams();
					sp.carrier = flight.getFlightNumber().airlineCode;
					sp.flightNumber = flight.getFlightNumber().number;
					sp.destinationCode = flight.getDestination().airportCode;
					sp.originCode = flight.getOrigin().airportCode;
					sp.date = flight.getOrigin().getDateTime().toLocalDate();
					if (flight.searchSource == 2) {
						sp.searchType = FlightSearchFragment.searchTypeAirline;
					}
					else {
						sp.searchType = FlightSearchFragment.searchTypeAirport;
					}
					storedSearches.put(flight.getFlightId(), sp);
				}
			}
		}
	}

	/*
	 * VIEW LOGIC
	 */

	private boolean needsListRefresh = false;

	private void setupAnimationAdapter() {
		View lv = getView();
		// With no view yet, the wiring is deferred to onViewCreated through needsListRefresh.
		if (lv == null) {
			needsListRefresh = true;
		}
		else {
			ListView listView = getListView();
			// The ContextualUndoAdapter wraps the flight adapter to provide swipe-to-delete with
			// undo; deletions are reported to listUpdater.
			com.nhaarman.listviewanimations.itemmanipulation.contextualundo.ContextualUndoAdapter animationAdapter = new com.nhaarman.listviewanimations.itemmanipulation.contextualundo.ContextualUndoAdapter(adapter);
			animationAdapter.setAbsListView(listView);
			setListAdapter(animationAdapter);
			// Created only once the view exists, which is why onAddFlight checks it for null.
			listUpdater = new FlightItemActionHandler(this);
			animationAdapter.setDeleteItemCallback(listUpdater);

			needsListRefresh = false;
		}
	}

	private ItemActionCallback listUpdater;

	void saveTrip() {
		saveTripChanges(null, null);
	}
	
	/**
	 * Save the current trip through the application and request a sync.
	 * 
	 * If a stored copy of the trip exists, its travelers are copied to the current trip and a toast is shown.
	 * 
	 * A new trip is only added once it has segments.
	 * 
	 * Unconditionally updates the flight list.
	 */
	private void saveTripChanges(ItemData data, TripSegment flight) {
		// A detached fragment has no application to save into, so the call is dropped.
		if (getActivity() == null) {
			return;
		}
		FlightTrackApp app = (FlightTrackApp) getActivity().getApplication();

		// A matching local trip is merged in and then deleted below, so this trip replaces it in
		// the application.
		Trip existingTrip = app.findMatchingLocalTrip(trip);

		// A showing travatar supplies the trip name, overriding any earlier name.
		if (adapter.isTravatarShowing()) {
			trip.setName(adapter.getTravatarName());
		}

		if (existingTrip != null) {
			// Keep the stored trip's name if ours still has the default one
			if (trip.hasDefaultName() && !existingTrip.hasDefaultName()) {
				trip.setName(existingTrip.getName(getActivity()));
			}

			// Travelers come from the stored trip's first segment, get this trip's id, and are
			// then set on every segment of this trip.
			List<Traveler> existingTravelers = JSONUtils.cloneList(
					existingTrip.getSegments().get(0).getTravelers(existingTrip), Traveler.class);
			for (Traveler t : existingTravelers) {
				t.setTripId(trip.getTripId());
			}

			for (TripSegment fr : trip.getSegments()) {
				fr.setTravelers(existingTravelers);
			}

			// The toast names the stored trip, and its wording depends on whether this trip was
			// new.
			Toast.makeText(
					getActivity(),
					getString((newTrip ? R.string.trip_created_toast_fmt : R.string.trip_updated_toast_fmt),
							existingTrip.getName(getActivity())), Toast.LENGTH_LONG).show();
		}
		if (newTrip) {
			// An empty new trip is not added and stays new, so a later save with segments adds it.
			if (trip.getSegments().size() > 0) {
				trip.setDefaultName(getString(R.string.default_trip_name));
				app.addTrip(trip);
				newTrip = false; // previously was just created, no longer new.
			}
		}
		else {
			app.updateTrip(trip);
		}

		// The matched trip is deleted only after this trip has been added or updated.
		if (existingTrip != null) {
			app.deleteTrip(existingTrip);
		}

		// Sync is requested before setTrip, so the list is refreshed with the trip as just saved.
		SyncControl.requestSync();
		// Update the list at the end
		setTrip(trip, data, flight);
	}

	/**
	 * Basic lifecycle method
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == SEARCH_REQUEST_CODE) {
			if (resultCode == Activity.RESULT_OK) {
				Bundle state = data.getExtras();

				SearchParams obj = new SearchParams();
				JSONObject stateJson = JSONUtils.getJson(state, "SEARCH_RESULT_PARAMS");
				obj.fromJson(stateJson);

				Runnable runnable;
				// Order matters: a trip not yet created reloads; a pending replacement is applied
				// before the cloud check; a cloud trip opens the results as a new trip; otherwise
				// the user chooses how to add them.
				if (newTrip && trip == null) {
					runnable = new ReloadFlightTask(this, obj);
				}
				else if (replacingFlight) {
					runnable = new ApplyFlightTask(this, obj);
				}
				else if (trip.isCloudTrip()) {
					runnable = new SearchResultRunnable(this, obj);
				}
				else {
					runnable = new ShowAddFlightChoiceTask(this, obj);
				}

				// The update is posted to the list instead of being run directly.
				final ListView lv = getListView();
				// View.post runs the task on the UI thread after the current callback returns, not
				// immediately.
				lv.post(runnable);
				// The runnable has already been chosen, so the replacement flag can be cleared
				// here.
				replacingFlight = false;
			}
			else if (resultCode == Activity.RESULT_CANCELED) {
				// Cancelling with no trip or an empty trip is reported to the host activity.
				if ((trip == null) || (trip.getSegments().size() == 0)) {
					((FlightDataListener) getActivity()).onSearchCancelledOnEmptyTrip();
				}
			}
		}
		else if (requestCode == CONTACT_REQUEST_CODE) {
			// Add the traveler to the trip
			if (resultCode == Activity.RESULT_OK) {
				// The contact picker returns the chosen contact's URI, from which the new traveler
				// is built.
				Uri uri = data.getData();
				ContactInfo contact = ContactUtils.loadContactFromUri(getActivity(), uri);

				Traveler t = new Traveler();
				t.setName(contact.getDisplayName());
				t.setContactId(contact.getContactId());
				t.setLookupKey(contact.getLookupUri());
				t.setTripId(trip.getTripId());

				// On every segment, the traveler chosen in onTravelerSwitch is removed and the
				// picked contact is added.
				for (TripSegment fr : trip.getSegments()) {
					fr.removeTraveler(pendingTraveler, trip.getTripId());
					fr.addTraveler(t);
				}

				// If the replaced traveler was the user, update the trip name
				if (pendingTraveler != null && pendingTraveler.isMe()) {
					trip.setDefaultName(getString(R.string.default_trip_name));
				}

				saveTripChanges(null, null);
			}
			// Cleared whatever the result, so a cancelled pick does not carry over to the next
			// switch.
			pendingTraveler = null;
		}
		else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	protected void refreshUi() {
		updateActionBar();
	}

	/*
	 * HELPER CODE
	 */

	private List<TripSegment> buildTripRows(List<Flight> flights, Trip tripToAttach) {
		// Turns each flight into a segment on tripToAttach, which is changed in place. Travelers
		// are cloned from the first segment; an empty trip gets a placeholder traveler instead.
		// For example, with an empty trip and two flights, the first gets a new placeholder and
		// the second a clone of it.
		List<TripSegment> ans = new ArrayList<TripSegment>();
		for (Flight flight : flights) {
			TripSegment fr = new TripSegment();
			fr.setFlight(flight);

			if (tripToAttach.getSegments().size() > 0) {
				List<Traveler> travelers = ((TripSegment) tripToAttach.getSegments().get(0)).getTravelers(tripToAttach);
				List<Traveler> toSave = new ArrayList<Traveler>();
				for (Traveler t : travelers) {
					toSave.add(JSONUtils.clone(t, Traveler.class));
				}
				fr.setTravelers(toSave);
			}
			else {
				Traveler t = new Traveler();
				t.initDefaults();
				t.setName(getString(R.string.invalid_traveler));
				t.setTripId(tripToAttach.getTripId());
				fr.addTraveler(t);
			}
			tripToAttach.addSegment(fr);

			ans.add(fr);
		}
		return ans;
	}

	/*
	 * ===========================================================================================
	 * ALERT DIALOG CALLBACKS
	 * ===========================================================================================
	 */

	@Override
	public final void onDismiss() {
		// Runs only for editable trips: the contact picker opens directly if the user was already
		// on the trip or the add-me dialog was already shown; otherwise that dialog is shown
		// first, at most once.
		if (canModifyTrip()) {
			if (tripHadMe || addMeShown) {
				// Show the Contacts Picker where the user can choose a new traveler.
				Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
				startActivityForResult(contactPickerIntent, CONTACT_REQUEST_CODE);
			}
			else {
				addMeShown = true;
				AddMeDialogFragment fender = new AddMeDialogFragment();
				fender.setCallback(addMeListener);
				fender.show(getChildFragmentManager(), "DIALOGAddMe");
			}
		}
	}

	@Override
	public final void onCancel() {
		// Not a configured action.
	}

	@Override
	public final void onTravelerDelete(Traveler person) {
		// Removes the traveler from every segment, then saves.
		if (canModifyTrip()) {
			for (TripSegment row : trip.getSegments()) {
				row.removeTraveler(person, trip.getTripId());
			}

			// Removing the user also resets the trip to its default name.
			if (person.isMe()) {
				trip.setDefaultName(getString(R.string.default_trip_name));
			}

			saveTripChanges(null, null);
		}
	}

	@Override
	public final void onTravelerSwitch(Traveler alternate) {
		if (canModifyTrip()) {
			// The traveler is remembered until the contact picker result arrives in
			// onActivityResult.
			pendingTraveler = alternate;
			onDismiss();
		}
	}

	Traveler pendingTraveler;

	/**
	 * Refusal has a side effect: a message dialog is shown. A null trip counts as modifiable.
	 */
	private boolean canModifyTrip() {
		boolean canModify;
		if (trip != null && trip.isCloudTrip()) {
			MessageDialogFragment.newInstance(R.string.errloading2, R.string.tripit_cannot_edit_trip).show(getFragmentManager(), "DIALOG");
			canModify = false;
		}
		else {
			canModify = true;
		}
		return canModify;
	}

	public final void updateActionBar() {
		Activity activity = getActivity();
		// Title and options menu are rebuilt whenever the trip or its name may have changed.
		ActionBarHelper.setActionDisplayOptions(activity, ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
		ActionBarHelper.setActionNavigationMode(activity, ActionBar.NAVIGATION_MODE_STANDARD);
		if (trip == null) {
			ActionBarHelper.setActionTitle(activity, R.string.Trip_Details);
		}
		else {
			ActionBarHelper.setActionTitle(activity, trip.getName(getActivity()));
		}
		// Invalidating the menu makes onPrepareOptionsMenu run again, so the cloud-trip search
		// icon is applied.
		activity.invalidateOptionsMenu();
	}

	/**
	 * The removed item and segment are passed through to the adapter so the list updates for that
	 * row.
	 */
	protected void onSegmentRemoved(ItemData data, TripSegment segment) {
		trip.removeSegment(segment);
		saveTripChanges(data, segment);
		updateActionBar();
	}

	/*
	 * ===========================================================================================
	 * TripProvider CALLBACKS
	 * ===========================================================================================
	 */

	@Override
	public final List<Trip> getTrips() {
		// The list always holds exactly one entry, which is null when there is no trip yet.
		List<Trip> list = new ArrayList<Trip>();
		list.add(trip);
		return list;
	}

	/**
	 * Appends the flight as a new segment through buildTripRows, then saves and refreshes the
	 * title.
	 */
	protected void onFlightAdded(Flight flight) {
		ArrayList<Flight> flights = new ArrayList<Flight>();
		flights.add(flight);

		buildTripRows(flights, trip);
		saveTrip();
		updateActionBar();
	}

	private Intent createSearchIntent() {
		Resources res = getResources();
		Intent intent;
		// The sw600dp boolean resource picks the tablet search activity on large screens.
		if (res.getBoolean(R.bool.sw600dp)) {
			intent = new Intent(getActivity(), FlightSearchTabletActivity.class);
		}
		else {
			intent = new Intent(getActivity(), FlightSearchActivity.class);
		}
		return intent;
	}

	/*
	 * ===========================================================================================
	 * AddFlightChoiceListener CALLBACKS
	 * ===========================================================================================
	 */

	@Override
	public final void onAddFlight(SearchParams searchParams) {
		List<Flight> flights = searchParams.getSelectedFlights();
		List<TripSegment> trows = buildTripRows(flights, trip);

		if (listUpdater != null) {
			listUpdater.clearSelection();
		}

		// A recent search that leaves the trip with exactly one segment, counted after
		// buildTripRows has added the new rows, is deferred: no search is stored and the first
		// flight's search source is set to 0.
		boolean deferredCall = (searchParams.searchType == FlightSearchFragment.searchTypeRecent)
				&& (trip.getSegments().size() == 1);

		if (deferredCall) {
			if (storedSearches == null) {
				storedSearches = new HashMap<String, SearchParams>();
			}
			trip.getFlights().get(0).searchSource = 0;
		}
		else {
			if (storedSearches == null) {
				storedSearches = new HashMap<String, SearchParams>();
			}
			// Store the searches
			for (TripSegment tr : trows) {
				storedSearches.put(tr.getFlight().getFlightId(), searchParams);

				// Search types map to search sources: airport 1, board 3, airline 2.
				// buildStoredSearches reads source 2 back as an airline search.
				if (searchParams.searchType == FlightSearchFragment.searchTypeAirport) {
					tr.getFlight().searchSource = 1;
				}
				else if (searchParams.searchType == FlightSearchFragment.searchTypeBoard) {
					tr.getFlight().searchSource = 3;
				}
				else if (searchParams.searchType == FlightSearchFragment.searchTypeAirline) {
					tr.getFlight().searchSource = 2;
				}
			}
		}

		// saveTripChanges already refreshes the adapter through setTrip before the host is told
		// which flights were added.
		saveTripChanges(null, null);
		adapter.updateFlight(trip, null, null);

		((FlightDataListener) getActivity()).onFlightsAdded(trip, deferredCall);

		refreshUi();
	}

	@Override
	public final void onAddTrip(SearchParams searchParams) {
		// From the add-choice dialog with forward false; SearchResultRunnable calls
		// showSearchResults with forward true.
		showSearchResults(searchParams, false);
	}

	void showSearchResults(SearchParams searchParams, boolean forward) {
		List<Flight> flights = searchParams.getSelectedFlights();
		// Segments are built on a fresh Trip, so the first gets a placeholder traveler and any
		// later ones a clone of it.
		List<TripSegment> trows = buildTripRows(flights, new Trip());

		((FlightDataListener) getActivity()).onNewTripFromSearch(trows, forward);
	}

	/*
	 * ===========================================================================================
	 * ConfirmDialogListener CALLBACKS
	 * ===========================================================================================
	 */

	@Override
	public final void onConfirm() {
		((FlightDataListener) getActivity()).onTripDeleted(trip);
		// Reached only from the confirmation shown in deleteTrip for cloud trips; sync is
		// requested so the server deletion goes through.
		SyncControl.requestSync();
		getActivity().getSupportFragmentManager().popBackStack();
	}
}
