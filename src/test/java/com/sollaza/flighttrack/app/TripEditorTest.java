package com.sollaza.flighttrack.app;

import static com.sollaza.flighttrack.Fixtures.storeTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.db.AirportLookup;
import com.sollaza.flightlib.data.db.FlightRepository;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.adapter.FlightListAdapter;
import com.sollaza.flighttrack.adapter.FlightResultsAdapter;
import com.sollaza.flighttrack.utils.FlightSearchIntents;
import com.sollaza.flighttrack.widget.ShaderNetworkImageView;
import com.sollaza.stubs.images.ImageServer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

/** The trip jobs from the launcher: the trip list, the trip editor and the flight searches against the flight-data server. */
@RunWith(RobolectricTestRunner.class)
public class TripEditorTest {
	@ClassRule
	public static final Fixtures.Server server = Fixtures.flightDataServer();
	@ClassRule
	public static final Fixtures.Server maps = new Fixtures.Server(ImageServer::start, "staticmap.url", ImageServer::staticMapUrl);
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();

	private static FlightTrackApp app() {
		return (FlightTrackApp) RuntimeEnvironment.getApplication();
	}

	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The trip list of a first start, its add button and the trip editor it opens. */
	private static FlightListActivity newTripEditor(TripListActivity home) {
		home.findViewById(R.id.add_button).performClick();
		// The add button starts the editor without asking for a result, so its intent is taken
		// with getNextStartedActivity.
		return start(FlightListActivity.class, shadowOf(home).getNextStartedActivity());
	}

