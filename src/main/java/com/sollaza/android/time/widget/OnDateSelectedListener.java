/*
 * Receives the day a CalendarPicker user picked, as a LocalDate.
 */
package com.sollaza.android.time.widget;

import org.joda.time.LocalDate;

public interface OnDateSelectedListener {
	void onDateSelected(LocalDate date);
}
