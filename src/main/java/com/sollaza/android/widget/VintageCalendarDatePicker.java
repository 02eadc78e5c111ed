package com.sollaza.android.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sollaza.android.R;
import com.sollaza.android.date.CalendarDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A custom-drawn month calendar: a header with title, arrows and day names above a 6 × 7 grid. It
 * supports single or range selection, a popup that follows the finger, and a sliding animation
 * between months, all drawn into an off-screen buffer.
 */
public class VintageCalendarDatePicker extends View {

	public static enum SelectionMode {
		SINGLE,
		RANGE,
		HYBRID
	}

	static enum AnimationDirection {
		NEXT,
		PREVIOUS
	}

	private DatePickerModel selectionController = new DatePickerModel(this);

	private boolean enabled = true;

	private boolean needsRedraw = true;

	private int width;

	private int height;

	private boolean animating = false;

	private long animDuration = 250;

	private long animStartTime;

	private float animOffset;

	private Bitmap animBitmap;

	private Canvas animCanvas;

	/**
	 * downRow and downCol are -1 when no press is being tracked.
	 */
	private int downRow = -1;

	private int downCol = -1;

	private int touchRow = -1;

	private int touchCol = -1;

	private boolean moved = false;

	private Bitmap buffer;

	private Canvas bufferCanvas;

	private boolean shadowEnabled = true;

	private Drawable gridBackground;

	private Drawable popupBackground;

	private float headerHeight;

	private Drawable calendarHeaderBackground;

	private Drawable previousMonthBackground;

	private Drawable nextMonthBackground;

	private Drawable cellBackground;

	private Drawable todayCellBackground;

	private Drawable otherMonthCellBackground;

	private Drawable rangeStartCellBackground;

	private Drawable rangeEndCellBackground;

	private float cellTextSize;

	private ColorStateList cellTextColor;

	private Typeface cellTypeface;

	private float otherMonthCellTextSize;

	private ColorStateList otherMonthCellTextColor;

	private Typeface otherMonthCellTypeface;

	private float headerTextSize;

	private int headerTextColor;

	private Typeface headerTypeface;

	private float dayNameTextSize;

	private int dayNameTextColor;

	private Typeface dayNameTypeface;

	private boolean gridLinesEnabled;

	private float scaledDensity;

	private int popupSize;

	private DatePickerListener dateChangedListener;

	private boolean headerHeightAuto;

	private Interpolator interpolator;

	private float cellWidth;

	private float cellHeight;

	private Rect prevButtonBounds;

	private Rect nextButtonBounds;

	private String[] dayNames;

	private Paint paint;

	private Paint clearPaint;

	private TextView popupTextView;

	private PopupWindow popupWindow;

	private CalendarDate today;

	private CalendarMonth calendarModel;

	private SelectionMode selectionMode;

	private int[][] cellStates;

	private CalendarDate tappedDate;

	/**
	 * These flags record which range end the current drag moves. Start takes precedence when both
	 * are true.
	 */
	private boolean rangeStartSelected;

	private boolean rangeEndSelected;

