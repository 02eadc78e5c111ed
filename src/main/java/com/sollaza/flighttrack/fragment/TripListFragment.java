/*
 * Hosts the trip list. The adapter is wrapped for swipe-to-delete, and an action-bar spinner
 * filters by the My_Trips, Past_Trips and All_Trips keys, whose counts are rebuilt on every
 * onTripsUpdated(). When nothing is listed, an empty state appears with a header, an intro
 * animation and a sync hint. Deleting a cloud trip puts a cloned copy in the undo bar, and undo()
 * re-adds it under a new id. Lifecycle methods pair resources: bitmaps in onStart()/onStop(), the
 * bus subscriber, time-tick receiver and hide timer in onResume()/onPause(), and the spinner index
 * and bar state across saved instance state.
 */
package com.sollaza.flighttrack.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrezo.android.data.ConfigChecker;
import com.sollaza.android.Log;
import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.adapter.TripListAdapter;
import com.sollaza.flighttrack.adapter.TripSpinnerAdapter;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.data.ResourceSortKey;
import com.sollaza.flighttrack.dialog.ConfirmDialogListener;
import com.sollaza.flighttrack.nfc.TripProvider;
import com.sollaza.flighttrack.helper.ActionBarHelper;
import com.sollaza.flighttrack.sync.SyncControl;
import com.sollaza.flighttrack.utils.Analytics;
import com.sollaza.flighttrack.widget.CommitListener;
import com.sollaza.flighttrack.widget.UndoBarController;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.utils.TripUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Trip list with a filter spinner in the action bar, swipe-to-delete, and an undo bar for deleted
 * synced trips. Callbacks throughout cast getActivity() to TripListHost, which onCreate(Bundle) enforces.
 */
