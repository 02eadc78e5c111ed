/*
 * Robolectric tests of TripListActivity, each run inside the Fixtures.emptyDatabase rule. The
 * first test stores three fixture trips, each carrying the user's own traveler, and launches the
 * activity from a MAIN intent. It then checks that the second filter entry counts two trips and
 * that choosing that filter lists the same two. The second test sends intents carrying flight legs
 * or a search. It then reads the intent the activity starts to confirm that the flight editor
 * receives the new trip and its flags.
 */
package com.sollaza.flighttrack.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.Spinner;
import android.widget.Toolbar;

import com.sollaza.android.json.JSONUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.Traveler;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.ResourceSortKey;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The trip list, the launcher, and the intents that open trips from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightTrackApp.class)
public class TripListActivityTest {
	/**
	 * The counts asserted below assume the database holds only the trips that a test adds itself.
	 */
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();

	@Test
	public void myTripsAreTheCurrentAndComingTripsOfTheUser() {
		// The cast holds because @Config names FlightTrackApp as the application class.
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		for (int i = 0; i < 3; i++) {
			// Across the loop the fixture argument runs -3, 0 and 3.
			Trip trip = Fixtures.trip(i * 3 - 3);
			// The first flight's status code takes the i-th letter, giving "L", "A" and "S" for
			// the three trips.
			trip.getFlights().get(0).statusCode = "LAS".substring(i, i + 1);
			// The user's own traveler as the trip editor names it
			Traveler me = new Traveler();
			me.initDefaults();
			me.setName(app.getString(R.string.invalid_traveler));
			// The traveler carries its trip's id and joins the first segment before the trip is
			// stored.
			me.setTripId(trip.getTripId());
			trip.getSegments().get(0).addTraveler(me);
			app.addTrip(trip);
		}
		TripListActivity activity = Robolectric.buildActivity(TripListActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		// The filter spinner opens the action bar.
		Spinner filter = (Spinner) ((Toolbar) activity.findViewById(Resources.getSystem().getIdentifier("action_bar", "id", "android"))).getChildAt(0);
		// Adapter item 1 is the second filter entry, and it counts two of the three stored trips.
		assertEquals(2, ((ResourceSortKey) filter.getAdapter().getItem(1)).getCount());
		// Choosing that navigation item applies the filter, so the list must show the same two
		// trips the spinner counted.
		activity.getActionBar().setSelectedNavigationItem(1);
		assertEquals(2, activity.mTripListFragment.getListView().getCount());
	}

	@Test
	public void intentsOpenTheTripTheyName() {
		Flight flight = new Flight();
		// The one leg runs SFO to DEN, so the editor's trip can be recognised by its destination
		// below.
		flight.setOrigin(new FlightEndpoint(1));
		flight.setDestination(new FlightEndpoint(2));
		flight.getOrigin().airportCode = "SFO";
		flight.getDestination().airportCode = "DEN";
		TripSegment leg = new TripSegment();
		leg.setFlight(flight);
		Intent fromFlights = new Intent("TripListContainingActivity.NEW_TRIP_FROM_FLIGHTS");
		// The legs travel as a JSON extra, a list holding the one segment.
		JSONUtils.putJsonExtra(fromFlights, "TripListContainingActivity.NEW_TRIP_FLIGHTS", Arrays.asList(leg));
		fromFlights.putExtra("TripListContainingActivity.NEW_TRIP_IS_FORCED", true);

		// The activity handles the intent during setup and starts the editor at once, and the
		// shadow records that start.
		TripListActivity activity = Robolectric.buildActivity(TripListActivity.class, fromFlights).setup().get();
		Intent editor = shadowOf(activity).getNextStartedActivity();
		assertEquals(FlightListActivity.class.getName(), editor.getComponent().getClassName());
		assertTrue(editor.getBooleanExtra("ARG_NEW_TRIP", false));
		assertTrue(editor.getBooleanExtra("ARG_NEW_TRIP_FORCED", false));
		// The trip comes back out of the editor intent's JSON extra, so this checks what the
		// editor receives.
		Trip trip = JSONUtils.getJSONable(editor.getExtras(), "ARG_TRIP", Trip.class);
		assertEquals("DEN", trip.getSegments().get(0).getFlight().getDestination().airportCode);

		// A search for a trip that is not stored starts a new trip that resumes the search.
		Intent search = new Intent("ACTION_SEARCH_FLIGHT_WITH_TRIP").putExtra("EXTRA_TRIP_ID_TO_EDIT", "gone")
				.putExtra("EXTRA_PREVIOUS_SEARCH", "{\"originCode\":\"SFO\"}");
		// onNewIntent is called directly on the running activity instead of building a second one.
		activity.onNewIntent(search);
		// The editor intent from the first part was already taken at the earlier
		// getNextStartedActivity, so this returns the one the search started.
		editor = shadowOf(activity).getNextStartedActivity();
		assertTrue(editor.getBooleanExtra("ARG_NEW_TRIP", false));
		assertTrue(editor.hasExtra("ARG_RESUME_SEARCH_PARAMS"));
	}
}
