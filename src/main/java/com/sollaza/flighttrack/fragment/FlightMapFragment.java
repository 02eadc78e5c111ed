package com.sollaza.flighttrack.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.android.util.PreferenceUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.maps.AirportIcon;
import com.sollaza.flightlib.maps.FlightMarkerManager;
import com.sollaza.flightlib.maps.FlightMarkerManager.AirportMarkerMode;
import com.sollaza.flightlib.maps.MarkerIcon;
import com.sollaza.flightlib.maps.MetricSource;
import com.sollaza.flightlib.utils.TripUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.helper.BigPlaneAnimationHelper;
import com.sollaza.flighttrack.helper.TrackingCallbacks;
import com.sollaza.flighttrack.weather.MapPadding;
import com.sollaza.flighttrack.weather.WeatherRadarController;
import com.sollaza.flighttrack.weather.WeatherRadarListener;
import com.sollaza.flighttrack.widget.TouchSniffingView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Operations go through runWhenReady, so callers may issue them before the map exists; they replay
 * in order once it does.
 */
public final class FlightMapFragment extends Fragment implements OnMapReadyCallback, MetricSource, TrackingCallbacks {

  /**
   * Static and shared by every instance, so changing these lists changes the icons for all map
   * fragments.
   */
  static final ArrayList<AirportIcon> simpleMarkers = new ArrayList<AirportIcon>();
  static final ArrayList<AirportIcon> actualMarkers = new ArrayList<AirportIcon>();

  static { // Initialize our static markers
    // The overview set has only origin and arrival pins.
    simpleMarkers.add(new AirportIcon(AirportMarkerMode.ORIGIN, R.drawable.map_pin_red, 0.5f));
    simpleMarkers.add(new AirportIcon(AirportMarkerMode.ARRIVAL, R.drawable.map_pin_red, 0.5f));

    // The single-trip set adds a pin for the original destination.
    actualMarkers.add(new AirportIcon(AirportMarkerMode.ORIGIN, R.drawable.map_pin_green, 0.85f));
    actualMarkers.add(new AirportIcon(AirportMarkerMode.ARRIVAL, R.drawable.map_pin_blue, 0.85f));
    actualMarkers.add(new AirportIcon(AirportMarkerMode.ORIGINAL_DESTINATION, R.drawable.map_pin_grey, 0.85f));
  }

  FlightMarkerManager markerManager;
  GoogleMap map;

  MapHost host;

  ArrayList<Runnable> pendingActions = new ArrayList<Runnable>();

  // So we can restore the state of the map later
  List<Trip> flights;
  boolean showingAllTrips = false;
  boolean zoomedToFlight = false;
  /**
   * Stays false until the overlay fade finishes; ZoomToFlightTask does nothing while it is false.
   */
  boolean zoomRequested = false; // Used to determine if we should wait for
  // flights to zoom or not at startup
  Flight selectedFlight; // Only relevant to this screen
  private boolean loading = false;
  private boolean zoomedBigPlane = false;

  // Delegate class that controls displaying the big plane
  BigPlaneAnimationHelper bigPlaneHelper;

  private WeatherRadarController touchHandler;

  public static FlightMapFragment newInstance() {
    return new FlightMapFragment();
  }

