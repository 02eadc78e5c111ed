/*
 * Shows a trip's cards in a pager over a map and keeps the map camera, markers, plane view,
 * en-route flipper and line view in step with the card that is selected. onCreate looks up the
 * trip by the id in its intent and loads a copy into the cards, markers and line view. It then
 * opens the page of the requested flight. scrollToCard updates the map for a page, either at once
 * or through delayed runnables posted on the line view and held in pendingRunnable. moveCard
 * slides the card panel between the DEFAULT and MINIMIZED offsets, keeping the target in
 * pendingPosition until currentPosition takes it. Tapping info moves the card to DEFAULT; once the
 * detail fragment has also reported its layout, the FoldController unfolds the detail over a
 * bitmap snapshot of the current card.
 */
package com.sollaza.flighttrack.app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sollaza.android.Log;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.util.PreferenceUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.maps.AirportIcon;
import com.sollaza.flightlib.maps.FlightMarkerManager;
import com.sollaza.flightlib.maps.MapCameraUtils;
import com.sollaza.flightlib.maps.MarkerIcon;
import com.sollaza.flightlib.maps.MetricSource;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.animation.FoldCallbacks;
import com.sollaza.flighttrack.animation.FoldController;
import com.sollaza.flighttrack.activity.FTActivity;
import com.sollaza.flighttrack.fragment.AirportWeatherFragment;
import com.sollaza.flighttrack.fragment.FlightSummaryFragment;
import com.sollaza.flighttrack.fragment.FlightCardHost;
import com.sollaza.flighttrack.fragment.FlightDetailFragment;
import com.sollaza.flighttrack.fragment.FlightDetailListener;
import com.sollaza.flighttrack.fragment.DetailPanelListener;
import com.sollaza.flighttrack.fragment.GlobalLayoutFragment;
import com.sollaza.flighttrack.helper.BigPlaneAnimationHelper;
import com.sollaza.flighttrack.helper.TrackingCallbacks;
import com.sollaza.flighttrack.nfc.NfcHelper;
import com.sollaza.flighttrack.nfc.TripNdefDataSource;
import com.sollaza.flighttrack.nfc.TripProvider;
import com.sollaza.flighttrack.utils.FragmentUtils;
import com.sollaza.flighttrack.utils.Analytics;
import com.sollaza.flighttrack.utils.VolleyManager;
import com.sollaza.flighttrack.weather.MapPadding;
import com.sollaza.flighttrack.weather.WeatherRadarOverlay;
import com.sollaza.flighttrack.widget.FlightCardsPagerAdapter;
import com.sollaza.flighttrack.widget.FlightLineView;
import com.sollaza.flighttrack.widget.PositionListener;
import com.sollaza.flighttrack.widget.ScrollInterruptingFrameLayout;
import com.sollaza.flighttrack.widget.SwipeGestureDetector;
import com.sollaza.flighttrack.widget.SwipeListener;
import com.sollaza.flighttrack.widget.WidthAdjustingPagerAdapter;
import com.sollaza.flighttrack.widget.WidthAdjustingViewPager;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Activity for the detail view.
 */
public class TripDetailActivity extends FTActivity implements MetricSource, FoldCallbacks, PreDrawHandler, TripProvider, FlightDetailListener, FlightCardHost, DetailPanelListener, TrackingCallbacks, PositionListener {
    /**
     * Three airport icons for origin, arrival and original destination, each at scale 0.85. They
     * are built once for the class and handed to every instance's marker manager in onCreate.
     */
    private static final ArrayList<AirportIcon> airportMarkers;

    static {
        airportMarkers = new ArrayList<>();
        airportMarkers.add(new AirportIcon(FlightMarkerManager.AirportMarkerMode.ORIGIN, R.drawable.map_departure_target, 0.85f));
        airportMarkers.add(new AirportIcon(FlightMarkerManager.AirportMarkerMode.ARRIVAL, R.drawable.map_arrival_target, 0.85f));
        airportMarkers.add(new AirportIcon(FlightMarkerManager.AirportMarkerMode.ORIGINAL_DESTINATION, R.drawable.map_diverted_target, 0.85f));
    }

    /**
     * Five rows of two floats, each row smaller than the one before.
     */
    static final float[][] sZoomSteps = new float[][]{
            {2f, 3f},
            {1.75f, 2.5f},
            {1.5f, 2f},
            {1f, 1.5f},
            {.5f, 1f},
    };

