/*
 * Represents a calendar day on top of android.text.format.Time. Equality and hashing use only
 * year, month and day of month, so two values on the same day are equal even when their times of
 * day differ.
 */
package com.sollaza.android.date;

import android.text.format.Time;

public final class CalendarDate extends Time
{
	public CalendarDate()
	{
	}

	public CalendarDate(CalendarDate calendarDate)
	{
		set(calendarDate);
	}

	public CalendarDate(long msTime)
	{
		set(msTime);
	}

	@Override
	public final String toString()
	{
		// Time stores months from zero, so one is added before printing: month 0 prints as 1.
		return (month + 1) + "/" + monthDay + "/" + year;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (!(o instanceof CalendarDate))
		{
			return false;
		}
		CalendarDate other = (CalendarDate) o;
		return other != null && year == other.year
			&& month == other.month && monthDay == other.monthDay;
	}

	@Override
	public final int hashCode()
	{
		return (year * 31 + month) * 31 + monthDay;
	}
}
