/*
 * Formats a moment 2 h 30 min after and before a single now and compares each result with the
 * app's own future and past format strings filled with 2 and 30.
 */
package com.sollaza.flighttrack.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.sollaza.flighttrack.R;

import org.joda.time.DateTime;
import org.joda.time.Instant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A time two and a half hours ahead reads as future, the same time behind as past. */
@RunWith(RobolectricTestRunner.class)
public class RelativeTimeFormatterTest {

	@Test
	public void hoursAndMinutesEitherSide() {
		Context context = RuntimeEnvironment.getApplication();
		// One now is passed to both calls, so the span is exact and does not shift with the clock
		// during the test.
		Instant now = Instant.now();
		// (2 × 60 + 30) × 60 × 1000 = 9,000,000 ms, which is 2 h 30 min.
		long span = (2 * 60 + 30) * 60 * 1000L;
		assertEquals(context.getString(R.string.format_relative_hours_minutes_future, 2L, 30L),
				RelativeTimeFormatter.formatRelativeTime(context, new DateTime(now.getMillis() + span), now).toString());
		assertEquals(context.getString(R.string.format_relative_hours_minutes_past, 2L, 30L),
				RelativeTimeFormatter.formatRelativeTime(context, new DateTime(now.getMillis() - span), now).toString());
	}
}
