package com.sollaza.flighttrack.app;

import static com.sollaza.flighttrack.Fixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sollaza.android.json.JSONUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.db.FlightRepository;
import com.sollaza.flighttrack.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The airport board: departures or arrivals of one airport from the flight-data server, and its offline upsell. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightTrackApp.class)
public class FlightBoardActivityTest extends StandInServersTestBase {

	/**
	 * The wait accepts either outcome because the error cases later in the test expect an empty
	 * adapter, so waiting only for rows would stall there until the wait gave up.
	 */
	static FlightBoardActivity openBoard(String airport, boolean allowToggle, boolean departures) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlightBoardActivity.class).putExtra("EXTRA_AIRPORT", airport)
				.putExtra("EXTRA_ALLOW_TOGGLE", allowToggle).putExtra("EXTRA_SHOW_DEPARTURES", departures);
		FlightBoardActivity activity = Robolectric.buildActivity(FlightBoardActivity.class, intent).setup().get();
		waitFor(() -> activity.findViewById(R.id.error_tv).getVisibility() == View.VISIBLE
				|| activity.flightBoardFragment.getListAdapter().getCount() > 0);
		return activity;
	}

	@Test
	public void boardListsTheAirportsFlightsAndReturnsTheChosenOne() throws Exception {
		// From the search: departures, a tap returns the flight.
		FlightBoardActivity activity = openBoard("JFK", false, true);
		ListView list = activity.flightBoardFragment.getListView();
		assertTrue(list.getAdapter().getCount() > 0);
		// Departure times must not go backwards: each flight is compared with the one before it,
		// and equal times pass because only isBefore fails the check.
		DateTime previous = null;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Flight flight = (Flight) list.getAdapter().getItem(i);
			assertEquals("JFK", flight.getOrigin().airportCode);
			assertTrue(previous == null || !flight.getOrigin().getDateTime().isBefore(previous));
			previous = flight.getOrigin().getDateTime();
		}
		// The first row is captured before the tap so the returned extra can be compared with
		// exactly the flight that was tapped.
		Flight first = (Flight) list.getAdapter().getItem(0);
		shadowOf(list).performItemClick(0);
		assertTrue(activity.isFinishing());
		assertEquals(874, shadowOf(activity).getResultCode());
		// The chosen flight comes back as JSON in the result extras under SEARCH_RESULT_FLIGHT, so
		// this equality relies on Flight.equals holding after that round trip.
		Flight chosen = JSONUtils.getJSONable(shadowOf(activity).getResultIntent().getExtras(), "SEARCH_RESULT_FLIGHT", Flight.class);
		assertEquals(first, chosen);

		// From the airport card: arrivals, nothing to choose. No flight reaches New York from 22:00 to 3:00, so
		// late at night there the board is London's.
		int hour = DateTime.now(DateTimeZone.forID("America/New_York")).getHourOfDay();
		// Worked cases: New York hours 23, 0 and 1 pick LHR; hour 2 and hour 22 pick JFK.
		String airport = hour >= 23 || hour <= 1 ? "LHR" : "JFK";
		activity = openBoard(airport, true, false);
		list = activity.flightBoardFragment.getListView();
		assertTrue(list.getAdapter().getCount() > 0);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// In arrivals mode every row must have this airport as its original destination.
			assertEquals(airport, ((Flight) list.getAdapter().getItem(i)).getOriginalDestination().airportCode);
		}
		shadowOf(list).performItemClick(0);
		assertFalse(activity.isFinishing());

		// The toggle turns it to the departures.
		shadowOf(activity).getOptionsMenu().findItem(R.id.toggle_item).getActionView().findViewById(R.id.toggle).performClick();
		// The list is copied to a new local because the lambda below needs an effectively final
		// variable and list is reassigned in this test.
		ListView board = list;
		// The toggle's reload is asynchronous, so the test first waits for the first row's origin
		// to match before the loop checks every row as a departure.
		waitFor(() -> airport.equals(((Flight) board.getAdapter().getItem(0)).getOrigin().airportCode));
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			assertEquals(airport, ((Flight) list.getAdapter().getItem(i)).getOrigin().airportCode);
		}

		// A refused request shows the connection error instead of the list.
		FlightRepository.initialize("YOUR_APP_ID", "");
		// The repository keeps the credentials set just above for the rest of this test, including
		// the unknown-code step that follows.
		activity = openBoard("JFK", false, true);
		TextView error = (TextView) activity.findViewById(R.id.error_tv);
		assertEquals(View.VISIBLE, error.getVisibility());
		assertEquals(activity.getString(R.string.error_load_details_connection), error.getText().toString());
		// An error board keeps an empty adapter, which is also why openBoard can return through
		// its error branch.
		assertEquals(0, activity.flightBoardFragment.getListAdapter().getCount());

		// A code the airport database doesn't hold, typed in the search, gets a message.
		error = (TextView) openBoard("QQX", false, true).findViewById(R.id.error_tv);
		// The expected text is read through the earlier activity's resources, which resolve the
		// same string ids as the new board's.
		assertEquals(activity.getString(R.string.error_no_airport_found), error.getText().toString());
	}

	@Test
	public void refreshWithoutNetworkOffersTheCompanionApp() throws Exception {
		// The first network state is Wi-Fi that is still connecting; a refresh then must show a
		// toast and start no activity.
		FlightBoardActivity activity = openBoard("JFK", true, true);
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_refresh));
		assertNotNull(ShadowToast.getLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// With no active network at all, the same refresh instead starts the upsell screen, so the
		// two offline states take different paths.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		shadowOf(activity).clickMenuItem(R.id.menu_refresh);
		Intent upsell = shadowOf(activity).getNextStartedActivity();
		assertEquals(FlightBoardUpsellActivity.class.getName(), upsell.getComponent().getClassName());

		// The upsell screen is built from the exact intent the board started, so any extras the
		// board put on it reach the screen.
		FlightBoardUpsellActivity promo = Robolectric.buildActivity(FlightBoardUpsellActivity.class, upsell).setup().get();
		promo.findViewById(R.id.button).performClick();
		// The upsell button must open a store details link for the companion app's package.
		assertEquals("market://details?id=com.sollaza.flightboard", shadowOf(promo).getNextStartedActivity().getDataString());
	}
}
