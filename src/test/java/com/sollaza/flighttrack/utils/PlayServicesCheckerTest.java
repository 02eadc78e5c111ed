/*
 * Checks that the app's trip-service client is created when the trip editor opens. getTripDeck is
 * null before the activity is set up and non-null afterwards.
 */
package com.sollaza.flighttrack.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.app.FlightListActivity;
import com.sollaza.flighttrack.app.FlightTrackApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With Play Services available, opening the trip editor sets up the trip service client. */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesCheckerTest {
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();

	@Test
	public void tripEditorChecksPlayServicesAndSetsUpTheTripService() {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		Trip trip = Fixtures.trip(1);
		app.addTrip(trip);
		// Null here shows that saving a trip alone does not create the client.
		assertNull(app.getTripDeck());
		// setup drives the editor through create, start and resume, and the client must exist as
		// soon as it returns, with no waiting.
		Robolectric.buildActivity(FlightListActivity.class, FlightListActivity.createIntent(app, trip, false, false, null)).setup();
		assertNotNull(app.getTripDeck());
	}
}
