package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.utils.FontCache;
import com.sollaza.flighttrack.utils.FontCache.Font;

import org.joda.time.DateTime;

/**
 * Draws a long thin line with a circle at either end, positioned horizontally relative to the flight's
 * departure and arrival times within the given time range. Airport codes can optionally be drawn under
 * the circles.
 *
 * The label option is set via XML attributes, and the line/circle styles can also be customized via XML
 */
public class FlightLineRelativeView extends View {

	private Flight flight;
	private DateTime startTime;
	private DateTime endTime;

	private int segmentCount;
	private float[] segmentLengths;

	private float circleSize;
	private float offsetX;

	/**
	 * Set by setFlightData and onSizeChanged; onDraw recomputes segmentLengths and offsetX only
	 * while this is true, then clears it.
	 */
	private boolean layoutDirty;

	private RectF circleBounds;

	private Paint linePaint;
	private Paint textPaint;

	private boolean showLabels;
	private float textSize;
	private float textMargin;

	public FlightLineRelativeView(Context context, AttributeSet attrs) {
		super(context, attrs);

		int lineColor = 0xff9bccf9;
		Resources r = context.getResources();
		float density = r.getDisplayMetrics().density;
		float lineWidth = r.getDimension(R.dimen.flight_shadow_line_width);
		circleSize = r.getDimension(R.dimen.flight_shadow_circle_size);
		textSize = density * 9;
		textMargin = density * 5;
		showLabels = true;

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.FlightLineRelativeView, 0, 0);

			// Indices are positions in the FlightLineRelativeView styleable. Each value falls back
			// to the default computed above when the attribute is absent.
			lineColor = a.getColor(0, lineColor);
			lineWidth = a.getDimension(1, lineWidth);
			circleSize = a.getDimension(2, circleSize);
			textSize = a.getDimension(4, textSize);
			textMargin = a.getDimension(5, textMargin);
			showLabels = a.getBoolean(3, showLabels);

