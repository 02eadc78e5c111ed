/*
 * Starts each component the manifest declares, after the Application's onCreate has run with three
 * servers up for the class and an empty trips database for the test. It resolves the launcher,
 * stores one trip, then builds each declared activity with the intent the app would send it, or a
 * bare MAIN intent, runs it to visible, drains the main looper and checks that it did not finish.
 * Services are created and started, receivers other than widget providers get a time-changed
 * broadcast, and then the services are destroyed. Finally it checks that the low-memory path
 * recycles a radar bitmap and that every class name written in layout and xml resources loads.
 */
package com.sollaza.flighttrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.Looper;

import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flighttrack.activity.SeatGuruActivity;
import com.sollaza.flighttrack.activity.SupportSiteActivity;
import com.sollaza.flighttrack.app.FlightBoardActivity;
import com.sollaza.flighttrack.app.FlightBoardTabletActivity;
import com.sollaza.flighttrack.app.FlightListActivity;
import com.sollaza.flighttrack.app.FlightSearchActivity;
import com.sollaza.flighttrack.app.FlightSearchTabletActivity;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.app.TerminalMapActivity;
import com.sollaza.flighttrack.app.TripDetailActivity;
import com.sollaza.flighttrack.app.TripListActivity;
import com.sollaza.flighttrack.weather.WeatherRadarOverlay;
import com.sollaza.stubs.mock.MockGroupServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.xmlpull.v1.XmlPullParser;

