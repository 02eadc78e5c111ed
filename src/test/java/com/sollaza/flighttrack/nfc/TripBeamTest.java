/*
 * Plays both sides of an NFC beam in one process. NFC is turned on in the shadows, the trip editor
 * registers a push callback, and the test asks that callback for the message it would send. After
 * checking the record type and that the payload carries the unknown-traveler name, it clears the
 * store. It then delivers the message to the trip list as an NDEF_DISCOVERED intent, which must
 * add the trip with its name and destination.
 */
package com.sollaza.flighttrack.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;

import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightListActivity;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.app.TripListActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

/** The open trip is beamed without its travelers, and the phone that receives it adds the trip. */
@RunWith(RobolectricTestRunner.class)
public class TripBeamTest {
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();

	@Test
	public void beamedTripIsAddedOnTheOtherPhone() {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
		// NfcAdapter.getDefaultAdapter gives no adapter on a device without NFC, so both the
		// system feature and the shadow's hardware flag are turned on first.
		ShadowNfcAdapter.setNfcHardwareExists(true);
		Trip trip = Fixtures.trip(2);
		trip.setName("Beamed");
		app.addTrip(trip);

		FlightListActivity sender = Robolectric.buildActivity(FlightListActivity.class,
				FlightListActivity.createIntent(app, trip, false, false, null)).setup().get();
		// Calls the registered callback directly with a null event, since no real tap takes place.
		NdefMessage message = shadowOf(NfcAdapter.getDefaultAdapter(sender)).getNdefPushMessageCallback().createNdefMessage(null);
		// NDEF record types are ASCII bytes, and the first record must carry the single-trip type.
		assertEquals(NfcConstants.SINGLETRIP_TYPE, new String(message.getRecords()[0].getType(), StandardCharsets.US_ASCII));
		// The payload is read as UTF-8 text and must contain the app's unknown-traveler string.
		assertTrue(new String(message.getRecords()[0].getPayload(), StandardCharsets.UTF_8).contains(app.getString(R.string.unknown_traveler_name)));

		// The receiving phone has no trips yet.
		Fixtures.deleteTrips();
		// The intent's type and message extra follow how the platform delivers a discovered NDEF
		// message to an activity.
		Intent beam = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType(NfcConstants.SINGLETRIP_TYPE)
				.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] { message });
		// Setting up the activity is enough for it to read the intent and save the trip, which the
		// assertions then read from the store.
		Robolectric.buildActivity(TripListActivity.class, beam).setup();
		assertEquals("Beamed", app.getTrips().get(0).getName(app));
		assertEquals("LAX", app.getTrips().get(0).getFlights().get(0).getDestination().airportCode);
	}
}
