/*
 * Robolectric tests of TripMapActivity in a large landscape tablet configuration with native
 * graphics, each run against an empty database. Each test stores a trip from a query string,
 * launches TripListActivity from MAIN, and builds TripMapActivity from the intent that activity
 * starts. The first test waits for two map markers, then clicks through a trip, its flight list,
 * an airport, and the terminal map. It also checks that the terminal adapter's message row is
 * rebound and that the shortcut menu opens the upsell screen. The second test stops both clocks
 * and screen frames, turns on big-plane tracking, and checks that tracking survives a pause and
 * resume. It restores both clocks and frames in a finally block.
 */
package com.sollaza.flighttrack.app;

import static com.sollaza.flighttrack.Fixtures.storeTrip;
import static com.sollaza.flighttrack.Fixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.larvalabs.svgandroid.widget.SVGView;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.adapter.TerminalListAdapter;
import com.sollaza.flighttrack.fragment.FlightMapFragment;
import com.sollaza.flighttrack.fragment.TabletAirportDetailFragment;
import com.sollaza.flighttrack.helper.BigPlaneAnimationHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** The tablet home: the trips on a map beside their list, then a trip's flights and an airport of it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightTrackApp.class, qualifiers = "sw600dp-w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TripMapActivityTest extends StandInServersTestBase {
	/**
	 * The rule gives each test an empty database, so the stored trip is the only one the list
	 * shows.
	 */
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();

	@Test
	public void tripMapShowsTheTripsAndOpensATripsFlightsAndAirports() throws Exception {
		// The query string names airline AA, flight 100; the flight-number assertion below expects
		// that number back.
		storeTrip("airline=AA&flightnum=100");
		// In this configuration the launcher activity starts another activity, and that started
		// intent is reused as the intent for TripMapActivity.
		Intent home = shadowOf(Robolectric.buildActivity(TripListActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get())
				.getNextStartedActivity();
		TripMapActivity activity = Robolectric.buildActivity(TripMapActivity.class, home).setup().get();
		// The map field of FlightMapFragment is private, so it is read by reflection from the
		// activity's map fragment.
		Field field = FlightMapFragment.class.getDeclaredField("map");
		field.setAccessible(true);
		GoogleMap map = (GoogleMap) field.get(activity.mMapFragment);
		// waitFor polls until the map holds exactly two Marker shapes, because markers are added
		// after setup returns.
		waitFor(() -> count(mapShapes(map), Marker.class) == 2);

		ListView trips = activity.mTripListFragment.getListView();
		// Clicks the first trip row at position 0 with id 0.
		trips.performItemClick(trips.getChildAt(0), 0, 0);
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TAG_FlightSummaryFragment") != null);
		// The active flight must be the stored trip's flight 100.
		assertEquals("100", activity.mActiveFlight.getFlightNumber().number);
		// The scheduled row gives the day and the 18:10 departure.
		View departure = activity.getSupportFragmentManager().findFragmentByTag("TAG_FlightSummaryFragment").getView()
				.findViewById(R.id.departure_panel);
		// Only the minutes are matched, so the check holds whatever hour format the text uses.
		assertTrue(text(departure.findViewById(R.id.time_group), R.id.data_text).contains(":10"));

		// The flight list: the trip, JFK, the flight, LHR.
		ListView flights = activity.mFlightListFragment.getListView();
		// Positions count from zero in the row order above, so position 3 is the LHR row.
		flights.performItemClick(flights.getChildAt(3), 3, 0);
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TAG_TabletAirportDetailFragment") != null);
		TabletAirportDetailFragment airport = (TabletAirportDetailFragment) activity.getSupportFragmentManager()
				.findFragmentByTag("TAG_TabletAirportDetailFragment");
		assertEquals("LHR", airport.getAirportCode());
		assertEquals("LHR", text(airport.getView(), R.id.airport_code));
		// The adapter mixes flights with other rows; every Flight among them must have LHR as its
		// original destination.
		ListAdapter arrivals = airport.getListAdapter();
		for (int i = 0; i < arrivals.getCount(); i++) {
			if (arrivals.getItem(i) instanceof Flight) {
				assertEquals("LHR", ((Flight) arrivals.getItem(i)).getOriginalDestination().airportCode);
			}
		}
		// The terminal SVG loads after the fragment appears, so the test waits for its drawable
		// before using the row.
		SVGView terminal = (SVGView) airport.getView().findViewById(R.id.svg_view);
		waitFor(() -> terminal.getDrawable() != null);
		((View) terminal.getParent()).findViewById(R.id.terminal_tv).performClick();
		// The terminal text click started an intent, and that intent is used here to build
		// TerminalMapActivity.
		TerminalMapActivity maps = Robolectric.buildActivity(TerminalMapActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		assertEquals("London Heathrow Airport", maps.getActionBar().getTitle());
		// The terminal map opens on its first navigation entry.
		assertEquals(0, maps.getActionBar().getSelectedNavigationIndex());

		// The message row names what is missing, also when it is reused.
		TerminalListAdapter rows = (TerminalListAdapter) arrivals;
		// With items set to null, the row one past lastRowIndex is the message row, and it is
		// first built without a view to reuse.
		rows.setItems(null);
		int message = rows.lastRowIndex() + 1;
		View row = rows.getView(message, null, airport.getListView());
		// Binding that same row again for an empty list must replace its text with the no-info
		// message, not keep the old one.
		rows.setItems(new ArrayList<Flight>());
		assertEquals(activity.getString(R.string.msg_terminal_no_info), text(rows.getView(message, row, airport.getListView()), R.id.empty_tv));

		// The shortcut menu item must start the tablet upsell activity.
		shadowOf(activity).clickMenuItem(R.id.menu_shortcut);
		assertEquals(FlightBoardUpsellTabletActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Clocks and the choreographer pause are process-wide, so the finally block resets both even
	 * when an assertion fails.
	 */
	@Test
	public void bigPlaneTrackingGoesOnAfterAPause() throws Exception {
		// Both clocks while AA100 of the day before is over the Atlantic
		Fixtures.stopClocks("2026-12-17T03:00:00Z");
		try {
			storeTrip("departuredate=20261216&airline=AA&flightnum=100");
			Intent home = shadowOf(Robolectric.buildActivity(TripListActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get())
					.getNextStartedActivity();
			// The controller is kept so the same activity can be paused and resumed later.
			ActivityController<TripMapActivity> controller = Robolectric.buildActivity(TripMapActivity.class, home).setup();
			TripMapActivity activity = controller.get();
			// bigPlaneHelper is private in FlightMapFragment; its value is read only after the
			// en-route click.
			Field field = FlightMapFragment.class.getDeclaredField("bigPlaneHelper");
			field.setAccessible(true);
			ListView trips = activity.mTripListFragment.getListView();
			trips.performItemClick(trips.getChildAt(0), 0, 0);
			// The en-route focus button exists only once the trip's flight is shown, so the test
			// waits for it.
			waitFor(() -> activity.findViewById(R.id.tablet_edit_en_route_mode_focus) != null);
			// The plane moves on every frame; with frames stopped the looper comes to rest.
			ShadowChoreographer.setPaused(true);
			activity.findViewById(R.id.tablet_edit_en_route_mode_focus).performClick();
			BigPlaneAnimationHelper plane = (BigPlaneAnimationHelper) field.get(activity.mMapFragment);
			// With frames paused, idling runs only the queued tasks and returns instead of
			// animating forever.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(plane.isActive());

			// Pause and resume run back to back, with no frame in between.
			controller.pause().resume();
			// The layout pass that the resume asks for, without a frame
			Method traversal = activity.getWindow().getDecorView().getParent().getClass().getDeclaredMethod("doTraversal");
			traversal.setAccessible(true);
			traversal.invoke(activity.getWindow().getDecorView().getParent());
			// Idling runs whatever the traversal posted, so any stop of the helper during resume
			// would show here.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(plane.isActive());
		}
		finally {
			Fixtures.freeClocks();
			// Frames are resumed last so that later tests animate normally.
			ShadowChoreographer.setPaused(false);
		}
	}
}
