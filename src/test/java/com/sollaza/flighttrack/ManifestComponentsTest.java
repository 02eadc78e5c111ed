package com.sollaza.flighttrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;

import com.google.android.apps.dashclock.api.DashClockExtension;
import com.google.android.apps.dashclock.api.ExtensionData;
import com.google.android.apps.dashclock.api.internal.IExtension;
import com.google.android.apps.dashclock.api.internal.IExtensionHost;
import com.sollaza.android.push.PushIds;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.FlightNumber;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.data.mock.MockList;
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
import com.sollaza.flighttrack.appwidget.FlightTrackWidgetProvider;
import com.sollaza.flighttrack.weather.WeatherRadarOverlay;
import com.sollaza.stubs.mock.MockGroupServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

/** Every component the manifest names starts from the app's start, on a phone and on a tablet. */
@RunWith(RobolectricTestRunner.class)
public class ManifestComponentsTest {
	private static final String ANDROID = "http://schemas.android.com/apk/res/android";
	@ClassRule
	public static final Jobs3Fixtures.Server flightData = Jobs3Fixtures.flightDataServer();
	@ClassRule
	public static final Jobs3Fixtures.Server terminalMaps = Jobs3Fixtures.terminalMapServer();
	@ClassRule
	public static final Jobs3Fixtures.Server mockGroups = new Jobs3Fixtures.Server(MockGroupServer::start, "flightlib.mock.url", MockGroupServer::url);

	@Test
	public void everyComponentStartsOnAPhone() throws Exception {
		startEverything();
	}

	@Test
	@Config(qualifiers = "w1280dp-h800dp-land")
	public void everyComponentStartsOnATablet() throws Exception {
		startEverything();
	}

	@Test
	public void mockPickerReturnsTheTappedGroup() throws Exception {
		MockList picker = Robolectric.buildActivity(MockList.class).setup().get();
		Jobs3Fixtures.waitFor(() -> picker.getListAdapter().getCount() > 1);
		picker.getListView().performItemClick(picker.getListAdapter().getView(1, null, null), 1, 1);
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals(2, shadowOf(picker).getResultIntent().getIntExtra("com.sollaza.flightboard.mock.MockList.group_id", 0));
	}

	private static void startEverything() throws Exception {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		// The application's onCreate ran to its end: airports open, and the push registration it starts last is done.
		assertNotNull(AirportDatabase.getAirport("SFO"));
		Jobs3Fixtures.waitFor(() -> !TextUtils.isEmpty(PushIds.getRegistrationId(app)));

		// The start: the launcher (on tablets it forwards to the two-pane trip map); a trip added with the app open
		// schedules the refresh alarm.
		Intent start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		String launcher = app.getPackageManager().queryIntentActivities(start, 0).get(0).activityInfo.name;
		Activity home = Robolectric.buildActivity(TripListActivity.class, start.setClassName(app, launcher)).setup().get();
		if (home.isFinishing()) {
			Intent forward = shadowOf(home).getNextStartedActivity();
			home = Robolectric.buildActivity(Class.forName(forward.getComponent().getClassName()).asSubclass(Activity.class),
					forward).setup().get();
		}
		assertTrue(app.active && !home.isFinishing());
		Trip trip = new Trip();
		TripSegment segment = new TripSegment();
		segment.setFlight(flight("SFO", "DEN"));
		trip.addSegment(segment);
		app.addTrip(trip);
		assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());

