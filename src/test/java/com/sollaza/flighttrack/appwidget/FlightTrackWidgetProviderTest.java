/*
 * Drives the app widget through Robolectric's shadow widget manager. A trip saved in the app is
 * rendered into a widget built from the main layout, and a resize broadcast is replayed by hand
 * through the provider's onReceive. A click on the container is then followed through the trip
 * list into the detail screen. Both tests read the widget's views by id, so they rely on the
 * provider filling the header and time views. The trip store starts empty, so the fixture trip is
 * the only flight the widget can pick.
 */
package com.sollaza.flighttrack.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.app.TripDetailActivity;
import com.sollaza.flighttrack.app.TripListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget shows the next flight, fits a smaller size, and opens the flight's trip when tapped. */
@RunWith(RobolectricTestRunner.class)
public class FlightTrackWidgetProviderTest {
	/**
	 * Empties the trip store before each test, so the widget's next flight comes from the fixture
	 * trip added below.
	 */
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();

	@Test
	public void widgetShowsTheNextFlightAndOpensIt() {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		Trip trip = Fixtures.trip(1);
		app.addTrip(trip);
		AppWidgetManager manager = AppWidgetManager.getInstance(app);
		ShadowAppWidgetManager widgets = shadowOf(manager);
		// Makes the shadow rebuild the views on each update instead of reapplying changes to the
		// old ones, so getViewFor shows the header as re-rendered after the options change.
		widgets.setAlwaysRecreateViewsDuringUpdate(true);
		int id = widgets.createWidget(FlightTrackWidgetProvider.class, R.layout.widget_main);
		String title = ((TextView) widgets.getViewFor(id).findViewById(R.id.widget_flight_header)).getText().toString();
		// The header is passed as the failure message, so a failing run shows what the widget
		// actually printed.
		assertTrue(title, title.contains("1"));

		// The launcher makes it short: the header shortens to the route.
		Bundle options = new Bundle();
		// The test treats a minimum of 250 by 110 as a short widget, so a change to the provider's
		// size thresholds can break the route-only assertion below.
		options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
		options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110);
		// The options-changed broadcast goes straight to the provider instance and carries the
		// widget id and the new options bundle.
		widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
		assertEquals("JFK \u2708 LAX", ((TextView) widgets.getViewFor(id).findViewById(R.id.widget_flight_header)).getText().toString());

		// The click fires the container's pending intent, which the shadow application records as
		// the next started activity.
		widgets.getViewFor(id).findViewById(R.id.widget_container).performClick();
		Intent open = shadowOf(app).getNextStartedActivity();
		// The widget opens the trip list, not the detail screen. The list, built from that intent,
		// is what forwards to TripDetailActivity with the trip id.
		TripListActivity home = Robolectric.buildActivity(TripListActivity.class, open).setup().get();
		Intent detail = shadowOf(home).getNextStartedActivity();
		assertEquals(TripDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(trip.getTripId(), detail.getStringExtra("TRIP_ID"));
	}

	@Test
	public void aCancelledFlightReadsCancelled() {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		Trip trip = Fixtures.trip(1);
		// Marks the first flight with status code "C" before the trip is saved, so the stored copy
		// carries it and the widget shows CANCELLED in place of a time.
		trip.getFlights().get(0).statusCode = "C";
		app.addTrip(trip);
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int id = widgets.createWidget(FlightTrackWidgetProvider.class, R.layout.widget_main);
		assertEquals("CANCELLED", ((TextView) widgets.getViewFor(id).findViewById(R.id.widget_main_time)).getText().toString());
	}
}
