/*
 * Robolectric tests that drive TripSyncActivity against an AccountServer started for each test,
 * with a flight data server shared by the class and a database emptied for each test. Before each
 * test, preferences switch the app to "Mock Server" and point its proxy address at the account
 * server's local port. After each test, ConfigChecker is cleared and the server stops. Static
 * helpers set text and click by view id, idling the main looper after each click; signUp and
 * signIn chain these steps and wait on fragment tags. The tests cover sign-up, sign-out and
 * sign-in, wrong passwords and a bad e-mail, two-way trip sync with rename and delete, forwarding
 * e-mails, and the profile's statistics.
 */
package com.sollaza.flighttrack.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.server.LoginRequest;
import com.sollaza.android.util.PreferenceUtils;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.Database;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserEmail;
import com.sollaza.stubs.account.AccountServer;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.json.JSONObject;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

/** The TripSync screens sign up, out and in, sync trips, keep forwarding e-mails on the account server and show flight statistics. */
@RunWith(RobolectricTestRunner.class)
public class TripSyncActivityTest {
	/**
	 * A class rule, so one flight data server serves every test of the class.
	 */
	@ClassRule
	public static final Fixtures.Server flightData = Fixtures.flightDataServer();
	/**
	 * A new AccountServer is made before each test and stopped after it.
	 */
	private AccountServer server;

	@Rule
	public final TestRule trips = Fixtures.emptyDatabase();

	@Before
	public void pointAtServer() throws Exception {
		// The port it listens on is read back with getPort for the proxy preference.
		server = new AccountServer(0);
		Context app = RuntimeEnvironment.getApplication();
		// The API choice and the proxy address are both stored before any activity is built, so
		// the first request already goes to the local server.
		PreferenceUtils.putString(app, app.getString(R.string.preference_which_api_to_use_key), "Mock Server");
		PreferenceUtils.putString(app, app.getString(R.string.preference_proxy_server_address), "localhost:" + server.getPort());
	}

	@After
	public void stopServer() {
		// ConfigChecker is cleared for the app before the server stops, so a sign-in from one test
		// does not carry into the next.
		ConfigChecker.clear(RuntimeEnvironment.getApplication());
		server.stop();
	}

	/**
	 * Sets the text directly, without key events, so listeners see one change with the whole
	 * value.
	 */
	static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	/**
	 * Idling after the click lets the handlers it posted run before the next step looks for views.
	 */
	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * True when a fragment with that tag is in the activity's support fragment manager.
	 */
	static boolean shows(FragmentActivity activity, String tag) {
		return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
	}

	/** Sign-up: e-mail, name, password. */
	static void signUp(TripSyncActivity activity, String email) throws InterruptedException {
		// The first press of button_layout begins sign-up; a second press on the same id below
		// moves on from the name step.
		click(activity, R.id.button_layout);
		type(activity, R.id.email_edit_text, email);
		ListView suggestions = activity.findViewById(android.R.id.list);
		// Picks the first suggestion for the typed address, passing no view.
		suggestions.performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		type(activity, R.id.first_name_edit_text, "Dan");
		type(activity, R.id.last_name_edit_text, "Berg");
		click(activity, R.id.button_layout);
		type(activity, R.id.tripsync_create_password_value, "secret1");
		type(activity, R.id.tripsync_password_confirm_value, "secret1");
		click(activity, R.id.tripsync_password_continue_button);
		// Sign-up counts as done only once the completion fragment, with its tag spelled as it
		// stands, appears.
		Fixtures.waitFor(() -> shows(activity, "TAG_TripSyncSingupCompleteFragment"));
	}

	/**
	 * This overload does not wait, so callers can check a failed sign-in.
	 */
	static void signIn(TripSyncActivity activity, String email, String password) {
		click(activity, R.id.button_shadow_view);
		type(activity, R.id.email, email);
		type(activity, R.id.edittext_field_password, password);
		click(activity, R.id.manual_sign_in_button);
	}

