/*
 * Sends page views and link events through the ADMS_Measurement shared instance. init must run
 * first: it configures the report suite and tracking server, creates the AnalyticsData that every
 * tracking call reads, starts the accessibility count on a separate thread and records the version
 * code. Each public method goes through newTrackedEvent, which refreshes the page name,
 * orientation and user ID and copies them, with the other stored values, onto the shared instance.
 * The caller then adds its own events, eVars or props, sends the hit, and resets those additions
 * to empty.
 */
package com.sollaza.flighttrack.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.ixrezo.android.data.ExpediaServicesSession;
import com.ixrezo.android.data.SessionManager;
import com.sollaza.android.util.AndroidUtils;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.R;

public final class Analytics {

	/**
	 * Null until init runs. Every tracking method and refreshDeviceId dereference it, so calling
	 * them earlier throws NullPointerException.
	 */
	static AnalyticsData trackingData;

	public static void init(Context context) {
		String reportSuiteId = context.getString(R.string.adobe_reportsuite);
		String trackingServer = context.getString(R.string.adobe_trackingserver);
		ADMS_Measurement analytics = ADMS_Measurement.sharedInstance(context);
		analytics.configureMeasurement(reportSuiteId, trackingServer);

		analytics.setSSL(true);

		// Created before the accessibility thread starts, because that task writes into this
		// object and would otherwise fail and only log.
		trackingData = new AnalyticsData(context);

		new Thread(new AccessibilityInfoTask(context)).start();

		// Stores the integer versionCode as text, for example 42 becomes "42". If the package
		// manager cannot find this package, the value is "unknown".
		try {
			trackingData.appVersion = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(),
					0).versionCode);
		}
		catch (PackageManager.NameNotFoundException e) {
			trackingData.appVersion = "unknown";
		}
	}

	/**
	 * The new value may be null here, unlike in the constructor, which turns null into an empty
	 * string. newTrackedEvent reports either case as "unknown".
	 */
	public static void refreshDeviceId() {
		trackingData.deviceId = AndroidUtils.getDeviceId();
	}

	public static void trackLoginSuccess(Context context) {
		ADMS_Measurement analytics = newTrackedEvent(context, "App.FlightTrack.Account.Login.Success");
		analytics.setEvents("event26");
		analytics.track();
		// Clearing the events after sending keeps them off later hits built on the same shared
		// instance. Every method below resets what it set in the same way.
		analytics.setEvents("");
	}

	public static void trackWelcomeUpcomingTrips(Context context) {
		trackPage(context, "App.FlightTrack.Welcome.UpcomingTrips");
	}

	public static void trackWelcomeNoTrips(Context context) {
		trackPage(context, "App.FlightTrack.Welcome.NoTrips");
	}

	public static void trackTripSync(Context context) {
		trackPage(context, "App.FlightTrack.TripSync");
	}

	public static void trackLogin(Context context) {
		trackPage(context, "App.FlightTrack.Account.Login");
	}

	public static void trackLoginStart(Context context) {
		trackPage(context, "App.FlightTrack.Account.Login.Start");
	}

	public static void trackCreateName(Context context) {
		trackPage(context, "App.FlightTrack.Account.CreateName");
	}

	public static void trackCreatePassword(Context context) {
		trackPage(context, "App.FlightTrack.Account.CreatePassword");
	}

	public static void trackCreateSuccess(Context context) {
		ADMS_Measurement analytics = newTrackedEvent(context, "App.FlightTrack.Account.CreateSuccess");
		analytics.setEvents("event25,event26");
		analytics.track();
		analytics.setEvents("");
	}

	public static void trackTripOverview(Context context, Trip trip) {
		ADMS_Measurement analytics = newTrackedEvent(context, "App.FlightTrack.TripOverview");
		analytics.setEvents("event15");
		// eVar slot 23 carries the trip source from describeTripSource, for example "manual" for a
		// null trip.
		analytics.setEvar(23, describeTripSource(trip));
		analytics.track();
		analytics.setEvents("");
		analytics.setEvar(23, "");
	}

	public static void trackTripDetail(Context context, Trip trip) {
		ADMS_Measurement analytics = newTrackedEvent(context, "App.FlightTrack.TripDetail");
		analytics.setEvents("event16");
		analytics.setEvar(23, describeTripSource(trip));
		analytics.track();
		analytics.setEvents("");
		analytics.setEvar(23, "");
	}

	public static void trackTripInfo(Context context, Trip trip) {
		ADMS_Measurement analytics = newTrackedEvent(context, "App.FlightTrack.TripInfo");
		analytics.setEvar(23, describeTripSource(trip));
		analytics.track();
		analytics.setEvar(23, "");
	}

	public static void trackTripAlternates(Context context) {
		trackPage(context, "App.FlightTrack.TripAlternates");
	}

	public static void trackAddFlight(Context context) {
		trackPage(context, "App.FlightTrack.AddFlight");
	}

	public static void trackFlightBoard(Context context) {
		trackPage(context, "App.FlightTrack.FlightBoard");
	}

	public static void trackTerminalMap(Context context, String name) {
		ADMS_Measurement analytics = newTrackedEvent(context, "App.FlightTrack.TerminalMap");
		analytics.setEvar(4, name);
		analytics.setEvents("event3");
		analytics.track();
		analytics.setEvents("");
		analytics.setEvar(4, "");
	}

	public static void trackEnterEmail(Context context) {
		trackPage(context, "App.FlightTrack.Account.EnterEmail");
	}

	public static void trackTripEdit(Context context) {
		// Sent with trackLink rather than track, under the trip info page name. Prop 16 and eVar
		// 28 name the edit action.
		ADMS_Measurement analytics = newTrackedEvent(context, "App.FlightTrack.TripInfo");
		analytics.setEvar(28, "App.FlightTrack.TripEdit");
		analytics.setProp(16, "App.FlightTrack.TripEdit");
		analytics.trackLink("o", "Trip Detail Edits", null, null);
		analytics.setProp(16, "");
		analytics.setEvar(28, "");
	}

	public static void trackTripEditDetails(Context context, boolean confirm, boolean seat, boolean notes, boolean notify) {
		ADMS_Measurement analytics = newTrackedEvent(context, "App.FlightTrack.TripInfo");

		// Builds a four-part string in a fixed order: confirmation, seat, notes, notify. For
		// example, confirm=true, seat=false, notes=true, notify=false gives "conf | na | notes |
		// notify off".
		StringBuilder combinedDetails = new StringBuilder();
		if (confirm) {
			combinedDetails.append("conf | ");
		}
		else {
			combinedDetails.append("na | ");
		}
		if (seat) {
			combinedDetails.append("seat | ");
		}
		else {
			combinedDetails.append("na | ");
		}
		if (notes) {
			combinedDetails.append("notes | ");
		}
		else {
			combinedDetails.append("na | ");
		}
		if (notify) {
			combinedDetails.append("notify on");
		}
		else {
			combinedDetails.append("notify off");
		}

		analytics.setEvents("event8");
		analytics.setProp(16, "App.FlightTrack.TripEdit.Complete");
		analytics.setEvar(24, combinedDetails.toString());
		analytics.setEvar(28, "App.FlightTrack.TripEdit.Complete");
		analytics.trackLink("o", "Trip Detail Edits", null, null);
		analytics.setEvents("");
		analytics.setProp(16, "");
		analytics.setEvar(24, "");
		analytics.setEvar(28, "");
	}

	public static void trackShareTrip(Context context) {
		ADMS_Measurement analytics = newTrackedEvent(context, "App.FlightTrack.TripInfo");
		analytics.setEvents("event48");
		analytics.setProp(16, "App.FlightTrack.Share");
		analytics.setEvar(28, "App.FlightTrack.Share");
		analytics.trackLink("o", "Trip Detail Edits", null, null);
		analytics.setEvents("");
		analytics.setProp(16, "");
		analytics.setEvar(28, "");
	}

	public static void trackCallAirline(Context context) {
		ADMS_Measurement analytics = newTrackedEvent(context, "App.FlightTrack.TripInfo");
		analytics.setEvents("event35");
		analytics.setProp(16, "App.FlightTrack.CallAirline");
		analytics.setEvar(28, "App.FlightTrack.CallAirline");
		analytics.trackLink("o", "Trip Detail Edits", null, null);
		analytics.setEvents("");
		analytics.setProp(16, "");
		analytics.setEvar(28, "");
	}

	public static void trackAddCalendar(Context context) {
		ADMS_Measurement analytics = newTrackedEvent(context, "App.FlightTrack.TripInfo");
		// Uses the same event code as trackShareTrip, so only the prop 16 and eVar 28 values tell
		// the two actions apart.
		analytics.setEvents("event48");
		analytics.setProp(16, "App.FlightTrack.AddCalendar");
		analytics.setEvar(28, "App.FlightTrack.AddCalendar");
		analytics.trackLink("o", "Trip Detail Edits", null, null);
		analytics.setEvents("");
		analytics.setProp(16, "");
		analytics.setEvar(28, "");
	}

	public static void trackSeatMap(Context context, int availability) {
		// Only availability 1 counts as available; any other value, such as 0 or 2, yields
		// "App.FlightTrack.SeatMapNoAvail". The suffix is appended without a separator.
		String suffix = availability == 1 ? "Avail" : "NoAvail";
		String pageAndEvar = "App.FlightTrack.SeatMap" + suffix;
		ADMS_Measurement analytics = newTrackedEvent(context, "App.FlightTrack.TripInfo");
		analytics.setEvents("event9");
		analytics.setProp(16, pageAndEvar);
		analytics.setEvar(28, pageAndEvar);
		analytics.trackLink("o", "Trip Detail Edits", null, null);
		analytics.setEvents("");
		analytics.setProp(16, "");
		analytics.setEvar(28, "");
	}

	public static void trackLogout(Context context, int type) {
		// Type 0 is a user logout. Every other value is reported as forced, for example 1 gives
		// "App.Account.Logout.Forced".
		String suffix = type == 0 ? "User" : "Forced";
		String pageAndEvar = "App.Account.Logout." + suffix;
		// The empty page ID leaves the app state and eVar 18 empty for this hit.
		ADMS_Measurement analytics = newTrackedEvent(context, "");
		analytics.setEvents("event29");
		analytics.setProp(16, pageAndEvar);
		analytics.setEvar(28, pageAndEvar);
		analytics.trackLink("o", "User Accounts", null, null);
		analytics.setEvents("");
		analytics.setProp(16, "");
		analytics.setEvar(28, "");
	}

	/**
	 * Updates the shared AnalyticsData and copies it onto the shared instance. It returns that
	 * instance without sending, so the caller can add event-specific values first.
	 */
	private static ADMS_Measurement newTrackedEvent(Context context, String pageId) {
		ADMS_Measurement analytics = ADMS_Measurement.sharedInstance();
		trackingData.pageName = pageId;
		// Any orientation other than landscape, including undefined, is reported as portrait.
		if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			trackingData.orientation = "landscape";
		}
		else {
			trackingData.orientation = "portrait";
		}

		// Without a session the user ID becomes empty, which below selects the logged-out values
		// for prop 13 and eVar 55.
		ExpediaServicesSession session = SessionManager.getSession();
		if (session != null) {
			trackingData.userId = session.getUser().getId();
		}
		else {
			trackingData.userId = "";
		}

		analytics.setAppState(trackingData.pageName);
		// Holds the trip count from the TripDatabase listener and stays null until that listener
		// first fires.
		analytics.setProp(1, trackingData.sessionCount);

		// Both null and empty device IDs are reported as "unknown".
		if (TextUtils.isEmpty(trackingData.deviceId)) {
			analytics.setProp(12, "unknown");
		}
		else {
			analytics.setProp(12, trackingData.deviceId);
		}

		if (!TextUtils.isEmpty(trackingData.userId)) {
			analytics.setProp(13, trackingData.userId);
			analytics.setEvar(55, "loggedin | hard");
		}
		else {
			analytics.setProp(13, "");
			analytics.setEvar(55, "unknown user");
		}
		analytics.setProp(35, trackingData.appVersion);
		analytics.setEvar(18, trackingData.pageName);
		analytics.setProp(39, trackingData.orientation);
		analytics.setEvar(50, trackingData.appType);
		// Null until the background accessibility task has stored its count.
		analytics.setProp(62, trackingData.accessibilityCount);
		return analytics;
	}

	private static void trackPage(Context context, String pageId) {
		newTrackedEvent(context, pageId).track();
	}

	/**
	 * Checks the flags in a fixed order, so a trip with several flags set gets the first match. A
	 * null trip and a trip with no flag set are both "manual".
	 */
	private static String describeTripSource(Trip trip) {
		if (trip == null) {
			return "manual";
		}
		else {
			if (trip.isExpediaSync()) {
				return "ExpediaSync";
			}
			else if (trip.isTripdeck()) {
				return "Tripdeck";
			}
			else if (trip.isTripdeckSync()) {
				return "manual:TripdeckSync";
			}
			else {
				return "manual";
			}
		}
	}
}