	/** The search the editor started, answered through the search screen by the given steps. */
	private static void search(Activity editor, SearchSteps steps) throws Exception {
		// The same intent builds the search screen and later identifies the result handed back
		// with receiveResult.
		Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
		FlightSearchActivity search = start(FlightSearchActivity.class, intent);
		steps.run(search.searchFragment);
		// The search screen sets its result and finishes only after a choice, so the wait ends
		// once the result is ready to read.
		Fixtures.waitFor(search::isFinishing);
		shadowOf(editor).receiveResult(intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
		// The editor posts the result to its list, which saves the trip and broadcasts it.
		ShadowLooper.idleMainLooper();
		// The first idle runs the posted result; the second runs whatever that step posts in turn,
		// so the asserts see the saved trip.
		ShadowLooper.idleMainLooper();
	}

	interface SearchSteps {
		void run(FlightSearchFragment form) throws Exception;
	}

	/** Types text and taps the airline (4) or airport (5) row with that code. */
	private static void pick(FlightSearchFragment form, int rowType, String code) {
		form.inputField.setText(code);
		for (int i = 0; i < form.searchAdapter.getCount(); i++) {
			// Rows are matched on both the view type and the cursor's column 1, so an airline and
			// an airport sharing a code are told apart.
			if (form.searchAdapter.getItemViewType(i) == rowType && code.equals(((Cursor) form.searchAdapter.getItem(i)).getString(1))) {
				form.getListView().performItemClick(null, i, i);
				return;
			}
		}
		// Reached only when no row of that type carries the code; the message names it.
		throw new AssertionError("no row " + code);
	}

	/** Taps the day in the calendar, runs the search and waits for the results. */
	private static ListView searchOn(FlightSearchFragment form, LocalDate day) throws Exception {
		ShadowLooper.idleMainLooper();
		// The same day number exists in every month shown, so each month view is tried in tree
		// order with the day of month as its virtual view id, and the loop stops once the form's
		// date equals day.
		for (View month : views(form.getView().findViewById(R.id.calendar_picker), "SimpleMonthView", new ArrayList<>())) {
			month.getAccessibilityNodeProvider().performAction(day.getDayOfMonth(), AccessibilityNodeInfo.ACTION_CLICK, null);
			if (day.equals(form.searchParams.date)) {
				break;
			}
		}
		assertEquals(day, form.searchParams.date);
		shadowOf(form.getActivity()).clickMenuItem(R.id.menu_search);
		// The list shows other rows until the results come back, and then switches to a
		// FlightResultsAdapter.
		Fixtures.waitFor(() -> form.getListAdapter() instanceof FlightResultsAdapter);
		return form.getListView();
	}

	/**
	 * Depth-first search that collects every view whose simple class name equals type; matching by
	 * name reaches framework views without naming their classes.
	 */
	private static List<View> views(View view, String type, List<View> found) {
		if (view.getClass().getSimpleName().equals(type)) {
			found.add(view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			views(((ViewGroup) view).getChildAt(i), type, found);
		}
		return found;
	}

	private static void byNumber(FlightSearchFragment form, String airline, String number) throws Exception {
		pick(form, 4, airline);
		form.inputField.setText(number);
		form.inputField.onEditorAction(EditorInfo.IME_ACTION_DONE);
		// Taps the row at position 1 of the results; the alternate-flights test also reads results
		// from index 1.
		searchOn(form, LocalDate.now()).performItemClick(null, 1, 1);
	}

	private static String code(Flight flight) {
		return flight.getFlightNumber().airlineCode + flight.getFlightNumber().number;
	}

	/** The flight codes of the trip, sorted. */
	private static List<String> codes(Trip trip) {
		// The codes are sorted so that comparisons do not depend on the order the trip stores its
		// flights in.
		List<String> codes = new ArrayList<>();
		for (Flight flight : trip.getFlights()) {
			codes.add(code(flight));
		}
		Collections.sort(codes);
		return codes;
	}

	private static Trip onlyTrip() {
		assertEquals(1, app().getTrips().size());
		return app().getTrips().get(0);
	}

	/** A sideways swipe over the list row at position. */
	private static void swipe(ListView list, int position) {
		// The list is measured and laid out at its current size so the row at position has a child
		// view. The gesture goes down at x = 1, then moves and lifts at width - 1, along the row's
		// vertical centre; a 480-wide list, for example, is swiped from 1 to 479.
		list.setSelection(position);
		list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
		list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		float y = row.getTop() + row.getHeight() / 2f;
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP }) {
			list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 1 : list.getWidth() - 1, y, 0));
		}
		ShadowLooper.idleMainLooper();
	}

	private static AlertDialog dialog() {
		// Idles first, so a dialog posted by the previous action is shown before the latest one is
		// read.
		ShadowLooper.idleMainLooper();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void tripListShowsOpensAndDeletesTrips() throws Exception {
		Trip first = storeTrip("airline=AA&flightnum=100");
		storeTrip("airline=BA&flightnum=178");
		TripListActivity home = start(TripListActivity.class, new Intent(Intent.ACTION_MAIN));
		ListView list = home.mTripListFragment.getListView();
		assertEquals(2, list.getAdapter().getCount());
		// Rows show their trip's map from the stand-in, recoloured.
		ShaderNetworkImageView map = (ShaderNetworkImageView) list.getChildAt(0).findViewById(R.id.logo_image_view);
		Fixtures.waitFor(() -> map.getCurrentDisplayedBitmap() != null);
		assertEquals(0xff6b9954, map.getCurrentDisplayedBitmap().getPixel(0, 0));

		// Trip order in the list is not fixed here, so first's row is found by checking item 0.
		// The swipe then targets row 1 - at, the other trip: with at = 0 it swipes row 1, with at
		// = 1 it swipes row 0.
		int at = ((Trip) list.getAdapter().getItem(0)).equals(first) ? 0 : 1;
		list.performItemClick(list.getChildAt(at), at, at);
		Intent editor = shadowOf(home).getNextStartedActivity();
		assertEquals(FlightListActivity.class.getName(), editor.getComponent().getClassName());
		assertEquals(first.getTripId(), editor.getStringExtra("ARG_TRIP_ID"));

		// A local trip swiped away goes once the removal is confirmed.
		swipe(list, 1 - at);
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(first.getTripId(), onlyTrip().getTripId());
		assertEquals(1, list.getAdapter().getCount());
	}

	@Test
	public void aTripToAnAirportTheDatabaseLacksStillShowsItsMap() throws Exception {
		Trip trip = Fixtures.trip(1);
		trip.getFlights().get(0).getDestination().airportCode = "ZZZ";
		app().addTrip(trip);
		TripListActivity home = start(TripListActivity.class, new Intent(Intent.ACTION_MAIN));
		ShaderNetworkImageView map = (ShaderNetworkImageView) home.mTripListFragment.getListView().getChildAt(0)
				.findViewById(R.id.logo_image_view);
		Fixtures.waitFor(() -> map.getCurrentDisplayedBitmap() != null);
	}

	@Test
	public void tripEditorAddsRenamesRemovesAndDeletes() throws Exception {
		storeTrip("airline=AA&flightnum=100");
		TripListActivity home = start(TripListActivity.class, new Intent(Intent.ACTION_MAIN));
		home.mTripListFragment.getListView().performItemClick(null, 0, 0);
		Intent editorIntent = shadowOf(home).getNextStartedActivity();
		FlightListActivity editor = start(FlightListActivity.class, editorIntent);

		shadowOf(editor).clickMenuItem(R.id.menu_action_search);
		search(editor, form -> byNumber(form, "BA", "175"));
		// After the search, item 0 of the dialog must make BA175 join the one stored trip.
		shadowOf(dialog()).clickOnItem(0);
		assertEquals(List.of("AA100", "BA175"), codes(onlyTrip()));

		shadowOf(editor).clickMenuItem(R.id.menu_trip_rename);
		// The rename dialog's first EditText is found by walking its decor view by class name.
		AlertDialog rename = dialog();
		((EditText) views(rename.getWindow().getDecorView(), "EditText", new ArrayList<>()).get(0)).setText("London and back");
		rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("London and back", onlyTrip().getName(editor));

		// A flight row swiped away, then swiped again to confirm
		ListView rows = editor.findViewById(android.R.id.list);
		Trip trip = onlyTrip();
		Flight ba175 = trip.getFlights().get(code(trip.getFlights().get(0)).equals("BA175") ? 0 : 1);
		int row = 0;
		// Rows are found by the stable id from FlightListAdapter.hashFlightId, because row order
		// need not follow the trip's flight order.
		while (rows.getAdapter().getItemId(row) != FlightListAdapter.hashFlightId(ba175)) {
			row++;
		}
		// Both swipes target the same row index, so the row must stay at that index after the
		// first swipe.
		swipe(rows, row);
		swipe(rows, row);
		assertEquals(List.of("AA100"), codes(onlyTrip()));

		shadowOf(editor).clickMenuItem(R.id.menu_trip_delete);
		assertTrue(editor.isFinishing());
		// The delete result is handed back to the trip list by hand before the app's trip store is
		// checked.
		shadowOf(home).receiveResult(editorIntent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
		assertTrue(app().getTrips().isEmpty());
	}

	@Test
	public void anAddedFlightTakesItsPlaceByDeparture() throws Exception {
		// AF 1018 leaves Paris hours before DL 400 leaves New York.
		storeTrip("airline=AF&flightnum=1018");
		FlightListActivity editor = start(FlightListActivity.class, FlightListActivity.createIntent(app(), onlyTrip(), false, false, null));
		shadowOf(editor).clickMenuItem(R.id.menu_action_search);
		search(editor, form -> byNumber(form, "DL", "400"));
		shadowOf(dialog()).clickOnItem(0);
		// AF1018 was stored first, and it must stay first after DL400 is added, because it departs
		// earlier.
		assertEquals("AF1018", code(onlyTrip().getFlights().get(0)));

		// The DL 400 row opens the trip on its own flight.
		ListView rows = editor.findViewById(android.R.id.list);
		Flight dl400 = onlyTrip().getFlights().get(1);
		int row = 0;
		while (rows.getAdapter().getItemId(row) != FlightListAdapter.hashFlightId(dl400)) {
			row++;
		}
		// FLIGHT_POSITION must be 1, the flight's index in the trip, whatever its row in the list.
		rows.performItemClick(null, row, 0);
		assertEquals(1, shadowOf(editor).getNextStartedActivity().getIntExtra("FLIGHT_POSITION", -1));
	}

	@Test
	public void aNewTripOfStoredFlightsTakesTheStoredTripsPlace() {
		Trip stored = Fixtures.trip(1);
		stored.setName("Honeymoon");
		app().addTrip(stored);
		Trip again = Fixtures.trip(1);
		// No search is made: just starting the editor with a new trip of the same flights must
		// replace the stored trip, keeping the new trip's id.
		start(FlightListActivity.class, FlightListActivity.createIntent(app(), again, true, false, null));

		// The stored flight and the stored trip's own name carry over to the new trip.
		Trip trip = onlyTrip();
		assertEquals(again.getTripId(), trip.getTripId());
		assertEquals("Honeymoon", trip.getName(app()));
		assertEquals(stored.getFlights().get(0).getFlightId(), trip.getFlights().get(0).getFlightId());
	}

	@Test
	public void searchByNumberStartsATrip() throws Exception {
		TripListActivity home = start(TripListActivity.class, new Intent(Intent.ACTION_MAIN));
		FlightListActivity editor = newTripEditor(home);
		search(editor, form -> byNumber(form, "AA", "100"));

		Flight flight = onlyTrip().getFlights().get(0);
		assertEquals("AA100", code(flight));
		assertEquals("JFK", flight.getOrigin().airportCode);
		// byNumber searched on LocalDate.now(), so the flight's local departure date must be
		// today.
		assertEquals(LocalDate.now(), flight.getOrigin().getDateTime().toLocalDate());
		// Both the editor and the trip list must hold the new trip, so the save reached both
		// screens.
		assertEquals(onlyTrip().getTripId(), editor.getTrips().get(0).getTripId());
		assertEquals(1, home.mTripListFragment.getTrips().size());
	}

	@Test
	public void searchByRouteAddsAllItsFlights() throws Exception {
		FlightListActivity editor = newTripEditor(start(TripListActivity.class, new Intent(Intent.ACTION_MAIN)));
		search(editor, form -> {
			// Picking JFK and then LHR sets the route, and the add-to-trip menu item adds every
			// result rather than one tapped row.
			pick(form, 5, "JFK");
			pick(form, 5, "LHR");
			searchOn(form, LocalDate.now());
			shadowOf(form.getActivity()).clickMenuItem(R.id.menu_add_to_trip);
		});
		assertEquals(List.of("AA100", "BA112", "BA178"), codes(onlyTrip()));
	}

	@Test
	public void theSearchFieldStillSuggestsAfterTheScreenComesBack() {
		ActivityController<FlightSearchActivity> search = Robolectric.buildActivity(FlightSearchActivity.class,
				new Intent().putExtra("EXTRA_NEW_TRIP", true)).setup();
		// The screen goes through pause, stop, restart and resume before picking; pick throws if
		// no JFK airport row comes up afterwards.
		search.pause().stop().restart().start().resume();
		pick(search.get().searchFragment, 5, "JFK");
	}

	@Test
	public void alternateFlightsLeaveOutTheOriginal() throws Exception {
		Flight original = storeTrip("airline=AA&flightnum=100").getFlights().get(0);
		// The search intent for a stored flight is handed to the trip list, which must pass it on
		// to the editor.
		TripListActivity home = start(TripListActivity.class, FlightSearchIntents.createSearchIntent(app(), original, null));
		FlightListActivity editor = start(FlightListActivity.class, shadowOf(home).getNextStartedActivity());
		search(editor, form -> {
			Fixtures.waitFor(() -> form.getListAdapter() instanceof FlightResultsAdapter);
			ListView results = form.getListView();
			List<String> offered = new ArrayList<>();
			// Results are read from index 1; a disabled row is labelled as the original, so AA100
			// must be listed but not choosable, between BA178 and BA112.
			for (int i = 1; i < results.getCount(); i++) {
				offered.add(code((Flight) results.getItemAtPosition(i)) + (results.getAdapter().isEnabled(i) ? "" : " (original)"));
			}
			assertEquals(List.of("BA178", "AA100 (original)", "BA112"), offered);
			// Choosing BA178 must end in a second trip, leaving the stored one as it was.
			results.performItemClick(null, 1, 1);
		});
		assertEquals(2, app().getTrips().size());
	}

	private static void shake(SensorManager sensors, Sensor accelerometer) {
		// Ten accelerometer readings alternate x between +20 and -20, with 9.8 on z, 50,000,000 ns
		// apart, covering 0 to 450 ms.
		for (int i = 0; i < 10; i++) {
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
					.setValues(new float[] { i % 2 == 0 ? 20 : -20, 0, 9.8f }).setTimestamp(i * 50000000L).build());
		}
	}

	@Test
	public void shakeFindsAFlightInTheAir() throws Exception {
		// Both clocks at a time when some flights are in the air
		Fixtures.stopClocks("2026-12-16T09:45:00Z");
		// The clocks stay pinned only inside the try; freeClocks in the finally block returns
		// later tests to real time.
		try {
			SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
			Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
			shadowOf(sensors).addSensor(accelerometer);
			FlightListActivity editor = newTripEditor(start(TripListActivity.class, new Intent(Intent.ACTION_MAIN)));
			search(editor, form -> {
				shake(sensors, accelerometer);
			});
			// With no input in the form, the shake must add a flight with status A and open the
			// trip detail from the editor.
			assertEquals("A", onlyTrip().getFlights().get(0).statusCode);
			assertEquals(TripDetailActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
		}
		finally {
			Fixtures.freeClocks();
		}
	}

	@Test
	public void shakeWhileOfflineEndsInAnError() throws Exception {
		int closedPort;
		// Binding port 0 takes a free port; closing the socket at once leaves that port with
		// nothing listening, so requests to it are refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		String url = System.getProperty("flightdata.url");
		System.setProperty("flightdata.url", "http://localhost:" + closedPort);
		FlightRepository.initialize("test-id", "test-key");
		// The repository is initialized after the URL property points at the closed port, and the
		// property is restored in finally.
		try {
			SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
			Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
			shadowOf(sensors).addSensor(accelerometer);
			FlightListActivity editor = newTripEditor(start(TripListActivity.class, new Intent(Intent.ACTION_MAIN)));
			FlightSearchActivity search = start(FlightSearchActivity.class, shadowOf(editor).getNextStartedActivityForResult().intent);
			shake(sensors, accelerometer);
			TextView error = (TextView) search.findViewById(R.id.error_view);
			Fixtures.waitFor(() -> error.getVisibility() == View.VISIBLE);
			assertTrue(error.getText().length() > 0);
			assertTrue(app().getTrips().isEmpty());
		}
		finally {
			System.setProperty("flightdata.url", url);
		}
	}

	@Test
	public void randomAirportsComeFromTheLongitudeWindow() {
		// The pick is random, so twenty draws are made and each must fall in its list. The window
		// from 60 to -120 starts east of where it ends, so it wraps across longitude 180.
		for (int i = 0; i < 20; i++) {
			assertTrue(List.of("LHR", "CDG", "FRA", "AMS").contains(AirportLookup.pickAirportCode(-10, 10)));
			// A window across the date line
			assertTrue(List.of("DEL", "SIN", "HKG", "NRT", "HND", "SYD", "SFO", "SEA").contains(AirportLookup.pickAirportCode(60, -120)));
		}
		// A window that holds no listed airport must return null.
		assertEquals(null, AirportLookup.pickAirportCode(-179, -170));
	}
}
