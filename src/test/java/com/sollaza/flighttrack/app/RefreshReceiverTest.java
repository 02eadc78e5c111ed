/*
 * Delivers the refreshed-flights broadcast straight to RefreshReceiver instances wrapped around
 * two activities that were only built, not set up. For the flight list the receiver must start
 * nothing. For a trip detail whose trip id is unknown it must start the trip list.
 */
package com.sollaza.flighttrack.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sollaza.flightlib.data.Trip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The refresh broadcast: the flight list ignores it, the trip detail leaves for the trip list once its trip is gone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightTrackApp.class)
public class RefreshReceiverTest {

	@Test
	public void refreshIsIgnoredByTheFlightListAndLeavesAGoneTrip() {
		Intent refreshed = new Intent("com.sollaza.flighttrack.REFRESHED_FLIGHTS");
		FlightListActivity list = Robolectric.buildActivity(FlightListActivity.class).get();
		new RefreshReceiver(list).onReceive(list, refreshed);
		assertNull(shadowOf(list).getNextStartedActivity());

		TripDetailActivity detail = Robolectric.buildActivity(TripDetailActivity.class).get();
		// The trip gets an id this test never stores, so the receiver's lookup of it finds no
		// trip.
		detail.trip = new Trip();
		detail.trip.setTripId("deleted-trip");
		new RefreshReceiver(detail).onReceive(detail, refreshed);
		assertEquals(TripListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
	}
}
