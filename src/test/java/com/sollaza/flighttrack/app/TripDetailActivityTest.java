package com.sollaza.flighttrack.app;

import static com.sollaza.flighttrack.Fixtures.storeTrip;
import static com.sollaza.flighttrack.Fixtures.waitFor;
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

	/** The trip's detail, once the map shows its airports. */
	static TripDetailActivity open(Trip trip) throws Exception {
		TripDetailActivity activity = Robolectric.buildActivity(TripDetailActivity.class,
				TripDetailActivity.createIntent(RuntimeEnvironment.getApplication(), trip, 0)).setup().get();
		// More than one marker means both airports are placed; waiting for just one could return
		// before the second is added.
		waitFor(() -> count(mapShapes(activity.googleMap), Marker.class) > 1);
		return activity;
	}

	/** Taps the card open and waits for the detail under it. */
	static View openDetail(TripDetailActivity activity, View tap) throws Exception {
		tap.performClick();
		// The fragment and its view are checked before the content, so the poll cannot hit a null
		// while the detail is still being attached.
		waitFor(() -> activity.detailFragment != null && activity.detailFragment.getView() != null
				&& activity.detailFragment.getContentView().getVisibility() == View.VISIBLE);
		return activity.detailFragment.getView();
	}

	static View openDetail(TripDetailActivity activity) throws Exception {
		// The default way in taps the bottom layout of the current card.
		return openDetail(activity, activity.getCurrentCardFragment().getView().findViewById(R.id.bottom_layout));
	}

	@Test
	public void tripDetailShowsTheFlightCardOverTheMap() throws Exception {
		Trip trip = storeTrip("airline=AA&flightnum=100");
		TripDetailActivity activity = open(trip);

		// For this one-flight trip the card pager must hold exactly three pages.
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
				// Markers are matched by latitude within 0.01 degrees, 40.64 for New York and
				// 51.47 for London, so small rounding in stored coordinates still matches.
				newYork |= Math.abs(((Marker) shape).getPosition().latitude - 40.64) < 0.01;
				london |= Math.abs(((Marker) shape).getPosition().latitude - 51.47) < 0.01;
			}
		}
		assertTrue(newYork && london);
		// The camera moves asynchronously, so the test polls until its target falls inside a box
		// from latitude 40 to 60 and longitude -74 to 0, spanning the route between the two
		// airports.
		waitFor(() -> {
			LatLng camera = activity.googleMap.getCameraPosition().target;
			return camera.latitude > 40 && camera.latitude < 60 && camera.longitude > -74 && camera.longitude < 0;
		});
	}

	@Test
	public void flightDetailEditsTheStoredFlightAndOffersItsSearches() throws Exception {
		Trip trip = storeTrip("airline=AA&flightnum=100");
		TripDetailActivity activity = open(trip);
		View detail = openDetail(activity);
		assertTrue(text(detail, R.id.toolbar_title_text_view).contains("100"));

		View back = detail.findViewById(R.id.back_button);
		// Once pressed, the back button must hide before the edit fields are filled, so the wait
		// below polls its visibility.
		back.performClick();
		waitFor(() -> back.getVisibility() != View.VISIBLE);
		((EditText) detail.findViewById(R.id.edit_title_text)).setText("To London");
		((EditText) detail.findViewById(R.id.edit_notes_text)).setText("Seat 12A");
		// The edit_link view saves the edits; the save finishes asynchronously, so the stored
		// flight is polled through findFlight.
		detail.findViewById(R.id.edit_link).performClick();
		Flight shown = activity.getCurrentCardFragment().getFlight();
		waitFor(() -> "To London".equals(FlightTrackApp.findFlight(shown).title));
		assertEquals("Seat 12A", FlightTrackApp.findFlight(shown).notes);

		// The share_button view here must start the trip list with this trip to edit, and its
		// label joined with delete_button's must read exactly as asserted.
		detail.findViewById(R.id.share_button).performClick();
		Intent search = shadowOf(activity).getNextStartedActivity();
		assertEquals(TripListActivity.class.getName(), search.getComponent().getClassName());
		assertEquals(trip.getTripId(), search.getStringExtra("EXTRA_TRIP_ID_TO_EDIT"));
		assertEquals("Find alternate flights Share", text(detail, R.id.share_button) + " " + text(detail, R.id.delete_button));
		// The airline's number is read as the scheme-specific part of the data URI on the started
		// intent.
		detail.findViewById(R.id.call_airline).performClick();
		assertEquals("+17182444444", shadowOf(activity).getNextStartedActivity().getData().getSchemeSpecificPart());
	}

	@Test
	public void seatMapOfTheFlightOpensFromItsDetail() throws Exception {
		TripDetailActivity activity = open(storeTrip("airline=AA&flightnum=100"));
		// The alternate_button view of the detail must start the seat map screen.
		openDetail(activity).findViewById(R.id.alternate_button).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SeatGuruActivity.class.getName(), intent.getComponent().getClassName());

		WebView page = Robolectric.buildActivity(SeatGuruActivity.class, intent).setup().get().findViewById(R.id.seat_guru_web_view);
		// The web view loads asynchronously; once a URL is recorded, it must carry the carrier and
		// the flight number as parameters.
		waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
		String url = shadowOf(page).getLastLoadedUrl();
		assertTrue(url, url.contains("carrier=AA") && url.contains("flightno=100"));
	}

	@Test
	public void minimizedCardShowsTheWeatherRadarOnTheMap() throws Exception {
		TripDetailActivity activity = open(storeTrip("airline=AA&flightnum=100"));
		// There is no overlay before the tap. After it the card must be minimized and exactly one
		// ground overlay shown, so the radar is not added twice.
		assertEquals(0, count(mapShapes(activity.googleMap), GroundOverlay.class));
		activity.findViewById(R.id.plane).performClick();
		waitFor(() -> count(mapShapes(activity.googleMap), GroundOverlay.class) > 0);
		assertEquals(CardPosition.MINIMIZED, activity.getCardPosition());
		assertEquals(1, count(mapShapes(activity.googleMap), GroundOverlay.class));
	}
}
