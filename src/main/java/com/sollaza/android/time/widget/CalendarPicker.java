package com.sollaza.android.time.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import org.joda.time.LocalDate;

/**
 * A month calendar for picking one day within a selectable range, on the platform CalendarView.
 */
public class CalendarPicker extends CalendarView {

	private LocalDate firstDate;
	private LocalDate lastDate;

	public CalendarPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The picker selects single days, so only a range of 0 (one day) is supported.
	 */
	public void setMaxSelectableDateRange(int days) {
		if (days != 0) {
			throw new IllegalArgumentException("Only single-day selection is supported");
		}
	}

	public void setSelectableDateRange(LocalDate first, LocalDate last) {
		firstDate = first;
		lastDate = last;
		setMinDate(millis(first));
		setMaxDate(millis(last));
	}

	/**
	 * Selects the date, moved into the selectable range if it lies outside.
	 */
	public void setSelectedDates(LocalDate date) {
		if (firstDate != null && date.isBefore(firstDate)) {
			date = firstDate;
		}
		else if (lastDate != null && date.isAfter(lastDate)) {
			date = lastDate;
		}
		setDate(millis(date));
	}

	public void setDateChangedListener(final OnDateSelectedListener listener) {
		setOnDateChangeListener(new OnDateChangeListener() {
			@Override
			public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
				listener.onDateSelected(new LocalDate(year, month + 1, dayOfMonth));
			}
		});
	}

	private static long millis(LocalDate date) {
		return date.toDateTimeAtStartOfDay().getMillis();
	}
}
