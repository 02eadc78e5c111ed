/*
 * Builds share Intents for a whole trip or a single flight. Trip sharing produces a short
 * plain-text message: without a short URL it lists each flight's title and departure time, and
 * with one it uses the trip summary plus the URL. Flight sharing assembles an email body in a
 * StringBuilder through appendFlightDetails, which calls appendFlightTimes for each endpoint and
 * appendLabeledLine for each "label: value" line. The body uses "\n" line breaks and inline bold
 * tags, which are turned into styled text only at the end. Airport names and time zones come from
 * AirportDatabase lookups by airport code.
 */
package com.sollaza.flightlib.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.sollaza.android.ShareUtils;
import com.sollaza.flightlib.R;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.db.AirportDatabase;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Methods to create properly formatted emails/sharing strings.
 *
 */
public final class FlightShareUtils {

	// Trips

	public static Intent createShareTripIntent(Context context, Trip trip, String shortUrl) {
		String text;
		// A null or empty URL selects the listing form, where each flight becomes one entry and
		// the entries are joined with ", ", so two flights read "A, B" inside the template.
		if (TextUtils.isEmpty(shortUrl)) {
			String hourMinuteFormat = DateTimeUtils.getTimePattern(context);
			ArrayList<String> flightStrings = new ArrayList<String>();
			for (Flight flight : trip.getFlights()) {
				// Only the origin's time of day is formatted, using the locale time pattern; no
				// date is included.
				String dateTimeString = flight.getOrigin().getDateTime().toString(hourMinuteFormat);
				flightStrings.add(context.getString(R.string.short_flight_info_TEMPLATE,
						FlightTextUtils.getFlightTitle(flight, context, false), dateTimeString));
			}

			text = context.getString(R.string.short_trip_message_TEMPLATE, TextUtils.join(", ", flightStrings));
		}
		else {
			text = context.getString(R.string.short_trip_message_with_share_url_TEMPLATE,
					trip.getSummary(context), shortUrl);
		}

		return ShareUtils.createShareIntent("", text, false);
	}

	// Flights

	public static Intent createShareFlightIntent(Context context, Flight flight, String shortUrl) {
		String appName = context.getString(R.string.app_name);
		String flightTitle = FlightTextUtils.getFlightTitle(flight, context);
		// The subject template gets the flight title twice: once from the two-argument
		// getFlightTitle and once from the overload called with false.
		String subject = context.getString(R.string.mail_flight_subject_template, appName, flightTitle,
				FlightTextUtils.getFlightTitle(flight, context, false));

		StringBuilder email = new StringBuilder();

		// Everything appended to this builder, including this opening text, is later affected by
		// the bold-tag stripping in appendFlightDetails and by the newline-to-<br> conversion.
		email.append(context.getString(R.string.mail_flight_start));

		// Append the flight details
		appendFlightDetails(context, flight, email, shortUrl);

		// Explain a bit more about the app itself
		int footerResId = TextUtils.isEmpty(shortUrl) ? R.string.mail_flight_footer
				: R.string.mail_flight_footer_with_share_url;
		// shortUrl is passed even when it is empty, so both footer templates receive the same
		// three arguments.
		email.append(context.getString(
				footerResId,
				context.getString(R.string.app_sollaza_info_url), appName, shortUrl));

		// Translate HTML
		Spanned styledEmail = Html.fromHtml(email.toString().replaceAll("\n", "<br>"));

		// Build it
		return ShareUtils.createHtmlShareIntent(context, subject, styledEmail);
	}

