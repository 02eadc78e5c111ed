/*
 * Draws a ring inset from the view edges and a filled needle that turns about the view center.
 * onSizeChanged builds both paths from the view size. onDraw strokes the ring, then draws the
 * needle on a canvas rotated by getAngleFromAltitude. setAltitude invalidates only when the value
 * changes.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import com.sollaza.flighttrack.R;

/**
 * A dial that visualizes altitude; the needle makes one full turn per 1000 units.
 */
public class AltimiterView extends View {

	private Paint mStrokePaint;

	private Paint mFillPaint;

	private Path mArcPath;

	private Path mNeedlePath;

	/**
	 * The displayed altitude.
	 */
	private int mAlt = 0;

	public AltimiterView(Context context) {
		super(context);
		initPaints();
	}

	public AltimiterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	public AltimiterView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
		initPaints();
	}

	private void initPaints() {
		Resources res = getResources();

		float density = res.getDisplayMetrics().density;

		mStrokePaint = new Paint();
		mStrokePaint.setAntiAlias(true);
		mStrokePaint.setStyle(Style.STROKE);
		mStrokePaint.setStrokeWidth(density * 2);
		mStrokePaint.setColor(res.getColor(R.color.hud_accent));

		mFillPaint = new Paint();
		mFillPaint.setAntiAlias(true);
		mFillPaint.setStyle(Style.FILL);
		mFillPaint.setColor(res.getColor(R.color.altimiter_arc_color));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Arc paths
		float pad = mStrokePaint.getStrokeWidth() + (getResources().getDisplayMetrics().density * 2);
		// The inset is the 2dp stroke width plus 2dp more, so the stroked ring stays inside the
		// view.
		RectF bounds = new RectF(pad, pad, w - pad, h - pad);
		mArcPath = new Path();
		mArcPath.arcTo(bounds, 0f, 359, true);
		// A 359° sweep closed by close() gives an outline with its ends joined.
		mArcPath.close();

		// Needle paths
		float cx = w / 2f;
		float cy = h / 2f;
		// Needle half-width and hub radius scale with the width; w=320 gives r=10.
		float r = w / 32f;
		// The tip sits half a pad inside the ring line.
		float cy2 = pad * 1.5f;
		float yInc = 2 * r;
		RectF hubBounds = new RectF(cx - r, cy - r, cx + r, cy + r);

		mNeedlePath = new Path();
		mNeedlePath.moveTo(cx, cy2);
		mNeedlePath.lineTo(cx - r, cy2 + yInc);
		mNeedlePath.lineTo(cx - r, cy);
		// From the hub's left point, a −180° sweep passes under the center, rounding the needle's
		// tail before the line up the right side.
		mNeedlePath.arcTo(hubBounds, 180, -180);
		mNeedlePath.lineTo(cx + r, cy2 + yInc);
		mNeedlePath.close();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = canvas.getWidth() / 2f;
		float cy = canvas.getHeight() / 2f;

		canvas.drawPath(mArcPath, mStrokePaint);

		canvas.save();
		canvas.rotate(getAngleFromAltitude(), cx, cy);
		canvas.drawPath(mNeedlePath, mFillPaint);
		canvas.restore();
	}

	public void setAltitude(int altitude) {
		if (mAlt != altitude) {
			mAlt = altitude;
			invalidate();
		}
	}

	public int getAltitude() {
		return mAlt;
	}

	private float getAngleFromAltitude() {
		// The angle is in clockwise degrees: 250 gives 90°, and 1500 gives 540°, which draws the
		// same as 500; negative altitudes turn counterclockwise.
		return mAlt / 1000f * 360;
	}

	public static final Property<AltimiterView, Integer> ALTITUDE = new AltimeterAltitudeProperty(Integer.class,
			"altitude");
}