		// Every activity, with the intent the app sends it.
		Map<Class<?>, Intent> intents = new HashMap<>();
		intents.put(TripDetailActivity.class, TripDetailActivity.createIntent(app, trip, 0));
		intents.put(FlightListActivity.class, FlightListActivity.createIntent(app, trip, false, false, null));
		intents.put(FlightSearchActivity.class, new Intent().putExtra("EXTRA_NEW_TRIP", true));
		intents.put(FlightSearchTabletActivity.class, new Intent().putExtra("EXTRA_NEW_TRIP", true));
		intents.put(FlightBoardActivity.class, new Intent().putExtra("EXTRA_AIRPORT", "SFO").putExtra("EXTRA_ALLOW_TOGGLE", true));
		intents.put(FlightBoardTabletActivity.class, new Intent().putExtra("EXTRA_AIRPORT", "SFO"));
		intents.put(TerminalMapActivity.class, TerminalMapActivity.createIntent(app, AirportDatabase.getAirport("SFO").name));
		intents.put(SeatGuruActivity.class, SeatGuruActivity.createIntent(app, segment.getFlight()));
		intents.put(SupportSiteActivity.class, SupportSiteActivity.createIntent(app, app.getString(R.string.email_subject_support), "-"));
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES
				| PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS | PackageManager.GET_META_DATA);
		boolean twoPane = app.getResources().getBoolean(R.bool.two_pane);
		for (ActivityInfo activity : info.activities) {
			Class<? extends Activity> cls = Class.forName(activity.name).asSubclass(Activity.class);
			Intent intent = intents.containsKey(cls) ? intents.get(cls) : new Intent(Intent.ACTION_MAIN);
			Activity started = Robolectric.buildActivity(cls, intent.setClassName(app, activity.name)).setup().visible().get();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(activity.name, twoPane && cls == TripListActivity.class, started.isFinishing());
		}

		// Services: created and started; the wallpaper makes its engine, the DashClock extension publishes for its host,
		// the widget's service rebuilds the widgets on a configuration change.
		List<ServiceController<? extends Service>> services = new ArrayList<>();
		for (ServiceInfo service : info.services) {
			services.add(Robolectric.buildService(Class.forName(service.name).asSubclass(Service.class)).create().startCommand(0, 1));
			if (service.metaData != null && service.metaData.getString("settingsActivity") != null) {
				Class.forName(service.metaData.getString("settingsActivity"));
			}
		}
		AppWidgetManager widgets = AppWidgetManager.getInstance(app);
		int widget = shadowOf(widgets).createWidget(FlightTrackWidgetProvider.class, R.layout.widget_main);
		final ExtensionData[] published = new ExtensionData[1];
		for (ServiceController<? extends Service> service : services) {
			if (service.get() instanceof WallpaperService) {
				assertNotNull(((WallpaperService) service.get()).onCreateEngine());
			}
			else if (service.get() instanceof FlightTrackWidgetProvider.OrientationChangeService) {
				service.get().onConfigurationChanged(app.getResources().getConfiguration());
			}
			else if (service.get() instanceof DashClockExtension) {
				IExtension extension = IExtension.Stub.asInterface(service.get().onBind(new Intent()));
				extension.onInitialize(new IExtensionHost.Stub() {
					public void publishUpdate(ExtensionData data) {
						published[0] = data;
					}

					public void addWatchContentUris(String[] uris) {
					}

					public void setUpdateWhenScreenOn(boolean on) {
					}

					public void removeAllWatchContentUris() {
					}
				}, false);
				extension.onUpdate(DashClockExtension.UPDATE_REASON_INITIAL);
			}
		}
		Jobs3Fixtures.waitFor(() -> published[0] != null);
		assertNotNull(shadowOf(widgets).getViewFor(widget));
		for (ActivityInfo receiver : info.receivers) {
			Object instance = Class.forName(receiver.name).getDeclaredConstructor().newInstance();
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
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					for (String name : event != XmlPullParser.START_TAG ? new String[0] : new String[] {parser.getName(),
							parser.getAttributeValue(ANDROID, "name"), parser.getAttributeValue(null, "class"),
							parser.getAttributeValue(ANDROID, "fragment")}) {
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

	private static Flight flight(String from, String to) {
		Flight flight = new Flight();
		FlightNumber number = new FlightNumber();
		number.airlineCode = "UA";
		number.number = "100";
		flight.setFlightNumber(number, 1);
		FlightEndpoint origin = new FlightEndpoint(1);
		origin.airportCode = from;
		origin.setTime(System.currentTimeMillis() + 3600000L, -8 * 3600000);
		FlightEndpoint destination = new FlightEndpoint(2);
		destination.airportCode = to;
		destination.setTime(System.currentTimeMillis() + 3 * 3600000L, -7 * 3600000);
		flight.setOrigin(origin);
		flight.setDestination(destination);
		return flight;
	}
}