	/**
	 * Appends, in order: the status-update intro, the flight title, the departure block, an
	 * arrival or diverted block, an optional baggage claim line, and a bold status line.
	 */
	private static void appendFlightDetails(Context context, Flight flight, StringBuilder sb, String shortUrl) {
		String appName = context.getString(R.string.app_name);

		// Show a different string depending on whether or not a share URL was given
		if (TextUtils.isEmpty(shortUrl)) {
			// Both branches name the airport of getOriginalDestination(), not getDestination(), so
			// a diverted flight's intro still names the planned airport.
			sb.append(context
					.getString(
							R.string.mail_flight_status_update_template,
							FlightTextUtils
									.getAirportName(
											AirportDatabase.getAirport(flight.getOriginalDestination().airportCode),
											context),
							appName));
		}
		else {
			sb.append(context
					.getString(
							R.string.mail_flight_status_update_template_with_share_url,
							FlightTextUtils
									.getAirportName(
											AirportDatabase.getAirport(flight.getOriginalDestination().airportCode),
											context),
							appName, shortUrl));
		}

		sb.append("\n\n");

		sb.append(FlightTextUtils.getFlightTitle(flight, context));
		sb.append("\n\n");

		sb.append(context.getString(R.string.mail_flight_departure));
		sb.append("\n");
		appendFlightTimes(sb, context, flight.getOrigin());
		sb.append("\n");

		// A diverted flight lists its original destination first, then the diverted block filled
		// from getDestination().
		if (flight.isDiverted()) {
			// appendLabeledLine already ends its line, so the extra newline after it leaves a
			// blank line before the diverted heading.
			appendLabeledLine(
					sb,
					context,
					R.string.original_destination,
					FlightTextUtils.getAirportLabel(
							AirportDatabase.getAirport(flight.getOriginalDestination().airportCode), context));
			sb.append("\n");
			sb.append(context.getString(R.string.mail_flight_diverted));
		}
		else {
			sb.append(context.getString(R.string.mail_flight_arrival));
		}
		sb.append("\n");
		appendFlightTimes(sb, context, flight.getDestination());

		// A null or empty baggage claim adds no line.
		if (flight.baggageClaim != null && flight.baggageClaim.length() > 0) {
			appendLabeledLine(sb, context, R.string.baggage_claim, flight.baggageClaim);
		}

		sb.append("\n");

		// The status is wrapped in <b> tags so that Html.fromHtml renders it in bold.
		appendLabeledLine(sb, context, R.string.mail_flight_status,
				"<b>" + context.getString(flight.getStatusStringId()) + "</b>");

		sb.append("\n");

		// Strip the bold tags on Android 4.1.0 and 4.1.1
		if (Build.VERSION.RELEASE.equals("4.1.0") || Build.VERSION.RELEASE.equals("4.1.1")) {
			// Each loop finds the first remaining tag and deletes its 3 or 4 characters until
			// indexOf returns -1. The search covers the whole builder, so tags in text appended
			// before this method ran are removed too.
			int p = sb.indexOf("<b>");
			while (p >= 0) {
				sb.replace(p, p + 3, "");
				p = sb.indexOf("<b>");
			}
			p = sb.indexOf("</b>");
			while (p >= 0) {
				sb.replace(p, p + 4, "");
				p = sb.indexOf("</b>");
			}
		}
	}

	/**
	 * Add the endpoint's date, airport and times to the string builder,
	 * using the airport's time zone where it is known.
	 */
	private static void appendFlightTimes(StringBuilder builder, Context context, FlightEndpoint endpoint) {
		// Date and time patterns come from DateTimeUtils for the given context, so the output
		// follows its locale settings.
		String hourMinuteFormat = DateTimeUtils.getTimePattern(context);
		String dateFormat = DateTimeUtils.getDatePattern(context);

		// Add the date/airport first.
		DateTime dateTime = endpoint.getDateTime();
		// The endpoint's date comes from the no-argument getDateTime(), and the same value
		// supplies the instant used for the time-zone name.
		builder.append(dateTime.toString(dateFormat));
		builder.append(", ");
		builder.append(FlightTextUtils.getAirportLabel(AirportDatabase.getAirport(endpoint.airportCode), context));
		builder.append("\n");

		// Find the local timezone of this Airport at the specified time... if it exists
		long when = dateTime.getMillis();

		// When the airport is unknown or has no time zone, tz stays empty and each time line ends
		// with a trailing space, for example "10:30 ".
		String tz = "";
		Airport airport = AirportDatabase.getAirport(endpoint.airportCode);
		if (airport != null && airport.timeZone != null) {
			// The zone abbreviation is computed once for the endpoint's main instant and reused
			// for every time line below.
			tz = airport.timeZone.getShortName(when);
		}

		// Append scheduled time
		DateTime time = endpoint.getDateTime(2);
		// A scheduled line appears only when that time is present.
		if (time != null) {
			appendLabeledLine(builder, context, R.string.scheduled, time.toString(hourMinuteFormat) + " " + tz);
		}

		// Append updated/actual time
		time = endpoint.getDateTime(4);
		// An actual time takes precedence; the estimated time is checked only when there is no
		// actual time, so at most one of the two lines appears.
		if (time != null) {
			appendLabeledLine(builder, context, R.string.actual, time.toString(hourMinuteFormat) + " " + tz);
		}
		else {
			time = endpoint.getDateTime(3);
			if (time != null) {
				appendLabeledLine(builder, context, R.string.estimated, time.toString(hourMinuteFormat) + " " + tz);
			}
		}

		// Append terminal info
		if (endpoint.hasTerminal()) {
			appendLabeledLine(builder, context, R.string.terminal, endpoint.getTerminal());
		}

		// Append gate info
		if (endpoint.hasGate()) {
			appendLabeledLine(builder, context, R.string.gate, endpoint.getGate());
		}
	}

	/**
	 * Writes one line in the form "Label: content" followed by a newline. Callers depend on that
	 * trailing newline for spacing.
	 */
	private static void appendLabeledLine(StringBuilder builder, Context context, int stringRef, String content) {
		builder.append(context.getString(stringRef));
		builder.append(": ");
		builder.append(content);
		builder.append("\n");
	}
}
