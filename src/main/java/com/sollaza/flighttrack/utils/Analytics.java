package com.sollaza.flighttrack.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.adobe.adms.measurement.e;
import com.ixrezo.android.data.ExpediaServicesSession;
import com.ixrezo.android.data.SessionManager;
import com.sollaza.android.util.DeviceUtils;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flighttrack.R;

/**
 * Static helpers that build and send tracking calls. init must run first, because every track
 * method reads trackingData, which stays null until then.
 */
public final class Analytics {

	static AnalyticsData trackingData;

	/**
	 * Order matters here. trackingData is created before the background task starts, because that
	 * task writes accessibilityCount into it. Events sent before the task finishes carry a null
	 * accessibilityCount.
	 */
	public static void init(Context context) {
		String reportSuiteId = context.getString(R.string.adobe_reportsuite);
		String trackingServer = context.getString(R.string.adobe_trackingserver);
		e analytics = e.a(context);
		analytics.a(reportSuiteId, trackingServer);

		analytics.j();

		trackingData = new AnalyticsData(context);

		new Thread(new AccessibilityInfoTask(context)).start();

		try {
			// Both branches set a value, so appVersion is always filled once init returns.
			trackingData.appVersion = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(),
					0).versionCode);
		}
		catch (PackageManager.NameNotFoundException e) {
			trackingData.appVersion = "unknown";
		}
	}

	/**
	 * Throws NullPointerException if called before init. A null or empty id is reported as
	 * "unknown" by newTrackedEvent.
	 */
	public static void refreshDeviceId() {
		trackingData.deviceId = DeviceUtils.getDeviceId();
	}

	public static void trackLoginSuccess(Context context) {
		e analytics = newTrackedEvent(context, "App.FlightTrack.Account.Login.Success");
		analytics.d("event26");
		analytics.k();
		analytics.d("");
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
		e analytics = newTrackedEvent(context, "App.FlightTrack.Account.CreateSuccess");
		analytics.d("event25,event26");
		analytics.k();
		analytics.d("");
	}

	public static void trackTripOverview(Context context, Trip trip) {
		e analytics = newTrackedEvent(context, "App.FlightTrack.TripOverview");
		analytics.d("event15");
		analytics.a(23, describeTripSource(trip));
		analytics.k();
		analytics.d("");
		analytics.a(23, "");
	}

	public static void trackTripDetail(Context context, Trip trip) {
		e analytics = newTrackedEvent(context, "App.FlightTrack.TripDetail");
		analytics.d("event16");
		analytics.a(23, describeTripSource(trip));
		analytics.k();
		analytics.d("");
		analytics.a(23, "");
	}

	public static void trackTripInfo(Context context, Trip trip) {
		e analytics = newTrackedEvent(context, "App.FlightTrack.TripInfo");
		analytics.a(23, describeTripSource(trip));
		analytics.k();
		analytics.a(23, "");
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
		e analytics = newTrackedEvent(context, "App.FlightTrack.TerminalMap");
		analytics.a(4, name);
		analytics.d("event3");
		analytics.k();
		analytics.d("");
		analytics.a(4, "");
	}

	public static void trackEnterEmail(Context context) {
		trackPage(context, "App.FlightTrack.Account.EnterEmail");
	}

	public static void trackTripEdit(Context context) {
		e analytics = newTrackedEvent(context, "App.FlightTrack.TripInfo");
		analytics.a(28, "App.FlightTrack.TripEdit");
		analytics.b(16, "App.FlightTrack.TripEdit");
		analytics.a("o", "Trip Detail Edits", null, null);
	}

	/**
	 * Builds a fixed four-part string in confirm, seat, notes, notify order. For example, confirm
	 * and notes alone give "conf | na | notes | notify off".
	 */
	public static void trackTripEditDetails(Context context, boolean confirm, boolean seat, boolean notes, boolean notify) {
		e analytics = newTrackedEvent(context, "App.FlightTrack.TripInfo");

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

		analytics.d("event8");
		analytics.b(16, "App.FlightTrack.TripEdit.Complete");
		analytics.a(24, combinedDetails.toString());
		analytics.a(28, "App.FlightTrack.TripEdit.Complete");
		analytics.a("o", "Trip Detail Edits", null, null);
		analytics.d("");
		analytics.b(16, "");
		analytics.a(24, "");
		analytics.a(28, "");
	}

	public static void trackShareTrip(Context context) {
		e analytics = newTrackedEvent(context, "App.FlightTrack.TripInfo");
		analytics.d("event48");
		analytics.b(16, "App.FlightTrack.Share");
		analytics.a(28, "App.FlightTrack.Share");
		analytics.a("o", "Trip Detail Edits", null, null);
		analytics.d("");
		analytics.b(16, "");
		analytics.a(28, "");
	}

	public static void trackCallAirline(Context context) {
		e analytics = newTrackedEvent(context, "App.FlightTrack.TripInfo");
		analytics.d("event35");
		analytics.b(16, "App.FlightTrack.CallAirline");
		analytics.a(28, "App.FlightTrack.CallAirline");
		analytics.a("o", "Trip Detail Edits", null, null);
		analytics.d("");
		analytics.b(16, "");
		analytics.a(28, "");
	}

	public static void trackAddCalendar(Context context) {
		e analytics = newTrackedEvent(context, "App.FlightTrack.TripInfo");
		analytics.d("event48");
		analytics.b(16, "App.FlightTrack.AddCalendar");
		analytics.a(28, "App.FlightTrack.AddCalendar");
		analytics.a("o", "Trip Detail Edits", null, null);
		analytics.d("");
		analytics.b(16, "");
		analytics.a(28, "");
	}

	public static void trackSeatMap(Context context, int availability) {
		// Only 1 counts as available; every other value, including negatives, reports NoAvail.
		String suffix = availability == 1 ? "Avail" : "NoAvail";
		String pageAndEvar = "App.FlightTrack.SeatMap" + suffix;
		e analytics = newTrackedEvent(context, "App.FlightTrack.TripInfo");
		analytics.d("event9");
		analytics.b(16, pageAndEvar);
		analytics.a(28, pageAndEvar);
		analytics.a("o", "Trip Detail Edits", null, null);
		analytics.d("");
		analytics.b(16, "");
		analytics.a(28, "");
	}

	public static void trackLogout(Context context, int type) {
		// 0 means the user logged out; any other value is reported as Forced, e.g.
		// "App.Account.Logout.Forced". The page name passed on is empty.
		String suffix = type == 0 ? "User" : "Forced";
		String pageAndEvar = "App.Account.Logout." + suffix;
		e analytics = newTrackedEvent(context, "");
		analytics.d("event29");
		analytics.b(16, pageAndEvar);
		analytics.a(28, pageAndEvar);
		analytics.a("o", "User Accounts", null, null);
		analytics.d("");
		analytics.b(16, "");
		analytics.a(28, "");
	}

	/**
	 * Updates the shared trackingData with page, orientation and user before copying its fields,
	 * so each event reflects the state when it is built. Fields not yet filled are passed as null,
	 * such as sessionCount before the first trip-count callback.
	 */
	private static e newTrackedEvent(Context context, String pageId) {
		e analytics = e.a();
		trackingData.pageName = pageId;
		if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			trackingData.orientation = "landscape";
		}
		else {
			trackingData.orientation = "portrait";
		}

		ExpediaServicesSession session = SessionManager.getSession();
		if (session != null) {
			// A non-null session is assumed to carry a user, since getUser() is not checked for
			// null.
			trackingData.userId = session.getUser().getId();
		}
		else {
			trackingData.userId = "";
		}

		analytics.c(trackingData.pageName);
		analytics.b(1, trackingData.sessionCount);

		if (TextUtils.isEmpty(trackingData.deviceId)) {
			analytics.b(12, "unknown");
		}
		else {
			analytics.b(12, trackingData.deviceId);
		}

		// An empty user id marks the user as logged out, whether or not a session exists.
		if (!TextUtils.isEmpty(trackingData.userId)) {
			analytics.b(13, trackingData.userId);
			analytics.a(55, "loggedin | hard");
		}
		else {
			analytics.b(13, "");
			analytics.a(55, "unknown user");
		}
		analytics.b(35, trackingData.appVersion);
		analytics.a(18, trackingData.pageName);
		analytics.b(39, trackingData.orientation);
		analytics.a(50, trackingData.appType);
		analytics.b(62, trackingData.accessibilityCount);
		return analytics;
	}

	private static void trackPage(Context context, String pageId) {
		newTrackedEvent(context, pageId).k();
	}

	/**
	 * Checks run in this order, so a trip flagged both ExpediaSync and Tripdeck reports
	 * ExpediaSync. A null trip counts as manual.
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