public class TripListFragment extends ListFragment
		implements ConfirmDialogListener, TripProvider, CommitListener {

	/**
	 * Bundle key for the spinner selection. -1 is read back when the key is absent, meaning no
	 * selection.
	 */
	private static final String STATE_SELECTED_NAV_INDEX = "STATE_SELECTED_NAV_INDEX";

	protected TripListAdapter mTripAdapter;
	TripSpinnerAdapter mNavAdapter;

	private TextView mNoTripsText;
	private View mNoTripsContainer;

	protected UndoBarController mSyncFooter;

	// Used to determine when we should start the intro animation or not
	private boolean mFirstLoad;
	/**
	 * Set when the first trip load is empty. The next onResume() consumes it to post the intro
	 * animation.
	 */
	private boolean mPendingEmptyAnim = false;

	//Used when deleting a trip
	Trip mPendingTrip;

	/**
	 * Spinner position to reselect. A value of -1 makes setupNavigation() fall back to position 0.
	 */
	int mSelectedNavIndex;

	//Used for dismissing toasts
	int mLastToastRes = -1;
	Toast mEmptyToast;

	View mEmptyView;

	TextView mHeaderTitle;
	TextView mHeaderSubtitle;
	ImageView mHeaderImage;

	ImageView mIndicatorImage;
	MenuItem mActionMenuItem;

	/**
	 * Slope of the header image's diagonal entry: sin(166.25°) ≈ 0.2377 of the horizontal offset.
	 */
	static final double SIN_ANGLE_166_25 = Math.sin(Math.toRadians(166.25));

	private Object mSentinel;
	private BroadcastReceiver mTimeTickReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (!(getActivity() instanceof TripListHost)) {
			throw new IllegalArgumentException("Parent activity must implement TripListEventListener");
		}

		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);

		mTripAdapter = createTripAdapter();
		mNavAdapter = new TripSpinnerAdapter(getActivity());

		if (savedInstanceState != null) {
			// A restored fragment never counts as a first load, so the intro animation cannot run
			// after a state restore.
			mSelectedNavIndex = savedInstanceState.getInt(STATE_SELECTED_NAV_INDEX, -1);
			mFirstLoad = false;
		}
		else {
			mSelectedNavIndex = -1;
			mFirstLoad = true;
		}

		// Registered in onResume() for ACTION_TIME_TICK, so the list rows are rebound once a
		// minute while the fragment is resumed.
		mTimeTickReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				mTripAdapter.notifyDataSetChanged();
			}
		};
	}

	protected TripListAdapter createTripAdapter() {
		return new TripListAdapter(getActivity());
	}

	@Override
	public final void onStop() {
		super.onStop();
		mTripAdapter.recycleBitmaps();
	}

	@Override
	public final void onStart() {
		super.onStart();
		mTripAdapter.preloadBitmaps();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_trips, container, false);

		ViewGroup emptyView = (ViewGroup) v.findViewById(android.R.id.empty);
		// Consume all touch events that reach the empty view
		emptyView.setOnTouchListener(new EmptyTouchListener(this));

		mHeaderImage = (ImageView) v.findViewById(R.id.header_image);
		mHeaderTitle = (TextView) v.findViewById(R.id.header_title);
		mHeaderSubtitle = (TextView) v.findViewById(R.id.header_subtitle);
		mIndicatorImage = (ImageView) v.findViewById(R.id.indicator_image);

		mEmptyView = v.findViewById(R.id.empty_view);

		mNoTripsContainer = v.findViewById(R.id.no_trips_container);
		mNoTripsText = (TextView) v.findViewById(R.id.no_trips_text);

		View addFlightButton = mEmptyView.findViewById(R.id.add_button);
		addFlightButton.setOnClickListener(mAddFlightListener);

		View learnMoreButton = mEmptyView.findViewById(R.id.learn_more_button);
		learnMoreButton.setOnClickListener(mLearnMoreListener);

		// This fragment is the bar's commit listener. Its undo() receives the Bundle passed to
		// show() in onTripDeleteFinished().
		mSyncFooter = new UndoBarController(v.findViewById(R.id.undobar), this);

		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		ListView listView = getListView();

		com.nhaarman.listviewanimations.itemmanipulation.SwipeDismissAdapter swipeTouchListener = new com.nhaarman.listviewanimations.itemmanipulation.SwipeDismissAdapter(mTripAdapter,
				new TripSwipeListener(this));
		swipeTouchListener.setAbsListView(listView);

		setListAdapter(swipeTouchListener);

		listView.setOnItemClickListener(mTripItemClickListener);
	}

	@Override
	public final void onPause() {
		// The index is read before super.onPause() so a later onSaveInstanceState() can save it once the action bar has
		// left list mode.
		mSelectedNavIndex = getActivity().getActionBar().getSelectedNavigationIndex();
		super.onPause();

		mSyncFooter.cancelHideTimer();
		FlightTrackApp.getBus().unregister(mSentinel);

		// The receiver is registered in onResume(). Unregistering one that is not registered throws
		// IllegalArgumentException, which is logged instead of crashing.
		try {
			if (mTimeTickReceiver != null) {
				getActivity().unregisterReceiver(mTimeTickReceiver);
			}
		}
		catch (IllegalArgumentException e) {
			Log.w("Tried to unregister reciever before it was even registered - how?", e);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// A new subscriber is created on every onResume(). The same mSentinel reference must reach the
		// bus in onPause(), or it would stay registered.
		mSentinel = new SignOutSubscriber(this);
		FlightTrackApp.getBus().register(mSentinel);

		// Reapplies list navigation mode and the remembered selection each time the fragment
		// resumes.
		setupNavigation();

		// Signed-in users get the automatic-sync text with the container hidden. Everyone else
		// sees the confirm-info container.
		updateSyncFooter(ConfigChecker.isSignedIn(getActivity()));

		if (mPendingEmptyAnim) {
			mPendingEmptyAnim = false;

			// Posted rather than run inline, because the runnable reads view widths, which are
			// zero until layout.
			mHeaderImage.post(new IntroAnimationRunnable(this));
		}

		// Analytics records whether the welcome screen showed trips, based on the filtered list.
		if (mTripAdapter.getVisibleTrips().size() > 0) {
			Analytics.trackWelcomeUpcomingTrips(getActivity());
		}
		else {
			Analytics.trackWelcomeNoTrips(getActivity());
		}

		// The undo bar's hide timer runs only while the fragment is resumed. onPause() cancels it.
		mSyncFooter.startHideTimer();

		// Each registration here is paired with the unregister in onPause().
		getActivity().registerReceiver(mTimeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The live action bar index is only meaningful in list navigation mode. Otherwise the
		// index recorded in onPause() or by the listener is saved.
		if (getActivity().getActionBar().getNavigationMode() == ActionBar.NAVIGATION_MODE_LIST) {
			outState.putInt(STATE_SELECTED_NAV_INDEX, getActivity().getActionBar().getSelectedNavigationIndex());
		}
		else {
			outState.putInt(STATE_SELECTED_NAV_INDEX, mSelectedNavIndex);
		}

		mSyncFooter.saveState(outState);
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mSyncFooter.restoreState(savedInstanceState);
	}

	// Options

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.trip_list_action, menu);

		// Kept for ActionViewClickListener and the intro bounce, which swap and then restore its
		// action view.
		mActionMenuItem = menu.findItem(R.id.menu_action_add_trip);

		// Taps on a custom action view do not reach the menu selection callback, so they are
		// routed into onOptionsItemSelected(MenuItem) explicitly.
		View actionView = mActionMenuItem.getActionView();
		if (actionView != null) {
			actionView.findViewById(R.id.add_trip_icon).setVisibility(View.VISIBLE);
			actionView.findViewById(R.id.add_trip_first_icon).setVisibility(View.INVISIBLE);
			actionView.setOnClickListener(new ActionViewClickListener(this));
		}

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;

		int id = item.getItemId();
		// Returns true only for the add-trip item. Other items report false, so the menu system
		// keeps looking for a handler.
		if (id == R.id.menu_action_add_trip) {
			Analytics.trackAddFlight(getActivity());
			((TripListHost) getActivity()).startNewTrip();
		}
		else {
			handled = false;
		}

		return handled;
	}

	// Data syncing

	public void onTripsUpdated(List<Trip> trips) {
		// Only the first call after a fresh onCreate() can schedule the intro, and only if that
		// call delivers no trips.
		if (mFirstLoad) {
			mFirstLoad = false;
			if (trips.size() == 0) {
				mPendingEmptyAnim = true;
			}
		}

		mTripAdapter.setTrips(trips);

		TripSpinnerAdapter tsa = mNavAdapter;

		// Example of the counts: trips with relevance 0 that list the traveler_me name, relevance
		// 1 without it, relevance 2 and relevance 3 give All 4, My 1 and Past 1.
		ResourceSortKey meKey = new ResourceSortKey(R.string.My_Trips);
		ResourceSortKey upcKey = new ResourceSortKey(R.string.Past_Trips);
		ResourceSortKey allKey = new ResourceSortKey(R.string.All_Trips);

		String me = getString(R.string.traveler_me);

		// Relevance 0 or 1 counts toward "me" only when a traveler name equals the traveler_me
		// string. Relevance 2 counts as past. Any other value appears only in the "all" count.
		for (Trip trip : trips) {
			switch (TripUtils.getTripRelevance(trip)) {
			case 0:
			case 1:
				for (String traveler : trip.getTravelerNames()) {
					if (traveler.equals(me)) {
						meKey.increment();
						break;
					}
				}
				break;
			case 2:
				upcKey.increment();
				break;
			}
		}

		// All counts every trip, including relevance values outside 0 to 2.
		allKey.setCount(trips.size());

		ArrayList<ResourceSortKey> items = new ArrayList<ResourceSortKey>();
		items.add(allKey);
		items.add(meKey);
		items.add(upcKey);

		// Spinner order comes from ResourceSortKey's natural ordering, not from the order of
		// insertion.
		Collections.sort(items);
		tsa.setItems(items);

		updateEmptyView();
	}

	public void setTripFilter(int filterMode) {
		// The filter mode goes to the adapter, then the empty state is rechecked.
		mTripAdapter.setFilterMode(filterMode);
		updateEmptyView();
	}

	// Item click logic

	protected final void onTripItemClick(View v, int position) {
		// The position comes from the swipe-wrapped list and is used directly as an index into
		// mTripAdapter.
		Trip item = (Trip) mTripAdapter.getItem(position);

		((TripListHost) getActivity()).onTripSelected(item, v);
	}

	// Empty states

	private void updateEmptyView() {
		// This only reveals the empty-state views; none of them is hidden here when trips exist.
		// The null checks cover calls from onTripsUpdated() before onCreateView() has run.
		if (mTripAdapter.getCount() == 0) {
			//Look to see if views have been instantiated.
			if (mHeaderImage != null) {
				mHeaderImage.setVisibility(View.VISIBLE);
			}

			if (mHeaderTitle != null) {
				mHeaderTitle.setVisibility(View.VISIBLE);
			}

			if (mHeaderSubtitle != null) {
				mHeaderSubtitle.setVisibility(View.VISIBLE);
			}

			if (mEmptyView != null) {
				mEmptyView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Needs the views from onCreateView(). It is called from onResume() and, with false, from
	 * SignOutSubscriber after a sign-out event.
	 */
	void updateSyncFooter(boolean synced) {
		if (synced) {
			mNoTripsContainer.setVisibility(View.GONE);
			mNoTripsText.setText(R.string.sync_about_automatically);
		}
		else {
			mNoTripsContainer.setVisibility(View.VISIBLE);
			mNoTripsText.setText(R.string.sync_confirm_info);
		}
	}

	// Action bar spinner

	public final void setupNavigation() {
		Activity activity = getActivity();

		ActionBarHelper.setActionDisplayOptions(activity, ActionBar.DISPLAY_SHOW_HOME);
		// The spinner is wired and a selection made only when the helper reports that list mode
		// was applied.
		if (ActionBarHelper.setActionNavigationMode(activity, ActionBar.NAVIGATION_MODE_LIST)) {
			ActionBar ab = activity.getActionBar();
			ab.setListNavigationCallbacks(mNavAdapter, mNavListener);

			// With no adapter data nothing is selected, so a saved index stays pending until a
			// later setupNavigation().
			if (!mNavAdapter.isDataMissing()) {
				if (mSelectedNavIndex >= 0) {
					ab.setSelectedNavigationItem(mSelectedNavIndex);
				}
				else {
					ab.setSelectedNavigationItem(0);
				}
			}
		}
	}

	/**
	 * Field initializers run when the fragment is constructed, so this listener and the ones below
	 * exist before setupNavigation() or onCreateView() use them.
	 */
	private ActionBar.OnNavigationListener mNavListener = new NavigationItemListener(this);

	// Getters and setters

	@Override
	public final List<Trip> getTrips() {
		// Returns only the trips that pass the current filter, not every loaded trip.
		return mTripAdapter.getVisibleTrips();
	}

	public final void updateNavIndexForTrip(Trip trip) {
		// Relevance 0 or 1 picks position 1 and relevance 2 picks position 2. Any other value
		// leaves the stored selection unchanged.
		switch (TripUtils.getTripRelevance(trip)) {
		case 0:
		case 1:
			mSelectedNavIndex = 1;
			break;
		case 2:
			mSelectedNavIndex = 2;
			break;
		}
	}

	//======================================
	// React to listener events
	//======================================

	private AdapterView.OnItemClickListener mTripItemClickListener = new TripItemClickListener(this);

	private View.OnClickListener mAddFlightListener = new EmptyStateClickListener(this);

	private View.OnClickListener mLearnMoreListener = new LearnMoreClickListener(this);

	//======================================
	// ConfirmDialogListener and CommitListener (for deleting and restoring Trips)
	//======================================

	public final void refreshSync() {
		mSyncFooter.hide(false);
	}

	public final void onTripDeleteFinished(Trip trip) {
		// A null or non-cloud trip skips the undo bar. The host is notified either way.
		if (trip != null && trip.isCloudTrip()) {
			Bundle extras = new Bundle();
			BundleUtils.putObject(extras, "trip", trip);
			mSyncFooter.show(false, getString(R.string.undobar_deleting), extras);
		}

		((TripListHost) getActivity()).onTripDeletedFromList();
	}

	@Override
	public final void undo(Parcelable undoState) {
		Bundle undoInfo = (Bundle) undoState;
		// The trip is rebuilt from the trip entry that onTripDeleteFinished() stored in the undo
		// bundle.
		Trip trip = BundleUtils.getObject(undoInfo, "trip", Trip.class);

		FlightTrackApp app = (FlightTrackApp) getActivity().getApplication();

		// Give the restored trip a new unique ID
		trip.setTripId(UUID.randomUUID().toString());
		// Each segment's flight is reset before the trip is added back through the application.
		for (TripSegment segment : trip.getSegments()) {
			segment.getFlight().reset();
		}

		app.addTrip(trip);

		((TripListHost) getActivity()).onTripRestored();
	}

	@Override
	public final void onConfirm() {
		// Cloned before the delete, so onTripDeleteFinished() gets a copy unaffected by removing
		// mPendingTrip.
		Trip trip = JSONUtils.clone(mPendingTrip, Trip.class);

		mTripAdapter.removeTrip(mPendingTrip);
		mTripAdapter.notifyDataSetChanged();

		FlightTrackApp app = (FlightTrackApp) getActivity().getApplication();
		app.deleteTrip(mPendingTrip);

		onTripDeleteFinished(trip);

		SyncControl.requestSync();
	}

	@Override
	public final void onCancel() {
		// Cancelling only clears the pending trip; nothing is deleted.
		mPendingTrip = null;
	}
}
