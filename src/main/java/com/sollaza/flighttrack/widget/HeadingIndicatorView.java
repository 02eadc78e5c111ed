/*
 * Draws a compass-style instrument: a circular outline plus an arrow, with the arrow optionally
 * turned by a heading. Both paths are built from the view size in onSizeChanged, so drawing
 * depends on a size having been assigned first, and setArrowStyle rebuilds the arrow from the
 * current size. onDraw rotates the canvas about the centre by heading only in mode 1 and halves
 * style-0 arrows, restoring the canvas afterwards. HEADING_PROPERTY is a Float property named
 * heading.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.utils.FontCache;
import com.sollaza.flighttrack.utils.FontCache.Font;

public class HeadingIndicatorView extends View {

	public static final Property<HeadingIndicatorView, Float> HEADING_PROPERTY = new HeadingIndicatorProperty(
			Float.class, "heading");

	/**
	 * Degrees; canvas rotation is clockwise, so 90 turns the upward arrow to point right.
	 */
	private float heading = 0;
	/**
	 * 0 keeps the arrow pointing up; 1 rotates it by heading.
	 */
	private int mode = 0;
	/**
	 * 0 is the detailed shape drawn at half size; 1 is a narrow diamond drawn at full size.
	 */
	private int arrowStyle = 0;

	private Paint outlinePaint;
	private Paint arrowPaint;
	private Paint labelPaint;

	private float circleInset;
	private Path circlePath;
	private Path arrowPath;

	public HeadingIndicatorView(Context context) {
		super(context);
		initPaints();
	}

	public HeadingIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	public HeadingIndicatorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaints();
	}

	private void initPaints() {
		Resources r = getResources();
		float density = r.getDisplayMetrics().density;

		outlinePaint = new Paint();
		outlinePaint.setAntiAlias(true);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(2 * density);
		outlinePaint.setColor(r.getColor(R.color.instrument_background));

		arrowPaint = new Paint();
		arrowPaint.setAntiAlias(true);
		arrowPaint.setStyle(Paint.Style.FILL);
		arrowPaint.setColor(r.getColor(R.color.instrument_needle));

		labelPaint = new Paint();
		labelPaint.setAntiAlias(true);
		labelPaint.setStyle(Paint.Style.FILL);
		labelPaint.setColor(r.getColor(R.color.instrument_text));
		labelPaint.setTextSize(6 * density);
		if (!isInEditMode()) {
			labelPaint.setTypeface(FontCache.getTypeface(Font.ROBOTO_MEDIUM));
		}
		labelPaint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Keeps the stroke inside the view; at density 2 the stroke is 4px and the inset is 4 + 4
		// = 8px on every side.
		float inset = outlinePaint.getStrokeWidth() + 2 * getResources().getDisplayMetrics().density;

		RectF rect = new RectF(inset, inset, w - inset, h - inset);
		circlePath = new Path();
		// Sweeping 359 degrees and then closing joins the last degree with a straight segment,
		// giving an almost exact circle.
		circlePath.arcTo(rect, 0, 359, true);
		circlePath.close();

		circleInset = inset;

		buildArrowPath(w, h);
	}

	/**
	 * Coordinates are built on a grid of eighths of the view: for a 160x160 view gx = 20, hx = 10
	 * and gy = 20. Style 0 starts with a half-circle nose from gy to 3gy, widens to wings at 4 to
	 * 4.5gy reaching 3gx from the centre, and ends with a tail at 6.125 to 7gy. Style 1 is a
	 * diamond whose tip sits arrowHeight above the centre, which is 76px with a 4px stroke.
	 * arrowHeight uses the width, so the tip height matches the circle only in square views.
	 */
	private void buildArrowPath(int w, int h) {
		float arrowHeight = w / 2f - outlinePaint.getStrokeWidth();
		Path arrowPath;
		float cx = w / 2f;
		float cy = h / 2f;

		float gx = w / 8f;
		float hx = w / 16f;
		float gy = h / 8f;

		if (arrowStyle == 0) {
			RectF rect = new RectF(cx - hx, gy, cx + hx, 3 * gy);
			arrowPath = new Path();
			arrowPath.arcTo(rect, 0, -180, true);
			arrowPath.lineTo(cx - hx, 3 * gy);
			arrowPath.lineTo(cx - 3 * gx, 4 * gy);
			arrowPath.lineTo(cx - 3 * gx, 4.5f * gy);
			arrowPath.lineTo(cx - hx, cy);
			arrowPath.lineTo(cx - hx, 6.125F * gy);
			arrowPath.lineTo(cx - 1.75f * gx, 6.625F * gy);
			arrowPath.lineTo(cx - 1.75f * gx, 7 * gy);
			arrowPath.lineTo(cx, 6.75f * gy);
			arrowPath.lineTo(1.75f * gx + cx, 7 * gy);
			arrowPath.lineTo(1.75f * gx + cx, 6.625F * gy);
			arrowPath.lineTo(cx + hx, 6.125F * gy);
			arrowPath.lineTo(cx + hx, cy);
			arrowPath.lineTo(3 * gx + cx, 4.5f * gy);
			arrowPath.lineTo(3 * gx + cx, 4 * gy);
			arrowPath.lineTo(cx + hx, 3 * gy);
			arrowPath.close();
		}
		else {
			arrowPath = new Path();
			arrowPath.moveTo(cx, cy - arrowHeight);
			arrowPath.lineTo(cx - hx, cy);
			arrowPath.lineTo(cx, cy + gy);
			arrowPath.lineTo(cx + hx, cy);
			arrowPath.close();
		}

		this.arrowPath = arrowPath;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = canvas.getWidth() / 2f;
		float cy = canvas.getHeight() / 2f;

		// Draw the outline
		canvas.drawPath(circlePath, outlinePaint);

		// Draw the indicator
		canvas.save();
		// Only rotate by the heading in mode 1
		if (mode == 1) {
			canvas.rotate(heading, cx, cy);
		}
		// Arrow style 0 is drawn at half size
		if (arrowStyle == 0) {
			canvas.scale(0.5f, 0.5f, cx, cy);
		}
		canvas.drawPath(arrowPath, arrowPaint);
		canvas.restore();
	}

	public void setHeading(float heading) {
		if (this.heading != heading) {
			this.heading = heading;
			invalidate();
		}
	}

	public float getHeading() {
		return heading;
	}

	public void setMode(int mode) {
		if (this.mode != mode && (mode == 1 || mode == 0)) {
			this.mode = mode;
			invalidate();
		}
	}

	public int getMode() {
		return mode;
	}

	public void setArrowStyle(int arrowStyle) {
		if (this.arrowStyle != arrowStyle
				&& (arrowStyle == 0 || arrowStyle == 1)) {
			this.arrowStyle = arrowStyle;
			// Before layout getWidth and getHeight are 0 and the path collapses to a point, but
			// onSizeChanged rebuilds it once a real size arrives.
			buildArrowPath(getWidth(), getHeight());
			invalidate();
		}
	}

	public int getArrowStyle() {
		return arrowStyle;
	}
}
