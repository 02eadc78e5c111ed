package com.sollaza.android.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sollaza.android.Log;
import com.sollaza.android.R;
import com.sollaza.android.date.CalendarDate;
import com.sollaza.android.widget.VintageCalendarDatePicker.AnimationDirection;
import com.sollaza.android.widget.VintageCalendarDatePicker.SelectionMode;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

public class CalendarDatePicker extends View {
	//////////////////////////////////////////////////////////////////
	// private fields
	//////////////////////////////////////////////////////////////////

	private PopupWindow popup;
	private TextView popupText;
	private int popupSize;

	private Paint paint;

	private int width;
	private int height;

	private float cellWidth;
	private float cellHeight;

	private float headerHeight;

	private MonthGrid monthGrid;
	private PickerState[][] cellStates;
	private CalendarDate today;

	private SelectionModel selection;
	private SelectionListener listener;
	SelectionMode selectionMode;

	private Drawable gridBackground;
	private Drawable popupBackground;

	private Drawable headerBackground;

	private Drawable previousMonthBackground;
	private Drawable nextMonthBackground;

	private Drawable cellBackground;
	private Drawable stateCellDrawable;
	private Drawable todayCellBackground;
	private Drawable otherMonthCellBackground;
	private Drawable rangeStartCellBackground;
	private Drawable rangeEndCellBackground;

	private TooltipPopup tooltip;
	private boolean tooltipEnabled;
	private boolean tooltipVisible;
	private boolean tooltipSuppressed;

	private Rect prevButtonRect;
	private Rect nextButtonRect;

	private ColorStateList popupCellTextColor;
	private Typeface popupCellTypeface;

	private ColorStateList todayCellTextColor;
	private float todayCellTextSize;
	private boolean todayCellTextSizeSet;
	private Typeface todayCellTypeface;

	private ColorStateList cellTextColor;
	private float cellTextSize;
	private boolean cellTextSizeSet;
	private Typeface cellTypeface;

	private ColorStateList otherMonthCellTextColor;
	private float otherMonthCellTextSize;
	private boolean otherMonthCellTextSizeSet;
	private Typeface otherMonthCellTypeface;

	private int headerTextColor;
	private float headerTextSize;
	private Typeface headerTypeface;

	private String headerInstructionText;
	private boolean headerInstructionTextSpaceReserved;
	private int headerInstructionsTextColor;
	private float headerInstructionsTextSize;
	private Typeface headerInstructionsTypeface;

	private int dayNameTextColor;
	private float dayNameTextSize;
	private Typeface dayNameTypeface;

	private boolean drawGridLines;

	private boolean autoHeaderHeight;

	private static final int[] STATE_OUTSIDE_VALID_RANGE = { R.attr.state_cell_outside_of_valid_date_range };
	private static final int[] STATE_CURRENT_MONTH = { R.attr.state_cell_current_display_month };
	private static final int[] STATE_SELECTED = { R.attr.state_cell_selected };
	private static final int[] STATE_SELECTION_FIRST = { R.attr.state_cell_selection_first };
	private static final int[] STATE_SELECTION_LAST = { R.attr.state_cell_selection_last };
	private static final int[] STATE_TODAY = { R.attr.state_cell_today };
	private static final int[] STATE_IN_RANGE = { R.attr.state_cell_in_range };

	private static final int[] STATE_MODE_SINGLE = { R.attr.state_mode_single };
	private static final int[] STATE_MODE_RANGE = { R.attr.state_mode_range };
	private static final int[] STATE_MODE_HYBRID = { R.attr.state_mode_hybrid };

	/**
	 * 24 * 60 * 60 * 1000.
	 */
	private static final int MILLIS_IN_DAY = 86400000;

	// For animations
	private long animationStartTime;
	private float animationDistance;
	private Bitmap animationBitmap;
	private Interpolator interpolator;

	// to keep track of what's been touched
	private int downRow = -1;
	private int downCol = -1;
	private int touchRow = -1;
	private int touchCol = -1;
	private CalendarDate touchDate;

	private float scaledDensity;

	// Whether the touch went down on the current start or end date; they are swapped
	// together with the dates when the start ends up after the end.
	private boolean startTouched; // touch went down on the start date
	private boolean endTouched; // touch went down on the end date

	// helps determine if we are in the middle of a single tap (down, up) or a drag (down, dragging, up)
	private boolean touched = false;
	private boolean cellChanged = false;
	private boolean dirty = false;

	// one way research mode flag
	private boolean oneWayResearchMode = false;

	/**
	 * These are floats so layout divisions stay in floating point. They are cast to int for
	 * indexing.
	 */
	private static final float NUM_ROWS = 6;
	private static final float NUM_COLS = 7;

	// whether the start and end dates can be dragged in hybrid mode
	private boolean allowHybridDragging = false;
	//////////////////////////////////////////////////////////////////
	// end private fields
	//////////////////////////////////////////////////////////////////

	//////////////////////////////////////////////////////////////////
	// Static methods
	//////////////////////////////////////////////////////////////////

	// Finds the range of days inclusive of start and end date eg: if start = July 1, 2011 and end = July 5, 2011 then Range is = 5
	// Returns 0 unless both dates are set
	private static int countDaysInRange(CalendarDate start, CalendarDate end) {
		int delta = 0;
		if (start != null) {
			CalendarDate s = new CalendarDate(start), e;
			if (end != null) {
				e = new CalendarDate(end);
				// compare the dates at midnight
				s.hour = 0; 
				s.minute = 0; 
				s.second = 0;
				e.hour = 0; 
				e.minute = 0; 
				e.second = 0;

				float range = Math.abs(e.normalize(true) - s.normalize(true));
				// Dividing by a day and adding 0.5 rounds to whole days, so a 23 or 25 hour span
				// still counts as one day. The +1 makes the count inclusive. For July 1 to July 5:
				// 345600000 ms / 86400000 = 4.0, rounded to 4, plus 1 gives 5. Math.abs makes the
				// order of the two dates irrelevant.
				delta = (int) ((range / MILLIS_IN_DAY) + 0.5f) + 1;
			}
		}
		return delta;
	}

	/**
	 * Merges two state arrays into one state array.
	 *
	 * @param state1 the first state array to merge
	 * @param state2 the second state array to merge
	 * @return a new state array containing all states from each source array
	 */
	private static int[] mergeStates(int[] state1, int[] state2) {
		// The result holds state1's entries first, then state2's, and neither input is changed.
		// Duplicates are kept, and an empty state1 yields state2's entries.
		final int[] nonEnabledState1 = state1;

		final int[] mergedState = new int[nonEnabledState1.length + state2.length];
		for (int i = 0; i < mergedState.length; i++) {
			mergedState[i] = (i < nonEnabledState1.length)
				? nonEnabledState1[i]
				: state2[i - nonEnabledState1.length];
		}
		return mergedState;
	}
	//////////////////////////////////////////////////////////////////
	// End Static methods
	//////////////////////////////////////////////////////////////////

