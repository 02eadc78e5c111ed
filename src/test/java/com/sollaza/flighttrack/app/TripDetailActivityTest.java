package com.sollaza.flighttrack.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.activity.SeatGuruActivity;
import com.sollaza.flighttrack.fragment.FlightSummaryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A stored trip on the phone: its cards over the map, the flight's detail, its seat map and the radar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightTrackApp.class)
public class TripDetailActivityTest extends StandInServersTestBase {

	static TripDetailActivity open(Trip trip) throws Exception {
		TripDetailActivity activity = Robolectric.buildActivity(TripDetailActivity.class,
				TripDetailActivity.createIntent(RuntimeEnvironment.getApplication(), trip, 0)).setup().get();
		idle(1);
		return activity;
	}

	static View openDetail(TripDetailActivity activity) throws Exception {
		activity.getCurrentCardFragment().getView().findViewById(R.id.bottom_layout).performClick();
		idle(2);
		return activity.detailFragment.getView();
	}

	@Test
	public void tripDetailShowsTheFlightCardOverTheMap() throws Exception {
		Trip trip = storeTrip("airline=AA&flightnum=100");
		TripDetailActivity activity = open(trip);

		assertEquals(3, activity.cardsFragment.viewPager.getAdapter().getCount());
		FlightSummaryFragment card = activity.getCurrentCardFragment();
		Flight flight = card.getFlight();
		assertEquals("LHR", flight.getDestination().airportCode);
		View departure = card.getView().findViewById(R.id.origin_waypoint_container);
		assertTrue(text(card.getView(), R.id.airlinelabel_textview).contains("100"));
		assertTrue(text(departure, R.id.leg_subheading3).contains(flight.getOrigin().getTerminal()));
		assertFalse(text(card.getView(), R.id.flight_status_textview_2).isEmpty());

		// Markers on both airports, the camera over the route.
		boolean newYork = false, london = false;
		for (Object shape : mapShapes(activity.googleMap)) {
			if (shape instanceof Marker) {
				newYork |= Math.abs(((Marker) shape).getPosition().latitude - 40.64) < 0.01;
				london |= Math.abs(((Marker) shape).getPosition().latitude - 51.47) < 0.01;
			}
		}
		assertTrue(newYork && london);
		LatLng camera = activity.googleMap.getCameraPosition().target;
		assertTrue(camera.latitude > 40 && camera.latitude < 60 && camera.longitude > -74 && camera.longitude < 0);
	}

	@Test
	public void tripOpensOnTheCardOfTheAskedFlight() throws Exception {
		// DFW-ORD and ORD-SFO share Chicago's card; LAX-JFK gets its own airports: DFW, 0, ORD, 1, SFO, LAX, 2, JFK.
		Trip trip = storeTrip("airline=AA&flightnum=1280", "airline=UA&flightnum=502", "airline=AA&flightnum=4");
		int[][] pages = { { 0, 1 }, { 1, 3 }, { 2, 6 }, { 5, 6 } };
		for (int[] page : pages) {
			TripDetailActivity activity = Robolectric.buildActivity(TripDetailActivity.class,
					TripDetailActivity.createIntent(RuntimeEnvironment.getApplication(), trip, page[0])).setup().get();
			assertEquals(8, activity.cardsFragment.viewPager.getAdapter().getCount());
			assertEquals(page[1], activity.cardsFragment.viewPager.getCurrentItem());
			assertEquals(trip.getSegments().get(Math.min(page[0], 2)).getFlight(), activity.getCurrentCardFragment().getFlight());
		}
	}

	@Test
	public void flightDetailEditsTheStoredFlightAndOffersItsSearches() throws Exception {
		Trip trip = storeTrip("airline=AA&flightnum=100");
		TripDetailActivity activity = open(trip);
		View detail = openDetail(activity);
		assertEquals(View.VISIBLE, activity.detailFragment.getContentView().getVisibility());
		assertTrue(text(detail, R.id.toolbar_title_text_view).contains("100"));

		detail.findViewById(R.id.back_button).performClick();
		idle(1);
		((EditText) detail.findViewById(R.id.edit_title_text)).setText("To London");
		((EditText) detail.findViewById(R.id.edit_notes_text)).setText("Seat 12A");
		detail.findViewById(R.id.edit_link).performClick();
		idle(1);
		Flight stored = FlightTrackApp.findFlight(activity.getCurrentCardFragment().getFlight());
		assertEquals("To London", stored.title);
		assertEquals("Seat 12A", stored.notes);

		detail.findViewById(R.id.share_button).performClick();
		Intent search = shadowOf(activity).getNextStartedActivity();
		assertEquals(TripListActivity.class.getName(), search.getComponent().getClassName());
		assertEquals(trip.getTripId(), search.getStringExtra("EXTRA_TRIP_ID_TO_EDIT"));
	}

	@Test
	public void seatMapOfTheFlightOpensFromItsDetail() throws Exception {
		TripDetailActivity activity = open(storeTrip("airline=AA&flightnum=100"));
		openDetail(activity).findViewById(R.id.alternate_button).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SeatGuruActivity.class.getName(), intent.getComponent().getClassName());

		SeatGuruActivity seatMap = Robolectric.buildActivity(SeatGuruActivity.class, intent).setup().get();
		idle(1);
		String url = shadowOf((WebView) seatMap.findViewById(R.id.seat_guru_web_view)).getLastLoadedUrl();
		assertTrue(url, url.contains("carrier=AA") && url.contains("flightno=100"));
	}

	@Test
	public void minimizedCardShowsTheWeatherRadarOnTheMap() throws Exception {
		TripDetailActivity activity = open(storeTrip("airline=AA&flightnum=100"));
		assertEquals(0, count(mapShapes(activity.googleMap), GroundOverlay.class));
		activity.findViewById(R.id.plane).performClick();
		waitFor(() -> count(mapShapes(activity.googleMap), GroundOverlay.class) > 0);
		assertEquals(CardPosition.MINIMIZED, activity.getCardPosition());
		assertEquals(1, count(mapShapes(activity.googleMap), GroundOverlay.class));
	}
}
