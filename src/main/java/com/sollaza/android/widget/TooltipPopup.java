package com.sollaza.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sollaza.android.R;
import com.sollaza.android.date.CalendarDate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Non-touchable popup showing a date or a date range above an anchor. Setters mark dirty flags,
 * and refresh() applies the changes.
 */
final class TooltipPopup extends PopupWindow {

	final CalendarDatePicker picker;

	private ViewGroup contentView;
	private LinearLayout textContainer;
	private TextView lineOneView;
	private TextView lineTwoView;
	private ImageView tailView;

	private DateFormat dateFormat;

	private boolean singleMode = true;
	private CalendarDate startDate;
	private CalendarDate endDate;

	private boolean textDirty = false;
	private boolean offsetDirty = false;
	private boolean sizeDirty = false;
	private boolean positionDirty = false;
	private boolean anchorDirty = false;

	private int popupWidth = 0;
	private int popupHeight = 0;
	private int popupX = -1;
	private int popupY = -1;
	private int anchorX = -1;
	private int anchorY = -1;
	private int boundsRight = 0;
	private int boundsBottom = 0;
	private int tailSpacing = 20;
	private int tailX = 0;

	private String singleFormat = "%s";
	private String singleSubtitle = "";
	private String rangeFormat = "%s - %s";
	private String rangeSubtitle = "";

	private int pluralResId = 0;

	public TooltipPopup(CalendarDatePicker calendarDatePicker, Context context) {
		super(context);
		picker = calendarDatePicker;
		// The super call is needed here because this class's override writes to textContainer,
		// which is still null at this point.
		super.setBackgroundDrawable(null);
		super.setTouchable(false);

		LayoutInflater inflater = LayoutInflater.from(context);
		contentView = (ViewGroup) inflater.inflate(R.layout.popup_calendar_tooltip, null);
		textContainer = (LinearLayout) contentView.findViewById(R.id.tooltip_text_container);
		lineOneView = (TextView) contentView.findViewById(R.id.tooltip_line_one);
		lineTwoView = (TextView) contentView.findViewById(R.id.tooltip_line_two);
		tailView = (ImageView) contentView.findViewById(R.id.tooltip_tail);
		setContentView(contentView);

		dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
		// Formatting in UTC matches toUtcDate, so the local time zone cannot shift the shown day.
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

		// measure initial content
		measureContent();
	}

	/**
	 * Shows the tooltip at popupX, popupY (in view coordinates) above the specified view.
	 * Nothing is shown while the popup has no position.
	 *
	 * @param view The view to show the tooltip above
	 */
	public final void showAt(View view) {
		refresh();
		// -1 marks a hidden popup; nothing is shown until positionTooltip runs.
		if (popupX < 0 || popupY < 0) {
			return;
		}
		showAtLocation(view, Gravity.NO_GRAVITY, popupX, popupY);
		update(view.getLeft() + popupX, view.getTop() + popupY, popupWidth, popupHeight);
	}

	/**
	 * This sets the drawable for the background of the tooltip popup, this drawable should be a
	 * 9-patch to prevent scaling at the edges
	 *
	 * @param background
	 */
	@Override
	public final void setBackgroundDrawable(Drawable background) {
		textContainer.setBackgroundDrawable(background);
	}

	/**
	 * This sets the drawable for the tail of the tooltip popup
	 *
	 * @param tail
	 */
	public final void setTailDrawable(Drawable tail) {
		tailView.setImageDrawable(tail);
	}

	/**
	 * If this popup is set to be in singleMode (default), then startDate is the date that this tooltip
	 * will show the date information for. Otherwise this popup will be in range mode, and startDate
	 * will be the start of the range.
	 *
	 * @param startDate First (in singleMode, the only) date for this tooltip.
	 * @param endDate   Last date for this tooltip. If singleMode is enabled, this date is ignored.
	 */
	public final void setDates(CalendarDate startDate, CalendarDate endDate) {
		// Null-aware change check. Dates that compare equal do not mark the text dirty.
		if (this.startDate == null && startDate != null || this.startDate != null && startDate == null || this.startDate != null && startDate != null && CalendarDate.compare(this.startDate, startDate) != 0) {
			this.startDate = startDate;
			textDirty = true;
		}

		if (this.endDate == null && endDate != null || this.endDate != null && endDate == null || this.endDate != null && endDate != null && CalendarDate.compare(this.endDate, endDate) != 0) {
			this.endDate = endDate;
			textDirty = true;
		}

		if (textDirty) {
			refresh();
		}
	}

