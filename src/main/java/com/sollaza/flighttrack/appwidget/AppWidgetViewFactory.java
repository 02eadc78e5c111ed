/*
 * Builds the RemoteViews for the home-screen flight widget from one Flight, or an empty state when
 * the flight is null. createRemoteViews first picks a layout and display flags from the widget
 * size that FlightTrackWidgetProvider.onAppWidgetOptionsChanged stores in preferences, then
 * attaches a click action. Next it fills either the empty state or the flight's header, times,
 * status, colors, terminal and gate. Last it fills the last-updated line from FlightTrackApp. The
 * provider, its orientation service and FlightTrackWidgetReceiver all call it and push the one
 * result to each widget id they update.
 */
package com.sollaza.flighttrack.appwidget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.sollaza.android.util.PreferenceUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightDelay;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flightlib.utils.FlightUriUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.utils.TimeTextUtils;

import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Has no fields, so nothing carries over between calls and each build reflects the current
 * preferences, flight and lastUpdated.
 */
public final class AppWidgetViewFactory {

	/**
	 * Returns a new RemoteViews on every call. A null flight selects the empty state; the flight
	 * branch reads both the origin and destination endpoints.
	 */
	public static RemoteViews createRemoteViews(Context context, Flight flight) {
		// We decide which layout to use depending on the size of the widget
		int minHeight = PreferenceUtils.getIntForResource(context, R.string.preferences_widget_min_height);
		// A stored size of 0 fails every "> 0" check below, so the defaults stay: widget_main with
		// a tinted title and the headline below.
		int minWidth = PreferenceUtils.getIntForResource(context, R.string.preferences_widget_min_width);
		boolean compactHeader = false;
		boolean hideDetails = false;
		boolean shortStatus = false;
		boolean tintTitle = true;
		boolean headlineOnTop = false;
		int layoutId = R.layout.widget_main;
		// Narrow widgets (1 to 149) move the headline to the top and drop the title tint.
		if (minWidth > 0 && minWidth < 150) {
			tintTitle = false;
			headlineOnTop = true;
			layoutId = R.layout.widget_main_title_wide;
		}
		// The height check runs after the width check and overwrites its layout and flags, so
		// height wins. For example, minWidth 120 with minHeight 250 ends as widget_main_small with
		// a compact header, while minHeight 200 goes on to widget_main_smaller, which also hides
		// details and shortens the status text.
		if (minHeight > 0 && minHeight < 300) {
			tintTitle = true;
			headlineOnTop = true;
			compactHeader = true;
			layoutId = R.layout.widget_main_small;
			if (minHeight < 240) {
				hideDetails = true;
				shortStatus = true;
				layoutId = R.layout.widget_main_smaller;
			}
		}
		String pkg = context.getPackageName();
		RemoteViews remoteViews = new RemoteViews(pkg, layoutId);

		// Clicking the widget opens this flight, or starts a new trip if there is no flight
		Intent intent;
		if (flight != null) {
			intent = FlightUriUtils.createViewFlightIntent(flight);
		}
		else {
			Uri tripUri = new Uri.Builder().scheme("trip").authority("new").build();
			intent = new Intent("com.sollaza.intent.action.NEW_TRIP", tripUri);
		}
		// CLEAR_TOP finishes any activities above an existing instance of the target in its task.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// With request code 0 and FLAG_UPDATE_CURRENT, a matching existing PendingIntent is kept
		// but gets the new intent's extras, so a rebuilt widget does not open with stale extras.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.widget_container, pendingIntent);

		Resources res = context.getResources();
		// Read once here and used both for the flight times and for the last-updated line at the
		// end.
		final String datePattern = DateTimeUtils.getDatePattern(context);
		final String timePattern = DateTimeUtils.getTimePattern(context);

		// Grouped containers become GONE so they take no space, single fields become INVISIBLE,
		// and then the no-flight title, description and button are shown.
		if (flight == null) {
			// No flight, show empty state

			// Change bg color
			int bgColor = res.getColor(R.color.widget_bg_none);
			// The flight branch sets a drawable resource on this same view, so each branch sets
			// its own background.
			remoteViews.setInt(R.id.widget_flight_bg, "setBackgroundColor", bgColor);

			// Set some grouped visibilities
			remoteViews.setViewVisibility(R.id.widget_flight_details, View.GONE);
			remoteViews.setViewVisibility(R.id.widget_flight_header_bg, View.GONE);
			remoteViews.setViewVisibility(R.id.widget_terminal_header, View.GONE);
			remoteViews.setViewVisibility(R.id.widget_start_info, View.GONE);
			remoteViews.setViewVisibility(R.id.widget_end_info, View.GONE);
			remoteViews.setViewVisibility(R.id.widget_flight_separator, View.GONE);
			remoteViews.setViewVisibility(R.id.widget_start_time, View.INVISIBLE);
			remoteViews.setViewVisibility(R.id.widget_status_info, View.INVISIBLE);
			remoteViews.setViewVisibility(R.id.widget_start_city, View.INVISIBLE);
			remoteViews.setViewVisibility(R.id.widget_end_time, View.INVISIBLE);
			remoteViews.setViewVisibility(R.id.widget_gate_info, View.INVISIBLE);
			remoteViews.setViewVisibility(R.id.widget_end_city, View.INVISIBLE);
			remoteViews.setViewVisibility(R.id.widget_flight_header, View.INVISIBLE);
			remoteViews.setViewVisibility(R.id.widget_flight_subheader, View.INVISIBLE);

			remoteViews.setViewVisibility(R.id.widget_no_flight_title, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_no_flight_desc, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_no_flight_button, View.VISIBLE);

			// Check if the text fits on the button. If not, make it a bit smaller.
			String buttonText = res.getString(R.string.widget_add_flight);
			// A label over 31 characters, such as a 35-character translation, gets text size 12;
			// shorter labels keep the layout's size.
			if (buttonText.length() > 31) {
				remoteViews.setFloat(R.id.widget_no_flight_button, "setTextSize", 12);
			}
		}
		else {
			// Every view the empty state toggles is set back explicitly, so the result does not
			// depend on visibilities declared in the chosen layout. widget_start_info and
			// widget_end_info, and in the smallest layout the header background and terminal
			// header, are set again further down once the status is known.
			remoteViews.setViewVisibility(R.id.widget_no_flight_title, View.GONE);
			remoteViews.setViewVisibility(R.id.widget_no_flight_desc, View.GONE);
			remoteViews.setViewVisibility(R.id.widget_no_flight_button, View.GONE);

			remoteViews.setViewVisibility(R.id.widget_flight_details, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_flight_header_bg, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_terminal_header, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_start_info, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_end_info, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_flight_separator, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_start_time, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_status_info, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_start_city, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_end_time, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_gate_info, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_end_city, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_flight_header, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.widget_flight_subheader, View.VISIBLE);

			FlightEndpoint origin = flight.getOrigin();

			// Set flight header
			String flightTitle = null;
			// The compact header shows only the two airport codes, origin first, with a symbol
			// between them; the full title comes from FlightTextUtils. Both are upper-cased in the
			// default locale.
			if (compactHeader) {
				if (flight == null) {
					flightTitle = context.getString(com.sollaza.flightlib.R.string.unknown);
				}
				else {
					FlightEndpoint endpoint = flight.getDestination();
					flightTitle = flight.getOrigin().airportCode + " \u2708 " + endpoint.airportCode;
				}
				flightTitle = flightTitle.toUpperCase(Locale.getDefault());
			}
			else {
				flightTitle = FlightTextUtils.getFlightTitle(flight, context, false);
				flightTitle = flightTitle.toUpperCase(Locale.getDefault());
			}
			remoteViews.setTextViewText(R.id.widget_flight_header, flightTitle);
			remoteViews.setTextViewText(R.id.widget_flight_subheader, FlightTextUtils.getFlightSubtitle(flight, context));

			// Set start/end times
			DateTime startTime = DateTimeUtils.toUserTimeZone(context, origin.getDateTime());
			DateTime endTime = DateTimeUtils.toUserTimeZone(context, flight.getDestination().getDateTime());

			// Both endpoint times are converted to the user's time zone and formatted with the
			// device time pattern before going to TimeTextUtils.setTimeParts with the hours and
			// day/night view ids. The converted values are reused below for the month-and-day
			// descriptions.
			TimeTextUtils.setTimeParts(remoteViews, R.id.widget_start_time_hours, R.id.widget_start_time_day_night,
					startTime.toString(timePattern));
			// The airport label gets the endpoint's own date time, not the converted one.
			remoteViews.setTextViewText(R.id.widget_start_airport,
					FlightTextUtils.getAirportLabel(context, AirportDatabase.getAirport(origin.airportCode),
							origin.getDateTime()));
			TimeTextUtils.setTimeParts(remoteViews, R.id.widget_end_time_hours, R.id.widget_end_time_day_night,
					endTime.toString(timePattern));
			remoteViews.setTextViewText(R.id.widget_end_airport,
					FlightTextUtils.getAirportLabel(context,
							AirportDatabase.getAirport(flight.getDestination().airportCode),
							flight.getDestination().getDateTime()));

			// Before departure the start texts stay full white and the start block is shown while
			// the end block is hidden. The departed branches reverse this: they dim the start to
			// white at alpha 0x99, make the end full white and swap which block is visible.
			int timeTextColor = Color.WHITE;
			int timeSubtextColor = 0x99FFFFFF;
			int timeBgVisibility = View.VISIBLE;
			int mainTimeBgVisibility = View.GONE;

			// Set main time/desc
			int headerTextColor = res.getColor(R.color.widget_bg_none);
			int headerBgId = R.drawable.widget_header_bg_ontime;
			String mainTime = "--";
			String mainDesc = "--";
			String terminal = "--";
			String gate = "--";
			// After departure, terminal and gate come from the destination; before departure they
			// come from the origin in the final branch.
			if (flight.hasDeparted()) {
				FlightEndpoint relevantInfo = flight.getDestination();
				if (relevantInfo.hasTerminal()) {
					terminal = relevantInfo.getTerminal();
				}
				if (relevantInfo.hasGate()) {
					gate = relevantInfo.getGate();
				}

				// Status codes "R" and "D" are tested before hasArrived, so a flight with either
				// code shows as in flight whatever hasArrived returns; both use the neutral
				// header.
				if (flight.statusCode.equals("R")) {
					mainTime = res.getString(R.string.in_flight);
					mainDesc = res.getString(R.string.arriving);

					headerTextColor = res.getColor(R.color.neutral_dulled);
					headerBgId = R.drawable.widget_header_bg_neutral;
					timeTextColor = 0x99FFFFFF;
					timeSubtextColor = Color.WHITE;
					mainTimeBgVisibility = View.VISIBLE;
					timeBgVisibility = View.GONE;
				}
				else if (flight.statusCode.equals("D")) {
					mainTime = res.getString(R.string.in_flight);
					mainDesc = res.getString(R.string.departed);

					headerTextColor = res.getColor(R.color.neutral_dulled);
					headerBgId = R.drawable.widget_header_bg_neutral;
					timeTextColor = 0x99FFFFFF;
					timeSubtextColor = Color.WHITE;
					mainTimeBgVisibility = View.VISIBLE;
					timeBgVisibility = View.GONE;
				}
				else if (flight.hasArrived()) {
					mainTime = res.getString(R.string.landed);
					if (shortStatus) {
						mainDesc = mainTime;
					}
					else {
						mainDesc = endTime.toString("MMM d");
					}
					FlightDelay endDelay = relevantInfo.getDelay();
					if (endDelay.minutes > 0) {
						headerBgId = R.drawable.widget_header_bg_late;
						headerTextColor = res.getColor(R.color.late_dulled);
						timeTextColor = 0x99FFFFFF;
						timeSubtextColor = Color.WHITE;
						mainTimeBgVisibility = View.VISIBLE;
						timeBgVisibility = View.GONE;
					}
					else if (endDelay.minutes < 0) {
						headerBgId = R.drawable.widget_header_bg_early;
						headerTextColor = res.getColor(R.color.early_dulled);
						timeTextColor = 0x99FFFFFF;
						timeSubtextColor = Color.WHITE;
						mainTimeBgVisibility = View.VISIBLE;
						timeBgVisibility = View.GONE;
					}
					else {
						headerBgId = R.drawable.widget_header_bg_ontime;
						headerTextColor = res.getColor(R.color.ontime_dulled);
						timeTextColor = 0x99FFFFFF;
						timeSubtextColor = Color.WHITE;
						mainTimeBgVisibility = View.VISIBLE;
						timeBgVisibility = View.GONE;
					}
				}
				else if (flight.statusCode.equals("A")) {
					mainTime = res.getString(R.string.taxiing);
					FlightDelay endDelay = relevantInfo.getDelay();
					if (endDelay.minutes > 0) {
						mainDesc = res.getString(R.string.late);
						headerBgId = R.drawable.widget_header_bg_late;
						headerTextColor = res.getColor(R.color.late_dulled);
					}
					else if (endDelay.minutes < 0) {
						mainDesc = res.getString(R.string.early);
						headerBgId = R.drawable.widget_header_bg_early;
						headerTextColor = res.getColor(R.color.early_dulled);
					}
					else {
						mainDesc = res.getString(R.string.onTime);
						headerBgId = R.drawable.widget_header_bg_ontime;
						headerTextColor = res.getColor(R.color.ontime_dulled);
					}
					if (shortStatus) {
						mainDesc = mainTime;
					}
					timeTextColor = 0x99FFFFFF;
					timeSubtextColor = Color.WHITE;
					mainTimeBgVisibility = View.VISIBLE;
					timeBgVisibility = View.GONE;
				}
				else {
					mainTime = res.getString(R.string.in_flight);
					mainDesc = res.getString(R.string.unknown);
					terminal = "--";
					gate = "--";

					timeTextColor = 0x99FFFFFF;
					timeSubtextColor = Color.WHITE;
					mainTimeBgVisibility = View.VISIBLE;
					timeBgVisibility = View.GONE;
				}
			}
			else if (flight.statusCode.equals("C")) {
				mainTime = res.getString(R.string.cancelled);
				mainDesc = res.getString(R.string.cancelled);
				terminal = "--";
				gate = "--";

				headerTextColor = res.getColor(R.color.neutral_dulled);
				headerBgId = R.drawable.widget_header_bg_neutral;
			}
			else {
				mainTime = res.getString(R.string.scheduled);
				mainDesc = startTime.toString("MMM d");

				if (origin.hasTerminal()) {
					terminal = origin.getTerminal();
				}
				if (origin.hasGate()) {
					gate = origin.getGate();
				}
				FlightDelay startDelay = origin.getDelay();
				if (startDelay.minutes > 0) {
					headerBgId = R.drawable.widget_header_bg_late;
					headerTextColor = res.getColor(R.color.late_dulled);
				}
				else if (startDelay.minutes < 0) {
					headerBgId = R.drawable.widget_header_bg_early;
					headerTextColor = res.getColor(R.color.early_dulled);
				}
				else {
					headerBgId = R.drawable.widget_header_bg_ontime;
					headerTextColor = res.getColor(R.color.ontime_dulled);
				}
			}

			// Only one header line gets the status color: the top headline in the narrow and small
			// layouts, and the subheader in widget_main.
			if (headlineOnTop) {
				remoteViews.setTextColor(R.id.widget_flight_header, headerTextColor);
			}
			else {
				remoteViews.setTextColor(R.id.widget_flight_subheader, headerTextColor);
			}
			// Start texts take timeTextColor and end texts take timeSubtextColor, so the branch
			// chosen above decides which endpoint stands out.
			remoteViews.setTextColor(R.id.widget_start_time_hours, timeTextColor);
			remoteViews.setTextColor(R.id.widget_start_airport, timeTextColor);
			remoteViews.setTextColor(R.id.widget_start_time_day_night, timeTextColor);
			remoteViews.setTextColor(R.id.widget_end_time_hours, timeSubtextColor);
			remoteViews.setTextColor(R.id.widget_end_airport, timeSubtextColor);
			remoteViews.setTextColor(R.id.widget_end_time_day_night, timeSubtextColor);
			remoteViews.setViewVisibility(R.id.widget_start_info, timeBgVisibility);
			remoteViews.setViewVisibility(R.id.widget_end_info, mainTimeBgVisibility);
			// In widget_main_smaller, the header background and terminal header follow the same
			// swap as the start and end blocks, replacing the VISIBLE set earlier.
			if (hideDetails) {
				remoteViews.setViewVisibility(R.id.widget_flight_header_bg, timeBgVisibility);
				remoteViews.setViewVisibility(R.id.widget_terminal_header, mainTimeBgVisibility);
			}

			remoteViews.setInt(R.id.widget_flight_bg, "setBackgroundResource", headerBgId);
			// Without a tint, in a narrow layout that is not also short, the main time keeps the
			// layout's text color.
			if (tintTitle) {
				remoteViews.setTextColor(R.id.widget_main_time, headerTextColor);
			}
			remoteViews.setTextViewText(R.id.widget_main_time, mainTime.toUpperCase(Locale.getDefault()));
			remoteViews.setTextViewText(R.id.widget_main_desc, mainDesc.toUpperCase(Locale.getDefault()));

			// Set terminals/gates
			remoteViews.setTextColor(R.id.widget_terminal_label, headerTextColor);
			remoteViews.setTextViewText(R.id.widget_terminal_label,
					res.getString(R.string.terminal).toUpperCase(Locale.getDefault()));
			remoteViews.setTextViewText(R.id.widget_terminal_value, terminal);
			remoteViews.setTextColor(R.id.widget_gate_label, headerTextColor);
			remoteViews.setTextViewText(R.id.widget_gate_label,
					res.getString(R.string.gate).toUpperCase(Locale.getDefault()));
			remoteViews.setTextViewText(R.id.widget_gate_value, gate);
		}

		// Set the last updated bit
		DateTime lastUpdated = ((FlightTrackApp) context.getApplicationContext()).lastUpdated;
		// lastUpdated is read from FlightTrackApp on every build, and the line is hidden while it
		// is null. If its day of year differs from today's, the date pattern is used; if it is the
		// same, the time pattern is used.
		if (lastUpdated != null) {
			DateTime now = DateTime.now();
			if (now.getDayOfYear() != lastUpdated.getDayOfYear()) {
				// If we've updated on a different day, show the date
				remoteViews.setTextViewText(R.id.widget_last_updated, res.getString(R.string.widget_last_updated) + " "
						+ lastUpdated.toString(datePattern));
			}
			else {
				// Otherwise only show the time
				remoteViews.setTextViewText(R.id.widget_last_updated, res.getString(R.string.widget_last_updated) + " "
						+ lastUpdated.toString(timePattern));
			}

			remoteViews.setViewVisibility(R.id.widget_last_updated, View.VISIBLE);
		}
		else {
			remoteViews.setViewVisibility(R.id.widget_last_updated, View.GONE);
		}

		return remoteViews;
	}
}
