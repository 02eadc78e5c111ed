/*
 * Holds the picker's selection state: today at midnight, the start and end of the selected range,
 * the allowed-date bounds and the range-length limits. The static apply helpers copy the day,
 * month and year of a date into instances the model owns, rather than keeping the caller's object.
 * The bounds and limits are only read here and start out as null and zero.
 */
package com.sollaza.android.widget;

import com.sollaza.android.date.CalendarDate;

import java.util.List;

final class SelectionModel {

	final CalendarDatePicker picker;

	private CalendarDate minAllowedDate;
	private CalendarDate rangeStart;
	private CalendarDate maxAllowedDate;

	int minRange;
	int maxRange;

	List<CalendarDate> dates;

	CalendarDate startDate;
	CalendarDate endDate;

	CalendarDate today;

	/**
	 * Overwrites the fields of the shared today instance. The date must be non-null because its
	 * fields are read directly.
	 */
	static void applySingleDate(SelectionModel model, CalendarDate date) {
		int monthDay = date.monthDay;
		int month = date.month;
		int year = date.year;
		CalendarDatePicker.setDate(model.today, monthDay, month, year);
	}

	/**
	 * Null clears the start. Otherwise the argument is never stored; its day, month and year are
	 * written into the model's own instance.
	 */
	static void applyStartDate(SelectionModel model, CalendarDate date) {
		if (date == null) {
			model.startDate = null;
		}
		else {
			int monthDay = date.monthDay;
			int month = date.month;
			int year = date.year;
			if (model.startDate == null) {
				model.startDate = new CalendarDate();
			}
			CalendarDatePicker.setDate(model.startDate, monthDay, month, year);
		}
	}

	/**
	 * Works the same way as applyStartDate, but for the end of the range.
	 */
	static void applyEndDate(SelectionModel model, CalendarDate date) {
		if (date == null) {
			model.endDate = null;
		}
		else {
			int monthDay = date.monthDay;
			int month = date.month;
			int year = date.year;
			if (model.endDate == null) {
				model.endDate = new CalendarDate();
			}
			CalendarDatePicker.setDate(model.endDate, monthDay, month, year);
		}
	}

	public SelectionModel(CalendarDatePicker insCalendarDatePicker) {
		picker = insCalendarDatePicker;
		minAllowedDate = null;
		rangeStart = null;
		maxAllowedDate = null;
		maxRange = minRange = 0;
		// The time fields are zeroed before normalize, so today stands for the start of the
		// current day.
		today = new CalendarDate(System.currentTimeMillis());
		today.hour = 0;
		today.minute = 0;
		today.second = 0;
		today.normalize(true);

		// Outside HYBRID mode the range defaults to today and the following day. In HYBRID mode
		// both ends stay null until they are set.
		if (insCalendarDatePicker.selectionMode != VintageCalendarDatePicker.SelectionMode.HYBRID) {
			startDate = new CalendarDate(today);
			endDate = new CalendarDate(today);
			// Incrementing can go past the month's length, for example 31 becomes 32, so normalize
			// is called right after.
			endDate.monthDay++;
			endDate.normalize(true);
		}
	}

	public final CalendarDate getMaxAllowedDate() {
		return maxAllowedDate;
	}

	public final int getMaxRange() {
		return maxRange;
	}

	public final int getMinRange() {
		return minRange;
	}

	public final CalendarDate getMinAllowedDate() {
		return minAllowedDate;
	}

	public final CalendarDate getRangeStart() {
		return rangeStart;
	}

	public final CalendarDate getEndDate() {
		return endDate;
	}

	public final CalendarDate getStartDate() {
		return startDate;
	}

	public final CalendarDate getToday() {
		return today;
	}
}