	public VintageCalendarDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);

		float density = context.getResources().getDisplayMetrics().density;

		// Read styleable attributes
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CalendarDatePicker);
		gridBackground = ta.getDrawable(R.styleable.CalendarDatePicker_gridBackground);
		popupBackground = ta.getDrawable(R.styleable.CalendarDatePicker_popupBackground);
		// The -1 default marks the header height as automatic. The real value is computed in
		// onSizeChanged.
		headerHeight = ta.getDimension(R.styleable.CalendarDatePicker_headerHeight, -1);
		calendarHeaderBackground = ta.getDrawable(R.styleable.CalendarDatePicker_calendarHeaderBackground);
		previousMonthBackground = ta.getDrawable(R.styleable.CalendarDatePicker_previousMonthBackground);
		nextMonthBackground = ta.getDrawable(R.styleable.CalendarDatePicker_nextMonthBackground);
		cellBackground = ta.getDrawable(R.styleable.CalendarDatePicker_cellBackground);
		todayCellBackground = ta.getDrawable(R.styleable.CalendarDatePicker_todayCellBackground);
		otherMonthCellBackground = ta.getDrawable(R.styleable.CalendarDatePicker_otherMonthCellBackground);
		rangeStartCellBackground = ta.getDrawable(R.styleable.CalendarDatePicker_rangeStartCellBackground);
		rangeEndCellBackground = ta.getDrawable(R.styleable.CalendarDatePicker_rangeEndCellBackground);
		cellTextSize = ta.getDimension(R.styleable.CalendarDatePicker_cellTextSize, 20 * density);
		cellTextColor = ta.getColorStateList(R.styleable.CalendarDatePicker_cellTextColor);
		cellTypeface = Typeface.defaultFromStyle(ta.getInt(R.styleable.CalendarDatePicker_cellTextStyle, Typeface.BOLD));
		otherMonthCellTextSize = ta.getDimension(R.styleable.CalendarDatePicker_otherMonthCellTextSize, 20 * density);
		otherMonthCellTextColor = ta.getColorStateList(R.styleable.CalendarDatePicker_otherMonthCellTextColor);
		otherMonthCellTypeface = Typeface.defaultFromStyle(ta.getInt(
				R.styleable.CalendarDatePicker_otherMonthCellTextStyle, Typeface.BOLD));
		headerTextSize = ta.getDimension(R.styleable.CalendarDatePicker_headerTextSize, 20 * density);
		headerTextColor = ta.getInt(R.styleable.CalendarDatePicker_headerTextColor, Color.DKGRAY);
		headerTypeface = Typeface.defaultFromStyle(ta.getInt(R.styleable.CalendarDatePicker_headerTextStyle,
				Typeface.BOLD));
		dayNameTextSize = ta.getDimension(R.styleable.CalendarDatePicker_dayNameTextSize, 10.5f * density);
		dayNameTextColor = ta.getInt(R.styleable.CalendarDatePicker_dayNameTextColor, Color.DKGRAY);
		dayNameTypeface = Typeface.defaultFromStyle(ta.getInt(R.styleable.CalendarDatePicker_dayNameTextStyle,
				Typeface.BOLD));
		gridLinesEnabled = ta.getBoolean(R.styleable.CalendarDatePicker_drawGridLines, true);

		// Check and set default for header size
		headerHeightAuto = headerHeight < 0;

		ta.recycle();

		scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
		// 72 scaled pixels, converted to pixels.
		popupSize = (int) (72 * scaledDensity);

		// Set defaults
		if (gridBackground == null) {
			gridBackground = new ColorDrawable(Color.TRANSPARENT);
		}
		if (popupBackground == null) {
			popupBackground = new ColorDrawable(0xffe4e4e4);
		}
		if (calendarHeaderBackground == null) {
			calendarHeaderBackground = new ColorDrawable(0xffe4e4e4);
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

		if (interpolator == null) {
			interpolator = new AccelerateDecelerateInterpolator();
		}

		// Update variables
		dayNames = new String[] {
				DateUtils.getDayOfWeekString(Calendar.SUNDAY, DateUtils.LENGTH_SHORT),
				DateUtils.getDayOfWeekString(Calendar.MONDAY, DateUtils.LENGTH_SHORT),
				DateUtils.getDayOfWeekString(Calendar.TUESDAY, DateUtils.LENGTH_SHORT),
				DateUtils.getDayOfWeekString(Calendar.WEDNESDAY, DateUtils.LENGTH_SHORT),
				DateUtils.getDayOfWeekString(Calendar.THURSDAY, DateUtils.LENGTH_SHORT),
				DateUtils.getDayOfWeekString(Calendar.FRIDAY, DateUtils.LENGTH_SHORT),
				DateUtils.getDayOfWeekString(Calendar.SATURDAY, DateUtils.LENGTH_SHORT)
		};

		// Create helpful objects
		paint = new Paint();
		paint.setAntiAlias(true);

		clearPaint = new Paint();
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		popupTextView = new TextView(context);
		popupTextView.setLayoutParams(new ViewGroup.LayoutParams(popupSize, popupSize));
		popupTextView.setIncludeFontPadding(false);
		popupTextView.setBackgroundDrawable(popupBackground);
		// TextView.setTextSize(float) takes scaled pixels, not raw pixels.
		popupTextView.setTextSize(25.199999f);
		popupTextView.setTextColor(cellTextColor);
		popupTextView.setTypeface(cellTypeface);
		popupTextView.setGravity(Gravity.CENTER);
		popupTextView.setShadowLayer(0.1f, 0, 1, 0x88ffffff);

		popupWindow = new PopupWindow(popupTextView, popupSize, popupSize, false);

		// Set up calendarModel model
		today = new CalendarDate(System.currentTimeMillis());
		// Zeroing the time makes today compare equal to the midnight-based cell dates.
		today.hour = 0;
		today.minute = 0;
		today.second = 0;
		today.normalize(true);

		calendarModel = new CalendarMonth(this, today.year, today.month);

		selectionMode = SelectionMode.SINGLE;

		updateCellStates();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (needsRedraw) {
			// Always start by clearing the buffer
			bufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

			if (animating) {
				long currentTime = System.currentTimeMillis();

				// This is the fraction of the animation elapsed, capped at 1. For example, 125 ms
				// into a 250 ms run gives 0.5.
				float partial = (float) (currentTime - animStartTime) / animDuration;
				if (partial > 1) {
					partial = 1;
				}
				// For NEXT, animOffset is negative and the offset runs from 0 to animOffset,
				// sliding the bitmap up to reveal the next month in its lower half. For PREVIOUS,
				// the offset runs from -animOffset to 0, so the current month (drawn in the lower
				// half) starts in view and the previous month slides down into place.
				float offset = interpolator.getInterpolation(partial) * animOffset;
				if (animOffset > 0) {
					offset = offset - animOffset;
				}

				drawBackground(bufferCanvas);
				bufferCanvas.drawBitmap(animBitmap, 0, offset, paint);
				drawHeader(bufferCanvas);

				// The frame at partial 1 is drawn before animating is cleared, so the last frame
				// lands exactly on the target month. The next onDraw then draws the cells
				// directly.
				if (currentTime - animStartTime >= animDuration) {
					animating = false;
				}

				// Invalidating from onDraw keeps frames coming until the duration has passed.
				needsRedraw = true;
				invalidate();
			}
			else {
				drawBackground(bufferCanvas);
				drawCells(bufferCanvas);
				drawHeader(bufferCanvas);
			}

			// The buffer is created only in onSizeChanged, so drawing relies on a positive size
			// having been reported first.
			canvas.drawBitmap(buffer, 0, 0, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (enabled) {
			boolean redraw = false;

			float actualRow = (event.getY() - headerHeight) / cellHeight;
			// Casting truncates toward zero, so a point just above the grid (for example actualRow
			// -0.3) would become row 0. Subtracting one sends any point in the header to -1 or
			// lower.
			touchRow = actualRow < 0 ? (((int) actualRow) - 1) : (int) actualRow;
			touchCol = (int) (event.getX() / cellWidth);

			// Rows are kept to -1..5. Row -1 means the header and 0..5 are the six grid rows.
			if (touchRow < -1) {
				touchRow = -1;
			}
			else if (touchRow >= 6) {
				touchRow = 5;
			}

			// Columns are clamped to 0..6, so a touch dragged past either side still maps to an
			// edge cell.
			if (touchCol < 0) {
				touchCol = 0;
			}
			else if (touchCol >= 7) {
				touchCol = 6;
			}

			tappedDate = new CalendarDate();
			tappedDate.year = calendarModel.getCellYear(touchRow, touchCol);
			tappedDate.month = calendarModel.getCellMonth(touchRow, touchCol);
			tappedDate.monthDay = calendarModel.getCellDay(touchRow, touchCol);
			tappedDate.hour = 0;
			tappedDate.minute = 0;
			tappedDate.second = 0;
			tappedDate.normalize(true);

			long tappedDateInMillis = tappedDate.toMillis(true);
			boolean dateInMonth = touchRow >= 0 && touchRow >= 0;
			boolean dateAboveMinimum = selectionController.getMinDay() != null ? tappedDateInMillis >= selectionController
					.getMinDay().toMillis(true) : true;
			boolean dateBelowMaximum = selectionController.getMaxDay() != null ? tappedDateInMillis <= selectionController
					.getMaxDay().toMillis(true) : true;

			int[] windowLocation = new int[2];
			getLocationInWindow(windowLocation);

			// This centers the popup horizontally over the touched cell. With cellWidth 60 and
			// popupSize 72, the popup starts 6 px left of the cell. Vertically, headerHeight is
			// not added, so the popup's center sits headerHeight above the cell's top edge.
			int popupX = windowLocation[0] + touchCol * (int) cellWidth - (int) ((popupSize - cellWidth) / 2f);
			int popupY = (int) (windowLocation[1] + touchRow * (int) cellHeight - popupSize / 2);

			// Handle Touch DOWN
			if (event.getAction() == MotionEvent.ACTION_DOWN && dateAboveMinimum && dateBelowMaximum && dateInMonth
					&& downRow < 0 && downCol < 0) {
				downRow = touchRow;
				downCol = touchCol;

				// Grabbing an existing range end keeps the range so that end can be dragged.
				// Otherwise the range collapses to the tapped day with its end grabbed. If start
				// and end are the same day, both flags become true and dragging moves the start.
				rangeStartSelected = tappedDate.equals(selectionController.getStartDay());
				rangeEndSelected = tappedDate.equals(selectionController.getEndDay());

				// If neither are true set begin equal to end equal to current touch location.
				if (!rangeStartSelected && !rangeEndSelected) {
					selectionController.setStartDate(tappedDate.monthDay, tappedDate.month, tappedDate.year);
					selectionController.setEndDate(tappedDate.monthDay, tappedDate.month, tappedDate.year);

					rangeEndSelected = true;
				}

				// Show popup after setting date.
				popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, popupX, popupY);
			}

			// If user has moved finger since pressing down
			if (downRow != touchRow || downCol != touchCol) {
				moved = true;
			}

			// Handle MOVE
			if (dateInMonth && dateAboveMinimum && dateBelowMaximum) {
				// Move popup
				popupTextView.setText(String.valueOf(tappedDate.monthDay));
				popupWindow.update(popupX, popupY, popupSize, popupSize);

				if (selectionMode == SelectionMode.SINGLE) {
					// Update date in model
					selectionController.setDate(tappedDate.monthDay, tappedDate.month, tappedDate.year);
					popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, popupX, popupY);

					redraw = true;
				}
				else if (selectionMode == SelectionMode.RANGE) {
					// Range ends are only dragged when max range is positive.
					int maxRange = selectionController.maxRange;

					// Move whichever end of the range was grabbed.
					if (rangeStartSelected) {
						if (maxRange > 0) {
							// Make sure range is met
							int daysInbetween = daysBetween(tappedDate, selectionController.getEndDay());
							// Because daysBetween counts both ends, a maxRange of 3 allows the
							// 10th to the 12th but not the 10th to the 13th. When the limit is
							// exceeded, the end stays put and the popup is hidden.
							if (daysInbetween <= maxRange) {
								selectionController.setStartDate(tappedDate.monthDay, tappedDate.month, tappedDate.year);

								popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, popupX, popupY);
								popupWindow.update();

								redraw = true;
							}
							else {
								popupWindow.dismiss();
							}
						}
					}
					else if (rangeEndSelected) {
						if (maxRange > 0) {
							int daysInbetween = daysBetween(selectionController.getStartDay(), tappedDate);
							if (daysInbetween <= maxRange) {
								selectionController.setEndDate(tappedDate.monthDay, tappedDate.month, tappedDate.year);

								popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, popupX, popupY);
								popupWindow.update();

								redraw = true;
							}
							else {
								popupWindow.dismiss();
							}
						}
					}

					// Swap start and end, and which one is grabbed, if they have crossed.
					if (selectionController.getStartDay().after(selectionController.getEndDay()) && dateAboveMinimum
							&& dateBelowMaximum) {
						// Copies are taken so both old values are still available after the first
						// setter call.
						CalendarDate previousStart = new CalendarDate(selectionController.getStartDay());
						CalendarDate previousEnd = new CalendarDate(selectionController.getEndDay());

						selectionController.setStartDate(previousEnd.monthDay, previousEnd.month, previousEnd.year);
						selectionController.setEndDate(previousStart.monthDay, previousStart.month, previousStart.year);

						rangeStartSelected = !rangeStartSelected;
						rangeEndSelected = !rangeEndSelected;

						redraw = true;
					}
				}
			}

			// Handle Touch UP
			if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				// Hide popup
				popupWindow.dismiss();

				// Set date.
				if (dateInMonth && event.getAction() == MotionEvent.ACTION_UP) {
					if (selectionMode == SelectionMode.SINGLE) {
						// Update date in model
						selectionController.setDate(tappedDate.monthDay, tappedDate.month, tappedDate.year);
					}
					// Without a drag, or with start and end on the same day, spread the range over two days.
					else if (selectionMode == SelectionMode.RANGE
							&& (!moved || selectionController.getStartDay().equals(selectionController.getEndDay()))) {
						// Before the max day, the range runs from the tapped day to the next day.
						// Otherwise it ends on the tapped day and starts the day before.
						if (selectionController.getMaxDay() == null || tappedDate.before(selectionController.getMaxDay())) {
							// Simply update starting or end date by adding or removing a day.
							selectionController.setStartDate(tappedDate.monthDay, tappedDate.month, tappedDate.year);
							selectionController.setEndDate(tappedDate.monthDay + 1, tappedDate.month, tappedDate.year);
						}
						else {
							// Simply update starting or end date by adding or removing a day.
							selectionController.setEndDate(tappedDate.monthDay, tappedDate.month, tappedDate.year);
							selectionController
									.setStartDate(tappedDate.monthDay - 1, tappedDate.month, tappedDate.year);
						}

						redraw = true;
					}
				}

				// Always reset local variables
				downRow = -1;
				downCol = -1;
				touchRow = -1;
				touchCol = -1;
				moved = false;

				// Adjust for upper/lower bounds
				enforceMinDate();
				enforceMaxDate();
			}

			if (redraw) {
				if (dateChangedListener != null) {
					int selectedYear = tappedDate.year;
					int selectedMonth = tappedDate.month;
					int selectedDay = tappedDate.monthDay;
				}

				refresh();
			}

			// Handle prev/next button clicks
			if (!dateInMonth && !animating && event.getAction() == MotionEvent.ACTION_DOWN) {
				int x = (int) event.getX();
				int y = (int) event.getY();
				Rect prevRect = new Rect(prevButtonBounds);
				Rect nextRect = new Rect(nextButtonBounds);

				// The hit areas are larger than the drawn arrows. They reach down to the bottom of
				// the header, covering the day-name row, and extend inward by dayNameTextSize
				// pixels.
				prevRect.bottom = (int) headerHeight;
				nextRect.bottom = (int) headerHeight;
				prevRect.right += dayNameTextSize;
				nextRect.left -= dayNameTextSize;

				if (prevRect.contains(x, y)) {
					// Create and compare firstOfMonth date object and checker
					CalendarDate firstOfMonth = new CalendarDate();
					firstOfMonth.monthDay = 1;
					firstOfMonth.month = calendarModel.getMonth();
					firstOfMonth.year = calendarModel.getYear();

					// Going back is allowed only when the min day lies before the first of the
					// shown month. A min day on the 1st blocks it.
					if (selectionController.getMinDay() == null || firstOfMonth.after(selectionController.getMinDay())) {
						startMonthAnimation(AnimationDirection.PREVIOUS);
					}
				}
				else if (nextRect.contains(x, y)) {
					CalendarDate lastOfMonth = new CalendarDate();
					lastOfMonth.monthDay = calendarModel.getDaysInMonth();
					lastOfMonth.month = calendarModel.getMonth();
					lastOfMonth.year = calendarModel.getYear();

					// Going forward is allowed only when the max day lies after the last day of
					// the shown month.
					if (selectionController.getMaxDay() == null || lastOfMonth.before(selectionController.getMaxDay())) {
						startMonthAnimation(AnimationDirection.NEXT);
					}
				}
			}
		}

		return true;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldW, int oldH) {
		// Zero sizes are skipped because Bitmap.createBitmap rejects zero width or height.
		if (w > 0 && h > 0) {
			this.width = w;
			this.height = h;

			buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bufferCanvas = new Canvas(buffer);

			// An automatic header takes one seventh of the height. For example, height 700 gives a
			// header of 100 and six rows of 100, and width 420 gives cells 60 wide.
			if (headerHeightAuto) {
				headerHeight = this.height / 7f;
			}

			cellWidth = this.width / 7f;
			cellHeight = (this.height - headerHeight) / 6f;

			// The arrows end dayNameTextSize above the day-name baseline at 90% of the header.
			// With header 100 and day text 15, they end at 75.
			prevButtonBounds = new Rect(0, 0, (int) cellWidth, (int) (headerHeight * 0.9f - dayNameTextSize));
			nextButtonBounds = new Rect((int) (this.width - cellWidth), 0, this.width,
					(int) (headerHeight * 0.9f - dayNameTextSize));

			// Only the text view is resized to the cell width. The window keeps the popupSize
			// given at construction.
			popupTextView.setLayoutParams(new ViewGroup.LayoutParams((int) cellWidth, (int) cellWidth));
			popupTextView.invalidate();
		}
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);

		// Update today, but also make sure all selection dates are still valid
		today = new CalendarDate(System.currentTimeMillis());
		today.hour = 0;
		today.minute = 0;
		today.second = 0;
		today.normalize(true);

		enforceMinDate();
		enforceMaxDate();
	}

	@Override
	protected void onRestoreInstanceState(Parcelable tempState) {
		if (!(tempState instanceof SavedState)) {
			super.onRestoreInstanceState(tempState);
		}
		else {
			SavedState state = (SavedState) tempState;
			super.onRestoreInstanceState(state.getSuperState());

			// Set dates
			selectionController.setStartDate(state.startDay, state.startMonth, state.startYear);
			selectionController.setEndDate(state.endDay, state.endMonth, state.endYear);
			selectionController.setDate(state.selectedDay, state.selectedMonth, state.selectedYear);
			selectionController.maxRange = state.maxRange;

			// Set up calendarModel model
			today = new CalendarDate(System.currentTimeMillis());
			today.hour = 0;
			today.minute = 0;
			today.second = 0;
			today.normalize(true);

			// The shown month comes from the saved state, not from today's month.
			calendarModel = new CalendarMonth(this, state.calendarYear, state.calendarMonth);

			// Cell states must be rebuilt after the month model is replaced and before the next
			// draw.
			updateCellStates();

			needsRedraw = true;
			invalidate();
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();

		// Recycle bitmaps
		List<Object> drawables = new ArrayList<Object>();
		drawables.add(animBitmap);
		drawables.add(gridBackground);
		drawables.add(calendarHeaderBackground);
		drawables.add(previousMonthBackground);
		drawables.add(nextMonthBackground);
		drawables.add(cellBackground);
		drawables.add(todayCellBackground);
		drawables.add(otherMonthCellBackground);
		drawables.add(rangeStartCellBackground);
		drawables.add(rangeEndCellBackground);

		for (Object cleanable : drawables) {
			if (cleanable == null) {
				continue;
			}
			else if (cleanable instanceof Bitmap && !animating) {
				((Bitmap) cleanable).recycle();
			}
		}

		SavedState ss = new SavedState(superState);

		ss.startDay = getStartDayOfMonth();
		ss.startMonth = getStartMonth();
		ss.startYear = getStartYear();
		ss.endDay = getEndDayOfMonth();
		ss.endMonth = getEndMonth();
		ss.endYear = getEndYear();
		ss.selectedDay = getDayOfMonth();
		ss.selectedMonth = getMonth();
		ss.selectedYear = getYear();
		ss.maxRange = selectionController.maxRange;

		ss.calendarMonth = calendarModel.getMonth();
		ss.calendarYear = calendarModel.getYear();

		return ss;
	}

	/**
	 * Recomputes all cell states and redraws the view.
	 */
	private void refresh() {
		updateCellStates();

		needsRedraw = true;
		invalidate();
	}

	private void drawBackground(Canvas canvas) {
		gridBackground.setBounds(0, (int) headerHeight + 1, width, height);
		gridBackground.draw(canvas);
	}

	private void drawCells(Canvas canvas) {
		// Despite its name, this is 0.76 × text size, used to center glyphs vertically. With
		// cellHeight 100 and text size 20, the baseline sits 57.6 px below the cell top.
		float halfCellHeight = cellTextSize * 0.76f;
		// With grid lines, cells stop 1 px short so the line shows between them. Without lines,
		// cells overlap by 1 px so rounding leaves no seams.
		int gridSpacing = gridLinesEnabled ? -1 : 1;

		for (int row = 0; row < 6; row++) {
			for (int col = 0; col < 7; col++) {
				// cellStates holds 42 entries indexed row * 7 + col, and it must be rebuilt after
				// any selection or month change.
				int[] stateSet = cellStates[row * 7 + col];

				// Set bounds
				int left = (int) ((col * cellWidth) + 0.5);
				int top = (int) ((row * cellHeight + headerHeight) + 0.5);
				int right = (int) (((col + 1) * cellWidth) + gridSpacing + 0.5);
				int bottom = (int) (((row + 1) * cellHeight + headerHeight) + gridSpacing + 0.5);

				// Create CalendarDate information for current cell.
				CalendarDate cellDate = new CalendarDate();
				cellDate.monthDay = calendarModel.getCellDay(row, col);
				cellDate.month = calendarModel.getCellMonth(row, col);
				cellDate.year = calendarModel.getCellYear(row, col);

				boolean selectedRangePiece = false;

				Drawable cellDrawable = cellBackground;
				float cellFontSize = cellTextSize;
				ColorStateList cellFontColor = cellTextColor;
				Typeface cellTypeface = this.cellTypeface;

				// Single mode only checks the selected date.
				if (selectionMode == SelectionMode.SINGLE) {
					// Selected cell
					CalendarDate selectedDate = selectionController.getSelectedDay();
					if (selectedDate.monthDay == cellDate.monthDay && selectedDate.month == cellDate.month
							&& selectedDate.year == cellDate.year) {
						selectedRangePiece = true;
						cellDrawable = cellBackground;
						cellFontSize = cellTextSize;
						cellFontColor = cellTextColor;
						cellTypeface = this.cellTypeface;
					}

				}
				// Must be in range mode
				else if (selectionMode == SelectionMode.RANGE) {
					CalendarDate startDate = selectionController.getStartDay();
					CalendarDate endDate = selectionController.getEndDay();

					// Starting selected cell
					if (startDate.monthDay == cellDate.monthDay && startDate.month == cellDate.month
							&& startDate.year == cellDate.year) {
						selectedRangePiece = true;
						cellDrawable = rangeStartCellBackground;
						cellFontSize = cellTextSize;
						cellFontColor = cellTextColor;
						cellTypeface = this.cellTypeface;
					}
					// Ending Selected cell
					else if (endDate.monthDay == cellDate.monthDay && endDate.month == cellDate.month
							&& endDate.year == cellDate.year) {
						selectedRangePiece = true;
						cellDrawable = rangeEndCellBackground;
						cellFontSize = cellTextSize;
						cellFontColor = cellTextColor;
						cellTypeface = this.cellTypeface;
					}
				}

				// Styling precedence is: selected end, then the disabled-until span, then today,
				// then in-month versus other-month.
				if (!selectedRangePiece) {
					// Days from the min day up to the disabled-until day use the disabled state
					if (selectionController.getToday() != null && selectionController.getMinDay() != null
							&& (cellDate.equals(selectionController.getMinDay()) || cellDate
									.after(selectionController.getMinDay()))
							&& cellDate.before(selectionController.getToday())) {
						// Disabled style
						cellDrawable = otherMonthCellBackground;
						cellFontColor = otherMonthCellTextColor;
						cellFontSize = otherMonthCellTextSize;
						cellTypeface = otherMonthCellTypeface;

						// The state set is copied so the cached entry in cellStates stays
						// unchanged.
						int[] disabledStateSet = new int[stateSet.length];
						System.arraycopy(stateSet, 0, disabledStateSet, 0, stateSet.length);
						// Swap out enabled for none
						for (int i = 0; i < disabledStateSet.length; i++) {
							if (disabledStateSet[i] == android.R.attr.state_enabled) {
								disabledStateSet[i] = 0;
							}
						}
						stateSet = disabledStateSet;
					}
					// Next, figure out if we are exactly today.
					else if (today.monthDay == cellDate.monthDay && today.month == cellDate.month
							&& today.year == cellDate.year) {
						cellDrawable = todayCellBackground;
						cellFontSize = cellTextSize;
						cellFontColor = cellTextColor;
						cellTypeface = this.cellTypeface;
					}
					// If that hasn't hit, determine if we are in current month or not.
					else {
						// The "default" cell.	IE in month.
						boolean inMonth = row >= 0 && col >= 0 && row <= 5 && col <= 6
								&& !calendarModel.isInPrevMonth(row, col)
								&& !calendarModel.isInNextMonth(row, col);
						if (inMonth) {
							cellDrawable = cellBackground;
							cellFontSize = cellTextSize;
							cellFontColor = cellTextColor;
							cellTypeface = this.cellTypeface;
						}
						else {
							cellDrawable = otherMonthCellBackground;
							cellFontSize = otherMonthCellTextSize;
							cellFontColor = otherMonthCellTextColor;
							cellTypeface = otherMonthCellTypeface;
						}
					}

				}

				if (cellDrawable != null) {
					cellDrawable.setState(stateSet);
					cellDrawable.setBounds(left, top, right, bottom);
					canvas.save();
					canvas.clipRect(left, top, right, bottom);
					cellDrawable.draw(canvas);
					canvas.restore();
				}

				// Black is used when the color list has no entry for this state set.
				paint.setColor(cellFontColor != null ? cellFontColor.getColorForState(stateSet, Color.BLACK) : Color.BLACK);
				paint.setTextSize(cellFontSize);
				paint.setTypeface(cellTypeface);
				paint.setTextAlign(Paint.Align.CENTER);

				float textX = left + cellWidth / 2f;
				float textY = top + (cellHeight + halfCellHeight) / 2f;

				paint.setShadowLayer(0.1f, 0, 1, 0x88ffffff);
				canvas.drawText(String.valueOf(calendarModel.getCellDay(row, col)), textX, textY, paint);
				paint.clearShadowLayer();
			}
		}

		if (gridLinesEnabled) {
			paint.setColor(0xFFBBBBBB);

			// Vertical lines run from the first column boundary through the right edge. No line is
			// drawn at x = 0.
			for (int i = 1; i <= 7; i++) {
				float x = i * cellWidth;
				canvas.drawLine(x, headerHeight, x, height, paint);
			}

			for (int i = 0; i <= 6; i++) {
				float y = i * cellHeight + headerHeight;
				canvas.drawLine(0, y, width, y, paint);
			}
		}
	}

	private void drawHeader(Canvas canvas) {
		// Determine if we should show left or right arrow
		CalendarDate checkCalendarModel = new CalendarDate();
		checkCalendarModel.monthDay = 1;
		checkCalendarModel.month = calendarModel.getMonth();
		checkCalendarModel.year = calendarModel.getYear();

		// The state is cleared first so an arrow that was enabled turns disabled once the shown
		// month reaches the bound.
		previousMonthBackground.setState(null);
		if (selectionController.getMinDay() == null || selectionController.getMinDay().before(checkCalendarModel)) {
			previousMonthBackground.setState(new int[] { android.R.attr.state_enabled });
		}

		checkCalendarModel.monthDay = calendarModel.getDaysInMonth();
		nextMonthBackground.setState(null);
		if (selectionController.getMaxDay() == null || selectionController.getMaxDay().after(checkCalendarModel)) {
			nextMonthBackground.setState(new int[] { android.R.attr.state_enabled });
		}

		// First up, draw header background to seperate easier.
		if (calendarHeaderBackground != null) {
			// A slightly wider rect is drawn with a shadow so the side shadows fall outside the
			// view. Its interior is then cleared, leaving only the shadow around the header before
			// the background is drawn over it.
			if (shadowEnabled) {
				// 6px shadow
				paint.setShadowLayer(6f, 0f, 0f, 0x88000000);
				canvas.drawRect(-6f, 0, width + 6, headerHeight, paint);
				paint.clearShadowLayer();
			}

			canvas.drawRect(0, 0, width, headerHeight, clearPaint);

			canvas.save();
			canvas.clipRect(0, 0, width, headerHeight);
			calendarHeaderBackground.setBounds(0, 0, width, (int) headerHeight);
			calendarHeaderBackground.draw(canvas);
			canvas.restore();
		}

		// Next, draw title text
		paint.setColor(headerTextColor);
		paint.setTextSize(headerTextSize);
		paint.setTypeface(headerTypeface);
		paint.setTextAlign(Paint.Align.CENTER);

		float titleX = width / 2;
		// With header 100, header text 20 and day-name text 10, the baseline lands at (100 + 20 -
		// 10 - 20) / 2 = 45.
		float titleY = (headerHeight + headerTextSize - dayNameTextSize - headerHeight * 0.2f) / 2f;

		canvas.drawText(calendarModel.getTitle(), titleX, titleY, paint);

		// Lastly draw week names
		paint.setColor(dayNameTextColor);
		paint.setTextSize(dayNameTextSize);
		paint.setTypeface(dayNameTypeface);
		paint.setTextAlign(Paint.Align.CENTER);

		float dayX = cellWidth / 2f;
		float dayY = headerHeight * 0.9f;

		for (int i = 0; i < 7; ++i) {
			canvas.drawText(dayNames[i], dayX, dayY, paint);
			dayX += cellWidth;
		}

		// Draw next/prev buttons
		if (previousMonthBackground != null) {
			canvas.save();
			canvas.clipRect(prevButtonBounds);
			previousMonthBackground.setBounds(prevButtonBounds);
			previousMonthBackground.draw(canvas);
			canvas.restore();
		}

		if (nextMonthBackground != null) {
			canvas.save();
			canvas.clipRect(nextButtonBounds);
			nextMonthBackground.setBounds(nextButtonBounds);
			nextMonthBackground.draw(canvas);
			canvas.restore();
		}
	}

	/**
	 * If a min date is set, move the start date and selected date up to it
	 * when they are before it. If the end date is before the min date or
	 * equals the start date, it is set to the day after the start date.
	 */
	private void enforceMinDate() {
		if (selectionController.getMinDay() != null) {
			CalendarDate defaultMinDate = new CalendarDate(selectionController.getMinDay());

			// Adjust start date
			CalendarDate startDate = selectionController.getStartDay();
			if (startDate.before(defaultMinDate)) {
				selectionController.setStartDate(defaultMinDate.monthDay, defaultMinDate.month, defaultMinDate.year);
			}

			// Adjust end date
			CalendarDate endDate = selectionController.getEndDay();
			if (endDate.before(defaultMinDate) || endDate.equals(selectionController.getStartDay())) {
				CalendarDate adjustedStart = new CalendarDate(selectionController.getStartDay());
				selectionController
						.setEndDate(adjustedStart.monthDay + 1, adjustedStart.month, adjustedStart.year);
			}

			// Adjust selected date
			CalendarDate selectedDate = selectionController.getSelectedDay();
			if (selectedDate.before(defaultMinDate)) {
				selectionController.setDate(defaultMinDate.monthDay, defaultMinDate.month, defaultMinDate.year);
			}
		}
	}

	/**
	 * If a max date is set, move the end date and selected date back to it
	 * when they are after it. If the start date is after the max date or
	 * equals the end date, it is set to the day before the end date.
	 */
	private void enforceMaxDate() {
		if (selectionController.getMaxDay() != null) {
			CalendarDate defaultMaxDate = selectionController.getMaxDay();

			// Adjust end date
			CalendarDate endDate = selectionController.getEndDay();
			if (endDate.after(defaultMaxDate)) {
				selectionController.setEndDate(defaultMaxDate.monthDay, defaultMaxDate.month, defaultMaxDate.year);
			}

			// Adjust start date
			CalendarDate startDate = selectionController.getStartDay();
			if (startDate.after(defaultMaxDate) || startDate.equals(selectionController.getEndDay())) {
				CalendarDate adjustedEnd = new CalendarDate(selectionController.getEndDay());
				selectionController
						.setStartDate(adjustedEnd.monthDay - 1, adjustedEnd.month, adjustedEnd.year);
			}

			// Adjust selected date
			CalendarDate selectedDate = selectionController.getSelectedDay();
			if (selectedDate.after(defaultMaxDate)) {
				selectionController.setDate(defaultMaxDate.monthDay, defaultMaxDate.month, defaultMaxDate.year);
			}
		}
	}

	/**
	 * Determine how many days are contained in the passed ranges.
	 * 
	 * @param startDate
	 *            Date representing starting date in range.
	 * @param endDate
	 *            Date representing ending date of range.
	 * @return Int representing number of days in range
	 */
	private static int daysBetween(CalendarDate startDate, CalendarDate endDate) {
		// Create new dates.
		CalendarDate start = new CalendarDate(startDate);
		CalendarDate end = new CalendarDate(endDate);

		// Clean out time information.

		start.hour = 0;
		start.minute = 0;
		start.second = 0;

		end.hour = 0;
		end.minute = 0;
		end.second = 0;

		// Determine difference.
		return (int) ((float) (end.normalize(true) - start.normalize(true)) / DateUtils.DAY_IN_MILLIS + 0.5f) + 1;
	}

	/**
	 * Refresh our cell state arrays.
	 */
	private void updateCellStates() {
		// Each cell's state has three slots: 0 for enabled, 1 for selected and 2 for pressed.
		// Slots that are not set stay 0.
		this.cellStates = new int[42][];
		for (int row = 0; row < 6; row++) {
			for (int col = 0; col < 7; col++) {
				int[] stateSet = new int[3];

				CalendarDate cellDate = new CalendarDate();
				cellDate.year = calendarModel.getCellYear(row, col);
				cellDate.month = calendarModel.getCellMonth(row, col);
				cellDate.monthDay = calendarModel.getCellDay(row, col);
				// Set normalized value for time comparisons
				long cellDateNormalValue = cellDate.normalize(true);

				// Set enabled
				boolean dateAboveMinimum = selectionController.getMinDay() != null ? cellDateNormalValue >= selectionController
						.getMinDay().toMillis(true) : true;
				boolean dateBelowMaximum = selectionController.getMaxDay() != null ? cellDateNormalValue <= selectionController
						.getMaxDay().toMillis(true) : true;
				// A cell is enabled only inside the min/max bounds and when isDayDisabled is false
				// for its day.
				if (!selectionController.isDayDisabled(cellDateNormalValue) && dateAboveMinimum && dateBelowMaximum) {
					stateSet[0] = android.R.attr.state_enabled;
				}

				// Set selected
				if (selectionMode == SelectionMode.SINGLE) {
					CalendarDate selectedDate = selectionController.getSelectedDay();
					if (selectedDate.monthDay == cellDate.monthDay && selectedDate.month == cellDate.month
							&& selectedDate.year == cellDate.year) {
						stateSet[1] = android.R.attr.state_selected;
					}
				}
				else if (selectionMode == SelectionMode.RANGE) {
					// Range selection includes both the start and end days.
					if (cellDateNormalValue >= selectionController.getStartDay().toMillis(true)
							&& cellDateNormalValue <= selectionController.getEndDay().toMillis(true)) {
						stateSet[1] = android.R.attr.state_selected;
					}
				}

				// Set pressed
				if (dateAboveMinimum && dateBelowMaximum && touchRow == row && touchCol == col) {
					stateSet[2] = android.R.attr.state_pressed;
				}

				cellStates[row * 7 + col] = stateSet;
			}
		}
	}

	private void startMonthAnimation(AnimationDirection direction) {
		// The bitmap is twice the height so it can hold two months
		animOffset = height - headerHeight;
		animBitmap = Bitmap.createBitmap(width, height << 1, Bitmap.Config.ARGB_8888);
		animCanvas = new Canvas(animBitmap);

		if (direction == AnimationDirection.NEXT) {
			// The animation will use a window frame under the calendarModel
			// The top half will be the current month, the bottom half the next month
			animOffset = -animOffset;

			// First draw current month
			drawCells(animCanvas);

			// The model moves to the target month before the slide, so during the animation
			// calendarModel already holds the new month.
			calendarModel.nextMonth();
			updateCellStates();

			// Now draw next month
			animCanvas.translate(0, -animOffset);
			drawCells(animCanvas);
		}
		else if (direction == AnimationDirection.PREVIOUS) {
			// The animation will use a window frame under the calendarModel
			// The top half will be the previous month, the bottom half the current month

			// First draw current month in the bottom half
			animCanvas.save();
			animCanvas.translate(0, animOffset);
			drawCells(animCanvas);

			animCanvas.restore();

			calendarModel.previousMonth();
			updateCellStates();

			// Now draw previous month in the top half
			drawCells(animCanvas);
		}

		// The start time is taken after both months are drawn, so drawing time does not count
		// toward the duration.
		animStartTime = System.currentTimeMillis();
		animating = true;

		needsRedraw = true;
		invalidate();
	}

	/**
	 * Return the day of the month of the selected date.
	 * 
	 * @return Int value representing the day of month of the selected date
	 */
	public int getDayOfMonth() {
		return selectionController.getSelectedDay().monthDay;
	}

	/**
	 * Return array of longs representing disabled days.
	 * 
	 * @return Array of longs representing disabled days
	 */
	public long[] getDisabledDates() {
		return selectionController.getDisabledDays();
	}

	/**
	 * Return the month of the selected date.
	 * 
	 * @return Int value representing the month of the selected date
	 */
	public int getMonth() {
		return selectionController.getSelectedDay().month;
	}

	/**
	 * Return the current day of the end date.
	 * 
	 * @return Int value representing the day on the end date.
	 */
	public int getEndDayOfMonth() {
		return selectionController.getEndDay().monthDay;
	}

	/**
	 * Return the current month ending date.
	 * 
	 * @return Int value representing the month when the range ends.
	 */
	public int getEndMonth() {
		return selectionController.getEndDay().month;
	}

	/**
	 * Return the current year being shown for the end date.
	 * 
	 * @return Int value representing the year
	 */
	public int getEndYear() {
		return selectionController.getEndDay().year;
	}

	/**
	 * Return the current range selected.
	 * 
	 * @return Number of days in the selected range, counting both ends
	 */
	public int getSelectedRange() {
		// This counts both ends, so a range from the 10th to the 12th returns 3.
		return daysBetween(selectionController.getStartDay(), selectionController.getEndDay());
	}

	/**
	 * Return the current day of the start date.
	 * 
	 * @return Int value representing the day on the start date.
	 */
	public int getStartDayOfMonth() {
		return selectionController.getStartDay().monthDay;
	}

	/**
	 * Return the current month starting date.
	 * 
	 * @return Int value representing the month when the range starts.
	 */
	public int getStartMonth() {
		return selectionController.getStartDay().month;
	}

	/**
	 * Return the current year being shown for the start date.
	 * 
	 * @return Int value representing the year
	 */
	public int getStartYear() {
		return selectionController.getStartDay().year;
	}

	/**
	 * Return the current year being shown for the selected date.
	 * 
	 * @return Int value representing the year
	 */
	public int getYear() {
		return selectionController.getSelectedDay().year;
	}

	/**
	 * Set an array of dates that are to be disabled for selection.
	 * 
	 * @param dates
	 *            Array of longs representing dates to be disabled.
	 */
	public void setDisabledDates(long[] dates) {
		selectionController.setDisabledDays(dates);
	}

	/**
	 * Set the duration (in milliseconds) of the animation when changing months.
	 * 
	 * @param animDuration
	 *            Long value of duration in milliseconds.
	 */
	public void setDuration(long animDuration) {
		this.animDuration = animDuration;
	}

	/**
	 * Set the maximum range allowed, in days. Setting it to a legal positive
	 * range will prevent user from selecting range greater than specified size.
	 * 
	 * @param range
	 *            Int value of max days one can select.
	 */
	public void setMaxRange(int range) {
		selectionController.maxRange = range;
		this.refresh();
	}

	/**
	 * Set the interpolator for the month change animation.
	 * 
	 * @param interpolator
	 *            Interpolator used when changing months.
	 */
	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	/**
	 * Set the date change listener.
	 * 
	 * @param listener
	 *            DatePickerListener to store
	 */
	public void setOnDateChangedListener(DatePickerListener listener) {
		this.dateChangedListener = listener;
	}

	/**
	 * Set the selection mode for this date piker.
	 * 
	 * @param mode
	 *            SelectionMode enum.
	 */
	public void setSelectionMode(SelectionMode mode) {
		// Refreshing recomputes the selected states under the new mode.
		this.selectionMode = mode;

		this.refresh();
	}

	static class SavedState extends BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR = new DatePickerSavedStateCreator();

		int startDay, startMonth, startYear, endDay, endMonth, endYear, selectedDay, selectedMonth, selectedYear;
		int maxRange, calendarMonth, calendarYear;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in, byte unused) {
			super(in);
			int[] ints = new int[12];
			in.readIntArray(ints);
			startDay = ints[0];
			startMonth = ints[1];
			startYear = ints[2];
			endDay = ints[3];
			endMonth = ints[4];
			endYear = ints[5];
			selectedDay = ints[6];
			selectedMonth = ints[7];
			selectedYear = ints[8];
			maxRange = ints[9];
			calendarMonth = ints[10];
			calendarYear = ints[11];
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeIntArray(new int[] { startDay, startMonth, startYear, endDay, endMonth, endYear, selectedDay,
					selectedMonth, selectedYear, maxRange, calendarMonth, calendarYear });
		}
	}
}
