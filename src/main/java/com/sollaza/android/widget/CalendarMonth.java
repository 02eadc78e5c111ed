package com.sollaza.android.widget;

import android.text.format.DateFormat;

import com.sollaza.android.R;

import java.util.Calendar;

/**
 * Lays one month out in a seven-column grid whose weeks start on Sunday. Cells before and after
 * the month show days of the neighbouring months.
 */
public final class CalendarMonth
{
	final VintageCalendarDatePicker picker;
	
	private final int firstDayOfWeek;

	private String title;
	private Calendar calendar;
	
	// Number of days that are actually in this month
	private int daysInMonth;
	
	private int daysInPrevPrevMonth;
	private int daysInPrevMonth;
	private int daysInNextMonth;
	
	// Day of the week that this month starts on
	private int startOffset;
	private int prevMonthStartOffset;
	private int nextMonthStartOffset;
	
	
	CalendarMonth(VintageCalendarDatePicker picker, int year, int month)
	{
		this.picker = picker;
		
		firstDayOfWeek = Calendar.SUNDAY;
		
		calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		
		// Forces the calendar to recompute after the set calls, so later get calls see the new
		// date.
		calendar.getTimeInMillis();
		
		updateFields();
	}
	
	// Accessor constructor; the last argument is ignored
	public CalendarMonth(VintageCalendarDatePicker picker, int year, int month, byte ignored)
	{
		this(picker, year, month);
	}

	
	public final String getTitle(){
		return title;
	}
	
	
	public final int getYear(){
		return calendar.get(Calendar.YEAR);
	}
	
	public final int getMonth(){
		return calendar.get(Calendar.MONTH);
	}
	

	public final int getDaysInMonth(){
		return daysInMonth;
	}
	
	
	/**
	 * Return the day of the month shown in a specific cell position.
	 * Cells outside this month give the day in the previous/next month.
	 */
	public final int getCellDay(int row, int col){
		// Calculate what day of the month this is, unrestricted to this month
		int posDay = row*7+col + 1;
		int day;
		
		if(col<0){// Previous month
			// Columns left of the grid are counted against the previous month's layout.
			day = row*7+(col+7)+1 - prevMonthStartOffset;
			
			if(day<=0){// Too far back
				day += daysInPrevPrevMonth;
			}else if(day>daysInPrevMonth){// Roll over to the next month
				day -= daysInPrevMonth;
			}
		}else if(col>6){// Next month
			day = row*7+(col-7)+1 - nextMonthStartOffset;
			
			if(day<=0){
				day += daysInMonth;
			}else if(day>daysInNextMonth){
				day -= daysInNextMonth;
			}
		}else{// This month
			// A result of 0 or less falls in the previous month; a result above daysInMonth falls
			// in the next month.
			day = posDay - startOffset;
			
			if(day<=0){
				day += daysInPrevMonth;
			}else if(day>daysInMonth){
				day -= daysInMonth;
			}
		}

		return day;
	}
	
	public final int getCellMonth(int row, int col){
		int cellMonth = getMonth();

		if(row==0&&col<startOffset){
			cellMonth--;
		}
		if((row*7+col)-startOffset + 1 > daysInMonth){
			cellMonth++;
		}

		// Wrap months if necessary
		cellMonth += 12;
		cellMonth = cellMonth % 12;
		
		return cellMonth;
	}
	
	public final int getCellYear(int row, int col){
		int cellMonth = getCellMonth(row, col);
		int cellYear = getYear();
		
		// The year changes only when the month wrapped across December and January.
		if(cellMonth==Calendar.DECEMBER&&isInPrevMonth(row, col)){
			cellYear--;
		}else if(cellMonth==Calendar.JANUARY&&isInNextMonth(row, col)){
			cellYear++;
		}
		
		return cellYear;
	}

	
	public final void previousMonth(){
		calendar.add(Calendar.MONTH, -1);
		
		updateFields();
	}
	
	public final void nextMonth(){
		calendar.add(Calendar.MONTH, 1);
		
		updateFields();
	}

	public final boolean isInPrevMonth(int row, int col){
		return row==0 && col<startOffset;
	}
	
	public final boolean isInNextMonth(int row, int col){
		int posDay = row*7 + col;
		int day = posDay - startOffset + 1;
		
		return day>daysInMonth;
	}
	
	
	private void updateFields(){
		// Create title by applying custom format
		title = DateFormat.format(picker.getResources().getString(R.string.calendar_header_format), calendar).toString();
		
		daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		
		
		// Determine day of the week that this month starts from
		int iDay = calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek;
		// startOffset is in 0 to 6; for example, Tuesday (3) minus Sunday (1) gives 2.
		startOffset = (iDay<0)?(iDay+7):iDay;
		
		// Number of days in the month before the previous month
		calendar.add(Calendar.MONTH, -2);
		daysInPrevPrevMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

		// Find the calendar day of the previous month
		calendar.add(Calendar.MONTH, 1);
		daysInPrevMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		iDay = calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek;
		prevMonthStartOffset = (iDay<0)?(iDay+7):iDay;
		

		// Find the calendar day of the next month
		calendar.add(Calendar.MONTH, 2);
		daysInNextMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		iDay = calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek;
		nextMonthStartOffset = (iDay<0)?(iDay+7):iDay;
		
		
		calendar.add(Calendar.MONTH, -1);
	}
}