			a.recycle();
		}

		linePaint = new Paint();
		linePaint.setColor(lineColor);
		linePaint.setStrokeWidth(lineWidth);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setAntiAlias(true);

		// Copied from linePaint, so the labels start with the line's color and antialiasing.
		textPaint = new Paint(linePaint);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(textSize);
		if (!isInEditMode()) {
			textPaint.setTypeface(FontCache.getTypeface(Font.ROBOTO_BOLD));
		}

		circleBounds = new RectF();
	}

	public final void setFlightData(Flight flight, DateTime startTime, DateTime endTime) {
		this.flight = flight;
		this.startTime = startTime;
		this.endTime = endTime;

		layoutDirty = true;
		invalidate();
	}

	public void setLineColor(int lineColor) {
		linePaint.setColor(lineColor);
		invalidate();
	}

	public int getLineColor() {
		return linePaint.getColor();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		layoutDirty = true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Nothing is drawn until a flight with valid times is set, and the layout stays dirty
		// until then.
		if (flight == null || !flight.hasTimes()) {
			return;
		}

		if (layoutDirty) {
			// how wide is this view
			final int w = getWidth();
			// diameter of the end circles
			final float lineLength = circleSize;
			final float leftMargin = getPaddingLeft();

			// what is the range of time represented
			final DateTime rangeStart;
			// A null start or end falls back to the flight's own departure or arrival time. With
			// both null, the flight spans the whole available width.
			if (this.startTime != null) {
				rangeStart = this.startTime;
			}
			else {
				rangeStart = flight.getOrigin().getDateTime();
			}
			final DateTime rangeEnd;
			if (this.endTime != null) {
				rangeEnd = this.endTime;
			}
			else {
				rangeEnd = flight.getDestination().getDateTime();
			}
			final long duration = flight.getDuration() * 60000L;
			final long range = rangeEnd.getMillis() - rangeStart.getMillis();

			// width inside the horizontal padding
			final float excessWidth = (float) w - 2 * leftMargin;
			// width left for the line once both circles are taken out
			float availableWidth = excessWidth - 2 * lineLength;

			// scale everything, relative to the duration of the flight
			float lineScale = (float) duration / (float) range;
			float flightWidth = lineScale * availableWidth;

			// calculate the width of segments
			float[] segmentLengths = new float[1];
			Flight flight = this.flight;
			// Distance in millis from the start of the range to departure; this becomes the line's
			// left offset.
			long airportOffset = (flight.getOrigin().getDateTime().getMillis() - rangeStart.getMillis());
			lineScale = (float) (flight.getDestination().getDateTime().getMillis()
					- flight.getOrigin().getDateTime().getMillis())
					/ (float) range;
			segmentLengths[0] = lineScale * availableWidth;

			float lineWidth;
			// A line is never shorter than one circle diameter, so very short flights still show a
			// visible line.
			if (segmentLengths[0] < lineLength) {
				segmentLengths[0] = lineLength;
				lineWidth = lineLength;
			}
			else {
				lineWidth = flightWidth;
			}

			float offsetX = (float) airportOffset / (float) range * availableWidth + leftMargin;
			// When the line was widened, shift it left by half the extra so it stays centered on
			// the flight's real span. The 0.1 absorbs float error.
			if (lineWidth > (flightWidth + 0.1)) {
				offsetX -= (lineWidth - flightWidth) / 2.0;
			}

			// snap to RHS
			if ((offsetX - leftMargin + lineWidth + (2 * lineLength))
					> (0.5f + excessWidth)) {
				// If the line plus both circles would pass the right edge (0.5px slack), move left
				// so the shape ends exactly at excessWidth.
				offsetX -= (offsetX - leftMargin) + lineWidth
						+ 2 * lineLength - excessWidth;
			}
			// snap final position to prevent overlap with left margin
			if (offsetX < leftMargin) {
				// Applied last, so the left edge wins over the right snap when the shape is wider
				// than the view.
				offsetX = leftMargin;
			}

			segmentCount = 1;
			this.segmentLengths = segmentLengths;
			this.offsetX = offsetX;

			layoutDirty = false;
		}

		final float h = getHeight();
		float baseX = offsetX;
		final float baseY = h / 2;
		// Lines are extended by half the stroke at each end, and circle bounds are inset by the
		// same amount. This way the strokes meet and each circle's stroke stays within its own
		// width.
		final float hw = linePaint.getStrokeWidth() / 2;

		// Room for exactly one line (4 floats), which matches segmentCount of 1.
		float[] path = new float[4];
		int index = 0;
		// Java's -1 % 2 is -1, so i = -1 and i = segmentCount (1) are odd and draw circles, while
		// i = 0 draws the line between them.
		for (int i = -1; i <= segmentCount; i++) {
			final boolean even = i % 2 == 0;
			float segmentWidth;

			if (i >= 0 && i < segmentCount) {
				// non-circle segments
				segmentWidth = segmentLengths[i];
			}
			else {
				// this is a circle
				segmentWidth = circleSize;
			}

			if (even) {
				path[index] = baseX - hw;
				path[index + 1] = baseY;
				path[index + 2] = baseX + segmentWidth + hw;
				path[index + 3] = baseY;
				index += 4;
			}
			else {
				circleBounds.left = baseX + hw;
				circleBounds.top = baseY - (segmentWidth / 2) + hw;
				circleBounds.right = baseX + segmentWidth - hw;
				circleBounds.bottom = (segmentWidth / 2) + baseY - hw;
				canvas.drawOval(circleBounds, linePaint);

				if (showLabels) {
					float centerX = circleBounds.centerX();
					float centerY = circleBounds.bottom + textSize + textMargin;
					// The left circle (i < 0) gets the origin code; the right one gets the
					// destination code.
					String label = (i < 0) ?
							flight.getOrigin().airportCode : flight.getDestination().airportCode;

					canvas.drawText(label, centerX, centerY, textPaint);
				}
			}

			// add this length to the base offset
			baseX += segmentWidth;
		}

		// All lines go out in one call, after the circles have been drawn.
		canvas.drawLines(path, 0, index, linePaint);
	}
}
