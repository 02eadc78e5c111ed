/*
 * Pairs a picker and a message type with an optional date. The day, month and year constructor
 * builds that date only from valid values; the other constructor stores the given date as it is.
 */
package com.sollaza.android.widget;

import com.sollaza.android.date.CalendarDate;

final class DateMessage {

	final CalendarDatePicker picker;

	public CalendarDate date;
	public CalendarDatePicker.MessageType type;

	public DateMessage(CalendarDatePicker insCalendarDatePicker, CalendarDatePicker.MessageType messageType, int day,
			int month, int year) {
		picker = insCalendarDatePicker;
		// Month is zero-based, 0 to 11. A zero day or year, or a month outside that range, leaves
		// date null instead of building one.
		if (day != 0 && month >= 0 && month <= 11 && year != 0) {
			CalendarDate insDate = new CalendarDate();
			date = CalendarDatePicker.setDate(insDate, day, month, year);
		}
		else {
			date = null;
		}
		type = messageType;
	}

	public DateMessage(CalendarDatePicker insCalendarDatePicker, CalendarDatePicker.MessageType messageType,
			CalendarDate insDate) {
		picker = insCalendarDatePicker;
		date = insDate;
		type = messageType;
	}
}
