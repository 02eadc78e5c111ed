/*
 * Models a six-row, seven-column month grid that starts on Sunday, where the cells before day 1
 * show the previous month and the cells after the last day show the next. The calendar field
 * always rests on day 1 of the displayed month. updateMonthData steps it back and forth to cache
 * day counts and first-weekday offsets for the neighbouring months, then returns it to the
 * displayed month. Cell lookups turn a row and column into a day, month and year. getRowFor and
 * getColumnFor do the reverse for dates within one month of the displayed one.
 */
package com.sollaza.android.widget;

import com.sollaza.android.R;
import com.sollaza.android.date.CalendarDate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class MonthGrid {
	final CalendarDatePicker picker;
	private Calendar calendar;
	private String header;
	private final int firstDayOfWeek;
	/**
	 * Number of leading cells in row 0 that come before day 1, from 0 to 6.
	 */
	private int firstDayOffset;
	private int daysInMonth;
	int daysInPrevMonth;
	int prevMonthFirstDay;
	/**
	 * Length of the month two before the displayed one. Wrapping in the previous month's own grid
	 * needs it.
	 */
	private int daysTwoMonthsBefore;
	private int daysInNextMonth;
	private int nextMonthFirstDay;

	MonthGrid(CalendarDatePicker insCalendarDatePicker, int year, int month) {
		super();
		picker = insCalendarDatePicker;
		firstDayOfWeek = Calendar.SUNDAY;
		calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);

		// forces the calendar to recompute its fields
		calendar.getTimeInMillis();

		updateMonthData();
	}

	public MonthGrid(CalendarDatePicker insCalendarDatePicker, int year, int month, byte marker) {
		this(insCalendarDatePicker, year, month);
	}

	public final String getHeader() {
		return header;
	}

	public final int getYear() {
		return calendar.get(Calendar.YEAR);
	}

	public final int getMonth() {
		return calendar.get(Calendar.MONTH);
	}

	public final int getDaysInMonth() {
		return daysInMonth;
	}

	/**
	 * Cells are numbered row*7+col+1 and then shifted by the offset. For example, with offset 3
	 * and a 30-day previous month, cell (0,0) gives 1-3=-2, and adding 30 gives 28. With a 31-day
	 * month, cell (4,6) gives 35-3=32, which wraps to 1 of the next month.
	 */
	public final int getDayOfMonthAt(int rowIndex, int colIndex) {
		int day = rowIndex * 7 + colIndex + 1;

		if (colIndex < 0) {
			// A column below 0 addresses the previous month's grid, so col+7 maps into it, and
			// that month's own first-day offset and neighbour lengths are used.
			day = rowIndex * 7 + (colIndex + 7) + 1 - prevMonthFirstDay;
			if (day <= 0) {
				day += daysTwoMonthsBefore;
			}
			else if (day > daysInPrevMonth) {
				day -= daysInPrevMonth;
			}
		}
		else if (colIndex > 6) {
			day = rowIndex * 7 + (colIndex - 7) + 1 - nextMonthFirstDay;
			if (day <= 0) {
				day += daysInMonth;
			}
			else if (day > daysInNextMonth) {
				day -= daysInNextMonth;
			}
		}
		else {
			day -= firstDayOffset;
			if (day <= 0) {
				day += daysInPrevMonth;
			}
			else if (day > daysInMonth) {
				day -= daysInMonth;
			}
		}
		return day;
	}

	public final int getMonthAt(int rowIndex, int colIndex) {
		int month = getMonth();
		// Cells before day 1 belong to the previous month, and cells past the last day belong to
		// the next.
		if (rowIndex == 0 && colIndex < firstDayOffset) {
			--month;
		}
		else if (rowIndex * 7 + colIndex - firstDayOffset + 1 > daysInMonth) {
			++month;
		}

		// Adding 12 before the modulo turns -1 (the month before January) into 11, and 12 into 0.
		month += 12;
		return month % 12;
	}

	public final int getYearAt(int rowIndex, int colIndex) {
		int month = getMonthAt(rowIndex, colIndex);
		int year = getYear();
		// The year changes only when the month lookup wrapped across a year boundary.
		if (month == Calendar.DECEMBER && isBeforeFirstDay(rowIndex, colIndex)) {
			--year;
		}
		else if (month == Calendar.JANUARY && isAfterLastDay(rowIndex, colIndex)) {
			++year;
		}
		return year;
	}

	public final CalendarDate getDateAt(int rowIndex, int colIndex) {
		int day = getDayOfMonthAt(rowIndex, colIndex);
		int month = getMonthAt(rowIndex, colIndex);
		int year = getYearAt(rowIndex, colIndex);
		return CalendarDatePicker.setDate(new CalendarDate(), day, month, year);
	}

	/**
	 * Returns the grid row of the date, or -1 if the date is not shown. Dates from the previous
	 * month always fall in row 0. For the next month the date is counted after offset+daysInMonth
	 * cells. For example, offset 3, 31 days and next-month day 5 give 42-39=3 cells spare, so the
	 * row is 38/7=5.
	 */
	public final int getRowFor(CalendarDate date) {
		int day = date.monthDay;
		int month = date.month;
		int year = date.year;

		if (isInDisplayedRange(month, year)) {
			int currentYear = calendar.get(Calendar.YEAR);
			int currentMonth = calendar.get(Calendar.MONTH);
			// This branch covers the displayed month and the month before it. The else branch
			// covers the month after.
			if ((year != currentYear || month <= currentMonth) && year <= currentYear) {
				if (year == currentYear && month < currentMonth || year < currentYear) {
					return 0;
				}
				else {
					// same month
					int index = day + firstDayOffset - 1;
					int row = index / 7;
					return row;
				}
			}
			else {
				// later month
				int offset = firstDayOffset + daysInMonth;
				int remaining = 42 - (offset + day);
				if (remaining >= 0) {
					return (day + offset - 1) / 7;
				}
			}
		}
		return -1;
	}

	/**
	 * Column of the date in the grid, or -1. For the previous month, the first visible day is
	 * daysInPrevMonth-offset+1. For example, 30 days with offset 3 starts at 28, so day 29 maps to
	 * column 1 and day 20 goes negative and gives -1.
	 */
	public final int getColumnFor(CalendarDate date) {
		int day = date.monthDay;
		int month = date.month;
		int year = date.year;

		if (isInDisplayedRange(month, year)) {
			int currentYear = calendar.get(Calendar.YEAR);
			int currentMonth = calendar.get(Calendar.MONTH);
			if (year == currentYear && month > currentMonth || year > currentYear) {
				// Next-month days continue straight on after the last day of the displayed month.
				return (firstDayOffset + daysInMonth + day - 1) % 7;
			}
			else {
				if (year == currentYear && month < currentMonth || year < currentYear) {
					int column = day - (daysInPrevMonth - firstDayOffset + 1);
					if (column < 0) {
						return -1;
					}
					return column;
				}
				else {
					return (firstDayOffset + day - 1) % 7;
				}
			}
		}
		return -1;
	}

	/**
	 * True for the displayed month and the months on either side of it, including December and
	 * January across a year change. For example, displayed month 0 accepts month 11 of the
	 * previous year.
	 */
	private boolean isInDisplayedRange(int month, int year) {
		int currentYear = calendar.get(Calendar.YEAR);
		int currentMonth = calendar.get(Calendar.MONTH);
		return year == currentYear && Math.abs(month - currentMonth) <= 1 ||
				year == currentYear + 1 && month == currentMonth - 11 ||
				year == currentYear - 1 && month == currentMonth + 11;
	}

	public final void previousMonth() {
		calendar.add(Calendar.MONTH, -1);
		updateMonthData();
	}

	public final void nextMonth() {
		calendar.add(Calendar.MONTH, 1);
		updateMonthData();
	}

	/**
	 * True only for cells inside the 6x7 grid that hold a day of the displayed month.
	 */
	public final boolean isValidCell(int row, int column) {
		return row >= 0 && column >= 0 && row <= 5 && column <= 6 && !isBeforeFirstDay(row, column)
				&& !isAfterLastDay(row, column);
	}

	private boolean isBeforeFirstDay(int row, int column) {
		return row == 0 && column < firstDayOffset;
	}

	private boolean isAfterLastDay(int row, int column) {
		return row * 7 + column - firstDayOffset + 1 > daysInMonth;
	}

	/**
	 * The calendar's day stays 1 through the month steps of -2, +1, +2 and -1, so each DAY_OF_WEEK
	 * read gives that month's first weekday. The net change is zero.
	 */
	private void updateMonthData() {
		final SimpleDateFormat format = (SimpleDateFormat) SimpleDateFormat.getDateInstance(DateFormat.MEDIUM,
				Locale.getDefault());
		// The header text comes from a pattern in the app's string resources, formatted in the
		// default locale.
		format.applyPattern(picker.getResources().getString(R.string.calendar_header_format));
		header = format.format(calendar.getTime());

		daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		firstDayOffset = calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek;
		// Wraps the difference into 0 to 6 when it is negative.
		firstDayOffset = firstDayOffset >= 0 ? firstDayOffset : firstDayOffset + 7;

		calendar.add(Calendar.MONTH, -2);
		daysTwoMonthsBefore = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		calendar.add(Calendar.MONTH, 1);
		daysInPrevMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		prevMonthFirstDay = calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek;
		prevMonthFirstDay = prevMonthFirstDay >= 0 ? prevMonthFirstDay : prevMonthFirstDay + 7;

		calendar.add(Calendar.MONTH, 2);
		daysInNextMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		nextMonthFirstDay = calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek;
		nextMonthFirstDay = nextMonthFirstDay >= 0 ? nextMonthFirstDay : nextMonthFirstDay + 7;

		// Returns to the displayed month; the getters and cell lookups read the calendar and
		// assume it is there.
		calendar.add(Calendar.MONTH, -1);
	}
}