  @Override
  public final void onAttach(Activity activity) {
    // Checked before super so a wrong host fails at once instead of at the first setLoading or
    // hideOverlay call.
    if (!(activity instanceof MapHost)) {
      throw new IllegalArgumentException("Encompassing Activity must implement " + MapHost.class.getName());
    }
    host = (MapHost) activity;
    super.onAttach(activity);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Always a non-null list from here on; tasks and reloadTrips clear and refill it rather than
    // replace it.
    flights = new ArrayList<Trip>();
    if (savedInstanceState != null) {
      zoomedToFlight = savedInstanceState.getBoolean("STATE_ZOOMED_TO_FLIGHT", false);
      // This key is spelled the same way in onSaveInstanceState(Bundle), and the two must stay identical or restore
      // loses the selection.
      selectedFlight = BundleUtils.getObject(savedInstanceState, "STATE_SELECTED_FLGIHT", Flight.class);

      showingAllTrips = savedInstanceState.getBoolean("SHOWING_ALL_TRIPS", false);
      // Only the all-trips view is restored here; a single trip is restored by FadeEndTask through
      // the tripId passed to AlphaFadeTask below.
      if (showingAllTrips) {
        List<String> tripIds = savedInstanceState.getStringArrayList("STATE_TRIP_IDS");
        // The map is not ready yet, so this call is queued rather than run.
        showTrips(tripIds);
      }
    }
    else {
      Bundle args = getArguments();
      if (args != null) {
        List<String> tripIds = args.getStringArrayList("ARG_TRIP_IDS");
        showTrips(tripIds);
      }
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_map, container, false);

    SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

    // Set up the map once it is ready
    supportMapFragment.getMapAsync(this);

    // Set up the animation of the overlay information
    boolean isBigPlaneMode = false;
    String tripId = null;
    if (savedInstanceState != null) {
      isBigPlaneMode = savedInstanceState.getBoolean("STATE_ZOOMED_BIG_PLANE", false);
      // A single trip is identified by the first saved id; in the all-trips view no single trip is
      // passed on.
      if (!showingAllTrips) {
        List<String> tripIds = savedInstanceState.getStringArrayList("STATE_TRIP_IDS");
        if (tripIds.size() > 0) {
          tripId = tripIds.get(0);
        }
      }
    }

    View overlay = view.findViewById(R.id.overlay);
    final long delay = 500;
    // The overlay starts fading 500 ms after the view is built, and its end decides what the map
    // shows first.
    overlay.postDelayed(new AlphaFadeTask(this, overlay, isBigPlaneMode, tripId), delay);
    return view;
  }

  @Override
  public final void onMapReady(GoogleMap googleMap) {
    // The map arrives asynchronously, so the fragment may already be detached or have no view.
    if (getActivity() == null || getView() == null) {
      // If the map gets initialized after we're detached, don't bother wiring it up
      return;
    }
    map = googleMap;

    // Read each time the map becomes ready, so a changed preference takes effect the next time
    // this runs.
    boolean satelliteEnabled = PreferenceUtils.getBooleanForResource(getActivity(), R.string.preference_satellite_maps, false);
    map.setMapType(satelliteEnabled ? 4 : 1);

    // Holiday marker icons on December 24th and 25th, if the preference allows them
    MarkerIcon markerIcon = null;
    if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(getString(R.string.holiday_easter_egg_key), true)) {
      Calendar now = Calendar.getInstance();
      int month = now.get(Calendar.MONTH);
      int day = now.get(Calendar.DAY_OF_MONTH);
      if (month == Calendar.DECEMBER && (day == 24 || day == 25)) {
        markerIcon = new MarkerIcon((byte) 0);
      }
    }
    if (markerIcon == null) {
      markerIcon = new MarkerIcon();
    }

    // markerManager and bigPlaneHelper are both set here before any queued task runs; tasks use
    // them without null checks.
    markerManager =
        new FlightMarkerManager(getActivity(), map, markerIcon, this);

    // Initialize our default settings
    markerManager.setAirportIcons(simpleMarkers);
    markerManager.setMergeMode(FlightMarkerManager.MergeMode.SINGLE);
    markerManager.setAirplaneMarkerMode(FlightMarkerManager.AirplaneMarkerMode.EN_ROUTE);
    markerManager.setFlightPathMode(FlightMarkerManager.FlightPathMode.CIRCLE);

    // Set up the custom animation controller
    bigPlaneHelper = new BigPlaneAnimationHelper(this, getView(), map);

    // Set up map padding
    Resources r = getResources();
    new MapPadding(map).setPadding(
        r.getDimensionPixelSize(R.dimen.map_padding_left),
        r.getDimensionPixelSize(R.dimen.map_padding_right),
        r.getDimensionPixelSize(R.dimen.map_padding_top),
        r.getDimensionPixelSize(R.dimen.map_padding_bottom));

