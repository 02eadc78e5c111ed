/*
 * Turns the result of a share-URL download into share intents for the host ShareChooserFragment.
 * onResult hides the host's empty view, shows its list, then branches on host.isTrip: a trip gets
 * an HTML email covering every segment plus a trip share intent, and a single flight gets a flight
 * share intent plus an SMS intent. The task reads and appends to the host's package-visible fields
 * directly, so the host's views, trip or flight and intent list must be set before the result
 * arrives, and updateAdapter runs last.
 */
package com.sollaza.flighttrack.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.sollaza.android.OnDownloadComplete;
import com.sollaza.android.ShareUtils;
import com.sollaza.flightlib.R;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightShareUtils;
import com.sollaza.flightlib.utils.FlightTextUtils;

import java.util.List;

import org.joda.time.DateTime;

final class TripShareTask implements OnDownloadComplete {

	/**
	 * Intents are appended to this host's list in order; for a trip the email intent comes before
	 * the trip share intent.
	 */
	final ShareChooserFragment host;

	TripShareTask(ShareChooserFragment host) {
		this.host = host;
	}

	/**
	 * The result is cast to String, so it must be a String or null.
	 */
	@Override
	public final void onResult(Object obj) {
		// Once this data is loaded, remove the spinner and show the list
		String shareUrl = (String) obj;
		host.emptyView.setVisibility(View.GONE);
		host.listView.setVisibility(View.VISIBLE);

		if (host.isTrip) {
			// First ShareChooserFragment item is sharing via an email (trip style)
			List<Intent> intents = host.shareIntents;
			Context context = host.getActivity();
			Trip trip = host.trip;
			String appName = context.getString(R.string.app_name);
			String tripTitle = trip.getName(context);

			// Share via email
			String title = context.getString(R.string.mail_trip_subject_TEMPLATE, appName, tripTitle);
			StringBuilder sb = new StringBuilder();
			// Here only null selects the template without the link, whereas the single-flight
			// branch also treats an empty URL as absent.
			if (shareUrl == null) {
				sb.append(context.getString(R.string.mail_trip_body_start_TEMPLATE, tripTitle, appName));
			}
			else {
				sb.append(context.getString(R.string.mail_trip_body_start_with_share_url_TEMPLATE, tripTitle, appName,
						shareUrl));
			}
			sb.append("\n\n");

			// Each segment adds a bold title, a summary, a departure block and an arrival block.
			// An empty segment list leaves only the intro text.
			List<TripSegment> segments = trip.getSegments();
			int size = segments.size();
			for (int i = 0; i < size; i++) {
				TripSegment segment = segments.get(i);
				Flight flight = segment.getFlight();
				FlightEndpoint departureEndpoint = flight.getOrigin();
				FlightEndpoint arrivalEndpoint = flight.getDestination();

				Airport origin = AirportDatabase.getAirport(departureEndpoint.airportCode);
				Airport destination = AirportDatabase.getAirport(arrivalEndpoint.airportCode);

				// Best times are written with DateTime.toString(), which is ISO-8601, while the
				// scheduled and actual times use the user's date-time pattern.
				DateTime departureTimeUtc = departureEndpoint.getBestDateTime();
				DateTime arrivalTimeUtc = arrivalEndpoint.getBestDateTime();

				// 2 selects the scheduled time, 4 the actual time
				DateTime scheduledDepartureTimeUtc = departureEndpoint.getDateTime(2);
				DateTime actualDepartureTimeUtc = departureEndpoint.getDateTime(4);
				DateTime scheduledArrivalTimeUtc = arrivalEndpoint.getDateTime(2);
				DateTime actualArrivalTimeUtc = arrivalEndpoint.getDateTime(4);
				String dateFormat = DateTimeUtils.getDateTimeFormat(context);

				sb.append("<b>" + FlightTextUtils.getFlightTitle(flight, context, true) + "</b>\n");
				sb.append(FlightTextUtils.getFlightSummary(flight, context));
				sb.append("\n\n" + context.getString(R.string.mail_trip_departure_TEMPLATE,
						departureTimeUtc != null ? departureTimeUtc.toString() : context.getString(R.string.unknown),
						FlightTextUtils.getEndpointName(departureEndpoint, context),
						FlightTextUtils.getEndpointCode(departureEndpoint)));
				sb.append("\n");
				// A zone name needs both a scheduled time and a known airport; otherwise it is an
				// empty string. The same label is reused for the actual departure time.
				String departureZone = scheduledDepartureTimeUtc != null && origin != null ? //
						FlightTextUtils.getTimeZoneName(origin, scheduledDepartureTimeUtc, -1) : "";
				sb.append(context.getString(
						R.string.mail_trip_scheduled_TEMPLATE,
						scheduledDepartureTimeUtc != null ? scheduledDepartureTimeUtc.toString(dateFormat) : context
								.getString(R.string.unknown), departureZone));
				// The scheduled line is always written, falling back to the unknown string, but
				// the actual line appears only when that time is known.
				if (actualDepartureTimeUtc != null) {
					sb.append("\n");
					sb.append(context.getString(R.string.mail_trip_actual_TEMPLATE, actualDepartureTimeUtc
							.toString(dateFormat), departureZone));
				}
				if (departureEndpoint.hasTerminal()) {
					sb.append("\n");
					sb.append(context.getString(R.string.mail_trip_terminal_TEMPLATE, departureEndpoint.getTerminal()));
				}

				sb.append("\n\n" + context.getString(R.string.mail_trip_arrival_TEMPLATE,
						arrivalTimeUtc != null ? arrivalTimeUtc.toString() : context.getString(R.string.unknown),
						FlightTextUtils.getEndpointName(arrivalEndpoint, context),
						FlightTextUtils.getEndpointCode(arrivalEndpoint)));
				String arrivalZone = scheduledArrivalTimeUtc != null && destination != null ? //
						FlightTextUtils.getTimeZoneName(destination, scheduledArrivalTimeUtc, -1) : "";
				sb.append("\n");
				sb.append(context.getString(R.string.mail_trip_scheduled_TEMPLATE, scheduledArrivalTimeUtc != null ? scheduledArrivalTimeUtc
						.toString(dateFormat) : context.getString(R.string.unknown), arrivalZone));
				if (actualArrivalTimeUtc != null) {
					sb.append("\n");
					sb.append(context.getString(R.string.mail_trip_actual_TEMPLATE, actualArrivalTimeUtc
							.toString(dateFormat), arrivalZone));
				}
				if (arrivalEndpoint.hasTerminal()) {
					sb.append("\n");
					sb.append(context.getString(R.string.mail_trip_terminal_TEMPLATE, arrivalEndpoint.getTerminal()));
				}

				// Separators go only between segments: with three segments a blank line follows
				// segments 0 and 1 only.
				if (i != size - 1) {
					sb.append("\n\n");
				}
			}

			// Format the email body and build the Intent
			String text = sb.toString().replaceAll("\n", "<br>");
			// Newlines were turned into <br> just above so that Html.fromHtml keeps the line
			// breaks alongside the <b> titles.
			Intent intent = ShareUtils.createHtmlShareIntent(context, title, Html.fromHtml(text));
			intents.add(intent);

			// Share intent for the whole trip
			intents.add(FlightShareUtils.createShareTripIntent(host.getActivity(), host.trip, shareUrl));
		}
		else {
			// Share intent for the single flight
			host.shareIntents.add(FlightShareUtils.createShareFlightIntent(host.getActivity(), host.flight, shareUrl));

			// Toss in a SMS option in there
			Context context = host.getActivity();
			// The SMS text uses only the time pattern, plus each zone's short name from the
			// DateTime's own chronology. Both best times must be non-null here, since they are
			// formatted directly.
			Flight flight = host.flight;
			FlightEndpoint arrivalEndpoint = flight.getDestination();
			String timeFormat = DateTimeUtils.getTimePattern(context);
			DateTime departureTimeUtc = flight.getOrigin().getBestDateTime();
			DateTime arrivalTimeUtc = arrivalEndpoint.getBestDateTime();
			String flightTitle = FlightTextUtils.getFlightTitle(flight, context);
			String flightOrigin = flight.getOrigin().airportCode;
			// Each time is the short time format, a space, then the short name of its time zone.
			String flightDepartureTime = departureTimeUtc.toString(timeFormat) + " "
					+ departureTimeUtc.getChronology().getZone().getShortName(departureTimeUtc.getMillis());
			String flightDestination = arrivalEndpoint.airportCode;
			String flightArrivalTime = arrivalTimeUtc.toString(timeFormat) + " "
					+ arrivalTimeUtc.getChronology().getZone().getShortName(arrivalTimeUtc.getMillis());

			String body;
			// A null or empty URL picks the template without the link. Both templates take the
			// same five flight fields in the same order, and the linked one adds the URL last.
			if (TextUtils.isEmpty(shareUrl)) {
				body = context.getString(R.string.short_message_template, flightTitle, flightOrigin,
						flightDepartureTime, flightDestination, flightArrivalTime);
			}
			else {
				body = context.getString(R.string.short_message_template_with_share_url, flightTitle, flightOrigin,
						flightDepartureTime, flightDestination, flightArrivalTime, shareUrl);
			}

			Intent sms = ShareUtils.createSmsIntent("", body, false);
			host.shareIntents.add(sms);
		}

		// Runs once after either branch has added all its intents, so the adapter is refreshed
		// with the complete list.
		host.updateAdapter();
	}

}
