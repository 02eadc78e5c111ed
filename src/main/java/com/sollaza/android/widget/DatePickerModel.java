/*
 * Holds the date state behind a VintageCalendarDatePicker: today, a start and end day, an optional
 * selected day, optional minimum and maximum days, and the disabled days. The constructor clears
 * today's time of day, puts start on today and end one day later. The start, end and today setters
 * change those objects in place and then normalize them. Disabled days are stored as millisecond
 * values rounded down to whole days, so isDayDisabled can match them by equality.
 */
package com.sollaza.android.widget;

import android.text.format.DateUtils;

import com.sollaza.android.date.CalendarDate;

final class DatePickerModel
{
	final VintageCalendarDatePicker picker;
	
	// Days selected
	private long[] disabledDays;
	
	// Minimum/maximum date available
	private CalendarDate minDay;
	private CalendarDate maxDay;
	
	private CalendarDate selectedDay;
	
	int firstDayOfWeek;
	int maxRange;
	
	
	CalendarDate today;
	CalendarDate startDay;
	CalendarDate endDay;
	
	
	/**
	 * startDay is changed in place, so a reference already returned by getStartDay sees the new
	 * date.
	 */
	final void setStartDate(int monthDay, int month, int year){
		startDay.set(monthDay, month, year);
		startDay.normalize(true);
	}
	
	final void setEndDate(int monthDay, int month, int year){
		endDay.set(monthDay, month, year);
		endDay.normalize(true);
	}
	
	final void setDate(int monthDay, int month, int year){
		// Each call makes a new object built from today, unlike start and end, which are changed
		// in place.
		selectedDay = new CalendarDate(today);
		selectedDay.set(monthDay, month, year);
		selectedDay.normalize(true);
	}
	
	/**
	 * This is static and takes the model as an argument; it changes the existing today object in
	 * place.
	 */
	static void setToday(DatePickerModel model, int monthDay, int month, int year){
		model.today.set(monthDay, month, year);
		model.today.normalize(true);
	}
	
	/**
	 * This is a linear scan with exact comparison, so values must be day-aligned as
	 * setDisabledDays leaves them. An empty array gives false.
	 */
	public final boolean isDayDisabled(long day){
		boolean selected = false;
		
		for(int i=0,len=disabledDays.length; i<len; i++){
			if(disabledDays[i]==day){
				selected = true;
				break;
			}
		}
		
		return selected;
	}
	
	// Getters
	
	public final CalendarDate getSelectedDay(){
		return selectedDay;
	}

	public final int getFirstDayOfWeek(){
		return firstDayOfWeek;
	}

	public final CalendarDate getMinDay(){
		return minDay;
	}

	public final CalendarDate getMaxDay(){
		return maxDay;
	}

	
	
	public final CalendarDate getEndDay(){
		return endDay;
	}

	public final CalendarDate getStartDay(){
		return startDay;
	}

	public final CalendarDate getToday(){
		return today;
	}

	public final long[] getDisabledDays(){
		return disabledDays;
	}

	public final void setDisabledDays(long[] days){
		// Round each value down to the start of its day
		for(int i=0,len=days.length; i<len; i++){
			// Division truncates toward zero, so 129600000 (1.5 days) becomes 86400000. The
			// caller's array is overwritten and then kept by reference.
			days[i] = ((int) (days[i]/DateUtils.DAY_IN_MILLIS)*DateUtils.DAY_IN_MILLIS);
		}
		
		disabledDays = days;
	}

	public DatePickerModel(VintageCalendarDatePicker picker){
		this.picker = picker;
		
		// Starting with an empty array rather than null lets isDayDisabled run before
		// setDisabledDays is called.
		disabledDays = new long[]{};
		minDay = null;
		maxDay = null;
		selectedDay = null;
		
		today = new CalendarDate(System.currentTimeMillis());
		today.hour = 0;
		today.minute = 0;
		today.second = 0;
		today.normalize(true);
		
		startDay = new CalendarDate(today);

		endDay = new CalendarDate(today);
		endDay.monthDay = endDay.monthDay+1;
		endDay.normalize(true);
	}
}