    private static final String TAG_CURRENT_DETAIL = "TAG_CURRENT_DETAIL";

    /**
     * Only the trip id and flight position travel in the intent. onCreate looks the trip up in the
     * application by that id and finishes at once if no stored trip matches.
     */
    public static Intent createIntent(Context context, Trip trip, int initialFlightPosition) {
        Intent intent = new Intent(context, TripDetailActivity.class);
        intent.putExtra("TRIP_ID", trip.getTripId());
        intent.putExtra("FLIGHT_POSITION", initialFlightPosition);
        return intent;
    }

    /**
     * Index of the pager page, not of the flight. onCreate sets it from the requested flight,
     * onPostResume syncs it from the pager, and onFolded passes it back to scrollToCard.
     */
    int currentCardIndex = 0;
    int cardOffset = 0;

    int scrollOffset;
    CardPosition currentPosition;
    /**
     * Set by moveCard to the position it is heading for. getCardPosition prefers it over
     * currentPosition, so callers see the target during an animation.
     */
    CardPosition pendingPosition;
    Animator cardAnimator;

    /**
     * The pager of flight and airport cards. Much of this class reads the current page and adapter
     * through it.
     */
    FlightCardsFragment cardsFragment;

    private View planeView;

    // Set while the detail is showing; map updates for the cards are then delayed
    boolean pendingCardSetup = false;

    private boolean detailShowing = false;
    boolean layoutComplete = false;

    // Pending map update, posted on the line view
    private Runnable pendingRunnable;

    FlightMarkerManager markerManager;
    FlightLineView lineView;

    EnRouteDataFlipperFragment flipperFragment;

    FoldController overlayController;
    GlobalLayoutFragment detailFragment;

    /**
     * The main map, and various helpers for it.
     */
    private SupportMapFragment mapFragment;
    WeatherRadarOverlay pathHelper;
    BigPlaneAnimationHelper planeAnimator;
    GoogleMap googleMap;

    MapPadding cameraHelper;

    /**
     * Snapshot of the current card, shown during the fold
     */
    ImageView snapshotView;

    // These two are used to interpret gestures *for* the card
    int touchSlop;
    /**
     * Both listeners are created in onCreate, before super.onCreate, and are not replaced
     * afterwards.
     */
    private CardGestureListener widgetCallbacks;
    private CardTapGestureListener gestureListener;

    Trip trip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so that getSwipeListener never returns null, even for a
        // callback fired during super.onCreate.
        widgetCallbacks = new CardGestureListener(this);
        gestureListener = new CardTapGestureListener(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fl_act_trip_detail);

        // Trims the shared image cache when the activity starts.
        VolleyManager.getImageCache().trimCache();
        getWindow().setBackgroundDrawable(null);

        // Connect up all the various views
        lineView = (FlightLineView) findViewById(R.id.line_view);
        flipperFragment = (EnRouteDataFlipperFragment) getSupportFragmentManager().findFragmentById(R.id.enroute_data_flipper_fragment);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        googleMap = mapFragment.getMap();

        if (PreferenceUtils.getBooleanForResource(this, R.string.preference_kindle_fire, false)) {
            googleMap.setMapType(1);
        }
        else {
            googleMap.setMapType(4);
        }

        final View background = findViewById(R.id.trip_detail_view_background);
        // Fades out the background view through FadeOutRunnable, 500 ms after creation.
        background.postDelayed(new FadeOutRunnable(this, background), 500);

        cameraHelper = new MapPadding(googleMap);

