/*
 * Installs a contacts provider that answers for one contact and opens the trip editor for a trip
 * with an added traveler named Me. It then walks through the pick: a tap on the traveler avatar, a
 * tap on the panel value, and an ACTION_PICK result pointing at contact 7. The recursive find
 * helper locates the avatar view in the window. After the result is delivered and the main looper
 * idles, the stored trip must hold exactly one traveler, named after the contact.
 */
package com.sollaza.flighttrack.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;

import com.sollaza.flightlib.data.Traveler;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightListActivity;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.widget.FlightListTravatarView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A traveler of the trip is replaced by a contact picked from the address book. */
@RunWith(RobolectricTestRunner.class)
public class TravelerCardFragmentTest {
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();

	/** The device's contacts: one person. */
	public static final class Contacts extends Fixtures.DeviceProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// The cursor takes whatever projection the caller asks for. The row's four values must
			// line up with that projection's column order.
			MatrixCursor cursor = new MatrixCursor(projection);
			// Only a URI ending in 7 returns a row. Any other contact gets an empty cursor.
			if ("7".equals(uri.getLastPathSegment())) {
				cursor.addRow(new Object[] { "ann-key", "Ann Lee", 0L, null });
			}
			return cursor;
		}
	}

	/**
	 * Depth-first search that returns the first view, the root included, that is an instance of
	 * type, or null if there is none. For a view that is not a ViewGroup, the instanceof check in
	 * the loop condition ends the loop at once.
	 */
	private static View find(View view, Class<?> type) {
		if (type.isInstance(view)) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void pickedContactBecomesTheTraveler() {
		// Registers the provider under the contacts authority so lookups of the picked contact
		// reach it.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		Trip trip = Fixtures.trip(1);
		Traveler unknown = new Traveler();
		unknown.initDefaults();
		unknown.setName("Me");
		unknown.setTripId(trip.getTripId());
		// The traveler is attached to the first segment before the trip is saved, so the editor
		// shows it.
		trip.getSegments().get(0).addTraveler(unknown);
		app.addTrip(trip);

		FlightListActivity activity = Robolectric.buildActivity(FlightListActivity.class,
				FlightListActivity.createIntent(app, trip, false, false, null)).setup().get();
		find(activity.getWindow().getDecorView(), FlightListTravatarView.class).performClick();
		// The avatar opens the traveler card, and the panel value on it starts the contact picker.
		activity.findViewById(R.id.panel_value).performClick();
		// Runs posted click handling so the pick request has been started before it is read.
		shadowOf(Looper.getMainLooper()).idle();

		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		// Answers the recorded pick intent with a contact URI ending in 7, the only id the
		// provider returns a row for.
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Ann Lee", app.getTripById(trip.getTripId()).getTravelers().iterator().next().getName());
		// A count of one shows the contact replaced the Me traveler rather than being added beside
		// it.
		assertEquals(1, app.getTripById(trip.getTripId()).getTravelers().size());
	}
}
