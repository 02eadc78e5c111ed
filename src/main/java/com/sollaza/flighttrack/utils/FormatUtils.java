/*
 * Formats flight endpoint views and status labels. setEndpointView converts the endpoint time to
 * the user's time zone, labels the airport looked up by code, and hands the formatted time to
 * TimeTextUtils to split into time and am/pm views. getStatusText picks a label from the flight's
 * status code and the endpoint type.
 */
package com.sollaza.flighttrack.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.R;

import org.joda.time.DateTime;

public final class FormatUtils extends FlightTextUtils {

	public static enum FlightStatus {
		EARLY, LATE, SCHEDULED, REDIRECTED, CANCELLED, UNKNOWN, DIVERTED, ARRIVED,
		ON_TIME, ARRIVED_EARLY, ARRIVED_LATE
	}

	public static void setEndpointView(Context context, View view, FlightEndpoint flightEndpoint) {
		DateTime dateTime = DateTimeUtils.toUserTimeZone(context, flightEndpoint.getDateTime());
		String timeString = DateTimeUtils.formatTime(context, dateTime);

		Airport endpointAirport = AirportDatabase.getAirport(flightEndpoint.airportCode);
		// The label is computed with the converted dateTime, so it matches the time shown beside
		// it.
		String cityState = getAirportLabel(context, endpointAirport, dateTime);

		TextView codeView = (TextView) view.findViewById(R.id.airport_code_text_view);
		codeView.setText(cityState);

		TextView timeView = (TextView) view.findViewById(R.id.time_text_view);
		TextView ampmView = (TextView) view.findViewById(R.id.am_pm_text_view);
		TimeTextUtils.setTimeParts(timeView, ampmView, timeString);
	}

	public static String getStatusText(Context context, Flight flight, FlightEndpoint endpoint) {
		String status;
		// The checks run in order: "U" and "C" win over everything, then an endpoint of type 1
		// always shows delay text, even for a diverted or redirected flight.
		if ("U".equals(flight.statusCode)) {
			status = context.getString(R.string.status_unknown);
		}
		else if ("C".equals(flight.statusCode)) {
			status = context.getString(R.string.status_canceled);
		}
		else if (endpoint.type == 1) {
			status = DateTimeUtils.getDelayText(context.getResources(), endpoint.getDelay());
		}
		else if ("D".equals(flight.statusCode)) {
			status = context.getString(R.string.status_diverted) + " - ";
			if (flight.isEnRoute()) {
				status += context.getString(R.string.status_in_flight);
			}
			else {
				status += context.getString(R.string.status_on_time);
			}
		}
		else if ("R".equals(flight.statusCode)) {
			status = context.getString(R.string.status_redirected) + " - ";
			if (flight.isEnRoute()) {
				status += context.getString(R.string.status_in_flight);
			}
			else {
				status += context.getString(R.string.status_on_time);
			}
		}
		else {
			// Any other status code, including null, shows the endpoint's delay text.
			status = DateTimeUtils.getDelayText(context.getResources(), endpoint.getDelay());
		}
		return status;
	}
}
