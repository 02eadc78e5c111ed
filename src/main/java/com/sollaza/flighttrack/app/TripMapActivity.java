/*
 * Runs the tablet screen that pairs a trip list in a left drawer with a map, and layers a flight
 * list, instrument and summary overlays, and airport or flight detail overlays over it through
 * fragment transactions. Trips come from the application object and go to the map fragment.
 * Opening a trip pushes a flight list on the back stack, selecting a flight rebuilds the
 * instrument and summary overlays, and detail overlays are pushed above the list. State shared
 * across these paths (current trip id, active flight, refresh flags, a selection-in-progress flag)
 * decides what the map is told when the trip list changes.
 */
package com.sollaza.flighttrack.app;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.widget.Toast;

import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.util.AndroidUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.utils.TripUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.SearchParams;
import com.sollaza.flighttrack.fragment.SideFlightListFragment;
import com.sollaza.flighttrack.fragment.FlightListEventListener;
import com.sollaza.flighttrack.fragment.TravelerCardFragment;
import com.sollaza.flighttrack.fragment.TabletAirportDetailFragment;
import com.sollaza.flighttrack.fragment.FlightMapEditFragment;
import com.sollaza.flighttrack.fragment.EditModeCallbacks;
import com.sollaza.flighttrack.fragment.TabletFlightDetailFragment;
import com.sollaza.flighttrack.fragment.TabletFlightSummaryFragment;
import com.sollaza.flighttrack.fragment.FlightSelectListener;
import com.sollaza.flighttrack.fragment.FlightMapFragment;
import com.sollaza.flighttrack.fragment.MapHost;
import com.sollaza.flighttrack.fragment.TripListFragment;
import com.sollaza.flighttrack.helper.ActionBarCallbacks;
import com.sollaza.flighttrack.helper.FragmentFilter;
import com.sollaza.flighttrack.helper.FragmentTransactionHelper;
import com.sollaza.flighttrack.utils.ActionBarDrawerToggleHelper;
import com.sollaza.flighttrack.widget.TripDrawerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the combination of TripList and FlightMap for tablets. It allows someone to see a map and
 * switch Trip easily,
 */
