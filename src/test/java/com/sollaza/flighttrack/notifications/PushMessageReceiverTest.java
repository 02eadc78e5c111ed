/*
 * Sends a broadcast shaped like a push-service delivery for a saved flight. It checks the
 * notification posted, the text built from the localization key and arguments, and where the
 * notification's content intent leads. The same push is sent again with notifications turned off,
 * then once more with an unknown key to show it still marks a refresh pending. Each broadcast is
 * followed by idling the main looper so the receiver's work is done before the assertions.
 */
package com.sollaza.flighttrack.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.app.TripListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A flight alert the device's push service delivers for a saved flight is shown, worded, and opens the flight's trip; with alerts off, none. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();

	@Test
	public void pushForASavedFlightIsShownUnlessAlertsAreOff() {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		Trip trip = Fixtures.trip(1);
		// 4711 links the push to this flight. The broadcast's flightId extra matches it, and the
		// notification is looked up under it as its id.
		trip.getFlights().get(0).flightStatsId = 4711;
		app.addTrip(trip);
		// loc-args is a JSON array of six values that fill the key's template in order: airline,
		// number, destination, time, hours and minutes, giving the text checked below.
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
				.putExtra("from", app.getPackageName()).putExtra("flightId", "4711")
				.putExtra("loc-key", "S_Push_C_D_to_A_depart_T_HS_MS_late").putExtra("loc-args", "[\"AA\",\"1\",\"LAX\",\"8:15 AM\",\"1\",\"15\"]");
		app.sendBroadcast(push);
		shadowOf(Looper.getMainLooper()).idle();

		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		ShadowNotificationManager notifications = shadowOf(manager);
		Notification shown = notifications.getNotification(4711);
		assertEquals("AA 1 to LAX departs at 8:15 AM, 1 h 15 min late.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The content PendingIntent's saved intent opens the trip list, which forwards to the trip
		// by its id.
		TripListActivity home = Robolectric.buildActivity(TripListActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
		assertEquals(trip.getTripId(), shadowOf(home).getNextStartedActivity().getStringExtra("TRIP_ID"));

		// Clearing first lets the zero count below prove the second push posted nothing.
		manager.cancelAll();
		// commit writes synchronously, so the receiver sees alerts off on the next broadcast.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.preference_enable_notifications), false).commit();
		app.sendBroadcast(push);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, notifications.size());

		// An alert the app has no words for still refreshes the flight.
		app.refreshPending = false;
		// Copies the push and changes only the key. Notifications are still off here, so the
		// refresh happens even with alerts disabled.
		app.sendBroadcast(new Intent(push).putExtra("loc-key", "S_Push_Not_Known"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(app.refreshPending);
	}
}