	/**
	 * Uses the same password "secret1" that signUp sets, and waits for the profile fragment.
	 */
	static void signIn(TripSyncActivity activity, String email) throws InterruptedException {
		signIn(activity, email, "secret1");
		Fixtures.waitFor(() -> shows(activity, "TAG_TrypSyncProfileFragment"));
	}

	@Test
	public void signUpSignOutAndSignInAgain() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		TripSyncActivity activity = Robolectric.buildActivity(TripSyncActivity.class).setup().get();

		signUp(activity, "dan@example.com");
		// Finishing sign-up leaves the user signed in without a separate sign-in.
		assertTrue(ConfigChecker.isUserSignedIn(app));

		// Back from the finished sign-up shows the profile; skipping there signs out.
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("dan@example.com", ((TextView) activity.findViewById(R.id.email_text_view)).getText().toString());
		shadowOf(activity).clickMenuItem(R.id.menu_skip);
		shadowOf(Looper.getMainLooper()).idle();
		// Skipping from the profile signs out and returns to the welcome screen.
		assertFalse(ConfigChecker.isUserSignedIn(app));
		assertTrue(shows(activity, "TAG_TripSyncWelcomeFragment"));

		// Sign in with the account just made.
		signIn(activity, "dan@example.com");
		// The profile shows the first and last names from sign-up, "Dan" and "Berg", joined by a
		// space.
		assertEquals("Dan Berg", ((TextView) activity.findViewById(R.id.name_text_view)).getText().toString());
		// After a manual sign-in, ConfigChecker reports that a session is required.
		assertTrue(ConfigChecker.isSessionRequired(app));
	}
	@Test
	public void wrongPasswordsAndATakenEmailAtSignUp() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		TripSyncActivity activity = Robolectric.buildActivity(TripSyncActivity.class).setup().get();
		// A first sign-in with the default password reaches the profile, and skip then signs out,
		// so the failures below start from the welcome screen.
		signIn(activity, "ida@example.com");
		shadowOf(activity).clickMenuItem(R.id.menu_skip);
		shadowOf(Looper.getMainLooper()).idle();

		// A wrong password is cleared; at the second the help dialog opens.
		signIn(activity, "ida@example.com", "guess");
		TextView password = activity.findViewById(R.id.edittext_field_password);
		// A rejected password empties the field, and the test waits for that before reading the
		// error label.
		Fixtures.waitFor(() -> password.getText().length() == 0);
		assertEquals(app.getString(R.string.tripsync_sign_in_failed_message), ((TextView) activity.findViewById(R.id.label_error)).getText().toString());
		type(activity, R.id.edittext_field_password, "guess");
		click(activity, R.id.manual_sign_in_button);
		// The help dialog is nested in the sign-in fragment's child fragment manager, so the
		// lookup goes through two managers.
		Fixtures.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TAG_TripSyncSignInExpediaFragment")
				.getChildFragmentManager().findFragmentByTag("TROUBLE_SIGNING_IN_DIALOG") != null);
		assertFalse(ConfigChecker.isUserSignedIn(app));

		// A bad e-mail is refused at sign-up; the account's e-mail and password sign in to it.
		activity.onBackPressed();
		click(activity, R.id.button_layout);
		// "ida" has no @ and no domain.
		type(activity, R.id.email_edit_text, "ida");
		ListView suggestions = activity.findViewById(android.R.id.list);
		// This time the suggestion click passes a real row view built by the adapter.
		suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, 0);
		assertEquals(app.getString(R.string.tripsync_error_email), ((TextView) activity.findViewById(R.id.error_text_view)).getText().toString());
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		// Signing up with the address that signed in at the start, using the same password, still
		// ends signed in.
		signUp(activity, "ida@example.com");
		assertTrue(ConfigChecker.isUserSignedIn(app));
	}

	@Test
	public void syncBringsTheAccountsTripsAndSendsRenames() throws Exception {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		TripSyncActivity activity = Robolectric.buildActivity(TripSyncActivity.class).setup().get();
		signIn(activity, "eve@example.com");
		// The app's sync account is named "FlightTrack" with the app's account type, and signing
		// in must request at least one sync for its content authority.
		Account account = new Account("FlightTrack", app.getString(R.string.account_type));
		assertTrue(ShadowContentResolver.getStatus(account, app.getString(R.string.content_authority)).syncRequests > 0);

		// Departure is tomorrow at 07:00 New York time, so the trip is in the future.
		DateTime departure = new DateTime(DateTimeZone.forID("America/New_York")).plusDays(1).withTime(7, 0, 0, 0);
		// The arrival is 23400 s (6.5 h) after departure, so 07:00 at offset -18000 (UTC-5) is
		// 13:30 UTC-5, which the -28800 offset (UTC-8) shows as 10:30.
		String trip = "{\"detail\":{\"name\":\"Coast\",\"source\":\"web\"},\"flights\":[{\"tripItemGuid\":\"f1\",\"version\":1,"
				+ "\"legs\":[{\"segments\":[{\"airlineCode\":\"AA\",\"flightNumber\":\"1\",\"departureLocation\":{\"airportCode\":\"JFK\"},"
				+ "\"departureTime\":{\"epochSeconds\":" + departure.getMillis() / 1000 + ",\"timeZoneOffsetSeconds\":-18000},"
				+ "\"arrivalLocation\":{\"airportCode\":\"LAX\"},\"arrivalTime\":{\"epochSeconds\":" + (departure.getMillis() / 1000 + 23400)
				+ ",\"timeZoneOffsetSeconds\":-28800}}]}]}]}";
		// The trip is posted straight to the server's current-user trips path, outside the app's
		// own sync, so only the next sync can bring it in.
		app.getHttpClient().newCall(new Request.Builder().url(new LoginRequest(app, app.getHttpClient()).getBaseUrl()
				+ "universal/users/currentuser/trips").post(RequestBody.create(MediaType.parse("application/json"), trip)).build()).execute();

		Fixtures.runSync(app);
		// The sync stored the server's trip as the only local one.
		Trip stored = app.getTrips().get(0);
		assertEquals("Coast", stored.getName(app));
		assertEquals("LAX", stored.getFlights().get(0).getDestination().airportCode);

		stored.setName("West");
		// The rename is stored locally; the next sync sends it, and the server's first trip must
		// then carry it.
		app.updateTrip(stored);
		Fixtures.runSync(app);
		assertEquals("West", app.getTripDeck().getTrips().getData()[0].getDetail().getName());
		assertEquals("West", app.getTrips().get(0).getName(app));

		// The cloud id is kept before deletion, for the rename check at the end.
		String cloudId = app.getTrips().get(0).getCloudId();

		// Deleted trips go from the server, and a trip that never reached it from the phone only.
		Trip local = Fixtures.trip(2);
		// This trip is added and deleted before any sync, so the server never had it.
		app.addTrip(local);
		app.deleteTrip(local);
		app.deleteTrip(app.getTrips().get(0));
		Fixtures.runSync(app);
		// After the sync the server holds no trips and the local trips table has no rows.
		assertEquals(0, app.getTripDeck().getTrips().getData().length);
		assertEquals(0, DatabaseUtils.queryNumEntries(Database.getReadable(), "trips"));
		// Renaming a trip that is gone from the server gets no answer.
		assertNull(app.getTripDeck().updateTripName(cloudId, 2, "East"));
	}

	/**
	 * Collects the e-mail text of each row in the list, leaving out the list's last child view.
	 */
	static List<String> emailRows(Activity activity) {
		List<String> rows = new ArrayList<String>();
		ViewGroup list = activity.findViewById(R.id.emails_list);
		for (int i = 0; i < list.getChildCount() - 1; i++) {
			rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tripsync_email)).getText().toString());
		}
		return rows;
	}

	/**
	 * Reads the addresses the TripDeck user holds, in the order they come back.
	 */
	static List<String> serverEmails(FlightTrackApp app) {
		List<String> emails = new ArrayList<String>();
		for (TripDeckUserEmail email : app.getTripDeck().getUser().getUser().getEmails()) {
			emails.add(email.getEmail());
		}
		return emails;
	}

	@Test
	public void profileAddsAndRemovesForwardingEmails() throws Exception {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		TripSyncActivity activity = Robolectric.buildActivity(TripSyncActivity.class).setup().get();
		signIn(activity, "fay@example.com");
		Fixtures.runSync(app);

		// add_flight_button opens the e-mail list on the profile.
		click(activity, R.id.add_flight_button);
		Fixtures.waitFor(() -> activity.findViewById(R.id.emails_list) != null);
		type(activity, R.id.email_input, "trips@example.com");
		click(activity, R.id.email_add_button);
		Fixtures.waitFor(() -> emailRows(activity).contains("trips@example.com"));
		// The server keeps the sign-in address first and the added one after it.
		assertEquals(Arrays.asList("fay@example.com", "trips@example.com"), serverEmails(app));

		// An address without a status gets its row too, after the others.
		TripDeckUserEmail unrated = new TripDeckUserEmail();
		// The JSON holds only an address, so the entry has no status.
		unrated.fromJson(new JSONObject("{\"emailAddress\":\"old@example.com\"}"));
		// The server's entries are copied into a list that can grow, and the unrated address is
		// appended last.
		List<TripDeckUserEmail> emails = new ArrayList<TripDeckUserEmail>(Arrays.asList(app.getTripDeck().getUser().getUser().getEmails()));
		emails.add(unrated);
		Fragment emailFragment = activity.getSupportFragmentManager().findFragmentByTag("TAG_TrypSyncProfileFragment")
				.getChildFragmentManager().findFragmentByTag("TripSyncProfileFragment.TAG_EMAILS");
		// showEmails is private on the e-mails fragment, so it is found and called by reflection.
		Method showEmails = emailFragment.getClass().getDeclaredMethod("showEmails", List.class);
		showEmails.setAccessible(true);
		showEmails.invoke(emailFragment, emails);
		assertEquals(Arrays.asList("trips@example.com", "old@example.com"), emailRows(activity));
		// Shows only the first two entries again, so the list matches the server before the
		// removal.
		showEmails.invoke(emailFragment, emails.subList(0, 2));

		// Removing shows the undo bar; once it times out the address goes from the server.
		ViewGroup row = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.emails_list)).getChildAt(0);
		row.findViewById(R.id.remove_button).performClick();
		// One second on the main looper shows the undo bar, and the row is already gone from the
		// list.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(Arrays.asList(), emailRows(activity));
		// Five more seconds let the undo time out; the server's list must then shrink to one
		// address.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		Fixtures.waitFor(() -> serverEmails(app).size() == 1);
	}

	@Test
	public void profileShowsFlightStatistics() throws Exception {
		FlightTrackApp app = (FlightTrackApp) RuntimeEnvironment.getApplication();
		// One fixture trip is stored before the activity is built, so the profile counts it when
		// it first loads.
		app.addTrip(Fixtures.trip(1));
		TripSyncActivity activity = Robolectric.buildActivity(TripSyncActivity.class).setup().get();
		signIn(activity, "gus@example.com");

		// Each panel in the container has one stat_text, read in order.
		ViewGroup panels = activity.findViewById(R.id.container);
		List<String> stats = new ArrayList<String>();
		for (int i = 0; i < panels.getChildCount(); i++) {
			stats.add(((TextView) panels.getChildAt(i).findViewById(R.id.stat_text)).getText().toString());
		}
		assertEquals("1", stats.get(0));
		// The pattern takes a four-digit number from 2,400 to 2,499 written with a comma, and the
		// actual text is passed as the failure message.
		assertTrue(stats.get(1), stats.get(1).matches("2,4\\d\\d"));
		assertEquals("2", stats.get(2));
	}

}
