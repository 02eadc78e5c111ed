package com.sollaza.android.widget;

import com.sollaza.android.date.CalendarDate;

import java.util.List;

/**
 * Selection state of a CalendarDatePicker: a selected date or a range, the min and max bounds, and
 * today at midnight.
 */
final class SelectionModel {

	final CalendarDatePicker picker;

	private CalendarDate selectedDate;
	private CalendarDate rangeStart;
	private CalendarDate rangeEnd;

	int offset;
	int selectedCount;

	List<CalendarDate> dates;

	CalendarDate minDate;
	CalendarDate maxDate;

	CalendarDate today;

	/**
	 * Writes the day, month and year into the existing today object instead of replacing the
	 * reference.
	 */
	static void applySingleDate(SelectionModel model, CalendarDate date) {
		int monthDay = date.monthDay;
		int month = date.month;
		int year = date.year;
		CalendarDatePicker.setDate(model.today, monthDay, month, year);
	}

	/**
	 * Null clears the bound. Otherwise the argument is never stored; its day, month and year are
	 * written into the model's own instance.
	 */
	static void applyStartDate(SelectionModel model, CalendarDate date) {
		if (date == null) {
			model.minDate = null;
		}
		else {
			int monthDay = date.monthDay;
			int month = date.month;
			int year = date.year;
			if (model.minDate == null) {
				model.minDate = new CalendarDate();
			}
			CalendarDatePicker.setDate(model.minDate, monthDay, month, year);
		}
	}

	static void applyEndDate(SelectionModel model, CalendarDate date) {
		if (date == null) {
			model.maxDate = null;
		}
		else {
			int monthDay = date.monthDay;
			int month = date.month;
			int year = date.year;
			if (model.maxDate == null) {
				model.maxDate = new CalendarDate();
			}
			CalendarDatePicker.setDate(model.maxDate, monthDay, month, year);
		}
	}

	public SelectionModel(CalendarDatePicker insCalendarDatePicker) {
		picker = insCalendarDatePicker;
		selectedDate = null;
		rangeStart = null;
		rangeEnd = null;
		selectedCount = offset = 0;
		// Today is truncated to midnight by zeroing the time fields before normalizing.
		today = new CalendarDate(System.currentTimeMillis());
		today.hour = 0;
		today.minute = 0;
		today.second = 0;
		today.normalize(true);

		// Outside HYBRID mode the bounds default to today and the following day. In HYBRID mode
		// both stay null until they are set.
		if (insCalendarDatePicker.selectionMode != VintageCalendarDatePicker.SelectionMode.HYBRID) {
			minDate = new CalendarDate(today);
			maxDate = new CalendarDate(today);
			maxDate.monthDay++;
			maxDate.normalize(true);
		}
	}

	public final CalendarDate getRangeEnd() {
		return rangeEnd;
	}

	public final int getSelectedCount() {
		return selectedCount;
	}

	public final int getOffset() {
		return offset;
	}

	public final CalendarDate getSelectedDate() {
		return selectedDate;
	}

	public final CalendarDate getRangeStart() {
		return rangeStart;
	}

	public final CalendarDate getMaxDate() {
		return maxDate;
	}

	public final CalendarDate getMinDate() {
		return minDate;
	}

	public final CalendarDate getToday() {
		return today;
	}
}
