/*
 * Checks DateTimeUtils' two date windows, measured from today, and its yyyyMMdd date parse.
 */
package com.sollaza.flightlib.utils;

import static org.junit.Assert.assertEquals;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date windows that pick the flight-data API, and the yyyyMMdd search date parse. */
@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilsTest {

	@Test
	public void dateWindows() {
		LocalDate today = LocalDate.now();
		int[] offsets = { -1, 0, 2, 3, 7, 8 };
		// Each string holds two flags, isWithinNextTwoDays then isWithinWeekBeyondTwoDays.
		// Yesterday through day 2 fall in the first window, days 3 to 7 in the second, day 8 in
		// neither, and no tested day is in both.
		String[] expected = { "10", "10", "10", "01", "01", "00" };
		for (int i = 0; i < offsets.length; i++) {
			LocalDate d = today.plusDays(offsets[i]);
			assertEquals("offset " + offsets[i], expected[i], (DateTimeUtils.isWithinNextTwoDays(d) ? "1" : "0")
					+ (DateTimeUtils.isWithinWeekBeyondTwoDays(d) ? "1" : "0"));
		}
		// A null date is in neither window.
		assertEquals(false, DateTimeUtils.isWithinNextTwoDays(null) || DateTimeUtils.isWithinWeekBeyondTwoDays(null));
	}

	@Test
	public void parseLocalDate() {
		assertEquals(new LocalDate(2015, 1, 5), DateTimeUtils.parseLocalDate("20150105"));
		// A string that is not in yyyyMMdd form gives today rather than an exception.
		assertEquals(LocalDate.now(), DateTimeUtils.parseLocalDate("2015-01-05"));
	}
}