	/**
	 * By default, this popup shows a single date. Passing false switches it to range mode.
	 */
	public final void setSingleMode(boolean enabled) {
		// Only a real mode change marks the offset dirty.
		if (singleMode != enabled) {
			singleMode = enabled;
			offsetDirty = true;
		}
	}

	/**
	 * This method can be used to change the text to show in line one of the tooltip. This text should contain
	 * exactly one %s
	 *
	 * @param text
	 */
	public final void setSingleFormat(String text) {
		singleFormat = text;
	}

	/**
	 * This method can be used to change the text to show in line two of the tooltip. This text should contain
	 * no formatting arguments.
	 *
	 * @param text
	 */
	public final void setSingleSubtitle(String text) {
		singleSubtitle = text;
	}

	/**
	 * This method can be used to change the text to show in line one of the tooltip in range mode. The text
	 * is formatted with the start date, the end date and the number of days.
	 *
	 * @param text
	 */
	public final void setRangeFormat(String text) {
		rangeFormat = text;
	}

	/**
	 * This method can be used to change the text to show in line two of the tooltip. This text should contain
	 * no formatting arguments.
	 *
	 * @param text
	 */
	public final void setRangeSubtitle(String text) {
		rangeSubtitle = text;
	}

	/**
	 * This method controls how the date that is passed to the popup is formatted. The format uses UTC.
	 *
	 * @param formatPattern SimpleDateFormat pattern to use
	 */
	@SuppressLint("SimpleDateFormat")
	public final void setDateFormatPattern(String formatPattern) {
		dateFormat = new SimpleDateFormat(formatPattern);
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	/**
	 * This method controls the color of the text within the tooltip.
	 *
	 * @param color
	 */
	public final void setTextColor(int color) {
		lineOneView.setTextColor(color);
		lineTwoView.setTextColor(color);
	}

	/**
	 * Sets the preferred distance in pixels between the left edge of the tooltip and its tail.
	 *
	 * @param tooltipSpacing
	 */
	public final void setTailSpacing(int tooltipSpacing) {
		tailSpacing = tooltipSpacing;
	}

	/**
	 * Positions the popup above the anchor while keeping it within boundsRight, moving the tail
	 * so that it keeps pointing at the anchor.
	 *
	 * @param anchorX
	 * @param anchorY
	 * @param boundsRight
	 * @param boundsBottom
	 */
	public final void positionTooltip(int anchorX, int anchorY, int boundsRight, int boundsBottom) {
		this.anchorX = anchorX;
		this.anchorY = anchorY;
		this.boundsRight = boundsRight;
		this.boundsBottom = boundsBottom;

		// Before the first layout getWidth() is 0, so the measured width is used instead.
		int tailHalfWidth = (tailView.getWidth() > 0 ? tailView.getWidth() : tailView.getMeasuredWidth()) / 2;
		// By default the tail sits tailSpacing from the left edge. Example: anchor 100, spacing
		// 20, tail 16 gives popupX 72 and a tail centre at 72+20+8 = 100.
		int newPopupX = anchorX - tailSpacing - tailHalfWidth;
		int newPopupY = anchorY - popupHeight;
		int newTailSpacing = tailSpacing;

		// Near the left edge the popup is pinned at 0 and the tail moves toward the anchor. This
		// applies only when the anchor itself is not negative.
		if (newPopupX < 0 && anchorX >= 0) {
			newTailSpacing = Math.max(0, anchorX - tailHalfWidth);
			newPopupX = 0;
		}

		int newPopupRight = newPopupX + popupWidth;

		// On right overflow the right edge is aligned to boundsRight and the tail spacing grows to
		// keep pointing at the anchor.
		if (newPopupRight > boundsRight) {
			newPopupX = boundsRight - popupWidth;
			newTailSpacing = anchorX - newPopupX - tailHalfWidth;
		}

		setPopupX(newPopupX);
		setPopupY(newPopupY);
		if (tailX != newTailSpacing) {
			tailX = newTailSpacing;
			anchorDirty = true;
		}
	}

	/**
	 * Clears the position of the tooltip.
	 */
	public final void hide() {
		setPopupX(-1);
		setPopupY(-1);
	}

	/**
	 * Sets the plural resource used for the number of days in range mode. If there is no plural
	 * resource id, the plain number is used.
	 *
	 * @param pluralId This should refer to a <plurals></plurals> that has a %d in it.
	 */
	public final void setPluralResId(int pluralId) {
		pluralResId = pluralId;
	}

	/**
	 * Updates the text, size and position of the popup if anything has changed.
	 */
	private void refresh() {
		boolean dirty = textDirty || offsetDirty || sizeDirty || positionDirty || anchorDirty;
		if (!dirty) {
			return;
		}

		// Without the active date (start in single mode, end in range mode) nothing is updated,
		// and the dirty flags remain set for a later call.
		if (getActiveDate() == null) {
			return;
		}

		CharSequence lineOne;
		CharSequence lineTwo;
		if (singleMode) {
			Date d = toUtcDate(getActiveDate());
			String dateString = dateFormat.format(d);
			lineOne = String.format(singleFormat, dateString);
			lineTwo = singleSubtitle;
		}
		else {
			Date start = toUtcDate(startDate);
			Date end = toUtcDate(endDate);

			String startDateString = dateFormat.format(start);
			String endDateString = dateFormat.format(end);

			// Whole days between the dates; the 3rd to the 7th gives 4.
			int days = (int) ((end.getTime() - start.getTime()) / DateUtils.DAY_IN_MILLIS);

			String daysStr;
			if (pluralResId != 0) {
				// days selects the plural form and also fills the %d.
				daysStr = picker.getContext().getResources()
						.getQuantityString(pluralResId, days, days);
			}
			else {
				daysStr = String.valueOf(days);
			}
			lineOne = String.format(rangeFormat, startDateString, endDateString, daysStr);

			lineTwo = rangeSubtitle;
		}
		lineOneView.setText(lineOne);
		lineTwoView.setText(lineTwo);

		measureContent();

		// A size change moves popupX and popupY, so an existing position is recomputed.
		if (popupX >= 0 && popupY >= 0) {
			positionTooltip(anchorX, anchorY, boundsRight, boundsBottom);
		}

		// The tail offset is applied as its left margin.
		if (tailX >= 0 && tailView != null && tailView.getLayoutParams() != null) {
			((LinearLayout.LayoutParams) tailView.getLayoutParams()).leftMargin = tailX;
			tailView.requestLayout();
		}

		textDirty = false;
		offsetDirty = false;
		sizeDirty = false;
		sizeDirty = false;
		anchorDirty = false;

	}

	private void setPopupX(int x) {
		if (popupX != x) {
			popupX = x;
			positionDirty = true;
		}
	}

	private void setPopupY(int y) {
		if (popupY != y) {
			popupY = y;
			positionDirty = true;
		}
	}

	private void measureContent() {
		// measure components of the tooltip
		tailView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		lineOneView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		lineTwoView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		textContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

		// update measured width if any of the components have changed
		int newWidth = contentView.getMeasuredWidth();
		if (popupWidth != newWidth) {
			popupWidth = newWidth;
			sizeDirty = true;
		}

		int newHeight = contentView.getMeasuredHeight();
		if (popupHeight != newHeight) {
			popupHeight = newHeight;
			sizeDirty = true;
		}
	}

	private CalendarDate getActiveDate() {
		return singleMode ? startDate : endDate;
	}

	private static Date toUtcDate(CalendarDate date) {
		Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		// Only year, month (zero-based) and day are set on a UTC calendar.
		calendar.set(date.year, date.month, date.monthDay);
		return calendar.getTime();
	}
}
