package com.sollaza.flightlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;

import com.sollaza.android.Log;
import com.sollaza.flightlib.R;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightDelay;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.joda.time.ReadableInstant;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DateTimeUtils {

	////////////////  PARSING  ///////////////
	public static LocalDateTime parseLocalDateTime(String dateTimeString) {
		// Reads fixed positions of a yyyy-MM-ddTHH:mm layout without checking the separators.
		// Anything after minute 16 is ignored, and a shorter string throws
		// StringIndexOutOfBoundsException.
		int year = StringParseUtils.parseDigits(dateTimeString.substring(0, 4), 4);
		int month = StringParseUtils.parseDigits(dateTimeString.substring(5, 7), 2);
		int day = StringParseUtils.parseDigits(dateTimeString.substring(8, 10), 2);
		int hour = StringParseUtils.parseDigits(dateTimeString.substring(11, 13), 2);
		int minute = StringParseUtils.parseDigits(dateTimeString.substring(14, 16), 2);

		return new LocalDateTime(year, month, day, hour, minute);
	}

	public static LocalDate parseLocalDate(String dateString) {
		LocalDate ret;

		try {
			// A date that doesn't match yyyyMMdd is logged and replaced by LocalDate.now(). The
			// parse error never reaches the caller.
			DateTimeFormatter sdf = DateTimeFormat.forPattern("yyyyMMdd");
			ret = sdf.parseLocalDateTime(dateString).toLocalDate();
		}
		catch (IllegalArgumentException e) {
			Log.w(
					"Could not parse date \"" + dateString + "\" in format yyyyMMdd.",
					e);
			ret = LocalDate.now();
		}

		return ret;
	}

	////////////////  CALCULATIONS ////////////////////
	public static int minutesBetween(ReadableInstant startDate, ReadableInstant endDate) {
		return Minutes.minutesBetween(startDate, endDate).getMinutes();
	}

	////////////////  FORMATTING  ///////////////

	/** Describes natural language descriptions of flight delays */
	private static enum DelayDescription {
		UNKNOWN, LEFT_GATE, LEAVES_GATE, TOOK_OFF, TAKES_OFF, ARRIVED, ARRIVES, LANDED, LANDS, SCHEDULED
	}

	public static String getDelayText(Resources resources, FlightDelay delayResponse) {
		String delayText;

		// Status 0 means scheduled whatever the departure flag. Statuses 1 to 4 pick a wording,
		// and any other status stays UNKNOWN and yields an empty string.
		if (delayResponse.status == 0) {
			delayText = resources.getString(R.string.scheduled);
		}
		else {
			DelayDescription description = DelayDescription.UNKNOWN;
			// Only departure == 1 selects departure wording. Every other value uses arrival
			// wording.
			if (delayResponse.departure == 1) {
				switch (delayResponse.status) {
				case 1:
					description = DelayDescription.LEFT_GATE;
					break;
				case 2:
					description = DelayDescription.LEAVES_GATE;
					break;
				case 3:
					description = DelayDescription.TOOK_OFF;
					break;
				case 4:
					description = DelayDescription.TAKES_OFF;
					break;
				}
			}
			else {
				switch (delayResponse.status) {
				case 1:
					description = DelayDescription.ARRIVED;
					break;
				case 2:
					description = DelayDescription.ARRIVES;
					break;
				case 3:
					description = DelayDescription.LANDED;
					break;
				case 4:
					description = DelayDescription.LANDS;
					break;
				}
			}

			// Zero minutes means on time. Negative means early and positive means late.
			if (delayResponse.minutes == 0) {
				switch (description) {
				case LEFT_GATE:
					delayText = resources.getString(R.string.left_gate_on_time);
					break;
				case LEAVES_GATE:
					delayText = resources.getString(R.string.leaves_gate_on_time);
					break;
				case TOOK_OFF:
					delayText = resources.getString(R.string.took_off_on_time);
					break;
				case TAKES_OFF:
					delayText = resources.getString(R.string.takes_off_on_time);
					break;
				case ARRIVED:
					delayText = resources.getString(R.string.arrived_on_time);
					break;
				case ARRIVES:
					delayText = resources.getString(R.string.arrives_lower_on_time);
					break;
				case LANDED:
					delayText = resources.getString(R.string.landed_on_time);
					break;
				case LANDS:
					delayText = resources.getString(R.string.lands_on_time);
					break;
				default:
					delayText = "";
					break;
				}
			}
			else {
				boolean early = delayResponse.minutes < 0;
				// Duration text such as "xx minutes", used in the early/late templates
				String minutesText = formatDuration(resources, delayResponse.minutes, FDURATION_FORCE_TEXT);

				switch (description) {
				case LEFT_GATE:
					delayText = early ? resources.getString(R.string.left_gate_early, minutesText)
							: resources.getString(R.string.left_gate_late, minutesText);
					break;
				case LEAVES_GATE:
					delayText = early ? resources.getString(R.string.leaves_gate_early, minutesText)
							: resources.getString(R.string.leaves_gate_late, minutesText);
					break;
				case TOOK_OFF:
					delayText = early ? resources.getString(R.string.took_off_early, minutesText)
							: resources.getString(R.string.took_off_late, minutesText);
					break;
				case TAKES_OFF:
					delayText = early ? resources.getString(R.string.takes_off_early, minutesText)
							: resources.getString(R.string.takes_off_late, minutesText);
					break;
				case ARRIVED:
					delayText = early ? resources.getString(R.string.arrived_early, minutesText)
							: resources.getString(R.string.arrived_late, minutesText);
					break;
				case ARRIVES:
					delayText = early ? resources.getString(R.string.arrives_early, minutesText)
							: resources.getString(R.string.arrives_late, minutesText);
					break;
				case LANDED:
					delayText = early ? resources.getString(R.string.landed_early, minutesText)
							: resources.getString(R.string.landed_late, minutesText);
					break;
				case LANDS:
					delayText = early ? resources.getString(R.string.lands_early, minutesText)
							: resources.getString(R.string.lands_late, minutesText);
					break;
				default:
					delayText = "";
					break;
				}
			}
		}

		return delayText;
	}

	public static String getDelayBetween(Resources resources, ReadableInstant oldDate, ReadableInstant newDate) {
		// Returns null rather than text when either date is missing.
		if (oldDate == null || newDate == null) {
			return null;
		}

		int delayMinutes = Minutes.minutesBetween(oldDate, newDate).getMinutes();
		return formatDuration(resources, delayMinutes, FDURATION_FORCE_TEXT);
	}

	/**
	 * Bit flag for formatDuration. It is tested with a bitwise AND, so other bits are ignored.
	 */
	private static final int FDURATION_FORCE_TEXT = 0x1;

	/**
	 * Formats a duration, using days/weeks for durations of at least one day
	 * (unless FDURATION_FORCE_TEXT is set).  Returns strings of the form the following:
	 *
	 *    "x days" where 1 <= x < 14
	 *    "x weeks" where the duration is at least 14 days (x = days / 7)
	 *    "x hours, y minutes" where x > 0 and 0 < y < 60 (also "x hours" or "y minutes" if one side is 0)
	 *
	 * The sign of the duration is ignored.
	 *
	 * @param flags accepts FDURATION_FORCE_TEXT, which skips days and weeks
	 */
	public static String formatDuration(Resources resources, int minutes, int flags) {
		// If there are weeks or days to display, account for those first
		// Minutes in a day: 60 * 24 = 1440
		int minutesRemaining = Math.abs(minutes);
		// Days and weeks truncate. For example, 10079 minutes is 6 days, 20160 minutes is 14 days,
		// which shows as 2 weeks, and 20 days also shows as 2 weeks.
		if ((flags & FDURATION_FORCE_TEXT) == 0) {
			int days = Math.abs(minutes / 1440);
			if (days > 0) {
				if (days < 14) {
					return resources.getQuantityString(R.plurals.Day_TEMPLATE, days, days);
				}
				else {
					int weeks = days / 7;
					return resources.getQuantityString(R.plurals.Week_TEMPLATE, weeks, weeks);
				}
			}
		}

		// Now account for hours/min
		//   0h xm -> "x minutes"
		//   xh ym -> "x hours y minutes"
		//   xh 0m -> "x hours"
		int minutesLeft = Math.abs(minutesRemaining % 60);
		int hours = Math.abs(minutesRemaining / 60);
		if (hours > 0 && minutesLeft > 0) {
			return resources.getString(R.string.hours_minutes_template, hours, minutesLeft);
		}
		else if (hours > 0) {
			return resources.getString(R.string.hours_template, hours);
		}
		else if (minutesLeft >= 0) {
			return resources.getString(R.string.minutes_template, minutesLeft);
		}
		else {
			return "";
		}
	}

	public static boolean isWithinNextTwoDays(LocalDate localDateToCheck) {
		// A null date is never within the window.
		if (localDateToCheck == null) {
			return false;
		}

		return !localDateToCheck.isAfter(LocalDate.now().plusDays(2));
	}

	public static boolean isWithinWeekBeyondTwoDays(LocalDate localDateToCheck) {
		// Dates within the next two days are excluded, so this and isWithinNextTwoDays are never
		// both true for one date.
		if (localDateToCheck == null || isWithinNextTwoDays(localDateToCheck)) {
			return false;
		}

		return !localDateToCheck.isAfter(LocalDate.now().plusDays(7));
	}

	public static boolean isFlightInPast(Flight flight) {
		// A flight counts as past only once its timestamp is more than a day old: 24 * 60 * 60 *
		// 1000 = 86,400,000 ms.
		long millisPerDay = 24 * 60 * 60 * 1000;
		long currentTimeMillis = org.joda.time.DateTime.now().getMillis();
		return flight.timestamp + millisPerDay < currentTimeMillis;
	}


	///////// Time Formatting

	/**
	 * <p>Converts a DateTime to the time zone that the user has set in the settings.</p>
	 * <p>This performs no caching of the desired time zone settings</p>
	 */
	public static DateTime toUserTimeZone(Context context, DateTime dateTime) {
		if (dateTime == null) {
			return null;
		}

		// The pref is read on every call. When it is unset, the airport key is used, which leaves
		// the DateTime unchanged.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String timeZonePref = prefs.getString(
				context.getString(R.string.time_zone_key),
				context.getString(R.string.time_zone_airport_key));

		return applyTimeZoneSetting(context, timeZonePref, dateTime);
	}

	/**
	 * Applies a time zone pref to a DateTime: the user's default time zone, GMT,
	 * or no change for any other value.
	 *
	 * @param timeZonePref        a pref value from time_zone_entries
	 * @param originalDateTime    the DateTime to apply the pref to
	 */
	public static DateTime applyTimeZoneSetting(Context context, String timeZonePref, DateTime originalDateTime) {
		String timeZoneUserDefined = context.getString(R.string.time_zone_user_key);
		String timeZoneGMT = context.getString(R.string.time_zone_gmt_key);

		// timeZonePref must not be null. Any value other than the user or GMT keys returns the
		// input as is.
		if (timeZonePref.equals(timeZoneUserDefined)) {
			return originalDateTime.withZone(DateTimeZone.getDefault());
		}

		if (timeZonePref.equals(timeZoneGMT)) {
			return originalDateTime.withZone(DateTimeZone.UTC);
		}

		// Default case, no change
		return originalDateTime;
	}

	public static String getDatePattern(Context context) {
		// The cast throws ClassCastException if the platform returns a DateFormat that is not a
		// SimpleDateFormat.
		SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getDateFormat(context);
		return sdf.toPattern();
	}

	public static String getTimePattern(Context context) {
		SimpleDateFormat sdf = (SimpleDateFormat) DateFormat.getTimeFormat(context);
		return sdf.toPattern();
	}

	public static String getDateTimeFormat(Context context) {
		return getDatePattern(context) + " " + getTimePattern(context);
	}

	public static String formatDateTime(Context context, DateTime dateTime) {
		return dateTime.toString(getDateTimeFormat(context));
	}

	/**
	 * Formats a time (not a date).
	 */
	public static String formatTime(Context context, DateTime dateTime) {
		// Uses the device's time pattern only, so the date part of dateTime is not shown.
		String pattern = getTimePattern(context);
		return dateTime.toString(pattern);
	}
}
