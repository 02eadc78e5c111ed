/*
 * Holds a picker reference, a changed flag and three ints, all zero at first.
 */
package com.sollaza.android.widget;

final class PickerState {
	public boolean changed;
	public int[] values;

	final CalendarDatePicker picker;

	public PickerState(CalendarDatePicker insCalendarDatePicker) {
		super();
		picker = insCalendarDatePicker;
		values = new int[3];
	}
}
