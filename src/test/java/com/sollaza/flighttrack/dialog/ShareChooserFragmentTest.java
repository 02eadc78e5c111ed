/*
 * Registers a mail compose activity that accepts text sends, opens the trip editor for a saved
 * trip, and picks share from its menu. The chooser fragment's list is filled asynchronously. The
 * test clicks the second entry, takes the started intent, pulls the first http link from its text,
 * and resolves it through ShareUtils to check the shared flight JSON. The class rule runs a local
 * share server for the whole class and points the flightlib share URL property at it, so short
 * links are made against that server.
 */
package com.sollaza.flighttrack.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.utils.ShareUtils;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightListActivity;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.stubs.share.ShareServer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trip editor's share menu offers the trip to the apps that send text, with a short link to it. */
@RunWith(RobolectricTestRunner.class)
public class ShareChooserFragmentTest {
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();
	@ClassRule
	public static final Fixtures.Server server = new Fixtures.Server(ShareServer::start, "flightlib.share.url", ShareServer::url);

	@Test
	public void tripIsSharedWithItsShortLink() throws Exception {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
		IntentFilter sends = new IntentFilter(Intent.ACTION_SEND);
		sends.addDataType("text/*");
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, sends);
		Trip trip = Fixtures.trip(1);
		app.addTrip(trip);

		FlightListActivity activity = Robolectric.buildActivity(FlightListActivity.class,
				FlightListActivity.createIntent(app, trip, false, false, null)).setup().get();
		shadowOf(activity).clickMenuItem(R.id.menu_trip_share);
		// Runs queued main-thread work so the chooser fragment is attached before it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		// Index 1 relies on the editor already holding one fragment before the chooser is added.
		ShareChooserFragment chooser = (ShareChooserFragment) activity.getSupportFragmentManager().getFragments().get(1);
		// Waits for both rows before clicking, since the adapter fills in the background.
		Fixtures.waitFor(() -> chooser.adapter.getCount() == 2);

		// The e-mail comes first, then the short message with the link.
		chooser.listView.performItemClick(null, 1, 1);
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(mail, sent.getComponent());
		// The link is the first run of non-space characters starting with http in the sent text.
		Matcher link = Pattern.compile("http\\S+").matcher(sent.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(link.find());
		// ShareUtils resolves the short link through the share server into a flight intent whose
		// json query parameter holds the flight. Number 1 and arrival LAX come from the fixture
		// trip.
		String shared = ShareUtils.getSharedFlightIntent(Uri.parse(link.group()), app).getData().getQueryParameter("json");
		assertTrue(shared, shared.contains("\"flightNum\":\"1\"") && shared.contains("\"arrival\":\"LAX\""));
	}
}
