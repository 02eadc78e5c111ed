/*
 * Formats how far a UTC time lies before or after the current local instant, using an
 * hours-and-minutes string for mid-range gaps and the platform's relative text otherwise.
 */
package com.sollaza.flighttrack.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.sollaza.flighttrack.R;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Instant;

public final class RelativeTimeFormatter {

	public static CharSequence formatRelativeTime(Context context, DateTime zuluTime,
			Instant localTime) {
		CharSequence relativeTime;

		final Resources res = context.getResources();
		final boolean isFuture = zuluTime.isAfter(localTime);
		final Duration durationFromNow = isFuture ? new Duration(localTime, zuluTime) : new Duration(zuluTime, localTime);
		final long durationHours = durationFromNow.getMillis() / (1000L * 60 * 60);
		// Minutes are the remainder past whole hours: 150 minutes gives 2 hours and 30.
		final long durationMinutes = (durationFromNow.getMillis() / (1000L * 60)) % 60;

		// Example: 2h30m uses the custom format, while 3h00m, 45 minutes or 5h10m go to DateUtils.
		if (durationHours >= 1 && durationHours < 4 && durationMinutes != 0) {
			relativeTime = isFuture ? res.getString(R.string.format_relative_hours_minutes_future,
					durationHours, durationMinutes)
					: res.getString(R.string.format_relative_hours_minutes_past,
							durationHours, durationMinutes);
		}
		else {
			// Both times are floored to the minute in the same zone, so leftover seconds do not
			// push the result across a minute.
			DateTime anchorTime = zuluTime.minuteOfHour().roundFloorCopy();
			DateTime referenceTime = localTime.toDateTime().withZone(zuluTime.getChronology().getZone())
					.minuteOfHour().roundFloorCopy();
			relativeTime = DateUtils.getRelativeTimeSpanString(anchorTime.getMillis(),
					referenceTime.getMillis(),
					DateUtils.MINUTE_IN_MILLIS,
					0);
		}

		return relativeTime;
	}
}
