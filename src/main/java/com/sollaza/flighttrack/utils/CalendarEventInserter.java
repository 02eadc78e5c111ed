/*
 * Receives the share URL from the background download and builds a calendar event for the maker's
 * flight. The description is built from the two endpoints' names, airports, terminals, gates and
 * local times. The event then goes either into an insert intent started from the maker's fragment
 * or directly into the maker's calendar. All inputs come from the CalendarEventMaker passed in,
 * and the method ends by letting the maker notify its fragment.
 */
package com.sollaza.flighttrack.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;

import com.sollaza.android.OnDownloadComplete;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.R;

final class CalendarEventInserter implements OnDownloadComplete {

	final CalendarEventMaker maker;

	CalendarEventInserter(CalendarEventMaker cem) {
		maker = cem;
	}

	@Override
	public final void onResult(Object returnValue) {
		// The value comes from ShareUrlSupplier.doDownload. Null means there is no share URL,
		// which selects the description template without a link.
		String url = (String) returnValue;

		FlightEndpoint origin = maker.trip.getOrigin();
		FlightEndpoint destination = maker.trip.getDestination();
		// Airport records are looked up by code to supply the full airport names used in the
		// flight description.
		Airport originAirport = AirportDatabase.getAirport(origin.airportCode);
		Airport destinationAirport = AirportDatabase.getAirport(destination.airportCode);

		String originName = FlightTextUtils.getEndpointName(origin, maker.context);
		String destinationName = FlightTextUtils.getEndpointName(destination, maker.context);

		String flightDescription = maker.context
				.getString(R.string.event_description_flight_template, originName, originAirport.name,
						destinationName, destinationAirport.name);

		// Picks a template by what the origin has: terminal and gate, terminal only, gate only, or
		// neither, in which case the endpoint name is used instead. For example, terminal B with
		// no gate takes the terminal-only template.
		String originDetails;
		String originDateTime = DateTimeUtils.formatDateTime(maker.context, origin.getDateTime());
		if (origin.hasTerminal() && origin.hasGate()) {
			originDetails = maker.context.getString(R.string.event_description_origin_details_tg, origin.getTerminal(),
					origin.getGate(),
					originDateTime);
		}
		else if (origin.hasTerminal()) {
			originDetails = maker.context.getString(R.string.event_description_origin_details_t, origin.getTerminal(),
					originDateTime);
		}
		else if (origin.hasGate()) {
			originDetails = maker.context.getString(R.string.event_description_origin_details_g, origin.getGate(),
					originDateTime);
		}
		else {
			originDetails = maker.context.getString(R.string.event_description_origin_details, originName,
					originDateTime);
		}

		// Makes the same four-way choice as for the origin, using the destination templates.
		String destDetails;
		String destDateTime = DateTimeUtils.formatDateTime(maker.context, destination.getDateTime());
		if (destination.hasTerminal() && destination.hasGate()) {
			destDetails = maker.context.getString(R.string.event_description_destination_details_tg, destination.getTerminal(),
					destination.getGate(),
					destDateTime);
		}
		else if (destination.hasTerminal()) {
			destDetails = maker.context.getString(R.string.event_description_destination_details_t, destination.getTerminal(),
					destDateTime);
		}
		else if (destination.hasGate()) {
			destDetails = maker.context.getString(R.string.event_description_destination_details_g, destination.getGate(),
					destDateTime);
		}
		else {
			destDetails = maker.context.getString(R.string.event_description_destination_details, destinationName,
					destDateTime);
		}

		String poweredBy = maker.context
				.getString(R.string.event_description_powered_by, maker.context.getString(R.string.app_name));

		// Parts go to the template in this order: flight text, URL when present, origin details,
		// destination details, powered-by line.
		String description;
		if (url != null) {
			description = maker.context
					.getString(R.string.event_description_template_with_url, flightDescription, url,
							originDetails, destDetails,
							poweredBy);
		}
		else {
			description = maker.context
					.getString(R.string.event_description_template, flightDescription, originDetails,
							destDetails, poweredBy);
		}

		if (maker.usingFragment) { // With a fragment, hand the event to the calendar app through an insert intent.
			// The event runs from the origin's date-time to the destination's, in milliseconds,
			// each with its own zone ID, so a flight crossing zones keeps both local times.
			Intent calendarIntent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
					.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, origin.getDateTime().getMillis())
					.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, destination.getDateTime().getMillis())
					.putExtra(Events.EVENT_TIMEZONE, origin.getDateTime().getZone().toTimeZone().getID())
					.putExtra(Events.EVENT_END_TIMEZONE,
							destination.getDateTime().getZone().toTimeZone().getID())
					.putExtra(Events.TITLE,
							maker.context.getString(R.string.flight_event_title_template, originName,
									destinationName))
					.putExtra(Events.DESCRIPTION, description)
					.putExtra(Events.EVENT_LOCATION, FlightTextUtils.getFlightLocation(maker.trip, maker.context));
			maker.fragment.startActivity(calendarIntent);
		}
		else { // Without a fragment, insert the event directly.
			// Unlike the intent, a direct insert must name the target calendar, so the maker's
			// calendarId is written as CALENDAR_ID.
			ContentResolver contentResolver = maker.context.getContentResolver();
			ContentValues eventValues = new ContentValues();

			eventValues.put(Events.DTSTART, origin.getDateTime().getMillis());
			eventValues.put(Events.DTEND, destination.getDateTime().getMillis());

			eventValues.put(Events.EVENT_TIMEZONE, origin.getDateTime().getZone().toTimeZone().getID());
			eventValues.put(Events.EVENT_END_TIMEZONE, destination.getDateTime().getZone().toTimeZone().getID());

			eventValues.put(Events.TITLE,
					maker.context.getString(R.string.flight_event_title_template, originName, destinationName));

			eventValues.put(Events.EVENT_LOCATION, FlightTextUtils.getFlightLocation(maker.trip, maker.context));
			eventValues.put(Events.DESCRIPTION, description);
			eventValues.put(Events.CALENDAR_ID, maker.calendarId);

			contentResolver.insert(CalendarContract.Events.CONTENT_URI, eventValues);
		}
		// Runs on both paths. Without a fragment it does nothing, because a null fragment fails
		// the instanceof check.
		maker.notifyFragment();
	}

}