        // Check whether to use the alternate plane markers
        boolean isVaderDay = false;
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.preference_show_easter_egg), true)) {
            DateTime now = DateTime.now();
            int month = now.getMonthOfYear();
            int day = now.getDayOfMonth();
            if (month == 12 && (day == 24 || day == 25)) {
                isVaderDay = true;
            }
        }

        // The choice of MarkerIcon constructor changes the marker icon used for the planes.
        MarkerIcon markerIcon = isVaderDay ? new MarkerIcon((byte) 0) : new MarkerIcon();
        markerManager = new FlightMarkerManager(this, googleMap, markerIcon, this);
        markerManager.setAirportIcons(airportMarkers);
        markerManager.setMergeMode(FlightMarkerManager.MergeMode.SINGLE);

        // Plane movement helpers
        planeView = findViewById(R.id.plane);
        // moveCard removes this listener when the card is minimized and attaches it again for
        // DEFAULT.
        planeView.setOnClickListener(planeClickListener);
        pathHelper = new WeatherRadarOverlay();

        planeAnimator = new BigPlaneAnimationHelper(this, planeView, googleMap);
        cardsFragment = (FlightCardsFragment) getSupportFragmentManager().findFragmentById(R.id.flight_cards_fragment);

        // Fold controller
        snapshotView = (ImageView) findViewById(R.id.fold_snapshot);
        overlayController = new FoldController(this, findViewById(R.id.detail_animation_container), snapshotView, lineView, findViewById(R.id.interceptor_view), this);


        // Layout helpers
        scrollLayout = (ScrollInterruptingFrameLayout) findViewById(R.id.scroll_layout);
        // Swipes on the scroll layout are sent to gestureListener. onDetailsOpened and
        // onDetailsClosed toggle whether the layout may intercept them.
        scrollLayout.setGestureDetector(new SwipeGestureDetector(this, gestureListener));

        View content = findViewById(android.R.id.content);
        View container = findViewById(R.id.detail_fragment_container);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new CardLayoutListener(this, content, container));
        // Null on a fresh start. After recreation, the detail fragment is found by the tag
        // showCurrentDetail gave it and gets a new layout listener.
        detailFragment = (GlobalLayoutFragment) UiUtils.findFragmentByTag(this, TAG_CURRENT_DETAIL);
        if (detailFragment != null) {
            detailFragment.setGlobalLayoutListener(new DetailLayoutListener(this));
        }
        Intent intent = getIntent();
        if (intent != null) {
            // Load up our trip
            String tripId = intent.getStringExtra("TRIP_ID");
            Trip existingTrip = ((FlightTrackApp) getApplication()).getTripById(tripId);
            // When the id matches no stored trip, the method returns before the pager, action bar
            // and NFC setup run.
            if (existingTrip == null) {
                Log.warn("TripId sent to TDA does not correlate with any stored trip, cancelling launch of TDA so that everything at least doesn't break");
                finish();
                return;
            }
            loadTrip(existingTrip);
        }
        WidthAdjustingViewPager pager = cardsFragment.viewPager;
        pager.setOnPageWidthAdjustedListener(this);

        // Post Create code
        lineView.setConnectedViewPager(pager);
        pager.setOnPageChangeListener(new CardPageChangeListener(this));
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);


        // Open on the card of the requested flight
        if (savedInstanceState == null) {
            int flightPos = intent.getIntExtra("FLIGHT_POSITION", 0);
            // Page 1 is the first flight. Each later segment adds 2 pages if its origin matches
            // the previous destination, otherwise 3. Example: flightPos 2 with segments A-B, B-C,
            // D-E gives 1+2=3, then 3+3=6. The loop also stops at the last segment, however large
            // flightPos is.
            int index = 1;
            List<TripSegment> segments = trip.getSegments();
            int segCount = segments.size();
            for (int i = 1; i <= flightPos && i < segCount; i++) {
                if (segments.get(i).getFlight().getOrigin().airportCode.equals(segments.get(i - 1).getFlight().getDestination().airportCode)) {
                    index += 2;
                }
                else {
                    index += 3;
                }
            }

            currentCardIndex = index;
            if (currentCardIndex > pager.getAdapter().getCount()) {
                currentCardIndex = pager.getAdapter().getCount() - 1;
            }
            pager.setCurrentItem(currentCardIndex);
        }

        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        if (NfcHelper.isNfcAvailable(this)) {
            NfcHelper.enablePush(new TripNdefDataSource(this, this), this);
        }
        // The camera first jumps at once to a fixed box from -25 to 25 degrees of latitude and
        // longitude.
        MapCameraUtils.moveToBoundsInstant(googleMap, new LatLngBounds(new LatLng(-25.0, -25.0),
                new LatLng(25.0, 25.0)));
    }

    // Hides the cards while a detail view is showing
    @Override
    public final boolean handlePreDraw() {
        boolean done = true;
        if (detailFragment != null && detailFragment.getContentView().getVisibility() == View.VISIBLE) {
            done = false;
            getSupportFragmentManager().beginTransaction().hide(cardsFragment).commitAllowingStateLoss();
        }
        return done;
    }

    @Override
    protected void onPause() {
        // Tracking stops, the receiver is unregistered and the pending map update is dropped, so
        // no map work runs while paused. The catch covers unregistering a receiver that was never
        // registered.
        planeAnimator.stopTracking();
        try {
            unregisterReceiver(tripReceiver);
        }
        catch (IllegalArgumentException e) {
            Log.warn("Tried to unregister reciever before it was even registered - how?", e);
        }
        lineView.removeCallbacks(pendingRunnable);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause. tripReceiver only hears the refreshed-flights
        // action while the activity is resumed.
        IntentFilter intentFilter = new IntentFilter("com.sollaza.flighttrack.REFRESHED_FLIGHTS");
        registerReceiver(tripReceiver, intentFilter);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Syncs the index with the pager, which may have changed page while the activity was away.
        currentCardIndex = cardsFragment.viewPager.getCurrentItem();

        // This needs to happen after all the views have been laid out!
        UiUtils.runOnLayout(lineView, new PagerRefreshRunnable(this));

        // With the detail visible, map setup is not done here. pendingCardSetup makes scrollToCard
        // post its map update 1000 ms later instead of running it at once.
        if (!isDetailVisible()) {
            mapFragment.getView().postDelayed(new PositionRefreshRunnable(this), 100);
        }
        else {
            pendingCardSetup = true;
        }
    }

    private final BroadcastReceiver tripReceiver = new RefreshReceiver(this);

    // There's a trip in the database - load it up and select the appropriate card / position the map / etc
    void loadTrip(Trip existingTrip) {
        // Work on a copy of the trip
        trip = JSONUtils.clone(existingTrip, Trip.class);
        List<TripSegment> segments = trip.getSegments();

        List<TripSegment> badSegments = new ArrayList<>();
        for (TripSegment segment : segments) {
            if (!segment.getFlight().isValid()) {
                badSegments.add(segment);
            }
        }

        for (TripSegment bad : badSegments) {
            trip.removeSegment(bad);
        }
        ArrayList<Flight> flights = trip.getFlights();
        cardsFragment.setTrip(trip);

        markerManager.addFlights(flights);
        lineView.setFlights(flights);

        // Only update the plane and flipper if not showing detail
        if (!isDetailVisible()) {
            FlightCardsPagerAdapter adapter = (FlightCardsPagerAdapter) cardsFragment.viewPager.getAdapter();
            int currentPosition = cardsFragment.viewPager.getCurrentItem();

            Flight flight = adapter.getFlight(currentPosition);

            if (flight != null) {
                if (planeAnimator != null) {
                    // The second argument tells the plane animator whether the card is, or is
                    // heading to, MINIMIZED.
                    planeAnimator.updateFlight(flight, getCardPosition() == CardPosition.MINIMIZED);
                }
                flipperFragment.setFlight(flight);
            }
        }
        getActionBar().setTitle(trip.getName(this));
    }

    /**
     * True only when a detail fragment exists and its content view is non-null and VISIBLE.
     */
    private boolean isDetailVisible() {
        boolean detailVisible = false;
        if (detailFragment != null) {
            View content = detailFragment.getContentView();
            if (content != null && content.getVisibility() == View.VISIBLE) {
                detailVisible = true;
            }
        }
        return detailVisible;
    }

    @Override
    public void onBackPressed() {
        // The detail fragment gets the back press first; a true result from handleBackPressed ends
        // handling. Next the fold controller may cancel or fold. Only when both decline does the
        // default back behaviour run.
        boolean detailBackPressIgnored = false;
        if (detailFragment instanceof FlightDetailFragment) {
            detailBackPressIgnored = ((FlightDetailFragment) detailFragment).handleBackPressed();
        }

        if (!detailBackPressIgnored && !overlayController.cancelOrFold()) {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // Home finishes the activity instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        }
        else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * This is a trigger, such that when the user arrives to the pager it goes into its default mode.
     * <p/>
     * Only the first call takes effect until the detail is folded again.
     */
    @Override
    public final void onInfoClicked() {
        // Moves the card to DEFAULT and runs ResetCardRunnable once it gets there. detailShowing
        // also lets onDetailLayoutComplete unfold the detail.
        if (!detailShowing) {
            detailShowing = true;
            Runnable foldRunnable = new ResetCardRunnable(this);
            moveCard(CardPosition.DEFAULT, foldRunnable);
        }
    }

    ScrollInterruptingFrameLayout scrollLayout;

    @Override
    public final void onPageMarginsChanged(int halfMargin, int pageMargin) {
        lineView.setPageMargin(halfMargin, pageMargin);
    }

    @Override
    public final boolean isMetric() {
        return ((FlightTrackApp) getApplication()).online;
    }

    @Override
    public final void onDismissed() {
        // On a flight card, that flight's marker is selected and the camera moves to it, with
        // cameraListener told when the move ends. On any other page, the plane animations are
        // reset.
        FlightSummaryFragment fragment = getCurrentCardFragment();
        if (fragment != null) {
            Flight flight = fragment.getFlight();
            markerManager.selectFlight(flight);
            MapCameraUtils.moveToFlight(googleMap, flight, ((FlightTrackApp) getApplication()).online, cameraListener);
        }
        else {
            planeAnimator.resetAnimations();
        }
    }

    /**
     * Offset that leaves only the title of the nearest flight card showing above the bottom of the
     * line view's parent. Example: parent 1000 px and title 120 px give 880. If no card or
     * measured title is found, the title-height dimension is used instead.
     */
    final int getMinimizedCardOffset() {
        FlightSummaryFragment fragment = findDetailFragment();
        if (fragment != null) {
            View view = fragment.getTitleView();
            if (view != null && view.getHeight() > 0) {
                return ((View) lineView.getParent()).getHeight() - view.getHeight();
            }
        }
        return ((View) lineView.getParent()).getHeight() - getResources().getDimensionPixelSize(R.dimen.mt_card_title_height);
    }

    /**
     * Offset where the whole cards view sits just above the line view at its default height.
     */
    final int getDefaultCardOffset() {
        return cardAreaOffset(cardsFragment.getView().getHeight());
    }

    /**
     * Example: parent 1000, line default height 80 and y 300 give 1000 - 80 - 300 = 620.
     */
    private int cardAreaOffset(int y) {
        int biggestCardOffset = ((View) lineView.getParent()).getHeight() - lineView.getDefaultHeight();
        return biggestCardOffset - y;
    }

    // Height of the action bar while it is showing, else 0
    int getActionBarHeight() {
        // Drops to 0 while the detail is unfolded, because onUnfoldStart hides the action bar.
        return getActionBar().isShowing() ? FragmentUtils.getActionBarHeight(this) : 0;
    }

    // Height of the area taken by the cards and the line view
    int getCardAreaHeight() {
        // Minimized: the space below the minimized offset, never less than the minimum bottom
        // padding. Example: parent 1000 and offset 880 give 120, raised to the padding if that is
        // larger. Default: line height plus card height.
        return getCardPosition() == CardPosition.MINIMIZED
                ? Math.max(((View) lineView.getParent()).getHeight() - getMinimizedCardOffset(),
                getResources().getDimensionPixelSize(R.dimen.trip_details_map_min_padding_bottom))
                : lineView.getDefaultHeight() + getResources().getDimensionPixelSize(R.dimen.flight_card_height);
    }

    final CardPosition getCardPosition() {
        return pendingPosition != null ? pendingPosition : currentPosition;
    }

    // Used by the scrollToCard() method
    private boolean boundsAlreadyExist() {
        boolean boundsExist = false;
        if (googleMap != null) {
            LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
            boundsExist = bounds.northeast.latitude != bounds.southwest.latitude && bounds.northeast.longitude != bounds.southwest.longitude;
        }
        return boundsExist;
    }

    // Updates the flipper, markers, plane and map for the card at the given position.
    // Retries later while the map has no visible bounds yet.
    final void scrollToCard(int position, boolean animate) {
        // Without visible bounds, the whole update is retried 250 ms later through
        // CardUpdateRunnable.
        boolean shouldDefer = !boundsAlreadyExist();

        if (shouldDefer) {
            // Fail out early, post a new runnable, let the current one die gracefully
            lineView.postDelayed(new CardUpdateRunnable(this, position, animate), 250);
        }
        else {
            // Wipe anything that's happening
            lineView.removeCallbacks(pendingRunnable);

            FlightCardsPagerAdapter adapter = (FlightCardsPagerAdapter) cardsFragment.viewPager.getAdapter();

            // Update all the necessary views / markers / etc
            if (adapter.getCardType(position) == FlightCardsPagerAdapter.CardType.AIRPORT) {
                Airport airport = adapter.getAirport(position);

                flipperFragment.setFlight(null);
                markerManager.hideMarkers();

                planeAnimator.setShowing(false, null);
                pendingRunnable = new FlightBoundsRunnable(this, airport);
            }
            else if (adapter.getCardType(position) == FlightCardsPagerAdapter.CardType.FLIGHT) {
                Flight flight = adapter.getFlight(position);

                flipperFragment.setFlight(flight);
                planeAnimator.setFlight(flight);

                // When map setup is deferred and the plane should show, ClearCardsRunnable
                // replaces the camera move.
                if (pendingCardSetup && planeAnimator.shouldShowPlane(getCardPosition() == CardPosition.MINIMIZED)) {
                    pendingRunnable = new ClearCardsRunnable(this);
                }
                else {
                    planeAnimator.setShowing(false, null);
                    pendingRunnable = new FlightMapRunnable(this, flight, animate);
                }
            }
            // Deferred setup posts the chosen runnable after 1000 ms. Otherwise it runs now, and a
            // position update for a showing plane follows 250 ms later.
            if (pendingCardSetup) {
                lineView.postDelayed(pendingRunnable, 1000);
            }
            else {
                pendingRunnable.run();

                Flight currentFlight = adapter.getFlight(position);
                if (currentFlight != null) {
                    planeAnimator.setFlight(currentFlight);

                    if (planeAnimator.shouldShowPlane(getCardPosition() == CardPosition.MINIMIZED)) {
                        pendingRunnable = new PositionUpdateRunnable(this, position, animate);
                        lineView.postDelayed(pendingRunnable, 250);
                    }
                }
            }

            // Map gestures are on only while the card is, or is moving to, MINIMIZED.
            googleMap.getUiSettings().setAllGesturesEnabled(getCardPosition() == CardPosition.MINIMIZED);
        }
    }

    void moveCard(CardPosition position) {
        moveCard(position, null);
    }

    /**
     * endAction runs once the card reaches the position: after the animation if one runs, or at
     * once if the card is already at its target offset.
     */
    private void moveCard(CardPosition position, Runnable endAction) {
        // Cancels only when the running animation is heading for a different position.
        if (cardAnimator != null && cardAnimator.isStarted() && getCardPosition() != position) {
            // Cancel the running animation before starting a new one
            cardAnimator.cancel();
        }
        CardPosition originalCardPosition = currentPosition;
        // Compared with the committed currentPosition, not the pending one.
        boolean unchanged = currentPosition == position;

        if (!unchanged) {
            com.analytics.events.EventTracker.markEvent("card moved to position " + position.name());
        }

        int target;
        if (position == CardPosition.MINIMIZED) {
            // Minimized, the plane view stops taking taps; DEFAULT attaches the minimize listener
            // again.
            planeView.setOnClickListener(null);
            planeView.setClickable(false);

            target = getMinimizedCardOffset();
        }
        else {
            planeView.setOnClickListener(planeClickListener);

            target = getDefaultCardOffset();
        }

        pendingPosition = position;
        // CardPositionChangeRunnable gets whether the position changed and the previous committed
        // position. If no move is needed, animateCardTo runs it before returning, while
        // pendingPosition already holds the target and before currentPosition is updated below.
        cardAnimator = animateCardTo(target, true, new CardPositionChangeRunnable(this, unchanged, originalCardPosition, position));
        if (cardAnimator != null) {
            cardAnimator.addListener(new CardAnimationListener(this, position, endAction));
            cardAnimator.start();
        }
        else {
            currentPosition = position;
            pendingPosition = null;
            // Allows us to chain up multiple animations
            if (endAction != null) {
                endAction.run();
            }
        }
    }

    // Moves the card to the given offset without animation
    void jumpCardTo(float y) {
        Animator animator = animateCardTo(y, false, null);
        if (animator != null) {
            animator.start();
        }
    }

    /**
     * Moves the cards view and the line view together. adjusted chooses 500 ms with a 0.8
     * overshoot instead of 0 ms. The returned animator is not started; it is null when the view is
     * already at y.
     */
    private Animator animateCardTo(float y, boolean adjusted, Runnable endAction) {
        View view = cardsFragment.getView();
        float start = view.getY();

        // Stop if we don't need to move
        Animator cardAnimator;
        if (y != start) {
            int duration = adjusted ? 500 : 0;

            AnimatorSet animatorSet = new AnimatorSet();

            List<Animator> animatorList = new ArrayList<>();
            animatorList.add(ObjectAnimator.ofFloat(view, View.Y, y));

            // The line view sits at the bottom once the card reaches its default offset, else it follows the card
            float bottom = y + view.getHeight();
            // Example: with a default offset of 620, y 600 pins the line to its parent's bottom,
            // while y 880 with a 300 px card puts it at 1180.
            float mapV = y <= getDefaultCardOffset() ? (((View) lineView.getParent()).getHeight() - lineView.getHeight()) : bottom;

            animatorList.add(ObjectAnimator.ofFloat(lineView, View.Y, mapV));

            animatorSet.playTogether(animatorList);
            animatorSet.setDuration(duration);
            animatorSet.setInterpolator(new OvershootInterpolator(.8f));
            animatorSet.addListener(new AnimationEndRunnableListener(this, endAction));
            cardAnimator = animatorSet;
        }
        else {
            // Do this now and just fail out
            cardAnimator = null;
            // Allows us to chain up multiple animations
            if (endAction != null) {
                endAction.run();
            }
        }

        return cardAnimator;
    }

    // Shows the detail view over the current card
    void showDetail(boolean executeNow) {
        // Snapshot and base size are set before the cards are hidden, because they are measured
        // from the visible card.
        android.support.v4.app.FragmentTransaction transaction = null;
        View view = findDetailFragment().getContentView();
        if (view != null) {
            // Base size is the content width minus horizontal padding, by the full height.
            overlayController.setBaseSize(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(), view.getHeight());
        }
        boolean onFlightCard = getCurrentCardFragment() != null;
        // Only when the cards are still shown is the hide added to the back stack, so that popping
        // the back stack brings them back.
        if (!cardsFragment.isHidden()) {
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(null);
        }
        onAnimationEnd();
        snapshotView.setVisibility(View.VISIBLE);
        if (transaction != null) {
            transaction.hide(cardsFragment);
            transaction.commit();
        }
        if (onFlightCard) {
            flipperFragment.setFlight(null);
            planeAnimator.setShowing(false, null);
        }
        // executeNow makes the hide happen at once instead of at the next turn of the main loop.
        if (executeNow) {
            getSupportFragmentManager().executePendingTransactions();
        }
        supportInvalidateOptionsMenu();
    }

    // Replaces the detail fragment with the one for the current card
    void showCurrentDetail() {
        // Flight pages get a FlightDetailFragment. Airport pages get an AirportWeatherFragment
        // built from the neighbouring pages' flights. The previous flight is null on page 0 and
        // the next flight is null on the last page. The tag lets onCreate find the fragment again
        // after recreation.
        Flight nextFlight = null;
        FlightCardsPagerAdapter adapter = (FlightCardsPagerAdapter) cardsFragment.viewPager.getAdapter();
        int currentItem = cardsFragment.viewPager.getCurrentItem();
        if (adapter.getCardType(currentItem) == FlightCardsPagerAdapter.CardType.FLIGHT) {
            Flight flight = adapter.getFlight(currentItem);
            android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (detailFragment != null) {
                transaction.remove(detailFragment);
            }
            detailFragment = FlightDetailFragment.newInstance(flight, trip);
            transaction.replace(R.id.flight_detail_container, detailFragment, TAG_CURRENT_DETAIL);
            transaction.commit();
        }
        else if (adapter.getCardType(currentItem) == FlightCardsPagerAdapter.CardType.AIRPORT) {
            int airportItem = cardsFragment.viewPager.getCurrentItem();
            Flight previousFlight = airportItem > 0 ? adapter.getFlight(airportItem - 1) : null;
            if (airportItem < adapter.getCount() - 1) {
                nextFlight = adapter.getFlight(airportItem + 1);
            }
            android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (detailFragment != null) {
                transaction.remove(detailFragment);
            }
            detailFragment = AirportWeatherFragment.newInstance(previousFlight, nextFlight);
            transaction.replace(R.id.airport_detail_container, detailFragment, TAG_CURRENT_DETAIL);
            transaction.commit();
        }
    }

    /**
     * Null when the current page's fragment is missing or is not a FlightSummaryFragment.
     */
    final FlightSummaryFragment getCurrentCardFragment() {
        FlightSummaryFragment fragment = null;
        WidthAdjustingPagerAdapter adapter = (WidthAdjustingPagerAdapter) cardsFragment.viewPager.getAdapter();
        android.support.v4.app.Fragment frag = adapter.getFragment(cardsFragment.viewPager.getCurrentItem());
        if (frag != null && frag instanceof FlightSummaryFragment) {
            fragment = (FlightSummaryFragment) frag;
        }
        return fragment;
    }

    // Finds the card fragment nearest to the current page
    final FlightSummaryFragment findDetailFragment() {
        // When the current page is not a flight card, pages are checked outward from it, nearest
        // first and left before right. The result stays null when none is found.
        FlightSummaryFragment detailFragment = getCurrentCardFragment();

        if (detailFragment == null) {
            WidthAdjustingPagerAdapter adapter = (WidthAdjustingPagerAdapter) cardsFragment.viewPager.getAdapter();
            int currentPageIndex = cardsFragment.viewPager.getCurrentItem();

            int offset = 1;
            while (currentPageIndex - offset > 0 || currentPageIndex + offset < adapter.getCount()) {
                if (currentPageIndex - offset >= 0) {
                    android.support.v4.app.Fragment frag = adapter.getFragment(currentPageIndex - offset);
                    if (frag != null && frag instanceof FlightSummaryFragment) {
                        detailFragment = (FlightSummaryFragment) frag;
                        break;
                    }
                }
                if (currentPageIndex + offset < adapter.getCount()) {
                    android.support.v4.app.Fragment frag = adapter.getFragment(currentPageIndex + offset);
                    if (frag != null && frag instanceof FlightSummaryFragment) {
                        detailFragment = (FlightSummaryFragment) frag;
                        break;
                    }
                }
                offset++;
            }
        }

        return detailFragment;
    }

    @Override
    public final Trip getTripSettings() {
        return trip;
    }

    @Override
    public final void onFlightChanged(Flight flight) {
        FlightSummaryFragment fragment = getCurrentCardFragment();
        // The current card is updated only when its flight equals the changed one; other flights
        // are ignored.
        if (fragment != null && fragment.getFlight().equals(flight)) {
            fragment.setFlight(flight);
        }
    }

    @Override
    public void onDetailLayoutComplete(View view) {
        // The unfold needs both this layout and onInfoClicked. If this arrives first, the unfold
        // is left to a later call.
        layoutComplete = true;
        // The unfold waits for both the detail's layout and onInfoClicked.
        if (detailShowing) {
            overlayController.unfold();
        }
    }

    /**
     * Passed to the camera move in onDismissed.
     */
    GoogleMap.CancelableCallback cameraListener = new MinimizedMapLoadedListener(this);

    /**
     * Field initializers run at construction, so this is already set when onCreate attaches it to
     * the plane view.
     */
    private View.OnClickListener planeClickListener = new MinimizeClickListener(this);

    @Override
    public final SwipeListener getSwipeListener() {
        return widgetCallbacks;
    }

    @Override
    public final void onDetailsOpened() {
        scrollLayout.setInterceptAllowed(true);
    }

    @Override
    public final void onDetailsClosed() {
        scrollLayout.setInterceptAllowed(false);
    }

    @Override
    public final void onUnfoldStart() {
        getActionBar().hide();
    }

    @Override
    public final void onFoldStart() {
        getActionBar().show();
    }

    @Override
    public final void onUnfolded() {
        // Tracks the trip info view each time the detail has unfolded.
        Analytics.trackTripInfo(this, trip);
    }

    @Override
    public final void onFolded() {
        // Only acts while the detail fragment is still resumed.
        if (detailFragment != null && detailFragment.isResumed()) {
            // Cleared so onInfoClicked can trigger again. super.onBackPressed bypasses this
            // class's own back handling. The map is then refreshed for the current card.
            detailShowing = false;

            super.onBackPressed();
            scrollToCard(currentCardIndex, true);
        }
    }

    @Override
    public final GlobalLayoutFragment getFragment() {
        return detailFragment;
    }

    @Override
    public final void onAnimationEnd() {
        // Take a snapshot of the current card for the fold
        FlightCardsPagerAdapter adapter = (FlightCardsPagerAdapter) cardsFragment.viewPager.getAdapter();
        Fragment fragment = adapter.getFragment(cardsFragment.viewPager.getCurrentItem());
        // The bitmap is ARGB_8888 at the page view's current size. The page's fragment and view
        // must exist and be laid out, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(fragment.getView().getWidth(), fragment.getView().getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        fragment.getView().draw(canvas);
        snapshotView.setImageBitmap(bitmap);
    }

    @Override
    public final List<Trip> getTrips() {
        // A new one-item list with the trip shown here.
        ArrayList<Trip> trips = new ArrayList<>();
        trips.add(trip);
        return trips;
    }
}
