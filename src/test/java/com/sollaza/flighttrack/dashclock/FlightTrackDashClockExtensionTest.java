/*
 * Binds the DashClock extension service the way a host would, through the binder its onBind
 * returns, and captures what the extension publishes. The host stub records each published
 * ExtensionData in a list and ignores the other callbacks. onInitialize must come before onUpdate
 * so the extension has a host to publish to. The update can finish after onUpdate returns, so the
 * test waits for data before checking the title and the click intent.
 */
package com.sollaza.flighttrack.dashclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;

import com.google.android.apps.dashclock.api.DashClockExtension;
import com.google.android.apps.dashclock.api.ExtensionData;
import com.google.android.apps.dashclock.api.internal.IExtension;
import com.google.android.apps.dashclock.api.internal.IExtensionHost;
import com.sollaza.android.util.PreferenceUtils;
import com.sollaza.flightlib.utils.FlightUriUtils;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DashClock, bound to the extension, is shown the next flight with a tap that opens it. */
@RunWith(RobolectricTestRunner.class)
public class FlightTrackDashClockExtensionTest {
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();

	@Test
	public void dashClockShowsTheNextFlight() throws Exception {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		app.addTrip(Fixtures.trip(1));
		// The look-ahead and look-behind values are stored as strings and set the window around
		// now in which a flight is looked for. The fixture flight must fall inside it, or nothing
		// visible is published.
		PreferenceUtils.putString(app, app.getString(R.string.pref_dashclock_look_ahead_key), "48");
		PreferenceUtils.putString(app, app.getString(R.string.pref_dashclock_look_behind_key), "1");
		Intent bind = new Intent(DashClockExtension.ACTION_EXTENSION);
		// The service is created and bound directly, and the intent must carry the extension
		// action that DashClock binds with.
		IBinder binder = Robolectric.buildService(FlightTrackDashClockExtension.class, bind).create().get().onBind(bind);
		// A copy-on-write list, because publishUpdate can run on another thread while the test
		// thread reads the list.
		List<ExtensionData> shown = new CopyOnWriteArrayList<ExtensionData>();
		IExtension extension = IExtension.Stub.asInterface(binder);
		// The false passed after the host is onInitialize's isReconnect flag, marking this as a
		// first connection.
		extension.onInitialize(new IExtensionHost.Stub() {
			@Override
			public void publishUpdate(ExtensionData data) {
				shown.add(data);
			}

			@Override
			public void addWatchContentUris(String[] uris) {
			}

			@Override
			public void setUpdateWhenScreenOn(boolean updateWhenScreenOn) {
			}

			@Override
			public void removeAllWatchContentUris() {
			}
		}, false);
		extension.onUpdate(DashClockExtension.UPDATE_REASON_INITIAL);
		// Blocks until at least one update has been published. Without it the assertions could run
		// before the extension's update finishes.
		Fixtures.waitFor(() -> !shown.isEmpty());

		ExtensionData data = shown.get(0);
		assertTrue(data.visible());
		assertTrue(data.expandedTitle(), data.expandedTitle().contains("1"));
		// The click uses the app's view-flight action and carries the flight as a URI that
		// FlightUriUtils parses back, so its destination must be the fixture's LAX.
		assertEquals("com.sollaza.intent.action.VIEW_FLIGHT", data.clickIntent().getAction());
		assertEquals("LAX", FlightUriUtils.parseFlightUri(data.clickIntent().getData()).getDestination().airportCode);
	}
}