	public CalendarDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);

		// get the density for draw metrics
		final DisplayMetrics dm = context.getResources().getDisplayMetrics();
		float density = dm.density;

		final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CalendarDatePicker);

		gridBackground = ta.getDrawable(R.styleable.CalendarDatePicker_gridBackground);
		popupBackground = ta.getDrawable(R.styleable.CalendarDatePicker_popupBackground);

		headerHeight = ta.getDimension(R.styleable.CalendarDatePicker_headerHeight, -1);
		headerBackground = ta.getDrawable(R.styleable.CalendarDatePicker_calendarHeaderBackground);
		previousMonthBackground = ta.getDrawable(R.styleable.CalendarDatePicker_previousMonthBackground);
		nextMonthBackground = ta.getDrawable(R.styleable.CalendarDatePicker_nextMonthBackground);

		cellBackground = ta.getDrawable(R.styleable.CalendarDatePicker_cellBackground);
		todayCellBackground = ta.getDrawable(R.styleable.CalendarDatePicker_todayCellBackground);
		otherMonthCellBackground = ta.getDrawable(R.styleable.CalendarDatePicker_otherMonthCellBackground);
		rangeStartCellBackground = ta.getDrawable(R.styleable.CalendarDatePicker_rangeStartCellBackground);
		rangeEndCellBackground = ta.getDrawable(R.styleable.CalendarDatePicker_rangeEndCellBackground);
		stateCellDrawable = ta.getDrawable(R.styleable.CalendarDatePicker_stateCellDrawable);

		popupCellTextColor = ta.getColorStateList(R.styleable.CalendarDatePicker_popupCellTextColor);
		popupCellTypeface = Typeface.defaultFromStyle(ta.getInt(
				R.styleable.CalendarDatePicker_popupCellTextStyle, Typeface.BOLD));

		tooltipEnabled = ta.getBoolean(R.styleable.CalendarDatePicker_toolTipEnabled, false);

		// The tooltip is only created when enabled. The tooltip methods check for null.
		if (tooltipEnabled) {
			tooltip = new TooltipPopup(this, context);

			if (ta.hasValue(R.styleable.CalendarDatePicker_toolTipStartTopTextTemplate)) {
				tooltip.setSingleFormat(ta.getString(R.styleable.CalendarDatePicker_toolTipStartTopTextTemplate));
			}
			
			if (ta.hasValue(R.styleable.CalendarDatePicker_toolTipStartBottomText)) {
				tooltip.setSingleSubtitle(ta.getString(R.styleable.CalendarDatePicker_toolTipStartBottomText));
			}
			
			if (ta.hasValue(R.styleable.CalendarDatePicker_toolTipEndTopTextTemplate)) {
				tooltip.setRangeFormat(ta.getString(R.styleable.CalendarDatePicker_toolTipEndTopTextTemplate));
			}

			if (ta.hasValue(R.styleable.CalendarDatePicker_toolTipEndBottomText)) {
				tooltip.setRangeSubtitle(ta.getString(R.styleable.CalendarDatePicker_toolTipEndBottomText));
			}
			
			if (ta.hasValue(R.styleable.CalendarDatePicker_toolTipBackground)) {
				tooltip.setBackgroundDrawable(ta.getDrawable(R.styleable.CalendarDatePicker_toolTipBackground));
			}
			
			if (ta.hasValue(R.styleable.CalendarDatePicker_toolTipTailDrawable)) {
				tooltip.setTailDrawable(ta.getDrawable(R.styleable.CalendarDatePicker_toolTipTailDrawable));
			}
			
			if (ta.hasValue(R.styleable.CalendarDatePicker_toolTipTailMarginMin)) {
				tooltip.setTailSpacing(ta.getDimensionPixelSize(R.styleable.CalendarDatePicker_toolTipTailMarginMin, 10));
			}
			
			if (ta.hasValue(R.styleable.CalendarDatePicker_toolTipTextColor)) {
				tooltip.setTextColor(ta.getColor(R.styleable.CalendarDatePicker_toolTipTextColor, Color.BLACK));
			}
			
			if (ta.hasValue(R.styleable.CalendarDatePicker_toolTipDateFormat)) {
				tooltip.setDateFormatPattern(ta.getString(R.styleable.CalendarDatePicker_toolTipDateFormat));
			}

			if (ta.hasValue(R.styleable.CalendarDatePicker_toolTipDurationPlural)) {
				tooltip.setPluralResId(ta.getResourceId(R.styleable.CalendarDatePicker_toolTipDurationPlural, 0));
			}

			tooltip.showAt(this);
		}

		todayCellTextSize = ta.getDimension(R.styleable.CalendarDatePicker_todayCellTextSize, -1);
		// -1 marks an unset size. An explicit 0 still counts as set.
		todayCellTextSizeSet = (todayCellTextSize > -1);
		todayCellTextColor = ta.getColorStateList(R.styleable.CalendarDatePicker_todayCellTextColor);
		todayCellTypeface = Typeface.defaultFromStyle(ta.getInt(
				R.styleable.CalendarDatePicker_todayCellTextStyle, Typeface.BOLD));

		cellTextSize = ta.getDimension(R.styleable.CalendarDatePicker_cellTextSize, -1);
		cellTextSizeSet = (cellTextSize > -1);
		cellTextColor = ta.getColorStateList(R.styleable.CalendarDatePicker_cellTextColor);
		cellTypeface = Typeface.defaultFromStyle(ta.getInt(
				R.styleable.CalendarDatePicker_cellTextStyle, Typeface.BOLD));

		otherMonthCellTextSize = ta.getDimension(R.styleable.CalendarDatePicker_otherMonthCellTextSize, -1);
		otherMonthCellTextSizeSet = (otherMonthCellTextSize > -1);
		otherMonthCellTextColor = ta.getColorStateList(R.styleable.CalendarDatePicker_otherMonthCellTextColor);
		otherMonthCellTypeface = Typeface.defaultFromStyle(ta.getInt(
				R.styleable.CalendarDatePicker_otherMonthCellTextStyle, Typeface.BOLD));

		headerTextSize = ta.getDimension(R.styleable.CalendarDatePicker_headerTextSize, 20 * density);
		headerTextColor = ta.getInt(R.styleable.CalendarDatePicker_headerTextColor, Color.DKGRAY);
		headerTypeface = Typeface.defaultFromStyle(ta.getInt(
				R.styleable.CalendarDatePicker_headerTextStyle, Typeface.BOLD));

		headerInstructionText = ta.getString(R.styleable.CalendarDatePicker_headerInstructionText);
		headerInstructionTextSpaceReserved = ta.getBoolean(R.styleable.CalendarDatePicker_headerInstructionTextSpaceReserved, false);

		headerInstructionsTextSize = ta.getDimension(R.styleable.CalendarDatePicker_headerInstructionsTextSize, 12 * density);
		headerInstructionsTextColor = ta.getInt(R.styleable.CalendarDatePicker_headerInstructionsTextColor, Color.DKGRAY);
		headerInstructionsTypeface = Typeface.defaultFromStyle(ta.getInt(
				R.styleable.CalendarDatePicker_headerInstructionsTextStyle, Typeface.NORMAL));

		dayNameTextSize = ta.getDimension(R.styleable.CalendarDatePicker_dayNameTextSize, 10.5f * density);
		dayNameTextColor = ta.getInt(R.styleable.CalendarDatePicker_dayNameTextColor, Color.DKGRAY);
		dayNameTypeface = Typeface.defaultFromStyle(ta.getInt(
				R.styleable.CalendarDatePicker_dayNameTextStyle, Typeface.BOLD));

		drawGridLines = ta.getBoolean(R.styleable.CalendarDatePicker_drawGridLines, true);

		allowHybridDragging = ta.getBoolean(R.styleable.CalendarDatePicker_allowHybridDragging, false);

		// A negative headerHeight, the -1 default, means updateLayout computes the height.
		autoHeaderHeight = (headerHeight < 0); 

		ta.recycle();

		// This fills in defaults for anything the attributes left null, so it must run after they
		// are read.
		initResources(context);
	}

	//////////////////////////////////////////////////////////////////
	// View overrided methods
	//////////////////////////////////////////////////////////////////

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (animating) {
			// First draw holding bitmap
			long now = System.currentTimeMillis();
			// Progress is capped at 1 so a late frame cannot overshoot the final offset.
			float progress = ((float) (now - animationStartTime)) / duration;
			if (progress > 1) {
				progress = 1;
			}

			// Previous (positive distance) runs the offset from -distance up to 0. Next (negative
			// distance) runs it from 0 down to the distance. For a distance of 400, previous goes
			// -400 to 0 and next goes 0 to -400.
			float offset = interpolator.getInterpolation(progress) * animationDistance;
			if (animationDistance > 0) {
				offset -= animationDistance;
			}

			canvas.save();
			// The sliding bitmap is clipped below the header, and the header is drawn again on top
			// of it.
			canvas.clipRect(0, headerHeight, width, height);
			canvas.drawBitmap(animationBitmap, 0, offset, paint);
			canvas.restore();

			// Then draw the header on top
			drawHeader(canvas);

			// Now see if we're done animating
			if (now - animationStartTime >= duration) {
				animating = false;
				dirty = true;
				showTooltip();
				animationBitmap.recycle();
				animationBitmap = null;
			}

			invalidate();
		}
		else {
			dirty = true;
			boolean changed = !(touched && !dirty);
			dirty = false;

			// copies of the selected dates taken before processing the message queue,
			// used to deselect the cells that held them
			CalendarDate startDrag, endDrag;

			// now set all of the cells to changed state empty cells included
			for (PickerState[] states : cellStates) {
				for (PickerState state : states) {
					state.changed = changed;
				}
			}

			// SINGLE mode only has one day
			if (selectionMode == SelectionMode.SINGLE) {
				startDrag = new CalendarDate(selection.getToday());

				for (DateMessage m : messages) {
					if (m.type == MessageType.SINGLE) {
						SelectionModel.applySingleDate(selection, m.date);
					}
				}
				messages.clear(); // clear the queue

				// First deselect the old day
				updateCell(startDrag, false, 0, 0);

				// then select the new one
				updateCell(selection.getToday(), true, 1, android.R.attr.state_selected);
				
				if (listener != null) {
					CalendarDate day = selection.getToday();
					if (day != null) {
						int year = day.year;
						int month = day.month;
						int monthDay = day.monthDay;
					}
				}
			}
			// RANGE or HYBRID modes
			else if (selectionMode == SelectionMode.HYBRID || selectionMode == SelectionMode.RANGE) {
				startDrag = selection.getStartDate() == null ? null : new CalendarDate(selection.getStartDate());
				endDrag = selection.getEndDate() == null ? null : new CalendarDate(selection.getEndDate());

				// whether processing the queue changed the start or end date
				boolean startChange = false;
				boolean endChange = false;

				// consume all of the queued messages, then update the affected cells
				for (DateMessage m : messages) {
					if (m.type == MessageType.START) {
						SelectionModel.applyStartDate(selection, m.date);
						// A change counts when the queued date differs from the prior start, or
						// when exactly one of the two is null.
						if (startDrag != null && !startDrag.equals(m.date) ||
							m.date == null && startDrag != null || m.date != null && startDrag == null) {
							startChange = true;
						}
					}
					else if (m.type == MessageType.END) {
						SelectionModel.applyEndDate(selection, m.date);
						if (endDrag != null && m.date != null && !endDrag.equals(m.date) ||
							m.date == null && endDrag != null || m.date != null && endDrag == null) {
							endChange = true;
						}
					}
				}

				// check those days are enough to fit the range
				int delta = countDaysInRange(selection.getStartDate(), selection.getEndDate());
				// This clamps to the maximum day count by moving the end date. With a count of 7
				// and a start on the 10th, the end becomes the 16th, which is 7 days inclusive.
				// When either date is missing, delta is 0.
				if ((Math.abs(delta) > selection.getMaxRange())) {
					// complete the range of days by inserting a last date according to the maximum day count allowed
					CalendarDate num = new CalendarDate(selection.getStartDate());
					num.monthDay += selection.getMaxRange() - 1;
					num.normalize(true);
					SelectionModel.applyEndDate(selection, num);
					endChange = true;
				}
				// A range shorter than the minimum day count loses its end date and is left with
				// only a start.
				if (Math.abs(delta) < selection.getMinRange()) {
					SelectionModel.applyEndDate(selection, null);
					endChange = true;
				}

				messages.clear(); // clear the queue

				// swap start and end dates if the start date is later than the end date, as happens
				// while dragging over the calendar; copies are passed to the selection model
				if (selection.getStartDate() != null && selection.getEndDate() != null && selection.getStartDate().after(selection.getEndDate())) {
					CalendarDate temp1 = new CalendarDate(selection.getStartDate());
					CalendarDate temp2 = new CalendarDate(selection.getEndDate());
					SelectionModel.applyStartDate(selection, new CalendarDate(temp2));
					SelectionModel.applyEndDate(selection, new CalendarDate(temp1));

					// the touched flags have to be swapped as well
					startTouched = !startTouched;
					endTouched = !endTouched;

					endChange = true;
					startChange = true;
				}

				// refresh the cells when a date changed or the grid is not being touched
				if (startChange || endChange || !touched) {
					// The list is created here so the loops below can run before updateDayRange
					// first fills it.
					if (selection.dates == null) {
						selection.dates = new ArrayList<>();
					}

					// First deselect the previous start day
					if (startDrag != null) {
						updateCell(startDrag, false, 0, 0);
					}

					// then deselect everything else in range
					for (int day = 0; day < selection.dates.size(); day++) {
						updateCell(selection.dates.get(day), false, 0, 0);
					}

					// then deselect the previous end date
					if (endDrag != null) {
						updateCell(endDrag, false, 0, 0);
					}

					// mark a changed start date as the active (pressed) cell
					if (startChange) {
						if (selection.getStartDate() != null) {
							updateCell(selection.getStartDate(), true, 2, android.R.attr.state_pressed);
						}
					}

					// mark a changed end date as the active (pressed) cell
					if (endChange) {
						if (selection.getEndDate() != null) {
							updateCell(selection.getEndDate(), true, 2, android.R.attr.state_pressed);
						}
					}

					// then make the days in the date range selected
					updateDayRange();

					for (int day = 0; day < selection.dates.size(); day++) {
						updateCell(selection.dates.get(day), true, 1, android.R.attr.state_selected);
					}

					updateTooltip();

					if (listener != null && touchDate != null) {
						int year = touchDate.year;
						int month = touchDate.month;
						int monthDay = touchDate.monthDay;
					}
				}
			}

			// The grid background starts one pixel below the header.
			gridBackground.setBounds(0, (int) headerHeight + 1, width, height);

			gridBackground.draw(canvas);

			drawCells(canvas);
			drawHeader(canvas);

			updateTooltipVisibility();
		}
	}

	// The queue of messages regarding updates to the date selection
	// received from touch events or restored state; processed in onDraw.
	private Queue<DateMessage> messages;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Here we add messages to the queue of messages and then schedule a redraw.
		touched = true;
		boolean wasHandled = false;

		float ry = (event.getY() - headerHeight) / cellHeight;
		// A cast truncates toward zero, so a touch just above the grid (ry = -0.3) would land in
		// row 0. Subtracting 1 first gives -1.3, which truncates to -1, so any touch in the header
		// yields row -1.
		touchRow = (int) ((ry < 0) ? ry - 1 : ry);
		touchCol = (int) (event.getX() / cellWidth);

		// Row -1 means the header and is the only negative row kept. Touches below the grid go to
		// the last row, and columns are clamped to 0..6.
		if (touchRow < -1) {
			touchRow = -1;
		}
		else if (touchRow >= NUM_ROWS) {
			touchRow = (int) NUM_ROWS - 1;
		}

		if (touchCol < 0) {
			touchCol = 0;
		}
		else if (touchCol >= NUM_COLS) {
			touchCol = (int) NUM_COLS - 1;
		}

		touchDate = new CalendarDate();
		touchDate.year = monthGrid.getYearAt(touchRow, touchCol);
		touchDate.month = monthGrid.getMonthAt(touchRow, touchCol);
		touchDate.monthDay = monthGrid.getDayOfMonthAt(touchRow, touchCol);
		touchDate.hour = 0;
		touchDate.minute = 0;
		touchDate.second = 0;
		touchDate.normalize(true);

		long tmp = touchDate.toMillis(true);

		// Check if the touched cell is within our date constraints
		boolean validCell = (touchRow >= 0 && touchRow >= 0);
		// getSelectedDate() is used as the earliest allowed date and getRangeEnd() as the latest.
		// A null bound means no limit on that side.
		boolean withinMinDate = (selection.getMinAllowedDate() == null || tmp >= selection.getMinAllowedDate().toMillis(true));
		boolean withinMaxDate = (selection.getMaxAllowedDate() == null || tmp <= selection.getMaxAllowedDate().toMillis(true));

		int[] location = new int[2];
		this.getLocationInWindow(location);

		// The popup is centred horizontally over the touched cell. With a 60 px cell and a 72 px
		// popup it starts 6 px left of the cell.
		int locX = touchCol * (int) cellWidth + location[0] - (int) ((popupSize - cellWidth) / 2.0f);
		int locY = touchRow * (int) cellHeight + location[1] - popupSize / 2;

		// if it's a touch-down event, the user is starting a new touch
		if (event.getAction() == MotionEvent.ACTION_DOWN && withinMinDate && withinMaxDate && validCell &&
		    downRow < 0 && downCol < 0) {
			downRow = touchRow;
			downCol = touchCol;

			// These flags decide which end of the range a later drag or tap moves.
			startTouched = touchDate.equals(selection.getStartDate());
			endTouched = touchDate.equals(selection.getEndDate());

			// outside hybrid mode, touching a date that is neither the start nor the end
			// sets both the start and the end to it
			if (!startTouched && !endTouched && selectionMode != SelectionMode.HYBRID) {
				messages.add(new DateMessage(this, MessageType.START, touchDate));
				messages.add(new DateMessage(this, MessageType.END, touchDate));
				endTouched = true;
			}

			// show popup
			popup.showAtLocation(this, Gravity.NO_GRAVITY, locX, locY);
		}

		// check if the current cell is different from the last cell touched
		if (downRow != touchRow || downCol != touchCol) {
			cellChanged = true;
		}

		// if the touch is within the min/max dates
		if (validCell && withinMinDate && withinMaxDate) {
			popupText.setText(String.valueOf(touchDate.monthDay));
			popup.update(locX, locY, popupSize, popupSize);

			// if we're NOT in range mode (i.e. we're in single mode)  
			if (selectionMode == SelectionMode.SINGLE) {
				messages.add(new DateMessage(this, MessageType.SINGLE, touchDate));
				popup.showAtLocation(this, Gravity.NO_GRAVITY, locX, locY);
				wasHandled = true;
			}

			// if we're in range mode
			else if (selectionMode == SelectionMode.RANGE) {
				int range = selection.getMaxRange();
				// if the start date is already selected
				if (startTouched && range > 0) {
					// if the range stays within the maximum, move the start date to the touched date
					if (countDaysInRange(touchDate, selection.getEndDate()) <= range) {
						messages.add(new DateMessage(this, MessageType.START, touchDate));
						popup.showAtLocation(this, Gravity.NO_GRAVITY, locX, locY);
						popup.update();
						wasHandled = true;
					}

					// otherwise don't allow the range to expand any further
					else {
						popup.dismiss();
					}
				}
				// if the end date is selected
				else if (endTouched && range > 0) {
					if (countDaysInRange(selection.getStartDate(), touchDate) <= range) {
						messages.add(new DateMessage(this, MessageType.END, touchDate));
						popup.showAtLocation(this, Gravity.NO_GRAVITY, locX, locY);
						popup.update();
						wasHandled = true;
					}

					// otherwise don't allow the range to expand any further
					else {
						popup.dismiss();
					}
				}
			}
		}
		// if the user goes outside the min/max date
		if (!withinMinDate || !withinMaxDate) {
			popup.dismiss();
		}

		// If we're in hybrid mode (where the user can touch either the start or end date item and drag it around)
		if (allowHybridDragging && selectionMode == SelectionMode.HYBRID
		    && event.getAction() == MotionEvent.ACTION_MOVE && (startTouched || endTouched)
		    && withinMinDate && withinMaxDate) {
			final CalendarDate selectedEndDate = selection.getEndDate();
			final CalendarDate selectedStartDate = selection.getStartDate();
			// the touch went down on a cell that is both the start and the end date
			if (endTouched && startTouched) {
				//if the touched date is before the start date then move the start date
				if (touchDate.before(selectedStartDate)) {
					messages.add(new DateMessage(this, MessageType.START, touchDate));
					wasHandled = true;
				}
				//otherwise, if the touched date is after the end date, then move the end date
				else if (touchDate.after(selectedEndDate)) {
					messages.add(new DateMessage(this, MessageType.END, touchDate));
					wasHandled = true;
				}

			}
			// they touched the end date initially
			else if (endTouched) {
				// if the user is not hovering over the selected date, then move the end date
				if (!touchDate.equals(selectedEndDate)) {
					messages.add(new DateMessage(this, MessageType.END, touchDate));
					wasHandled = true;
				}
			}

			// the user dragged off the start date and no end date is set yet
			else if (startTouched && !touchDate.equals(selectedStartDate) && selectedEndDate == null) {
				// continue the drag as an end date
				startTouched = false;
				endTouched = true;

				messages.add(new DateMessage(this, MessageType.END, touchDate));
				wasHandled = true;
			}

			// the user dragged off the start date while an end date is set
			else if (startTouched && !touchDate.equals(selectedStartDate) && selectedEndDate != null) {
				// move the start date
				messages.add(new DateMessage(this, MessageType.START, touchDate));
				wasHandled = true;
			}
		}

		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			popup.dismiss();

			// if the touch is on the grid
			if (validCell && event.getAction() == MotionEvent.ACTION_UP) {
				// if we're in single mode, we only deal with a single date
				if (selectionMode == SelectionMode.SINGLE) {
					if (withinMinDate && withinMaxDate) {
						messages.add(new DateMessage(this, MessageType.SINGLE, touchDate));
						wasHandled = true;
					}
				}
				// if we're in range mode
				else if (selectionMode == SelectionMode.RANGE) {
					// if the user has not modified the start/end, then it's
					//   safe to assume the user only clicked on a date
					if (cellChanged && !selection.getStartDate().equals(selection.getEndDate())) {
						// If they dragged the end date, then leave it alone
					}
					else {
						// Otherwise, they have not yet modified the range; this
						//   means their first action was just to click (not drag) on a date 
						CalendarDate start = selection.getMinAllowedDate();
						CalendarDate end = selection.getMaxAllowedDate();

						CalendarDate touchDateMinusOne, touchDatePlusOne;
						if (touchDate.before(end) && (touchDate.after(start) || touchDate.equals(start))) {
							// The user touched a date inside the allowed range
							// Set the touched date as the start date, and set the end date
							//   to be the day after the touched date
							messages.add(new DateMessage(this, MessageType.START, touchDate));

							touchDatePlusOne = new CalendarDate();
							// The day + 1 may exceed the month length. setDate normalizes it.
							setDate(touchDatePlusOne, touchDate.monthDay + 1, touchDate.month, touchDate.year);
							messages.add(new DateMessage(this, MessageType.END, touchDatePlusOne));

						}
						else if (touchDate.before(start)) {
							// The user touched a date before the earliest allowed date,
							//   so start the range there
							messages.add(new DateMessage(this, MessageType.START, start));

							touchDatePlusOne = new CalendarDate();
							setDate(touchDatePlusOne, start.monthDay + 1, start.month, start.year);
							messages.add(new DateMessage(this, MessageType.END, touchDatePlusOne));
						}
						else {
							// The user touched a date at or after the latest allowed date,
							//   so end the range there
							messages.add(new DateMessage(this, MessageType.END, end));

							touchDateMinusOne = new CalendarDate();
							setDate(touchDateMinusOne, end.monthDay - 1, end.month, end.year);
							messages.add(new DateMessage(this, MessageType.START, touchDateMinusOne));

						}
						wasHandled = true;
					}
				}
				// if we're in hybrid mode
				else if (selectionMode == SelectionMode.HYBRID) {
					CalendarDate selectedStartDate = selection.getStartDate();
					CalendarDate selectedEndDate = selection.getEndDate();
					final CalendarDate selectedDate = selection.getMinAllowedDate();
					final CalendarDate rangeEnd = selection.getMaxAllowedDate();
					if ((touchDate.before(rangeEnd) || touchDate.equals(rangeEnd)) &&
					    (touchDate.after(selectedDate) || touchDate.equals(selectedDate))) {
						// If only a start is set, a tap on or after it becomes the end date,
						// unless one-way mode is on.
						if (selectedStartDate != null && selectedEndDate == null &&
						    (touchDate.equals(selectedStartDate) || touchDate.after(selectedStartDate)) && !oneWayResearchMode) {
							// only a start date is set, so the touched date becomes the end date
							messages.add(new DateMessage(this, MessageType.END, touchDate));
							wasHandled = true;
						}
						else {
							if (allowHybridDragging && selectedStartDate != null && selectedEndDate != null && // if both start date and end date are selected
							    startTouched && (touchDate.before(selectedStartDate) || touchDate.equals(selectedStartDate) || !endTouched)) { // and they touched the start
								messages.add(new DateMessage(this, MessageType.START, touchDate));
								wasHandled = true;
							}
							else if (allowHybridDragging && selectedStartDate != null && selectedEndDate != null && // if both start date and end date are selected
							         endTouched) { // and they touched the end
								messages.add(new DateMessage(this, MessageType.END, touchDate));
								wasHandled = true;
							}
							else if (selectedStartDate != null && selectedEndDate != null) {
								// both start and end dates are selected
								messages.add(new DateMessage(this, MessageType.END, null));
								messages.add(new DateMessage(this, MessageType.START, touchDate));
								wasHandled = true;
							}
							else {
								// otherwise start a new selection
								messages.add(new DateMessage(this, MessageType.START, touchDate));

								// reset the research mode flag
								oneWayResearchMode = false;
								wasHandled = true;
							}
						}
					}
				}
			}
			// reset
			startTouched = false;
			endTouched = false;
			downRow = -1;
			downCol = -1;
			touchRow = -1;
			touchCol = -1;
			cellChanged = false;

		}

		if (wasHandled) {
			// redraw so the queued messages get processed
			invalidate();
		}

		// The tooltip hides while a finger is down on the grid and returns on release.
		if (validCell) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				hideTooltip();
			}
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				showTooltip();
			}
		}
		// test if the user tapped the next/previous buttons
		if (!validCell && !animating && event.getAction() == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			Rect prev = new Rect(prevButtonRect);
			Rect next = new Rect(nextButtonRect);

			// The hit area reaches down to the header bottom, covering the day-name row, and
			// inward by one day-name text size.
			prev.bottom = (int) headerHeight;
			next.bottom = (int) headerHeight;

			// Make it easier for the user to hit these buttons
			prev.right += dayNameTextSize;
			next.left -= dayNameTextSize;

			// compare the date clicked with appropriate constraints if any to determine if to trigger
			// month navigation or not
			if (prev.contains(x, y)) {
				// create a date to be used as the reference, aka first day of month
				CalendarDate from = new CalendarDate();
				from.monthDay = 1;
				from.month = monthGrid.getMonth();
				from.year = monthGrid.getYear();

				// test it against min date if present
				if (selection.getMinAllowedDate() == null || from.after(selection.getMinAllowedDate())) {
					startMonthAnimation(AnimationDirection.PREVIOUS);
				}
			}
			else if (next.contains(x, y)) {
				// create a date to be used as the reference, aka last day of month
				CalendarDate to = new CalendarDate();
				to.monthDay = monthGrid.getDaysInMonth();
				to.month = monthGrid.getMonth();
				to.year = monthGrid.getYear();

				// test it against max date if present
				if (selection.getMaxAllowedDate() == null || to.before(selection.getMaxAllowedDate())) {
					startMonthAnimation(AnimationDirection.NEXT);
				}
			}
		}
		// Every event is consumed, so move and up events keep arriving after a down.
		return true;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Zero sizes are ignored and the old layout is kept.
		if (w > 0 && h > 0) {
			width = w;
			height = h;

			// if we are not using custom specified values, then set them
			// explicitly to -1 in order to be worked out by updateLayout
			// method
			if (!todayCellTextSizeSet) {
				todayCellTextSize = -1;
			}

			if (!cellTextSizeSet) {
				cellTextSize = -1;
			}

			if (!otherMonthCellTextSizeSet) {
				otherMonthCellTextSize = -1;
			}

			updateLayout();
		}

		dirty = true;
	}

	/* Re-build cell states from stored values */
	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
		}
		else {
			// initial setup from super class
			SavedState saved = (SavedState) state;
			super.onRestoreInstanceState(saved.getSuperState());

			// add all dates to the queue of messages
			messages.add(new DateMessage(this, MessageType.START, saved.startDay, saved.startMonth, saved.startYear));
			messages.add(new DateMessage(this, MessageType.END, saved.endDay, saved.endMonth, saved.endYear));
			messages.add(new DateMessage(this, MessageType.SINGLE, saved.singleDay, saved.singleMonth, saved.singleYear));                    

			selection.maxRange = saved.selectedCount;
			selection.minRange = saved.offset;

			today = new CalendarDate(System.currentTimeMillis());
			today.hour = 0;
			today.minute = 0;
			today.second = 0;
			today.normalize(true);

			this.oneWayResearchMode = saved.oneWayResearchMode;
			this.allowHybridDragging = saved.allowHybridDragging;

			// The grid returns to the saved month, and the cell states are rebuilt after it.
			monthGrid = new MonthGrid(this, saved.monthGridYear, saved.monthGridMonth);

			setHeaderInstructionText(saved.headerInstructionText);

			updateTooltip();
			showTooltip();

			dirty = true;

			rebuildCellStates();
		}
	}

	@Override 
	protected Parcelable onSaveInstanceState() {
		Parcelable p = super.onSaveInstanceState();

		// recycle the animation bitmap when no animation is using it
		List<Object> recycle = new ArrayList<>();

		recycle.add(animationBitmap);

		recycle.add(gridBackground);
		recycle.add(headerBackground);

		recycle.add(previousMonthBackground);
		recycle.add(nextMonthBackground);

		recycle.add(cellBackground);
		recycle.add(stateCellDrawable);
		recycle.add(todayCellBackground);
		recycle.add(otherMonthCellBackground);

		recycle.add(rangeStartCellBackground);
		recycle.add(rangeEndCellBackground);

		for (Object obj : recycle) {
			if (obj instanceof Bitmap && !animating) {
				((Bitmap) obj).recycle();
			}
		}

		SavedState ss = new SavedState(p);

		// Start and end fields are written only when those dates are set. The single date is
		// written only in SINGLE mode.
		if (selection.getStartDate() != null) {
			ss.startDay = getStartDayOfMonth();
			ss.startMonth = getStartMonth();
			ss.startYear = getStartYear();
		}

		if (selection.getEndDate() != null) {
			ss.endDay = getEndDayOfMonth();
			ss.endMonth = getEndMonth();
			ss.endYear = getEndYear();
		}

		if (selectionMode == SelectionMode.SINGLE) {
			ss.singleDay = getDayOfMonth();
			ss.singleMonth = getMonth();
			ss.singleYear = getYear();
		}

		ss.selectedCount = selection.getMaxRange();
		ss.offset = selection.getMinRange();

		ss.monthGridMonth = monthGrid.getMonth();
		ss.monthGridYear = monthGrid.getYear();

		ss.oneWayResearchMode = this.oneWayResearchMode;
		ss.allowHybridDragging = this.allowHybridDragging;

		ss.headerInstructionText = this.headerInstructionText;

		return ss;
	}
    
	//////////////////////////////////////////////////////////////////
	// end View overrided methods
	//////////////////////////////////////////////////////////////////

	//////////////////////////////////////////////////////////////////
	// private methods
	//////////////////////////////////////////////////////////////////

	private void initResources(Context ctx) {
		final DisplayMetrics dm = ctx.getResources().getDisplayMetrics();

		scaledDensity = dm.scaledDensity;

		// The popup is a 72 sp square, scaled by the font density.
		popupSize = (int) (scaledDensity * 72);

		if (gridBackground == null) {
			gridBackground = new ColorDrawable(Color.TRANSPARENT);
		}

		if (popupBackground == null) {
			popupBackground = new ColorDrawable(0xFFE4E4E4);
		}

		if (headerBackground == null) {
			headerBackground = new ColorDrawable(0xFFE4E4E4);
		}

		if (previousMonthBackground == null) {
			previousMonthBackground = getResources().getDrawable(R.drawable.bg_calendar_previous);
		}

		if (nextMonthBackground == null) {
			nextMonthBackground = getResources().getDrawable(R.drawable.bg_calendar_next);
		}

		if (cellTextColor == null) {
			cellTextColor = getResources().getColorStateList(android.R.color.primary_text_light);
		}

		// These fall back to cellTextColor, which must already have its default by this point.
		if (popupCellTextColor == null) {
			popupCellTextColor = cellTextColor;
		}

		if (todayCellTextColor == null) {
			todayCellTextColor = cellTextColor;
		}

		if (otherMonthCellTextColor == null) {
			otherMonthCellTextColor = cellTextColor;
		}

		if (interpolator == null) {
			interpolator = new AccelerateDecelerateInterpolator();
		}

		// do the day names for header
		SimpleDateFormat dateFormat = (SimpleDateFormat) SimpleDateFormat
				.getDateInstance(SimpleDateFormat.SHORT, Locale.getDefault());
		dateFormat.applyPattern("E");
		Calendar cal = Calendar.getInstance();
		// 4 January 1970 was a Sunday, so dayNames[0] is Sunday's short name in the default
		// locale. The header therefore lists Sunday to Saturday.
		cal.set(1970, Calendar.JANUARY, 4);
		dayNames = new String[7];
		for (int i = 0; i < 7; i++) {
			dayNames[i] = dateFormat.format(cal.getTime());
			cal.add(Calendar.DAY_OF_WEEK, 1);
		}

		paint = new Paint();
		paint.setAntiAlias(true);

		popupText = new TextView(ctx);
		popupText.setLayoutParams(new ViewGroup.LayoutParams(popupSize, popupSize));
		popupText.setIncludeFontPadding(false);
		popupText.setBackgroundDrawable(popupBackground);
		// TextView.setTextSize(float) takes sp, so this is 25.2 sp.
		popupText.setTextSize(36 * 0.7f);

		// With a state drawable, the popup text takes the colour cellTextColor gives the selected
		// state.
		if (stateCellDrawable != null) {
			ColorStateList colors = cellTextColor;
			popupText.setTextColor(colors.getColorForState(STATE_SELECTED, Color.BLACK));
		}
		else {
			popupText.setTextColor(popupCellTextColor);
		}

		popupText.setTypeface(popupCellTypeface);
		popupText.setGravity(Gravity.CENTER);
		popupText.setShadowLayer(.1f, 0, 1, 0x88FFFFFF);

		// The last argument makes the popup non-focusable.
		popup = new PopupWindow(popupText, popupSize, popupSize, false);

		// instantiate the month grid showing the current month
		today = new CalendarDate(System.currentTimeMillis());
		today.hour = 0;
		today.minute = 0;
		today.second = 0;
		today.normalize(true);

		monthGrid = new MonthGrid(this, today.year, today.month);

		// instantiate the selection model if not set_Up
		if (selection == null) {
			selection = new SelectionModel(this);
		}

		// rebuild the cell states from the selection model
		rebuildCellStates();

		// this queue holds the date messages from touch events and restored state
		messages = new LinkedList<>();
	}

	private void drawCells(Canvas canvas) {
		for (int row = 0; row < NUM_ROWS; row++) {
			for (int col = 0; col < NUM_COLS; col++) {

				if (cellStates[row][col].changed) {

					// if the state cell drawable is present always default to it
					// otherwise look for default drawables
					if (stateCellDrawable != null) {
						int[] stateSet = {};
						// With grid lines the cell is shrunk by one pixel so the lines stay
						// visible; without them it grows by one so cells meet without seams. For
						// column 0 of a 60 px grid, right is 59 with lines and 61 without.
						int adj = drawGridLines ? -1 : 1;
						int left = (int) (col * cellWidth + .5), top = (int) (row * cellHeight + headerHeight + .5), right = (int) ((col + 1)
								* cellWidth + adj + .5), bottom = (int) (adj + ((row + 1)
								* cellHeight + headerHeight) + .5);

						Drawable b;
						float cellTextSize;
						ColorStateList cellTextColor;
						Typeface cellTypeface;

						// Default drawables to use for normal cells are
						b = stateCellDrawable; //if set
						cellTextSize = this.cellTextSize;
						cellTextColor = this.cellTextColor;
						cellTypeface = this.cellTypeface;

						CalendarDate cellDate = new CalendarDate();
						cellDate.monthDay = monthGrid.getDayOfMonthAt(row, col);
						cellDate.month = monthGrid.getMonthAt(row, col);
						cellDate.year = monthGrid.getYearAt(row, col);
						CalendarDate startDrag = selection.getStartDate(), endDrag = selection.getEndDate();

						if (selectionMode == SelectionMode.SINGLE) {
							stateSet = mergeStates(stateSet, STATE_MODE_SINGLE);
						}
						else if (selectionMode == SelectionMode.RANGE) {
							stateSet = mergeStates(stateSet, STATE_MODE_RANGE);
						}
						else if (selectionMode == SelectionMode.HYBRID) {
							stateSet = mergeStates(stateSet, STATE_MODE_HYBRID);
						}

						// first see if the cell is in the current month
						if (monthGrid.isValidCell(row, col)) {
							stateSet = mergeStates(stateSet, STATE_CURRENT_MONTH);
						}
						else {
							// if not a current month date, then use those custom attributes
							cellTextSize = otherMonthCellTextSize;
							cellTypeface = otherMonthCellTypeface;
						}

						// next check for today
						if (today.monthDay == cellDate.monthDay &&
						    today.month == cellDate.month &&
						    today.year == cellDate.year) {
							stateSet = mergeStates(stateSet, STATE_TODAY);
							cellTextSize = todayCellTextSize;
							cellTypeface = todayCellTypeface;
						}

						// then for selection-related bits
						if (startDrag != null && startDrag.monthDay == cellDate.monthDay && startDrag.month == cellDate.month && startDrag.year == cellDate.year) {
							stateSet = mergeStates(stateSet, STATE_SELECTION_FIRST);
							stateSet = mergeStates(stateSet, STATE_SELECTED);
							// The start cell counts as in range only when an end is set, while the
							// end cell always does.
							if (selection.getEndDate() != null) {
								stateSet = mergeStates(stateSet, STATE_IN_RANGE);
							}
						}

						if (endDrag != null && endDrag.monthDay == cellDate.monthDay && endDrag.month == cellDate.month && endDrag.year == cellDate.year) {
							stateSet = mergeStates(stateSet, STATE_SELECTION_LAST);
							stateSet = mergeStates(stateSet, STATE_SELECTED);
							stateSet = mergeStates(stateSet, STATE_IN_RANGE);
						}

						// This is strictly between the two dates. The end cells are handled above.
						if (selection.getEndDate() != null && selection.getStartDate() != null && cellDate.after(selection.getStartDate()) && cellDate.before(selection.getEndDate())) {
							stateSet = mergeStates(stateSet, STATE_SELECTED);
							stateSet = mergeStates(stateSet, STATE_IN_RANGE);
						}

						// then lastly for valid ranges
						final CalendarDate rangeStart;
						if (selection.getRangeStart() != null && CalendarDate.compare(selection.getRangeStart(), selection.getMinAllowedDate()) >= 0) {
							rangeStart = selection.getRangeStart();
						}
						else {
							rangeStart = selection.getMinAllowedDate();
						}

						// Cells before that start or after getRangeEnd() get the outside state and
						// the other-month text. With no start, every cell does.
						if (rangeStart == null || cellDate.before(rangeStart) || cellDate.after(selection.getMaxAllowedDate())) {
							stateSet = mergeStates(stateSet, STATE_OUTSIDE_VALID_RANGE);
							cellTextSize = otherMonthCellTextSize;
							cellTypeface = otherMonthCellTypeface;
						}

						if (b != null) {
							b.setState(stateSet);
							b.setBounds(left, top, right, bottom);
							canvas.save();
							canvas.clipRect(left, top, right, bottom);
							b.draw(canvas);
							canvas.restore();
						}

						paint.setColor(cellTextColor.getColorForState(stateSet, Color.BLACK));
						paint.setTextSize(cellTextSize);
						paint.setTypeface(cellTypeface);
						paint.setTextAlign(Paint.Align.CENTER);

						// Now draw the text
						final float cellX = left + (cellWidth / 2.0f);
						// The baseline uses the field cellTextSize, not the local one, so numbers
						// sit at the same height whatever size a cell uses. With a 60 px cell and
						// 24 px text the baseline is (60 + 18.24) / 2 = 39.12 px below the cell
						// top.
						final float cellY = top + ((cellHeight + this.cellTextSize * .76f) / 2.0f);

						// The shadow is cleared after the text so it does not spread to the grid
						// lines or the header.
						paint.setShadowLayer(.1f, 0, 1, 0x88FFFFFF);
						canvas.drawText(String.valueOf(monthGrid.getDayOfMonthAt(row, col)), cellX, cellY,
								paint);
						paint.clearShadowLayer();
					}
					// otherwise draw the default behaviour
					else {
						// The state values are copied so that clearing enabled below changes only
						// this draw, not the stored cell state.
						PickerState stateObj = cellStates[row][col];
						int[] state = new int[stateObj.values.length];
						for (int i = 0; i < stateObj.values.length; i++) {
							state[i] = stateObj.values[i];
						}

						// Calculate the bounds for the drawable
						int adj = drawGridLines ? -1 : 1;
						int left = (int) (col * cellWidth + .5), top = (int) (row * cellHeight + headerHeight + .5), right = (int) ((col + 1)
								* cellWidth + adj + .5), bottom = (int) (adj + ((row + 1)
								* cellHeight + headerHeight) + .5);
						Drawable b;
						float cellTextSize;
						ColorStateList cellTextColor;
						Typeface cellTypeface;

						// Default drawables to use for normal cells are
						b = cellBackground;
						cellTextSize = this.cellTextSize;
						cellTextColor = this.cellTextColor;
						cellTypeface = this.cellTypeface;

						boolean customStates = false;
						CalendarDate cellDate = new CalendarDate();
						cellDate.monthDay = monthGrid.getDayOfMonthAt(row, col);
						cellDate.month = monthGrid.getMonthAt(row, col);
						cellDate.year = monthGrid.getYearAt(row, col);

						// single mode: check for the selected day
						if (selectionMode == SelectionMode.SINGLE) {
							CalendarDate todayCell = selection.getToday();
							if (todayCell.monthDay == cellDate.monthDay &&
							    todayCell.month == cellDate.month &&
							    todayCell.year == cellDate.year) {
								b = cellBackground;
								cellTextSize = this.cellTextSize;
								cellTextColor = this.cellTextColor;
								cellTypeface = this.cellTypeface;
								customStates = true;
							}
						}

						// range mode: check for the start and end dates
						else if (selectionMode == SelectionMode.RANGE) {
							final CalendarDate rangeStart = selection.getStartDate(), rangeEnd = selection.getEndDate();

							// test if this cell represents the start date and highlight accordingly
							if (rangeStart != null && rangeStart.monthDay == cellDate.monthDay &&
							    rangeStart.month == cellDate.month &&
							    rangeStart.year == cellDate.year) {
								b = rangeStartCellBackground;
								cellTextSize = this.cellTextSize;
								cellTextColor = this.cellTextColor;
								cellTypeface = this.cellTypeface;
								customStates = true;
							}
							// test if this cell represents the end drag date and highlight accordingly
							else if (rangeEnd != null && rangeEnd.monthDay == cellDate.monthDay &&
							         rangeEnd.month == cellDate.month &&
							         rangeEnd.year == cellDate.year) {
								b = rangeEndCellBackground;
								cellTextSize = this.cellTextSize;
								cellTextColor = this.cellTextColor;
								cellTypeface = this.cellTypeface;
								customStates = true;
							}
						}

						// hybrid mode: check for the start and end dates
						else if (selectionMode == SelectionMode.HYBRID) {
							// test if this cell represents the start drag date and highlight accordingly
							CalendarDate rangeStartCell = selection.getStartDate();
							CalendarDate rangeEndCell = selection.getEndDate();

							if (cellDate.equals(rangeStartCell)) {
								b = rangeStartCellBackground;
								cellTextSize = this.cellTextSize;
								cellTextColor = this.cellTextColor;
								cellTypeface = this.cellTypeface;
								customStates = true;
							}
							// test if this cell represents the end drag date and highlight accordingly
							else if (rangeEndCell != null && cellDate.equals(rangeEndCell)) {
								b = rangeEndCellBackground;
								cellTextSize = this.cellTextSize;
								cellTextColor = this.cellTextColor;
								cellTypeface = this.cellTypeface;
								customStates = true;
							}
						}

						if (!customStates) {
							// dates before the range start are shown disabled
							if (selection.getRangeStart() != null && selection.getMinAllowedDate() != null &&
							    (cellDate.equals(selection.getMinAllowedDate()) || cellDate.after(selection.getMinAllowedDate())) &&
							    cellDate.before(selection.getRangeStart())) {
								b = otherMonthCellBackground;
								cellTextColor = this.otherMonthCellTextColor;
								cellTextSize = this.otherMonthCellTextSize;
								cellTypeface = this.otherMonthCellTypeface;
								// the enabled state is reverted to not enabled
								for (int k = 0; k < state.length; k++) {
									if (state[k] == android.R.attr.state_enabled) {
										state[k] = 0;
									}
								}
							}
							else if (today.monthDay == cellDate.monthDay && // then test if the current cell is today
							         today.month == cellDate.month &&
							         today.year == cellDate.year) {
								b = todayCellBackground;
								cellTextSize = todayCellTextSize;
								cellTextColor = todayCellTextColor;
								cellTypeface = todayCellTypeface;
							}
							else if (monthGrid.isValidCell(row, col)) { // then test if the current cell is in the current month
								b = cellBackground;
								cellTextSize = this.cellTextSize;
								cellTextColor = this.cellTextColor;
								cellTypeface = this.cellTypeface;
							}
							else {
								b = otherMonthCellBackground;
								cellTextSize = otherMonthCellTextSize;
								cellTextColor = otherMonthCellTextColor;
								cellTypeface = otherMonthCellTypeface;
							}
						}

						if (b != null) {
							b.setState(state);
							b.setBounds(left, top, right, bottom);
							canvas.save();
							canvas.clipRect(left, top, right, bottom);
							b.draw(canvas);
							canvas.restore();
						}

						paint.setColor(cellTextColor.getColorForState(state, Color.BLACK));
						paint.setTextSize(cellTextSize);
						paint.setTypeface(cellTypeface);
						paint.setTextAlign(Paint.Align.CENTER);

						// Now draw the text
						float cellX = left + (cellWidth / 2.0f);
						float cellY = top + ((cellHeight + this.cellTextSize * .76f) / 2.0f);

						paint.setShadowLayer(.1f, 0, 1, 0x88FFFFFF);
						canvas.drawText(String.valueOf(monthGrid.getDayOfMonthAt(row, col)), cellX, cellY,
								paint);
						paint.clearShadowLayer();
					}
				}
			}
		}

		if (drawGridLines) {
			paint.setColor(0xFFBBBBBB);

			// The vertical lines sit on the right edge of each column. The seven horizontal lines
			// include the top border at the header's bottom.
			for (int i = 1; i <= 7; i++) {
				float x = cellWidth * i;
				canvas.drawLine(x, headerHeight, x, height, paint);
			}

			for (int i = 0; i <= 6; i++) {
				float y = i * cellHeight + headerHeight;
				canvas.drawLine(0, y, width, y, paint);
			}
		}
	}

	private void drawHeader(Canvas canvas) {
		// enable the next/previous month buttons based on the allowed date bounds,
		// testing against the first and last day of the displayed month
		CalendarDate date = new CalendarDate();
		date.monthDay = 1;
		date.month = monthGrid.getMonth();
		date.year = monthGrid.getYear();

		// The state is reset and then set to enabled only when navigation is allowed, using the
		// same tests as onTouchEvent.
		previousMonthBackground.setState(null);
		if (selection.getMinAllowedDate() == null || selection.getMinAllowedDate().before(date)) {
			previousMonthBackground.setState(new int[]{android.R.attr.state_enabled});
		}

		date.monthDay = monthGrid.getDaysInMonth();
		nextMonthBackground.setState(null);
		if (selection.getMaxAllowedDate() == null || selection.getMaxAllowedDate().after(date)) {
			nextMonthBackground.setState(new int[]{android.R.attr.state_enabled});
		}

		if (headerBackground != null) {
			canvas.save();
			canvas.clipRect(0, 0, width, headerHeight);
			headerBackground.setBounds(0, 0, width, (int) headerHeight);
			headerBackground.draw(canvas);
			canvas.restore();
		}

		paint.setColor(headerTextColor);
		paint.setTextSize(headerTextSize);
		paint.setTypeface(headerTypeface);
		paint.setTextAlign(Paint.Align.CENTER);

		String sText = monthGrid.getHeader();
		int sx = width / 2;

		// vertical position of the month title, leaving room for the day names
		// and, if present or reserved, the instruction text
		float yPadding = (headerHeight + headerTextSize - dayNameTextSize -
			(headerInstructionTextSpaceReserved || !TextUtils.isEmpty(headerInstructionText) ? headerInstructionsTextSize : 0)
			- headerHeight * .2f) / 2.0f;
		canvas.drawText(sText, sx, yPadding, paint);

		// The instruction text may contain HTML, so it is laid out in a TextView and drawn from its drawing cache
		if (!TextUtils.isEmpty(headerInstructionText)) {
			yPadding += headerTextSize / 2.0f;

			// The view is laid out by hand without being attached, at twice the instruction text
			// size in height. The int cast binds before the shift, so 12.5 becomes 12 and then 24.
			TextView tv = new TextView(getContext());
			tv.layout(0, 0, width, (int) headerInstructionsTextSize << 1);
			tv.setIncludeFontPadding(false);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerInstructionsTextSize);
			tv.setTypeface(headerInstructionsTypeface);
			tv.setGravity(Gravity.CENTER);
			tv.setTextColor(headerInstructionsTextColor);
			tv.setText(Html.fromHtml(headerInstructionText));
			tv.setDrawingCacheEnabled(true);
			// The drawing cache can be null, and then no instruction text is drawn.
			if (tv.getDrawingCache() != null && !tv.getDrawingCache().isRecycled()) {
				canvas.drawBitmap(tv.getDrawingCache(), 0f, yPadding, null);
			}
		}

		paint.setColor(dayNameTextColor);
		paint.setTextSize(dayNameTextSize);
		paint.setTypeface(dayNameTypeface);
		paint.setTextAlign(Paint.Align.CENTER);

		float tx = cellWidth / 2.0f;
		// Day names sit at 90% of the header height. The month buttons end one day-name size above
		// that, so they never overlap.
		float ty = headerHeight * 0.9f;
		for (int i = 0; i < 7; i++) {
			canvas.drawText(dayNames[i], tx, ty, paint);
			tx += cellWidth;
		}

		// Now let's draw the button images
		if (previousMonthBackground != null) {
			canvas.save();
			canvas.clipRect(prevButtonRect);
			previousMonthBackground.setBounds(prevButtonRect);
			previousMonthBackground.draw(canvas);
			canvas.restore();
		}

		if (nextMonthBackground != null) {
			canvas.save();
			canvas.clipRect(nextButtonRect);
			nextMonthBackground.setBounds(nextButtonRect);
			nextMonthBackground.draw(canvas);
			canvas.restore();
		}
	}

	private void updateLayout() {
		if (autoHeaderHeight) {
			if (!headerInstructionTextSpaceReserved && TextUtils.isEmpty(headerInstructionText)) {
				// Without instruction text the header takes the larger of one seventh of the view
				// height and 1.8 times the two text sizes. With a 700 px view and 20 + 10 px text
				// that is max(100, 54) = 100.
				float calendarHeight = height / 7.f;
				float textHeight = (headerTextSize + dayNameTextSize) * 1.8f;

				Log.debug("rowHeight:" + calendarHeight + " textHeight:" + textHeight);
				headerHeight = Math.max(calendarHeight, textHeight);
			}
			else {
				// With instruction text shown or reserved, the header height comes only from the
				// three text sizes. For 20, 12 and 10 px that is 75.6 px.
				headerHeight = (headerTextSize + headerInstructionsTextSize + dayNameTextSize) * 1.8f;
			}
		}

		cellWidth = width / NUM_COLS;
		cellHeight = (height - headerHeight) / NUM_ROWS;

		// we auto set the cell text size to be a reasonable value based on the size
		// of the actual cell. if it is specified in the attributes the other
		// logic applies see onSizeChanged(...)
		final float dim = (cellWidth < cellHeight) ? cellWidth : cellHeight;

		if (cellTextSize < 0) {
			cellTextSize = 0.4f * dim;
		}
		if (todayCellTextSize < 0) {
			todayCellTextSize = 0.4f * dim;
		}
		if (otherMonthCellTextSize < 0) {
			otherMonthCellTextSize = 0.4f * dim;
		}

		// the previous/next month buttons take one column width at each side of the header
		prevButtonRect = new Rect(0, 0, (int) cellWidth, (int) (headerHeight * 0.9f - dayNameTextSize));
		nextButtonRect = new Rect((int) (width - cellWidth), 0, width, (int) (headerHeight * 0.9f - dayNameTextSize));

		// update the layout params for the popup text
		popupText.setLayoutParams(new ViewGroup.LayoutParams((int) cellWidth, (int) cellWidth));

		popupText.invalidate();
	}

	private void markAllCellsChanged() {
		for (int row = 0; row < NUM_ROWS; row++) {
			for (int col = 0; col < NUM_COLS; col++) {
				cellStates[row][col].changed = true;
			}
		}
	}

	private void startMonthAnimation(AnimationDirection dir) {
		// Firstly hide any tooltip that might be showing
		hideTooltip();

		animationDistance = height - headerHeight;

		// recycle bitmap if present
		if (animationBitmap != null && !animationBitmap.isRecycled()) {
			animationBitmap.recycle();
		}

		// The bitmap is twice the view height so both months fit, stacked one above the other.
		animationBitmap = Bitmap.createBitmap(width, height << 1, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(animationBitmap);

		if (dir == AnimationDirection.NEXT) {
			CalendarDate startDate = new CalendarDate();
			startDate.year = monthGrid.getYear();
			startDate.month = monthGrid.getMonth() + 1;
			startDate.monthDay = 1;
			startDate.hour = 0;
			startDate.minute = 0;
			startDate.second = 0;
			startDate.normalize(true);

			// The next month's first day already sits in some row of the current grid, and the
			// rows from there down are already on screen. So the slide covers only the rows not
			// yet visible. For example, with 600 px of grid, 100 px cells and the first of next
			// month in row 4, the distance is 600 - (6 - 4) * 100 = 400. It is then negated so the
			// slide moves upwards.
			animationDistance -= ((int) NUM_ROWS - monthGrid.getRowFor(startDate)) * cellHeight;
			animationDistance = -animationDistance;

			// drawCells paints only cells flagged as changed, so every cell is flagged before
			// drawing into the bitmap.
			markAllCellsChanged();
			drawCells(c);

			monthGrid.nextMonth();

			// rebuild the cell states for the new month
			rebuildCellStates();

			// The distance is negative, so this moves the new month down by 400 px, below the old
			// one. The bitmap is twice the view height to hold both.
			c.translate(0, -animationDistance);

			drawCells(c);
		}
		else if (dir == AnimationDirection.PREVIOUS) {
			// For a backward slide the current month is drawn shifted down by the distance and the
			// previous month at the top. The distance shrinks by the rows from lastRow to the
			// bottom of the grid.
			int lastRow = (monthGrid.prevMonthFirstDay + monthGrid.daysInPrevMonth) / 7;
			animationDistance -= ((int) NUM_ROWS - lastRow) * cellHeight;

			markAllCellsChanged();

			c.save();
			c.translate(0, animationDistance);
			drawCells(c);
			c.restore();

			monthGrid.previousMonth();

			// rebuild the cell states for the new month
			rebuildCellStates();

			drawCells(c);
		}

		// The tooltip is repositioned for the new month. It stays hidden until the animation ends.
		updateTooltip();

		animationStartTime = System.currentTimeMillis();
		animating = true;
		invalidate();
	}

	public void setTooltipSuppressed(boolean tooltipSuppressed) {
		this.tooltipSuppressed = tooltipSuppressed;
		// Suppressing hides the tooltip at once. Lifting suppression redraws so onDraw decides
		// whether to show it.
		if (tooltipSuppressed) {
			updateTooltipVisibility();
		}
		else {
			invalidate();
		}
	}

	public boolean getTooltipSuppressed() {
		return tooltipSuppressed;
	}

	private void updateTooltip() {
		if (!tooltipEnabled || tooltip == null) {
			return;
		}

		CalendarDate startDate;
		boolean isSingle = false;

		// The tooltip anchors on the end date when one is set, otherwise on the start date in
		// single form. With neither date set it is hidden.
		startDate = selection.getEndDate();
		if (startDate == null) {
			startDate = selection.getStartDate();
			isSingle = true;
		}

		if (startDate == null) {
			hideTooltip();
			return;
		}

		CalendarDate firstDayOnGrid = monthGrid.getDateAt(0, 0);
		CalendarDate lastDayOnGrid = monthGrid.getDateAt((int) NUM_ROWS - 1, (int) NUM_COLS - 1);

		// Dates off the displayed grid, first and last cells included in the grid, hide the
		// tooltip.
		if ((!startDate.after(firstDayOnGrid) && !startDate.equals(firstDayOnGrid)) ||
		    (!startDate.before(lastDayOnGrid) && !startDate.equals(lastDayOnGrid))) {
			// the date is off the grid, so the tooltip must not be visible
			tooltip.hide();
			return;
		}

		tooltip.setDates(selection.getStartDate(), selection.getEndDate());
		tooltip.setSingleMode(isSingle);

		int[] location = new int[2];
		this.getLocationInWindow(location);
		float locX, locY;

		int column = monthGrid.getColumnFor(startDate);
		if (column < 0) {
			locX = -1;
		}
		else {
			locX = (float) (location[0] + (column * cellWidth + (cellWidth * .5)));
		}

		this.getLocationInWindow(location);
		int row = monthGrid.getRowFor(startDate);
		if (row < 0) {
			locY = -1;
		}
		else {
			locY = (float) (location[1] + (row * cellHeight + (cellHeight * .5) + headerHeight));
		}

		if ((int) locX < 0 || (int) locY < 0) {
			// Can't get a location for this date, so hide the tooltip
			tooltip.hide();
		}
		else {
			// The anchor is moved up half a cell from the cell centre to the cell's top edge. It
			// is made relative to the view's position in its parent.
			int cellHei = Math.round(cellHeight / 2.0f);
			final int gridTop = this.getTop(), gridLeft = this.getLeft();
			tooltip.positionTooltip((int) locX - gridLeft, (int) locY - gridTop - cellHei, this.width,
			                        gridTop);
		}
	}

	private void hideTooltip() {
		if (tooltip != null) {
			tooltip.dismiss();
		}

		tooltipVisible = false;
	}

	private void showTooltip() {
		if (tooltipEnabled && tooltip != null && !tooltipSuppressed) {
			tooltip.showAt(this);
		}

		// The visible flag records intent even when the tooltip is disabled or suppressed.
		// updateTooltipVisibility reads it on each draw.
		tooltipVisible = true;
	}

	private void updateTooltipVisibility() {
		// The tooltip is dismissed while animating or while a start or end date is being dragged.
		if (!tooltipEnabled || this.tooltipSuppressed || !this.tooltipVisible ||
		    tooltip == null || animating || startTouched || endTouched) {
			if (tooltip != null) {
				tooltip.dismiss();
			}

			return;
		}

		boolean showing = (tooltip != null) ? tooltip.isShowing() : false;
		// It is repositioned only when not already showing, then shown.
		if (!showing) {
			updateTooltip();
		}
		tooltip.showAt(this);
	}

	// updates the collection representing all selected days in the selection model 
	private void updateDayRange() {
		if (selection.dates == null) {
			selection.dates = new ArrayList<>();
		}
		else {
			selection.dates.clear(); // clean!!
		}

		// initialize the start date to minimum if any and or the end date    
		CalendarDate start = null, end;

		if (selection.getStartDate() != null) {
			start = new CalendarDate(selection.getStartDate());
		}
		end = selection.getEndDate();               

		// The list holds the days strictly between start and end. A start on the 10th and an end
		// on the 13th gives the 11th and 12th. The list stays empty when either date is missing,
		// when they are equal, or when start is after end.
		if (end != null && start != null && start.before(end)) {
			// now build the list of days between first and last selected
			// but not inclusive of first or last day
			start.monthDay++;
			start.normalize(true);

			while (!start.equals(end)) {
				selection.dates.add(new CalendarDate(start));
				start.monthDay++;
				start.normalize(true);
			}
		}
	}

	private void rebuildCellStates() {
		// if the cells array was not initialized, then do it now 
		if (cellStates == null) {
			int[] dims = { (int) NUM_ROWS, (int) NUM_COLS };
			cellStates = (PickerState[][]) Array.newInstance(PickerState.class, dims);
		}

		CalendarDate startDrag = selection.getStartDate(), endDrag = selection.getEndDate(), minDate = selection.getMinAllowedDate(), maxDate = selection.getMaxAllowedDate();

		for (int row = 0; row < NUM_ROWS; row++) {
			for (int col = 0; col < NUM_COLS; col++) {

				PickerState p = new PickerState(this);
				p.changed = true; // overridden here to allow full grid redraw

				CalendarDate date = monthGrid.getDateAt(row, col);

				// Each cell has three state slots: [0] enabled, [1] selected and [2] pressed. A 0
				// leaves that slot empty. updateCell and onDraw write the slots by these indexes.
				p.values = new int[3];

				// Both bounds are inclusive, and a null bound leaves that side open.
				boolean isGreaterThanMinDate = (minDate == null || date.after(minDate) || date.equals(minDate));
				boolean isLessThanMaxDate = (maxDate == null || date.before(maxDate) || date.equals(maxDate));

				if (isGreaterThanMinDate && isLessThanMaxDate) {
					p.values[0] = android.R.attr.state_enabled;
				}

				if (selection.dates != null && selection.dates.contains(date) || 
				    selectionMode == SelectionMode.SINGLE && 
				    selection.getToday().equals(date)) {
					p.values[1] = android.R.attr.state_selected;
				}

				// the start and end dates are marked as pressed outside single mode
				if (selectionMode != SelectionMode.SINGLE) {
					if (date.equals(startDrag) || date.equals(endDrag)) {
						p.values[2] = android.R.attr.state_pressed;
					}
				}

				cellStates[row][col] = p;
			}
		}
	}

	private void updateCell(CalendarDate date, boolean selected, int which, int what) {
		int row = monthGrid.getRowFor(date);
		int col = monthGrid.getColumnFor(date);

		// Dates that are not on the displayed grid are ignored. This includes start or end dates
		// in other months.
		if (row == -1 || col == -1) {
			return;
		}

		cellStates[row][col].changed = true;

		if (selected) {
			cellStates[row][col].values[which] = what;

			// a cell selected as part of the range loses its pressed state
			if (which == 1) {
				cellStates[row][col].values[2] = 0;
			}

		}
		else {
			// Deselecting clears both selected and pressed but keeps the enabled slot.
			cellStates[row][col].values[1] = 0;
			cellStates[row][col].values[2] = 0; // also remove the pressed state left over from a previous selection
		}

	}

	//////////////////////////////////////////////////////////////////
	// end private methods
	//////////////////////////////////////////////////////////////////

	//////////////////////////////////////////////////////////////////
	// public methods
	//////////////////////////////////////////////////////////////////

	public float getNextMonthX() {
		int[] location = new int[2];
		this.getLocationInWindow(location);

		// This is the x of the next-month button centre in window coordinates: the start of the
		// last column plus half a cell.
		return (float) (location[0] + width - cellWidth + 0.5 * cellWidth);
	}

	/**
	 * @return The y-value of the pixel location for the next month button
	 */
	public float getNextMonthY() {
		int[] location = new int[2];
		this.getLocationInWindow(location);

		return (float) (location[1] + ((headerHeight * 0.9f - dayNameTextSize) * .5));
	}

	/**
	 * @return The x-value of the pixel location for the previous month button
	 */
	public float getPrevMonthX() {
		int[] location = new int[2];
		this.getLocationInWindow(location);

		return location[0] + cellWidth * 0.5f;
	}

	/**
	 * @return The y-value of the pixel location for the previous month button
	 */
	public float getPrevMonthY() {
		int[] location = new int[2];
		this.getLocationInWindow(location);

		return (float) (location[1] + ((headerHeight * 0.9f - dayNameTextSize) * .5));
	}

	public int getDayOfMonth() {
		return selection.getToday().monthDay;
	}

	public int getMonth() {
		return selection.getToday().month;
	}

	public int getEndDayOfMonth() {
		// Call only when an end date is set, since it is dereferenced without a null check. The
		// start getters need a start date in the same way.
		return selection.getEndDate().monthDay;
	}

	public int getEndMonth() {
		return selection.getEndDate().month;
	}

	public int getEndYear() {
		return selection.getEndDate().year;
	}

	public boolean getOneWayResearchMode() {
		return oneWayResearchMode;
	}

	/**
	 * @return the number of days from the start to the end date inclusive,
	 * or 0 if either date is not set
	 */
	public int getSelectedRange() {
		return countDaysInRange(selection.getStartDate(), selection.getEndDate());
	}

	public int getStartDayOfMonth() {
		return selection.getStartDate().monthDay;
	}

	public int getStartMonth() {
		return selection.getStartDate().month;
	}

	public int getStartYear() {
		return selection.getStartDate().year;
	}

	public int getYear() {
		return selection.getToday().year;
	}

	/**
	 * @return The start time, or null if one hasn't been selected
	 */
	public CalendarDate getStartTime() {
		return selection.getStartDate();
	}

	/**
	 * @return The end time, or null if one hasn't been selected
	 */
	public CalendarDate getEndTime() {
		return selection.getEndDate();
	}

	/**
	 * @return A list of the days in between start and end; will not contain start and end
	 */
	public List<CalendarDate> getDayRange() {
		// This returns the model's own list, which updateDayRange clears and refills. It is null
		// until the first refresh in range or hybrid mode.
		return selection.dates;
	}

	public SelectionMode getSelectionMode() {
		return this.selectionMode;
	}

	public void setAllowHybridDragging(boolean allowHybridDragging) {
		this.allowHybridDragging = allowHybridDragging;
	}

	/**
	 * Sets the duration in milliseconds for the month change animation
	 *
	 * @param duration The length of time the animation will take
	 */
	public void setDuration(long duration) {
		this.duration = duration;
	}

	/**
	 * Set the interpolator for the month change animation
	 *
	 * @param interpolator The interpolator you wish to use
	 */
	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	/**
	 * Set the value of the maximum range you can choose
	 *
	 * @param maxRange The maximum value of the range (in days)
	 */
	public void setMaxRange(int maxRange) {
		// The new maximum is applied on the next draw in range and hybrid modes, where a longer
		// range is cut back.
		selection.maxRange = maxRange;
		invalidate();
	}

	/**
	 * Set the value of the minimum range you can choose
	 *
	 * @param minRange The minimum value of the range (in days)
	 */
	public void setMinRange(int minRange) {
		// The new minimum is applied on the next draw, where a shorter range loses its end date.
		selection.minRange = minRange;
		invalidate();
	}

	/**
	 * Sets a SelectionListener on this CalendarDatePicker.
	 */
	public void setOnDateChangedListener(SelectionListener listener) {
		this.listener = listener;
	}

	public void setSelectionMode(SelectionMode mode) {
		this.selectionMode = mode;
		// A fresh selection model replaces the old one, so the current selection is dropped.
		selection = new SelectionModel(this);
		invalidate();
	}

	public void setOneWayResearchMode(boolean mode) {
		this.oneWayResearchMode = mode;
	}

	public void setHeaderInstructionText(String text) {
		if (text == null) {
			text = "";
		}

		if (headerInstructionText == null) {
			headerInstructionText = "";
		}

		// Any change of text redraws. Layout reruns only when switching between empty and
		// non-empty, since only that changes the automatic header height. Null counts as empty.
		boolean force = (text.compareTo(headerInstructionText) != 0);

		boolean shouldUpdateLayout = ((TextUtils.isEmpty(headerInstructionText) && !TextUtils.isEmpty(text)) ||
		(!TextUtils.isEmpty(headerInstructionText) && TextUtils.isEmpty(text)));

		headerInstructionText = text;

		if (shouldUpdateLayout) {
			updateLayout();
			rebuildCellStates();
		}

		if (force) {
			invalidate();
		}
	}

	//////////////////////////////////////////////////////////////////
	// end public methods
	//////////////////////////////////////////////////////////////////

	//////////////////////////////////////////////////////////////////
	// private fields
	//////////////////////////////////////////////////////////////////

	// Object holding the day names of week
	private String[] dayNames;

	// These are used for the animation (slide in/out)
	private boolean animating;
	private long duration = 250l; // the total duration of the animation from start to end

	//////////////////////////////////////////////////////////////////
	// end private fields
	//////////////////////////////////////////////////////////////////

	static CalendarDate setDate(CalendarDate date, int dayOfMonth, int month, int year) {
		// The argument order is day, month, year. The day may be out of range here because
		// normalize adjusts it.
		date.set(dayOfMonth, month, year);
		date.allDay = false;
		date.normalize(true);
		return date;
	}

	enum MessageType {
		START, END, SINGLE
	}

	static class SavedState extends BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

		int startDay, startMonth, startYear, endDay, endMonth, endYear, singleDay, singleMonth, singleYear;
		int selectedCount, offset, monthGridMonth, monthGridYear;
		boolean oneWayResearchMode, allowHybridDragging;
		String headerInstructionText;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in, byte unused) {
			super(in);
			int[] ints = new int[13];
			in.readIntArray(ints);
			startDay = ints[0];
			startMonth = ints[1];
			startYear = ints[2];
			endDay = ints[3];
			endMonth = ints[4];
			endYear = ints[5];
			singleDay = ints[6];
			singleMonth = ints[7];
			singleYear = ints[8];
			selectedCount = ints[9];
			offset = ints[10];
			monthGridMonth = ints[11];
			monthGridYear = ints[12];
			oneWayResearchMode = in.readInt() != 0;
			allowHybridDragging = in.readInt() != 0;
			headerInstructionText = in.readString();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeIntArray(new int[] { startDay, startMonth, startYear, endDay, endMonth, endYear, singleDay,
					singleMonth, singleYear, selectedCount, offset, monthGridMonth, monthGridYear });
			out.writeInt(oneWayResearchMode ? 1 : 0);
			out.writeInt(allowHybridDragging ? 1 : 0);
			out.writeString(headerInstructionText);
		}
	}
}