/** Every component the manifest names starts from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ManifestComponentsTest {
	/**
	 * Namespace of the android: attributes, needed to read android:name and android:fragment from
	 * raw resource xml.
	 */
	private static final String ANDROID = "http://schemas.android.com/apk/res/android";
	@ClassRule
	public static final Fixtures.Server flightData = Fixtures.flightDataServer();
	@ClassRule
	public static final Fixtures.Server terminalMaps = Fixtures.terminalMapServer();
	@ClassRule
	public static final Fixtures.Server mockGroups = new Fixtures.Server(MockGroupServer::start, "flightlib.mock.url", MockGroupServer::url);
	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();

	@Test
	public void everyComponentStarts() throws Exception {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		// The application's onCreate ran to its end: airports open.
		assertNotNull(AirportDatabase.getAirport("SFO"));

		// The start: the launcher, then a stored trip.
		Intent start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// Takes the first activity that answers MAIN with the launcher category in this package.
		// Its name only goes into the intent, because the activity built is always
		// TripListActivity.
		String launcher = app.getPackageManager().queryIntentActivities(start, 0).get(0).activityInfo.name;
		Activity home = Robolectric.buildActivity(TripListActivity.class, start.setClassName(app, launcher)).setup().get();
		// Both must hold after setup: the app's active flag is set and the home screen has not
		// finished itself.
		assertTrue(app.active && !home.isFinishing());
		Trip trip = Fixtures.trip(1);
		// The trip is stored before the intents are built, so the detail, list and seat screens
		// open on a trip the app already holds.
		app.addTrip(trip);

		// Every activity, with the intent the app sends it.
		Map<Class<?>, Intent> intents = new HashMap<>();
		intents.put(TripDetailActivity.class, TripDetailActivity.createIntent(app, trip, 0));
		intents.put(FlightListActivity.class, FlightListActivity.createIntent(app, trip, false, false, null));
		intents.put(FlightSearchActivity.class, new Intent().putExtra("EXTRA_NEW_TRIP", true));
		intents.put(FlightSearchTabletActivity.class, new Intent().putExtra("EXTRA_NEW_TRIP", true));
		intents.put(FlightBoardActivity.class, new Intent().putExtra("EXTRA_AIRPORT", "SFO").putExtra("EXTRA_ALLOW_TOGGLE", true));
		intents.put(FlightBoardTabletActivity.class, new Intent().putExtra("EXTRA_AIRPORT", "SFO"));
		intents.put(TerminalMapActivity.class, TerminalMapActivity.createIntent(app, AirportDatabase.getAirport("SFO").name));
		intents.put(SeatGuruActivity.class, SeatGuruActivity.createIntent(app, trip.getFlights().get(0)));
		intents.put(SupportSiteActivity.class, SupportSiteActivity.createIntent(app, app.getString(R.string.email_subject_support), "-"));
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES
				| PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS | PackageManager.GET_META_DATA);
		for (ActivityInfo activity : info.activities) {
			Class<? extends Activity> cls = Class.forName(activity.name).asSubclass(Activity.class);
			Intent intent = intents.containsKey(cls) ? intents.get(cls) : new Intent(Intent.ACTION_MAIN);
			Activity started = Robolectric.buildActivity(cls, intent.setClassName(app, activity.name)).setup().visible().get();
			// Runs the main-thread work that setup posted, so an activity that finishes itself
			// from a posted task is still caught by the next check.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(activity.name, started.isFinishing());
		}

		// Services are created, started and destroyed; receivers receive.
		List<ServiceController<? extends Service>> services = new ArrayList<>();
		for (ServiceInfo service : info.services) {
			// Each service is created and given one start command with flags 0 and start id 1. Its
			// controller is kept so that destroy runs only after the receivers have been
			// exercised.
			services.add(Robolectric.buildService(Class.forName(service.name).asSubclass(Service.class)).create().startCommand(0, 1));
			// Only loads the settings activity named in the service's meta-data; Class.forName
			// throws and fails the test if that class is absent.
			if (service.metaData != null && service.metaData.getString("settingsActivity") != null) {
				Class.forName(service.metaData.getString("settingsActivity"));
			}
		}
		for (ActivityInfo receiver : info.receivers) {
			Object instance = Class.forName(receiver.name).getDeclaredConstructor().newInstance();
			// Widget providers are only constructed. Every other receiver is cast to
			// BroadcastReceiver and gets ACTION_TIME_CHANGED with the application as its context.
			if (!(instance instanceof AppWidgetProvider)) {
				((BroadcastReceiver) instance).onReceive(app, new Intent(Intent.ACTION_TIME_CHANGED));
			}
		}
		for (ServiceController<? extends Service> service : services) {
			service.destroy();
		}
		shadowOf(Looper.getMainLooper()).idle();

		// Classes named only in text: the low-memory handler's reflection, and the xml's view, fragment and preference classes.
		Bitmap radar = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		// The anonymous subclass exists only to call setBitmap from its initializer and is not
		// kept. After onLowMemory only the bitmap it was given is checked.
		new WeatherRadarOverlay() {
			{
				setBitmap(radar);
			}
		};
		app.onLowMemory();
		assertTrue(radar.isRecycled());
		List<String> missing = new ArrayList<>();
		for (Class<?> type : new Class<?>[] {R.layout.class, R.xml.class}) {
			for (Field field : type.getFields()) {
				XmlPullParser parser = app.getResources().getXml(field.getInt(null));
				// Walks every parse event of the resource. Only start tags yield candidates: the
				// tag name, android:name, the plain class attribute and android:fragment.
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					for (String name : event != XmlPullParser.START_TAG ? new String[0] : new String[] {parser.getName(),
							parser.getAttributeValue(ANDROID, "name"), parser.getAttributeValue(null, "class"),
							parser.getAttributeValue(ANDROID, "fragment")}) {
						// Accepts lower-case package segments followed by a capitalised simple
						// name that may contain $. For example, "com.example.Foo$Bar" matches,
						// while a bare "FrameLayout", an "@string/x" reference or "foo.bar" do
						// not, so framework short tags and resource references are skipped.
						if (name != null && name.matches("([a-z]\\w*\\.)+[A-Z][\\w$]*")) {
							try {
								Class.forName(name);
							}
							catch (ClassNotFoundException e) {
								missing.add(field.getName() + ": " + name);
							}
						}
					}
				}
			}
		}
		assertEquals(new ArrayList<String>(), missing);
	}
}