public class TripMapActivity extends TripListContainingActivity implements FlightListEventListener,
		EditModeCallbacks, FlightSelectListener, MapHost, ActionBarCallbacks, FragmentFilter {

	/**
	 * Fragment tags used to find the same fragments again after recreation, and to test in
	 * allowsFragment, hasSyncOption and hasSettingsOptions which overlays are currently added.
	 */
	private static final String TRIP_LIST_FRAGMENT_TAG = "TAG_TripListFragment";
	private static final String TRIP_MAP_FRAGMENT_TAG = "TAG_TripMapFragment";
	private static final String FLIGHT_LIST_FRAGMENT_TAG = "TAG_FlightListFragment";
	private static final String AIRPORT_DETAIL_FRAGMENT_TAG = "TAG_TabletAirportDetailFragment";
	private static final String INSTRUMENT_FRAGMENT_TAG = "TAG_TabletInstrumentFragment";
	private static final String FLIGHT_SUMMARY_FRAGMENT_TAG = "TAG_FlightSummaryFragment";

	private static final String TAG_FLIGHT_DETAIL_FRAGMENT = "TAG_TabletFlightDetailFragment";

	/**
	 * Back stack entry names. Popping one with POP_BACK_STACK_INCLUSIVE removes that entry and
	 * everything above it; popping with flags 0 removes only the entries above it.
	 */
	private static final String BACKSTACKTAG_FLIGHT_LIST = "BACKSTACKTAG_FlightList";
	private static final String BACKSTACKTAG_AIRPORT_DETAIL = "BACKSTACKTAG_AirportDetail";
	private static final String BACKSTACKTAG_FLIGHT_DETAIL = "BACKSTACKTAG_FlightDetail";

	/**
	 * Bundle keys written in onSaveInstanceState and read back in onCreate; the strings must match
	 * between the two or the saved value is lost on restore.
	 */
	private static final String STATE_ACTIVE_FLIGHT = "TripMapActivity.STATE_ACTIVE_FLIGHT";
	private static final String STATE_BIG_PLANE_MODE_AVAILABLE = "TripMapActivity.STATE_BIG_PLANE_MODE_AVAILABLE";
	private static final String STATE_CURRENT_TRIP_ID = "TripMapAcitivity.STATE_CURRENT_TRIP_ID";

	/**
	 * Every commit and named pop in this class goes through this helper, which is resumed in
	 * onCreate and onResume and paused in onPause.
	 */
	private FragmentTransactionHelper mTransactionHelper;

	/**
	 * Created on first launch or found by tag on restore; nearly every trip or flight change in
	 * this class ends in a call on it.
	 */
	FlightMapFragment mMapFragment;

	/**
	 * Null while the trip list is showing; set in showFlightList and cleared in resetToTripList.
	 * updateDrawerLock, updateActionBar and updateHomeIndicator branch on whether it is null.
	 */
	SideFlightListFragment mFlightListFragment;

	/**
	 * Replaced by a new instance on every showInstrumentAndSummary call, with the old instance's
	 * mode carried over.
	 */
	private FlightMapEditFragment mInstrumentFragment;

	private TabletFlightSummaryFragment mSummaryFragment;

	/**
	 * Stays null when the parent of the left container is not a TripDrawerLayout; the drawer
	 * helpers below then do nothing and isDrawerOpen reports true.
	 */
	TripDrawerLayout mDrawerLayout;

	/**
	 * Created lazily by updateHomeIndicator and reused after that.
	 */
	SlidingInsetDrawable mNavIconDrawable;

	/**
	 * Id of the trip whose flight list is open, or null on the trip list; saved across recreation.
	 */
	private String mCurrentTripId;

	/**
	 * Flight currently shown by the instrument and summary overlays, or null; saved across
	 * recreation.
	 */
	Flight mActiveFlight;

	/**
	 * Set to true right before popping back to the flight list entry in onFlightItemSelected and
	 * showInstrumentAndSummary.
	 */
	boolean mBackToListPending = false;
	/**
	 * Saved across recreation and passed to each new instrument fragment, so the fragment starts
	 * with the latest value from setLoadingState.
	 */
	private boolean mBigPlaneModeAvailable = false;

	/**
	 * True only while a selection is being applied; setLoadingState then leaves the instrument
	 * alone, and getMapBounds reserves overlay space before the overlay fragments are committed.
	 */
	private boolean mUpdatingFromSelection = false;

	/**
	 * Recorded in onBackPressed before the superclass pops the back stack, so it reflects whether
	 * the airport detail was present before the pop.
	 */
	boolean mAirportDetailShowing = false;

	/**
	 * True when popFlightList found no flight list entry to pop and reset to the trip list
	 * directly.
	 */
	boolean mFlightListPopped = false;

	/**
	 * onTripDeletedFromList, onVisibleTripsChanged and onTripRestored set these flags; onTripListChanged
	 * consumes and clears them.
	 */
	private boolean mForceTripMapRefresh = false;
	private boolean mForceTripListRefresh = false;

	/**
	 * Set by showFlightList when flight focus is deferred; the next onTripListChanged then
	 * reselects the flight and clears it.
	 */
	private boolean mForceReselectFlight = false;

	/**
	 * Starts true and is false only between onResume and onPause.
	 */
	boolean mActivityPaused = true;

	/**
	 * Created once per activity instance and bound to it.
	 */
	Runnable mUpdateRunnable = new MapRefreshRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass runs first so the fragment manager and inherited trip list state exist
		// before fragments are added or looked up.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_trip_map);

		// Resumed at once so the commits made during onCreate go through before onResume has run.
		mTransactionHelper = new FragmentTransactionHelper(getSupportFragmentManager());
		mTransactionHelper.resume();

		// The application's trips feed the first map display and decide below whether the pre-draw
		// listener is added.
		ArrayList<Trip> trips = ((FlightTrackApp) getApplicationContext()).getTrips();

		Flight flight = null;
		// On first launch the fragments are built here; on restore the fragment manager has
		// already recreated them, so they are found by tag instead.
		if (savedInstanceState == null) {
			FragmentManager manager = getSupportFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();

			mTripListFragment = new TravelerCardFragment();
			mMapFragment = FlightMapFragment.newInstance();

			transaction.add(R.id.drawer_left_container, mTripListFragment, TRIP_LIST_FRAGMENT_TAG);
			transaction.add(R.id.map_container, mMapFragment, TRIP_MAP_FRAGMENT_TAG);

			mTransactionHelper.commit(transaction);
			// Forces the adds to run now, so the map fragment is attached before updateTripList
			// calls showTrips on it.
			manager.executePendingTransactions();

			updateTripList(trips);
		}
		else {
			mTripListFragment = (TripListFragment) UiUtils.findFragmentByTag(this, TRIP_LIST_FRAGMENT_TAG);
			mFlightListFragment = (SideFlightListFragment) UiUtils.findFragmentByTag(this, FLIGHT_LIST_FRAGMENT_TAG);
			mMapFragment = (FlightMapFragment) UiUtils.findFragmentByTag(this, TRIP_MAP_FRAGMENT_TAG);

			mInstrumentFragment = (FlightMapEditFragment) UiUtils.findFragmentByTag(this,
					INSTRUMENT_FRAGMENT_TAG);
			mSummaryFragment = (TabletFlightSummaryFragment) UiUtils.findFragmentByTag(this,
					FLIGHT_SUMMARY_FRAGMENT_TAG);

			// Restoring the active flight and trip id before onTripListChanged lets that call see
			// them.
			flight = BundleUtils.getObject(savedInstanceState, STATE_ACTIVE_FLIGHT, Flight.class);
			mActiveFlight = flight;

			mCurrentTripId = savedInstanceState.getString(STATE_CURRENT_TRIP_ID);
			mBigPlaneModeAvailable = savedInstanceState.getBoolean(STATE_BIG_PLANE_MODE_AVAILABLE, false);

			// A new instance starts with every force flag false, so this takes the last branch and
			// calls reloadTrips(false) on the restored map.
			onTripListChanged(trips);
		}

		// Clears the window background so only the layout's own views paint the screen.
		getWindow().setBackgroundDrawable(null);

		// The drawer layout is found as the parent of the left container rather than by id, so
		// layouts without a TripDrawerLayout leave mDrawerLayout null.
		ViewParent parent = findViewById(R.id.drawer_left_container).getParent();

		if (parent instanceof TripDrawerLayout) {
			mDrawerLayout = (TripDrawerLayout) parent;
			mDrawerLayout.setDrawerListener(new TripMapPanelListener(this));
			mDrawerLayout.openDrawer();

			if (trips.size() > 0) {
				// The pre-draw listener is added only when at least one trip exists.
				mDrawerLayout.getViewTreeObserver().addOnPreDrawListener(new TripMapPreDrawListener(this));
			}
		}

		// Runs after mDrawerLayout is known, because updateActionBar skips its drawer-related
		// parts when it is null.
		updateActionBar();

		getSupportFragmentManager().addOnBackStackChangedListener(new TripMapBackStackListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();

		// Re-enables the helper before the paused flag is cleared; the drawer lock is rechecked on
		// every resume from the current trip count.
		mTransactionHelper.resume();

		mActivityPaused = false;

		updateDrawerLock();
	}

	@Override
	public void onPause() {
		super.onPause();

		// The flag is set before the helper is paused.
		mActivityPaused = true;

		mTransactionHelper.pause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// The active flight may be null here, for example on the trip list.
		BundleUtils.putObject(outState, STATE_ACTIVE_FLIGHT, mActiveFlight);
		outState.putString(STATE_CURRENT_TRIP_ID, mCurrentTripId);
		outState.putBoolean(STATE_BIG_PLANE_MODE_AVAILABLE, mBigPlaneModeAvailable);
	}

	@Override
	public void onBackPressed() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		if (fragmentManager != null && mDrawerLayout != null) {
			// No back stack entries means neither a flight list nor a detail overlay is pushed.
			boolean onMainPage = fragmentManager.getBackStackEntryCount() == 0;

			// An open, unlocked drawer is closed instead of letting back leave the screen; a
			// drawer locked open (no trips) lets back fall through to the superclass.
			if (onMainPage && isDrawerOpen() && isDrawerLockable()) {
				closeDrawer();
				return;
			}

			// Checked before super.onBackPressed pops the back stack, so the flag reflects the
			// state before the pop.
			if (UiUtils.findFragmentByTag(this, AIRPORT_DETAIL_FRAGMENT_TAG) != null) {
				mAirportDetailShowing = true;
			}
			else {
				mAirportDetailShowing = false;
			}
		}

		super.onBackPressed();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		if (android.R.id.home == menuItem.getItemId()) {
			// if on main page, pass it to the drawer to toggle
			// otherwise pass it to the back button functionality to handle it.
			onHomeSelected();
			return true;
		}

		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	protected final boolean hasSyncOption() {
		// The sync option is offered only when neither the airport detail nor the flight detail
		// overlay is added.
		Fragment airportFragment = UiUtils.findFragmentByTag(this, AIRPORT_DETAIL_FRAGMENT_TAG);
		Fragment flightFragment = UiUtils.findFragmentByTag(this, TAG_FLIGHT_DETAIL_FRAGMENT);
		return ((airportFragment == null || !airportFragment.isAdded())
				&& (flightFragment == null || !flightFragment.isAdded()));
	}

	@Override
	protected final boolean hasSettingsOptions() {
		Fragment flightListFragment = UiUtils.findFragmentByTag(this, FLIGHT_LIST_FRAGMENT_TAG);
		// The settings options are hidden while the flight list fragment is present and passing
		// isAdded().
		return (flightListFragment == null || !flightListFragment.isAdded());
	}

	/**
	 * Pops the FlightList off the backstack, leaving the user with the TripList view,
	 * and clearing out the current flight listing and flight information.
	 */
	private void popFlightList() {
		// The inclusive pop removes the flight list entry and any detail entries above it; when it
		// does not report success, the trip list view is restored directly instead.
		if (mTransactionHelper.tryPopBackStack(BACKSTACKTAG_FLIGHT_LIST, FragmentManager.POP_BACK_STACK_INCLUSIVE, true)) {
			mFlightListPopped = false;
		}
		else {
			mFlightListPopped = true;
			resetToTripList();
		}

		// Detail fragments go in both cases. The references are nulled afterwards so later checks
		// (getMapBounds, onFlightPositionSelected, removeDetailFragments) see none.
		removeDetailFragments();
		mSummaryFragment = null;
		mInstrumentFragment = null;
	}

	final void resetToTripList() {
		// The map selection is cleared before the visible trips are shown again, so no stale
		// flight stays highlighted.
		mMapFragment.clearSelection();

		mTripListFragment.setupNavigation();
		// onVisibleTripsChanged also sets mForceTripMapRefresh, so the next trip list change
		// reloads the map with a forced refresh.
		onVisibleTripsChanged(TripUtils.getTripIds(mTripListFragment.getTrips()));
		mFlightListFragment = null;

		mCurrentTripId = null;
		mActiveFlight = null;
	}

	final void removeDetailFragments() {
		// One transaction removes both overlays; each setCustomAnimations call applies to the
		// operations added after it, so the instrument slides out at the top and the summary at
		// the bottom.
		if (mSummaryFragment != null || mInstrumentFragment != null) {
			FragmentManager manager = getSupportFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();

			if (mInstrumentFragment != null) {
				transaction.setCustomAnimations(0, R.anim.slide_top_out);
				transaction.remove(mInstrumentFragment);
			}
			if (mSummaryFragment != null) {
				transaction.setCustomAnimations(0, R.anim.slide_bottom_exit);
				transaction.remove(mSummaryFragment);
			}

			mTransactionHelper.commit(transaction);
		}
	}

	@Override
	public final void updateTripList(List<Trip> trips) {
		super.updateTripList(trips);

		// After the inherited list update, the map is shown the ids of the same trips.
		mMapFragment.showTrips(TripUtils.getTripIds(trips));
	}

	@Override
	public final void onTripListChanged(List<Trip> trips) {
		// Calls the inherited updateTripList rather than this class's override, so what the map is
		// told depends on the flags: after onTripRestored the first branch calls showTrips, a
		// deferred focus from showFlightList takes the second, and anything else reloads with the
		// pending force value.
		super.updateTripList(trips);

		if (mForceTripListRefresh) {
			mMapFragment.showTrips(TripUtils.getTripIds(trips));

			mForceTripListRefresh = false;
			mForceTripMapRefresh = false;
		}
		else if (mForceReselectFlight) {
			mMapFragment.showTripId(mCurrentTripId);
			mMapFragment.clearSelection();

			if (mActiveFlight != null) {
				// Looks the flight up again in the application's trips, so the map and list select
				// the flight from the current data.
				mActiveFlight = ((FlightTrackApp) getApplication()).findFlight(mActiveFlight);
				mMapFragment.selectFlight(mCurrentTripId, mActiveFlight);
				mFlightListFragment.searchForFlight(mActiveFlight);
			}
			else {
				mMapFragment.onDismissed();
			}

			mForceReselectFlight = false;
		}
		else {
			mMapFragment.reloadTrips(mForceTripMapRefresh);
			mForceTripMapRefresh = false;
		}
	}

	@Override
	public final void onHomeSelected() {
		// Home opens a closed drawer; with the drawer open it pops a detail overlay if one exists,
		// else pops the flight list, else closes the drawer when it is unlocked.
		if (!isDrawerOpen()) {
			openDrawer();
		}
		else {
			FragmentManager manager = getSupportFragmentManager();
			if (manager.findFragmentByTag(AIRPORT_DETAIL_FRAGMENT_TAG) != null
					|| manager.findFragmentByTag(TAG_FLIGHT_DETAIL_FRAGMENT) != null) {
				// Both detail entries are popped because either overlay may be the one present.
				mTransactionHelper.popBackStack(BACKSTACKTAG_AIRPORT_DETAIL, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				mTransactionHelper.popBackStack(BACKSTACKTAG_FLIGHT_DETAIL, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}
			else if (manager.findFragmentByTag(FLIGHT_LIST_FRAGMENT_TAG) != null) {
				popFlightList();
			}
			else {
				if (isDrawerLockable()) {
					closeDrawer();
				}
			}
		}
	}

	@Override
	public final void onFlightPositionSelected(Trip trip, int flightPosition) {
		// The flag covers both the map selection and the overlay rebuild, then is cleared at the
		// end.
		mUpdatingFromSelection = true;

		// flightPosition must be a valid segment index; List.get throws for anything outside zero
		// to size minus one.
		TripSegment segment = trip.getSegments().get(flightPosition);
		Flight flight = segment.getFlight();

		// Only the instrument fragment's trip overview mode shows the flight's route here.
		if (mInstrumentFragment != null && mInstrumentFragment.getMode() == FlightMapEditFragment.MODE_TRIP_OVERVIEW) {
			mMapFragment.showFlightRoute(trip.getTripId(), flight);
		}
		else {
			mMapFragment.selectFlight(trip.getTripId(), flight);
		}

		// The overlays are rebuilt for this flight before the drawer closes.
		showInstrumentAndSummary(flight, trip);

		closeDrawer();

		mUpdatingFromSelection = false;
	}

	@Override
	public final void onSearchCancelledOnEmptyTrip() {
		popFlightList();
	}

	@Override
	public final void onNewTripFromSearch(List<TripSegment> segments, boolean isForced) {
		// The segments are packed as JSON into an intent and handed to handleIntent rather than
		// building the trip here.
		Intent intent = new Intent("TripListContainingActivity.NEW_TRIP_FROM_FLIGHTS");
		JSONUtils.putJsonExtra(intent, "TripListContainingActivity.NEW_TRIP_FLIGHTS", segments);
		intent.putExtra("TripListContainingActivity.NEW_TRIP_IS_FORCED", isForced);
		handleIntent(intent);
	}

	@Override
	public final void onTripDeleted(Trip trip) {
		// The trip is updated before the flight list is popped and the screen returns to the trip
		// list.
		updateTrip(trip);
		popFlightList();
	}

	@Override
	public final void onBitmapLoaded(Bitmap bitmap) {
		// Posting to the map container's view runs the update on the UI thread after the current
		// work has finished.
		Runnable airportUpdated = new AirportDetailUpdateRunnable(this, bitmap);
		findViewById(R.id.map_container).post(airportUpdated);
	}

	@Override
	public final void onFlightItemSelected(Airport airport) {
		TabletAirportDetailFragment detail = (TabletAirportDetailFragment) UiUtils.findFragmentByTag(this,
				AIRPORT_DETAIL_FRAGMENT_TAG);

		// If the destination is already showing, this ends up as a no-op
		if (detail != null && detail.isAdded()
				&& TextUtils.equals(airport.code, detail.getAirportCode())) {
			return;
		}

		// Add Airport overlay to view.
		closeDrawer();

		// Popping to the flight list entry first keeps at most one detail overlay above the list.
		mBackToListPending = true;
		popFlightListBackstack();

		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		// This is to make sure the summary/instrument have immediately disappeared before the detail pops in
		transaction.setCustomAnimations(0, android.R.anim.fade_out, android.R.anim.fade_in, 0);
		transaction.remove(mInstrumentFragment);
		transaction.remove(mSummaryFragment);
		transaction.setCustomAnimations(android.R.anim.fade_in, 0, 0, R.anim.slide_bottom_out);
		transaction.add(R.id.drawer_content_container, TabletAirportDetailFragment
				.newInstance(airport), AIRPORT_DETAIL_FRAGMENT_TAG);
		// Popping this entry reverses the transaction, so the removed instrument and summary come
		// back when the airport detail goes.
		transaction.addToBackStack(BACKSTACKTAG_AIRPORT_DETAIL);
		mTransactionHelper.commit(transaction);
	}

	@Override
	public final void onDetailsShown() {
		// Detail overlays shown from elsewhere also drop anything stacked above the flight list
		// entry.
		popFlightListBackstack();
	}

	@Override
	public final void onError() {
		// The screen returns to the trip list before the error toast appears.
		popFlightList();
		Toast.makeText(this, R.string.toast_error_fetching_details, Toast.LENGTH_LONG).show();
	}

	@Override
	public final void onDetailsHidden() {
		// After a detail overlay closes, trip overview is offered only for multi-segment trips;
		// for example three segments give true and one gives false.
		if (mInstrumentFragment != null && !TextUtils.isEmpty(mCurrentTripId)) {
			Trip trip = ((FlightTrackApp) getApplication()).getTripById(mCurrentTripId);
			mInstrumentFragment.setTripOverviewModeAvailable(trip.getSegments().size() > 1);
		}
	}

	@Override
	protected final void openTrip(Trip trip, boolean deferFlightFocus,
			boolean isReverse, SearchParams searchParams, View transitionView) {
		// A null trip passes -1; showFlightList then takes its null-trip branch and clears the
		// map.
		int segment = trip != null ? trip.getActiveSegmentIndex() : -1;
		showFlightList(trip, segment, deferFlightFocus, isReverse, searchParams);
	}

	private void popFlightListBackstack() {
		// Flags 0 keep the flight list entry itself and pop only the entries above it.
		mTransactionHelper.popBackStack(BACKSTACKTAG_FLIGHT_LIST, 0);
	}

	private void showFlightList(Trip trip, int segment,
			boolean deferFlightFocus, boolean isReverse, SearchParams searchParams) {
		// Any earlier flight list and overlays are removed before the new list is added.
		popFlightList();

		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();

		mFlightListFragment = SideFlightListFragment.newInstance(trip, deferFlightFocus, isReverse, searchParams);

		// The trip list is hidden rather than removed, so popping this entry shows it again.
		transaction.hide(mTripListFragment);
		transaction.add(R.id.drawer_left_container, mFlightListFragment, FLIGHT_LIST_FRAGMENT_TAG);
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		transaction.addToBackStack(BACKSTACKTAG_FLIGHT_LIST);

		mTransactionHelper.commit(transaction);

		mCurrentTripId = (trip == null) ? null : trip.getTripId();
		// Cleared here and set again below only when focus on the flight is deferred.
		mForceReselectFlight = false;

		// Auto select the corresponding flight in the map and detail views
		if (trip != null) {
			// Only an index inside the segment list selects a flight; for example -1, or 3 for a
			// three-segment trip, shows the trip with nothing selected.
			if (segment >= 0 && segment < trip.getSegments().size()) {
				mUpdatingFromSelection = true;
				String tripId = trip.getTripId();
				TripSegment tripSegment = trip.getSegments().get(segment);
				Flight flight = tripSegment.getFlight();

				// With deferred focus the map and list selection wait for the next
				// onTripListChanged, while the overlays are still shown now.
				if (deferFlightFocus) {
					mForceReselectFlight = true;
				}
				else {
					mMapFragment.selectFlight(tripId, flight);
					mFlightListFragment.searchForFlight(flight);
				}

				showInstrumentAndSummary(flight, trip);

				mUpdatingFromSelection = false;
			}
			else {
				mMapFragment.showTripId(trip.getTripId());
				mMapFragment.clearSelection();
				mMapFragment.onDismissed();
			}
		}
		else {
			// With no trip, the map is cleared of all trips.
			mMapFragment.clearTrips();
		}
	}

	@Override
	protected final void openTripAt(Trip trip, int flightPosition) {
		showFlightList(trip, flightPosition, false, false, null);
	}

	@Override
	public final void onFlightsAdded(Trip trip, boolean showDetails) {
		mUpdatingFromSelection = true;

		int flightPosition = trip.getActiveSegmentIndex();
		// A negative active index is clamped to the first segment, e.g. -1 becomes 0; the trip
		// must still have at least one segment.
		flightPosition = (flightPosition < 0) ? 0 : flightPosition;
		TripSegment tripSegment = trip.getSegments().get(flightPosition);
		Flight flight = tripSegment.getFlight();

		mMapFragment.selectFlight(trip.getTripId(), flight);
		// mFlightListFragment must be set, as it is after showFlightList.
		mFlightListFragment.searchForFlight(flight);

		showInstrumentAndSummary(flight, trip);

		mUpdatingFromSelection = false;
	}

	@Override
	public final void onRefresh() {
		mMapFragment.reloadTrips(false);
	}

	@Override
	public final boolean allowsFragment(Fragment frag) {
		// Detail overlays are always allowed; the flight list only while no detail overlay is
		// added; the traveler card only while no flight list is added; anything else is refused.
		if (frag instanceof TabletAirportDetailFragment || frag instanceof TabletFlightDetailFragment) {
			return true;
		}
		else if (frag instanceof SideFlightListFragment) {
			Fragment airportFragment = UiUtils.findFragmentByTag(this, AIRPORT_DETAIL_FRAGMENT_TAG);
			Fragment flightFragment = UiUtils.findFragmentByTag(this, TAG_FLIGHT_DETAIL_FRAGMENT);
			return (airportFragment == null || !airportFragment.isAdded())
					&& (flightFragment == null || !flightFragment.isAdded());
		}
		else if (frag instanceof TravelerCardFragment) {
			Fragment listFragment = UiUtils.findFragmentByTag(this, FLIGHT_LIST_FRAGMENT_TAG);
			return (listFragment == null || !listFragment.isAdded());
		}
		return false;
	}

	private void showInstrumentAndSummary(Flight flight, Trip trip) {
		// Index of the top back stack entry. With two or more entries and a top entry that is not
		// the flight list, e.g. [FlightList, AirportDetail] giving index 1, the stack is popped
		// back to the flight list first.
		int listFragmentIndex = getSupportFragmentManager().getBackStackEntryCount() - 1;
		if (listFragmentIndex > 0 && !BACKSTACKTAG_FLIGHT_LIST
				.equals(getSupportFragmentManager().getBackStackEntryAt(listFragmentIndex).getName())) {
			mBackToListPending = true;
			popFlightListBackstack();
		}

		// Keep track of what our instruments are showing
		mActiveFlight = flight;

		// The overview option is passed to the new instrument only for trips of more than one
		// segment.
		boolean showOverview = trip.getSegments().size() > 1;

		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.setCustomAnimations(R.anim.slide_top_in, R.anim.slide_top_out, 0, 0);
		// The old instrument's mode is carried over, so switching flights keeps the chosen mode;
		// with no previous instrument it starts in MODE_NORMAL.
		int instrumentMode = FlightMapEditFragment.MODE_NORMAL;
		if (mInstrumentFragment != null) {
			instrumentMode = this.mInstrumentFragment.getMode();
			transaction.remove(mInstrumentFragment);
		}

		mInstrumentFragment = FlightMapEditFragment.newInstance(flight, trip.getTripId(), instrumentMode,
				mBigPlaneModeAvailable, showOverview);
		transaction.add(R.id.instrument_container, mInstrumentFragment, INSTRUMENT_FRAGMENT_TAG);
		// This animation pair applies only to the summary operations that follow it.
		transaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out, 0, 0);
		if (mSummaryFragment != null) {
			transaction.remove(mSummaryFragment);
		}
		mSummaryFragment = TabletFlightSummaryFragment.newInstance(flight, trip.getTripId());
		transaction.add(R.id.summary_container, mSummaryFragment, FLIGHT_SUMMARY_FRAGMENT_TAG);

		mTransactionHelper.commit(transaction);
	}

	@Override
	public final void onFlightSelected(Flight flight, String tripId) {
		showFlightDetail(flight, tripId);
	}

	@Override
	public final void showFlightDetail(Flight flight, String tripId) {
		// The trip is looked up by id in the application's trips and passed to the detail
		// fragment.
		Trip trip = ((FlightTrackApp) getApplication()).getTripById(tripId);

		// Add Flight Detail overlay to view.
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in,
				android.R.anim.fade_out);
		// Instrument and summary are removed by tag in the same entry as the detail add, so
		// popping it brings them back.
		transaction.remove(UiUtils.findFragmentByTag(this, INSTRUMENT_FRAGMENT_TAG));
		transaction.remove(UiUtils.findFragmentByTag(this, FLIGHT_SUMMARY_FRAGMENT_TAG));
		transaction.add(R.id.drawer_content_container, TabletFlightDetailFragment.newInstance(flight, trip), TAG_FLIGHT_DETAIL_FRAGMENT);
		transaction.addToBackStack(BACKSTACKTAG_FLIGHT_DETAIL);
		mTransactionHelper.commit(transaction);
	}

	@Override
	public final void onFocusModeSelected() {
		// Instrument mode choices are forwarded to the map's camera methods.
		mMapFragment.togglePlaneZoom();
	}

	@Override
	public final void onOverviewModeSelected() {
		mMapFragment.zoomToSelectedFlight();
	}

	@Override
	public final void onTouchableModeSelected() {
		mMapFragment.animateToFlight();
	}

	/* Methods for MapHost */

	@Override
	public final void hideOverlay() {
		// Resets the instrument's mode only when it exists and is added.
		FlightMapEditFragment fragment = (FlightMapEditFragment) UiUtils
				.findFragmentByTag(this, INSTRUMENT_FRAGMENT_TAG);
		if (fragment != null && fragment.isAdded()) {
			fragment.resetMode();
		}
	}

	@Override
	public final void setLoadingState(boolean isLoading) {
		// The value is stored every time so later instrument fragments get it; the live instrument
		// is left alone during a selection, since that path is about to replace it.
		mBigPlaneModeAvailable = isLoading;

		if (!mUpdatingFromSelection) {
			FlightMapEditFragment fragment = (FlightMapEditFragment) UiUtils
					.findFragmentByTag(this, INSTRUMENT_FRAGMENT_TAG);
			if (fragment != null && fragment.isAdded()) {
				fragment.setFocusModeAvailable(isLoading);
			}
		}

		// We need to track the big plane availability for whenever we are ultimately able to show it
	}

	@Override
	public final Rect getMapBounds() {
		// The rectangle is in the map view's measured pixels; without a map fragment the result is
		// null.
		if (mMapFragment != null) {
			Resources res = getResources();
			float density = getResources().getDisplayMetrics().density;

			Rect insets = new Rect();
			insets.set(0, 0, mMapFragment.getView()
					.getMeasuredWidth(), mMapFragment.getView()
					.getMeasuredHeight());

			if (mInstrumentFragment != null || mUpdatingFromSelection) {
				// getDimension returns a float, and the compound assignment truncates it to int.
				insets.top += res.getDimension(R.dimen.flight_route_overlay_height);
			}

			if (mSummaryFragment != null || mUpdatingFromSelection) {
				// The bottom moves up by the summary height plus two bottom margins; for example a
				// 800 px view with a 120 px summary and 16 px margins gives 800 - 152 = 648.
				insets.bottom -= res.getDimension(R.dimen.flight_summary_height)
						+ (2 * res.getDimension(R.dimen.map_overlay_button_margin_bottom));
			}

			return insets;
		}
		return null;
	}

	/* End of MapHost methods */

	@Override
	public final void onTripDeletedFromList() {
		// The next trip list change reloads the map with a forced refresh, and the drawer lock
		// follows the new trip count.
		mForceTripMapRefresh = true;
		updateDrawerLock();
	}

	@Override
	public final void onVisibleTripsChanged(List<String> tripIds) {
		// The map shows the ids now, and the flag also forces the next reload.
		mForceTripMapRefresh = true;
		mMapFragment.showTrips(tripIds);
	}

	@Override
	public final void onTripRestored() {
		// The next trip list change calls showTrips with the full list instead of reloading.
		mForceTripListRefresh = true;
		updateDrawerLock();
	}

	// Set up Actionbar, DrawerLayout specific items.

	@Override
	protected final Drawable createActionBarIcon() {
		return createSpinnerIcon();
	}

	private boolean isDrawerOpen() {
		// With no drawer layout the drawer counts as open, so the trySet methods apply their
		// values and onHomeSelected skips opening it.
		return mDrawerLayout != null ? mDrawerLayout.isDrawerOpen() : true;
	}

	final void updateDrawerLock() {
		if (mDrawerLayout != null) {
			ActionBar actionBar = getActionBar();
			// With no flight list and no trips the drawer is locked open and the home button
			// disabled, so an empty drawer cannot be closed.
			if (mFlightListFragment == null && ((FlightTrackApp) getApplication())
					.getTrips().size() == 0) {
				mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);

				actionBar.setDisplayHomeAsUpEnabled(false);
				actionBar.setHomeButtonEnabled(false);
			}
			else {
				mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

				actionBar.setDisplayHomeAsUpEnabled(true);
				actionBar.setHomeButtonEnabled(true);
			}
		}
	}

	private boolean isDrawerLockable() {
		// True only when the drawer is unlocked, which is when it may be closed.
		return (mDrawerLayout != null
				&& mDrawerLayout.getDrawerLockMode() == DrawerLayout.LOCK_MODE_UNLOCKED);
	}

	private void closeDrawer() {
		if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen()) {
			mDrawerLayout.closeDrawer();
		}
	}

	final void openDrawer() {
		if (mDrawerLayout != null && !mDrawerLayout.isDrawerOpen()) {
			mDrawerLayout.openDrawer();
		}
	}

	final void updateActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayUseLogoEnabled(false);
		// The spinner icon is set every time; the rest runs only with a drawer layout and no
		// flight list.
		actionBar.setIcon(createSpinnerIcon());

		// Do not update these when a flight list is displayed
		if (mDrawerLayout != null && mFlightListFragment == null) {
			updateHomeIndicator();

			// With the drawer open the trip list sets up its own navigation; with it closed the
			// bar falls back to standard mode and the app name.
			if (mDrawerLayout.isDrawerOpen() && mTripListFragment != null) {
				mTripListFragment.setupNavigation();
			}
			else {
				actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
				actionBar.setDisplayShowTitleEnabled(true);
				actionBar.setTitle(R.string.app_name);
			}

			if (isDrawerLockable()) {
				actionBar.setDisplayHomeAsUpEnabled(true);
			}
			actionBar.setHomeButtonEnabled(true);

			invalidateOptionsMenu();
		}
	}

	@SuppressLint("NewApi")
	final void updateHomeIndicator() {
		// Only runs when the drawer exists and is unlocked.
		if (mDrawerLayout != null && isDrawerLockable()) {
			//determine whether to show the drawer or list indicator
			if (isDrawerOpen() && mFlightListFragment != null) {
				//display the default "list" indicator
				if (AndroidUtils.getSdkVersion() > Build.VERSION_CODES.JELLY_BEAN_MR2) {
					getActionBar().setHomeAsUpIndicator(null);
				}
				else {
					ActionBarDrawerToggleHelper.setHomeAsUpIndicator(this, ActionBarDrawerToggleHelper
							.getHomeAsUpIndicator(this));
				}
			}
			else {
				// The navigation drawable is built once and its scale reset before first use.
				if (mNavIconDrawable == null) {
					mNavIconDrawable = new SlidingInsetDrawable(this, getResources()
							.getDrawable(R.drawable.ic_navigation_drawer));
					mNavIconDrawable.resetScale();
				}
				if (AndroidUtils.getSdkVersion() > Build.VERSION_CODES.JELLY_BEAN_MR2) {
					getActionBar().setHomeAsUpIndicator(mNavIconDrawable);
				}
				else {
					ActionBarDrawerToggleHelper.setHomeAsUpIndicator(this, mNavIconDrawable);
				}

				if (isDrawerOpen()) {
					// An open drawer puts the icon at its full offset of 1.
					mNavIconDrawable.setOffset(1f);
				}
			}
		}
	}

	@Override
	public final boolean trySetTitle(CharSequence title) {
		// The title is accepted while the drawer is open or while the back stack is not empty; otherwise
		// the caller is told it was not applied.
		if (isDrawerOpen() || getSupportFragmentManager().getBackStackEntryCount() > 0) {
			getActionBar().setTitle(title);
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public final boolean trySetNavigationMode(int mode) {
		// Navigation mode and display options are applied only while the drawer is open; otherwise
		// the caller gets false and nothing changes.
		if (isDrawerOpen()) {
			getActionBar().setNavigationMode(mode);
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public final boolean trySetDisplayOptions(int options) {
		if (isDrawerOpen()) {
			getActionBar().setDisplayOptions(options);
			return true;
		}
		else {
			return false;
		}
	}

}
