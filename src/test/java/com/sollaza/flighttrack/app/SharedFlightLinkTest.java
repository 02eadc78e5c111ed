package com.sollaza.flighttrack.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.utils.ShareUtils;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.stubs.share.ShareServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A share link opened in the app starts a new trip whose search finds the shared flight. */
@RunWith(RobolectricTestRunner.class)
public class SharedFlightLinkTest {
	@ClassRule
	public static final Fixtures.Server share = new Fixtures.Server(ShareServer::start, "flightlib.share.url", ShareServer::url);
	@ClassRule
	public static final Fixtures.Server flightData = Fixtures.flightDataServer();

	@Test
	public void shareLinkOpensASearchForTheSharedFlight() throws Exception {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		String link = ShareUtils.getShareUrl(Fixtures.trip(1), app);

		TripListActivity home = Robolectric.buildActivity(TripListActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
		Intent editor = shadowOf(home).getNextStartedActivity();
		assertTrue(editor.getBooleanExtra("ARG_NEW_TRIP", false));
		FlightListActivity list = Robolectric.buildActivity(FlightListActivity.class, editor).setup().get();
		// The editor starts the search for a result, so the intent is read with
		// getNextStartedActivityForResult rather than getNextStartedActivity.
		Intent search = shadowOf(list).getNextStartedActivityForResult().intent;
		FlightSearchActivity activity = Robolectric.buildActivity(FlightSearchActivity.class, search).setup().get();

		// Results arrive asynchronously; null means the search has not come back yet.
		Fixtures.waitFor(() -> activity.searchFragment.searchParams.getFlightResults() != null);
		Flight found = activity.searchFragment.searchParams.getFlightResults().get(0);
		assertEquals("1", found.getFlightNumber().number);
		assertEquals("LAX", found.getDestination().airportCode);
		assertTrue(found.flightStatsId > 0);
	}
}
