package com.sollaza.flighttrack.app;

import static com.sollaza.flighttrack.Fixtures.storeTrip;
import static com.sollaza.flighttrack.Fixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.larvalabs.svgandroid.widget.SVGView;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.fragment.FlightMapFragment;
import com.sollaza.flighttrack.fragment.TabletAirportDetailFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The tablet home: the trips on a map beside their list, then a trip's flights and an airport of it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightTrackApp.class, qualifiers = "sw600dp-w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TripMapActivityTest extends StandInServersTestBase {

	@Test
	public void tripMapShowsTheTripsAndOpensATripsFlightsAndAirports() throws Exception {
		storeTrip("airline=AA&flightnum=100");
		Intent home = shadowOf(Robolectric.buildActivity(TripListActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get())
				.getNextStartedActivity();
		TripMapActivity activity = Robolectric.buildActivity(TripMapActivity.class, home).setup().get();
		Field field = FlightMapFragment.class.getDeclaredField("map");
		field.setAccessible(true);
		GoogleMap map = (GoogleMap) field.get(activity.mMapFragment);
		waitFor(() -> count(mapShapes(map), Marker.class) == 2);

		ListView trips = activity.mTripListFragment.getListView();
		trips.performItemClick(trips.getChildAt(0), 0, 0);
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TAG_FlightSummaryFragment") != null);
		assertEquals("100", activity.mActiveFlight.getFlightNumber().number);

		// The flight list: the trip, JFK, the flight, LHR.
		ListView flights = activity.mFlightListFragment.getListView();
		flights.performItemClick(flights.getChildAt(3), 3, 0);
		waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TAG_TabletAirportDetailFragment") != null);
		TabletAirportDetailFragment airport = (TabletAirportDetailFragment) activity.getSupportFragmentManager()
				.findFragmentByTag("TAG_TabletAirportDetailFragment");
		assertEquals("LHR", airport.getAirportCode());
		assertEquals("LHR", text(airport.getView(), R.id.airport_code));
		ListAdapter arrivals = airport.getListAdapter();
		for (int i = 0; i < arrivals.getCount(); i++) {
			if (arrivals.getItem(i) instanceof Flight) {
				assertEquals("LHR", ((Flight) arrivals.getItem(i)).getOriginalDestination().airportCode);
			}
		}
		SVGView terminal = (SVGView) airport.getView().findViewById(R.id.svg_view);
		waitFor(() -> terminal.getDrawable() != null);
		((View) terminal.getParent()).findViewById(R.id.terminal_tv).performClick();
		TerminalMapActivity maps = Robolectric.buildActivity(TerminalMapActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		assertEquals("London Heathrow Airport", maps.getActionBar().getTitle());
		assertEquals(0, maps.getActionBar().getSelectedNavigationIndex());

		shadowOf(activity).clickMenuItem(R.id.menu_shortcut);
		assertEquals(FlightBoardUpsellTabletActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