    // Hand the touches of the touch layer to the touch listener
    TouchSniffingView touchView = (TouchSniffingView) getView().findViewById(R.id.touch_layer);
    touchHandler = new WeatherRadarController();
    // touchListener is a field initializer, so it already exists here; its callbacks rely on
    // bigPlaneHelper and markerManager set above.
    touchHandler.attach(map, touchView, touchListener);

    // Post any pending callbacks
    getView().post(new PendingActionsTask(this));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public final void onPause() {
    if (bigPlaneHelper != null) {
      // Remembered before tracking stops so onResume() can restart it and onSaveInstanceState(Bundle) can
      // save whether the big plane was showing.
      zoomedBigPlane = bigPlaneHelper.isActive();
      bigPlaneHelper.stopTracking();
    }
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (bigPlaneHelper != null && zoomedBigPlane) {
      togglePlaneZoom();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (touchHandler != null) {
      touchHandler.detach();
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    BundleUtils.putObject(outState, "STATE_SELECTED_FLGIHT", selectedFlight);
    outState.putBoolean("STATE_ZOOMED_TO_FLIGHT", zoomedToFlight);
    outState.putBoolean("STATE_ZOOMED_BIG_PLANE", zoomedBigPlane);
    outState.putBoolean("SHOWING_ALL_TRIPS", showingAllTrips);
    // The saved ids are both what onCreate(Bundle) re-shows in the all-trips view and what onCreateView
    // reads for a single trip.
    if (flights != null) {
      ArrayList<String> tripIds = TripUtils.getTripIds(flights);
      outState.putStringArrayList("STATE_TRIP_IDS", tripIds);
    }
  }

  @Override
  public final boolean isMetric() {
    if (getActivity() != null && getActivity().getApplication() != null) {
      return ((FlightTrackApp) getActivity().getApplication()).online;
    }
    else {
      return false;
    }
  }

  /**
   * Does nothing until the map is ready. Zooms only when animated and neither the big plane nor a
   * single-flight zoom is active.
   */
  void refreshMarkers(boolean animated) {
    if (markerManager != null) {
      markerManager.addFlights(getFlights());

      if (animated) {
        if (!bigPlaneHelper.isActive() && !zoomedToFlight) {
          zoomToSelectedFlight();
        }
      }
    }
  }

  /**
   * Always returns a new list. Null trips are skipped, and with no trips the list is empty.
   */
  final List<Flight> getFlights() {
    List<Flight> theFlights = new ArrayList<Flight>();
    if (flights != null) {
      for (Trip trip : flights) {
        if (trip != null) {
          theFlights.addAll(trip.getFlights());
        }
      }
    }

    return theFlights;
  }

  // Runnables and their helpers
  // Each one of these handles saving the screen's state and implementing each operation

  // Shows a single trip with its actual flight path
  private ShowTripTask showTripTask = new ShowTripTask(this);

  /**
   * The task object is shared, so two calls before the map is ready keep only the last trip id.
   */
  public final void showTripId(final String tripId) {
    showTripTask.tripId = tripId;
    runWhenReady(showTripTask);
  }

  // Clears all of the trips currently shown on the map
  private Runnable resetTripsTask = new ResetTripsTask(this);

  public final void clearTrips() {
    runWhenReady(resetTripsTask);
  }

  // Clears the selected flight and zooms back out
  private Runnable resetViewTask = new ResetViewTask(this);

  public final void resetView() {
    runWhenReady(resetViewTask);
  }

  // Sets up the fragment to start showing a set of trips
  private ShowTripsTask showTripsTask = new ShowTripsTask(this);

  /**
   * Keeps the list reference, not a copy; as with the other shared tasks, only the latest argument
   * survives while queued.
   */
  public final void showTrips(List<String> tripIds) {
    showTripsTask.tripIds = tripIds;
    runWhenReady(showTripsTask);
  }

  // Re-loads trips from app data, updating the shown trips
  // Optionally adjusts the markers to properly zoom for the new trips
  public final void reloadTrips(boolean shouldAnimate) {
    // Trips are re-fetched by id in the same order. A lookup that returns null is still added, and
    // getFlights skips it.
    List<Trip> oldTrips = new ArrayList<Trip>();
    oldTrips.addAll(flights);
    flights.clear();

    for (Trip trip : oldTrips) {
      if (trip != null) {
        // Needs an attached activity.
        Trip newTrip = ((FlightTrackApp) getActivity().getApplication()).getTripById(trip.getTripId());
        flights.add(newTrip);
      }
    }
    refreshMarkers(shouldAnimate);
  }

  // Internal task that selects a flight, preparing the map view to show the "big plane" animation
  private SelectFlightTask selectFlightTask = new SelectFlightTask(this);

  /**
   * Both fields are overwritten on each call, so only the last selection applies if several are
   * queued.
   */
  public final void selectFlight(String tripId, Flight flight) {
    selectFlightTask.tripId = tripId;
    selectFlightTask.flight = flight;
    runWhenReady(selectFlightTask);
  }

  // Shows the route of a flight
  private ShowFlightTask showFlightTask = new ShowFlightTask(this);

  public final void showFlightRoute(String tripId, Flight flight) {
    showFlightTask.tripId = tripId;
    showFlightTask.flight = flight;
    runWhenReady(showFlightTask);
  }

  // Shows the markers, puts the big plane away and then selects the flight and zooms to it
  private Runnable routeTask = new RouteAnimationTask(this);

  public final void animateRoute() {
    runWhenReady(routeTask);
  }

  // Shows the markers, puts the big plane away and then moves the camera onto the selected flight
  private Runnable flightTask = new FlightAnimationTask(this);

  public final void animateToFlight() {
    runWhenReady(flightTask);
  }

  // Shows the big plane if it should be shown, otherwise moves to the selected flight
  private Runnable planeToggleTask = new PlaneToggleTask(this);

  public final void togglePlaneZoom() {
    runWhenReady(planeToggleTask);
  }

  // Task that pauses any animation playing and removes any state pertaining to a selected flight.
  private Runnable clearSelectionTask = new ClearSelectionTask(this);

  public final void clearSelection() {
    runWhenReady(clearSelectionTask);
  }

  // Zooms to the selected flight, or to the most relevant flight of the shown trips if no
  // flight is selected
  private Runnable zoomTask = new ZoomToFlightTask(this);

  public final void zoomToSelectedFlight() {
    runWhenReady(zoomTask);
  }

  // TrackingCallbacks callback
  @Override
  public final void onDismissed() {
    // Puts the big plane away and moves to the selected flight, then clears the loading state it
    // set.
    animateToFlight();
    setLoading(false);
  }

  void moveCamera(final CameraUpdate cameraUpdate) {
    map.stopAnimation();
    // The update is issued 100 ms later on a Handler for the calling thread's looper; map is read
    // again at that time.
    new Handler().postDelayed(new CameraMoveTask(this, cameraUpdate), 100); // Actually issues the camera movement
  }

  void setLoading(boolean loadingState) {
    // The host is told only when the state actually changes, so repeated calls with the same value
    // are ignored.
    if (loading != loadingState) {
      loading = loadingState;
      host.setLoadingState(loadingState);
    }
  }

  private void runWhenReady(Runnable runnable) {
    // pendingActions is not synchronized, so every access must happen on the main thread.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalThreadStateException("Call must be made from the UI thread");
    }
    // Once the map exists, tasks run synchronously, including tasks started from inside other
    // tasks.
    if (map != null) {
      runnable.run();
    }
    else {
      // If the task is already queued, move it to the back of the queue
      if (pendingActions.contains(runnable)) {
        pendingActions.remove(runnable);
      }

      pendingActions.add(runnable);
    }
  }

  // Listener that is hooked up to take in the TouchLayer's touch events
  private WeatherRadarListener touchListener = new PlaneTouchCallback(this);

}
