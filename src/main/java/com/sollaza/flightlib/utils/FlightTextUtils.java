package com.sollaza.flightlib.utils;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.sollaza.flightlib.R;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.FlightNumber;
import com.sollaza.flightlib.data.db.AirportDatabase;

import org.joda.time.DateTime;

/**
 * Display texts of flights and airports. A null airport (a code the database does not know) gives
 * the unknown text or an empty one.
 */
public class FlightTextUtils {

	/**
	 * The title the user gave the flight, else its airline and number.
	 */
	public static String getFlightTitle(Flight flight, Context context) {
		return TextUtils.isEmpty(flight.title) ? getFlightTitle(flight, context, true) : flight.title;
	}

	/**
	 * The airline's name (or its code) and the flight number, e.g. "United Airlines 123" or "UA 123".
	 */
	public static String getFlightTitle(Flight flight, Context context, boolean useAirlineName) {
		FlightNumber number = flight.getFlightNumber();
		if (number == null) {
			return context.getString(R.string.unknown);
		}
		String airline = useAirlineName ? AirportDatabase.getAirlineName(number.airlineCode) : null;
		return (airline != null ? airline : number.airlineCode) + " " + number.number;
	}

	/**
	 * The subtitle the user gave the flight, else its summary.
	 */
	public static CharSequence getFlightSubtitle(Flight flight, Context context) {
		return TextUtils.isEmpty(flight.subtitle) ? getFlightSummary(flight, context) : flight.subtitle;
	}

	/**
	 * The route, e.g. "San Francisco (SFO) → London (LHR)".
	 */
	public static String getFlightSummary(Flight flight, Context context) {
		return getEndpointLabel(flight.getOrigin(), context) + " \u2192 " + getEndpointLabel(flight.getDestination(), context);
	}

	/**
	 * Where the flight starts: its origin airport.
	 */
	public static String getFlightLocation(Flight flight, Context context) {
		return getAirportLabel(AirportDatabase.getAirport(flight.getOrigin().airportCode), context);
	}

	private static String getEndpointLabel(FlightEndpoint endpoint, Context context) {
		return context.getString(R.string.airport_template, getEndpointName(endpoint, context), getEndpointCode(endpoint));
	}

	/**
	 * The city of the endpoint's airport, else its code.
	 */
	public static String getEndpointName(FlightEndpoint endpoint, Context context) {
		Airport airport = AirportDatabase.getAirport(endpoint.airportCode);
		return airport != null ? airport.city : endpoint.airportCode;
	}

	public static String getEndpointCode(FlightEndpoint endpoint) {
		return endpoint.airportCode;
	}

	public static String getAirportName(Airport airport, Context context) {
		return airport != null ? airport.name : context.getString(R.string.unknown);
	}

	/**
	 * The name and code, e.g. "London Heathrow Airport (LHR)".
	 */
	public static String getAirportLabel(Airport airport, Context context) {
		return airport != null ? context.getString(R.string.airport_template, airport.name, airport.code)
				: context.getString(R.string.unknown);
	}

	/**
	 * The code and the airport's time zone at the time, e.g. "LHR BST".
	 */
	public static String getAirportLabel(Context context, Airport airport, DateTime dateTime) {
		if (airport == null) {
			return "";
		}
		return airport.timeZone == null || dateTime == null ? airport.code
				: airport.code + " " + getTimeZoneName(airport, dateTime, -1);
	}

	/**
	 * The zone's short name (style below 0) or long name at the time.
	 */
	public static String getTimeZoneName(Airport airport, DateTime dateTime, int style) {
		long millis = dateTime.getMillis();
		return style < 0 ? airport.timeZone.getShortName(millis) : airport.timeZone.getName(millis);
	}

	/**
	 * The date in the airport's time zone; DateUtils.FORMAT_SHOW_WEEKDAY and FORMAT_SHOW_YEAR in the
	 * flags add the weekday and the year.
	 */
	public static String formatDate(Airport airport, DateTime dateTime, int flags) {
		String pattern = ((flags & DateUtils.FORMAT_SHOW_WEEKDAY) != 0 ? "EEE, " : "") + "MMM d"
				+ ((flags & DateUtils.FORMAT_SHOW_YEAR) != 0 ? ", yyyy" : "");
		return (airport.timeZone != null ? dateTime.withZone(airport.timeZone) : dateTime).toString(pattern);
	}

	public static String formatDate(Context context, long millis) {
		return DateTimeUtils.toUserTimeZone(context, new DateTime(millis)).toString(DateTimeUtils.getDatePattern(context));
	}

	public static String formatTime(Context context, long millis) {
		return DateTimeUtils.formatTime(context, DateTimeUtils.toUserTimeZone(context, new DateTime(millis)));
	}

	public static String formatDuration(Context context, long minutes) {
		return DateTimeUtils.formatDuration(context.getResources(), (int) minutes, 0);
	}

	/**
	 * Whether the unit system setting is metric (Celsius, kilometres).
	 */
	public static boolean useMetric(Context context) {
		return context.getString(R.string.unit_system_metric_key).equals(PreferenceManager.getDefaultSharedPreferences(
				context).getString(context.getString(R.string.unit_system_key), null));
	}

	public static String formatAltitude(Context context, int feet) {
		return useMetric(context) ? context.getString(R.string.altitude_metric_template, Math.round(feet * 0.3048f))
				: context.getString(R.string.altitude_imperial_template, feet);
	}

	public static String formatSpeed(Context context, int knots) {
		if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.use_knots_key), false)) {
			return context.getString(R.string.speed_knots_template, knots);
		}
		return useMetric(context) ? context.getString(R.string.speed_metric_template, Math.round(knots * 1.852f))
				: context.getString(R.string.speed_imperial_template, Math.round(knots * 1.15078f));
	}
}
