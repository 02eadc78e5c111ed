/*
 * Live wallpaper service that keeps a list of flights, either the user's recent trips or one
 * airport's flights depending on a settings value. It turns those flights into FlightPath records
 * holding interpolated points, plus a bounding box of all the points. refresh() is the one place
 * that rebuilds planes and both bounds queues. It runs in onCreate, on every wallpaper settings
 * change, and whenever RefreshReceiver gets the refreshed-flights broadcast. The engine created in
 * onCreateEngine is handed this service. onCreate sets up the collections before its first
 * refresh, and onDestroy reverses the receiver and listener registrations.
 */
package com.sollaza.flighttrack.wallpaper;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import com.google.android.gms.maps.model.LatLng;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.maps.MapUtils;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.data.AirportFlightContainer;
import com.sollaza.flighttrack.data.FlightStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.joda.time.DateTime;

public class FlightWallpaper extends WallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Static, so it is shared across the process. It is set in onCreate and cleared in onDestroy.
	 */
	public static boolean running = false;

	/**
	 * 28 entries that rise from 15 to 210 in steps of 15 and then fall back. refresh picks a
	 * random starting index into this array for each path.
	 */
	static final int angles[] = {15, 30, 45, 60, 75, 90, 105, 120, 135, 150, 165, 180, 195, 210, 210, 195, 180, 165, 150,
		135, 120, 105, 90, 75, 60, 45, 30, 15};

	private static final int MODE_MY_FLIGHTS = 1;
	private static final int MODE_AIRPORT = 2;
	/**
	 * Upper limit on how many flights refresh keeps when more are available.
	 */
	private static final int MAX_FLIGHT_COUNT = 10;
	/**
	 * Number of interpolated points in each path. It is also the scale used to turn flight
	 * progress into splitIndex.
	 */
	private static final int FLIGHT_PATH_POINTS = 30;

	final Handler handler = new Handler();

	/**
	 * Cleared and refilled by every refresh. It holds one entry per flight that has a status and
	 * two airports found in the database.
	 */
	List<FlightPath> planes;
	private List<Flight> flights;
	/**
	 * After each refresh, each queue holds exactly one RouteBounds, and both hold the same box.
	 */
	ConcurrentLinkedQueue<RouteBounds> bounds;
	ConcurrentLinkedQueue<RouteBounds> previousBounds;

	private BroadcastReceiver refreshReceiver = new RefreshReceiver(this);

	///////////////////////////////////////////////////////////////////////////
	// lifecycle

	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new FlightWallpaperEngine(this, this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		running = true;

		FlightTrackApp app = (FlightTrackApp) getApplication();
		app.loadGeneralData();

		// These collections must exist before refresh() below, because refresh clears and fills
		// them.
		planes = new ArrayList<FlightPath>();
		bounds = new ConcurrentLinkedQueue<RouteBounds>();
		previousBounds = new ConcurrentLinkedQueue<RouteBounds>();

		// The first load runs before the receiver and the preference listener are registered, so
		// neither of them can start a refresh during it.
		refresh();

		registerReceiver(refreshReceiver, new IntentFilter("com.sollaza.flighttrack.REFRESHED_FLIGHTS"));
		getSharedPreferences("com.sollaza.flighttrack.wallpaper.settings", MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this);

		// The force-background-updates flag is on only while the service is alive; onDestroy turns
		// it off. The alarm is rescheduled after each change.
		setEnabledPref(true);
		app.scheduleAlarm(2000);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		running = false;

		unregisterReceiver(refreshReceiver);
		getSharedPreferences("com.sollaza.flighttrack.wallpaper.settings", MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(this);

		FlightTrackApp app = (FlightTrackApp) getApplication();
		app.loadGeneralData();

		setEnabledPref(false);
		app.scheduleAlarm(2000);
	}

	/**
	 * Writes to the app's default preferences, not to the wallpaper settings file. Because of
	 * that, this write does not trigger this service's own onSharedPreferenceChanged. commit
	 * writes synchronously.
	 */
	private void setEnabledPref(boolean enabled) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		editor.putBoolean(getString(R.string.force_bg_updates_key), enabled);
		editor.commit();
	}

	///////////////////////////////////////////////////////////////////////////
	// settings

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Any settings change resets all state. It cancels a pending wallpaper download, clears
		// the airport flight store, and empties both bounds queues before refresh rebuilds them.
		BackgroundDownloader.getInstance().cancelDownload("com.sollaza.flighttrack.wallpaper");

		FlightTrackApp app = (FlightTrackApp) getApplication();
		app.loadGeneralData();
		app.flightStore.clear();

		bounds.clear();
		previousBounds.clear();
		refresh();
	}

	///////////////////////////////////////////////////////////////////////////
	// refresh

	final void refresh() {
		// Copied into a separate set, so clearing or replacing flights below does not affect it.
		// Membership depends on Flight's equals and hashCode.
		Set<Flight> previousFlights = new HashSet<Flight>();
		if (flights != null) {
			previousFlights.addAll(flights);
		}

		planes.clear();

		FlightTrackApp app = (FlightTrackApp) getApplication();
		SharedPreferences prefs = getSharedPreferences("com.sollaza.flighttrack.wallpaper.settings", MODE_PRIVATE);
		int dataMode;
		String dataModeStr = prefs.getString(getString(R.string.pref_wallpaper_data_mode_key),
			getString(R.string.pref_wallpaper_data_mode_default));
		// Only the exact airport value selects airport mode. Any other stored string falls back to
		// the user's own flights.
		if (dataModeStr.equals(getString(R.string.pref_wallpaper_data_mode_airport_value))) {
			dataMode = MODE_AIRPORT;
		}
		else {
			// All other values show the user's own flights.
			dataMode = MODE_MY_FLIGHTS;
		}

		if (dataMode == MODE_AIRPORT) {
			// "MSP" is the fallback when no airport code has been stored.
			String airportCode = prefs.getString(getString(R.string.pref_wallpaper_airport_code_key), "MSP");
			AirportFlightContainer container = app.flightStore;
			// When the store holds a different airport or has not been queried yet, it is
			// retargeted, cleared and an alarm is scheduled. The list read below then comes from
			// the just-cleared store.
			if (!container.getAirportCode().equals(airportCode) || !container.isQueried()) {
				container.setAirportCode(airportCode);
				container.clear();
				app.scheduleAlarm(1000);
			}

			// Airport mode reuses the existing list object. My-flights mode replaces it with a new
			// list.
			if (flights == null) {
				flights = new ArrayList<Flight>();
			}
			else {
				flights.clear();
			}
			flights.addAll(container.getFlights());
		}
		else {
			// Grab all flights from the flight store
			List<TripSegment> dbFlights = FlightStore.listRecentFlights();
			flights = new ArrayList<Flight>();
			for (TripSegment tripSegment : dbFlights) {
				flights.add(tripSegment.getFlight());
			}
		}

		// Filter out flights without a status or without an origin time
		{
			// Collects flights with no status, or with a status but no origin time. They are
			// removed after the loop so that the list is not changed while it is being iterated.
			List<Flight> filteredFlights = new ArrayList<Flight>();
			for (Flight flight : flights) {
				if (!flight.hasStatus()) {
					filteredFlights.add(flight);
				}
				else {
					if (flight.getOrigin().getDateTime() == null) {
						filteredFlights.add(flight);
					}
				}
			}
			flights.removeAll(filteredFlights);
		}

		// If we have too many flights, take the active ones first.  If that's not enough, then sort by time relative to now
		if (flights.size() > MAX_FLIGHT_COUNT) {
			Set<Flight> activeFlights = new HashSet<Flight>();

			Collections.sort(flights);
			for (Flight flight : flights) {
				// A status code of "A" is what this method treats as an active flight.
				if (flight.statusCode.equals("A")) {
					activeFlights.add(flight);
					if (activeFlights.size() >= MAX_FLIGHT_COUNT) {
						break;
					}
				}
			}

			if (activeFlights.size() < MAX_FLIGHT_COUNT) {
				// Sort by distance of the origin time from now
				final long now = DateTime.now().getMillis();
				Collections.sort(flights, new DepartureTimeComparator(this, now));
				int index = 0;
				while (activeFlights.size() < MAX_FLIGHT_COUNT && index < flights.size()) {
					activeFlights.add(flights.get(index));
					index += 1;
				}
			}

			flights.clear();
			flights.addAll(activeFlights);
		}

		// Flights whose origin or destination airport is not found in the database are skipped, so
		// planes can end up shorter than flights.
		for (Flight flight : flights) {
			if (flight.hasStatus()) {
				FlightPath fp = new FlightPath();
				fp.flight = flight;

				LatLng[] points = new LatLng[FLIGHT_PATH_POINTS];

				Airport origin = AirportDatabase.getAirport(flight.getOrigin().airportCode);
				Airport dest = AirportDatabase.getAirport(flight.getDestination().airportCode);
				if (origin == null || dest == null) {
					continue;
				}
				MapUtils.interpolatePath(new LatLng(origin.getLatitude(), origin.getLongitude()),
					new LatLng(dest.getLatitude(), dest.getLongitude()), points);

				fp.points = points;

				double startCoord = points[0].longitude;
				double endCoord = points[FLIGHT_PATH_POINTS - 1].longitude;

				// reversed is true when the end lies east of the start along the shorter way
				// round. For example, -90 to 0 gives true, 170 to -170 (crossing 180) gives true,
				// and 0 to -90 gives false. Equal longitudes give false.
				if (startCoord < endCoord) {
					fp.reversed = endCoord - startCoord < 180;
				}
				else {
					fp.reversed = startCoord - endCoord > 180;
				}

				// Progress is scaled to a point index and clamped to 0..29. For example, 0.5 gives
				// 15, 1.0 gives 30 which is clamped to 29, and a negative value gives 0.
				int fromIndex = (int) Math.floor(flight.getProgress() * FLIGHT_PATH_POINTS);
				if (fromIndex < 0) {
					fromIndex = 0;
				}
				else if (fromIndex >= FLIGHT_PATH_POINTS) {
					fromIndex = FLIGHT_PATH_POINTS - 1;
				}
				fp.splitIndex = fromIndex;

				// Random start index into angles, from 0 to 27.
				fp.animIndex = (int) Math.floor(Math.random() * angles.length);

				// A flight already shown before this refresh is created fully drawn, with every
				// point visible, instead of starting from nothing.
				if (previousFlights.contains(flight)) {
					fp.visibleCount = FLIGHT_PATH_POINTS;
					fp.drawn = true;
				}

				planes.add(fp);
			}
		}

		// The box starts at the first path's first point and widens over every point. x holds
		// latitude and y holds longitude. When planes is empty, the box stays at 0 on all sides.
		boolean one = true;

		double boundsMinX = 0;
		double boundsMaxX = 0;
		double boundsMinY = 0;
		double boundsMaxY = 0;

		for (FlightPath path : planes) {
			LatLng[] points = path.points;

			if (one) {
				boundsMinX = points[0].latitude;
				boundsMaxX = points[0].latitude;
				boundsMinY = points[0].longitude;
				boundsMaxY = points[0].longitude;
				one = false;
			}

			for (LatLng coord : points) {
				double x = coord.latitude;
				double y = coord.longitude;

				if (x < boundsMinX) {
					boundsMinX = x;
				}
				else if (x > boundsMaxX) {
					boundsMaxX = x;
				}

				if (y < boundsMinY) {
					boundsMinY = y;
				}
				else if (y > boundsMaxY) {
					boundsMaxY = y;
				}
			}
		}

		// Clearing before adding leaves each queue with exactly one box after this method.
		bounds.clear();
		bounds.add(new RouteBounds(this, boundsMinX, boundsMinY, boundsMaxX, boundsMaxY));

		previousBounds.clear();
		previousBounds.add(new RouteBounds(this, boundsMinX, boundsMinY, boundsMaxX, boundsMaxY));
	}
}
