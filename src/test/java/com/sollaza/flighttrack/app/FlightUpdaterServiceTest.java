/*
 * Starts the updater service twice with the app's refresh flag set, first with no active network
 * and then with a connected Wi-Fi network. The main looper is idled after each start. Offline, the
 * flag must stay set, the service must not be updating, and it must have stopped itself. Online, a
 * second start of the same service must clear the flag.
 */
package com.sollaza.flighttrack.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The refresh alarm's service updates the flights when online; offline, a backgrounded app waits to be opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightTrackApp.class)
public class FlightUpdaterServiceTest {

	@Test
	public void alarmUpdatesOnlyOnline() {
		// Replacing the AsyncTask executor makes background work run on the calling thread, so the
		// asserts after each idle see its results.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		app.refreshPending = true;

		ServiceController<FlightUpdaterService> service = Robolectric.buildService(FlightUpdaterService.class).create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(app.refreshPending);
		assertFalse(service.get().updating);
		assertTrue(shadowOf(service.get()).isStoppedBySelf());

		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// A second start id on the same controller delivers a new command to the already created
		// service instead of building a new one.
		service.startCommand(0, 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(app.refreshPending);
	}
}
