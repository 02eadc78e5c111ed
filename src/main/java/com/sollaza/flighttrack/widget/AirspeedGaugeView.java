/*
 * Draws a speed gauge: a thick 90-degree arc over the top of a circle whose center sits half the
 * width below the view's vertical middle, plus a needle that pivots about that center.
 * onSizeChanged builds both paths from the view size, then calls updateDashEffects.
 * updateDashEffects turns mSpeedInKnots into dash phases for two paints that stroke the same arc.
 * onDraw strokes the base paint, then the overlay, then the rotated needle. setSpeedInKnots reruns
 * the dash update before invalidating, with 700 knots as full scale.
 */
package com.sollaza.flighttrack.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sollaza.flighttrack.R;

public class AirspeedGaugeView extends View {

	private Paint mArcPaint;

	private Paint mArcOverlayPaint;

	private Paint mNeedlePaint;

	private Paint mNeedleOutlinePaint;

	private Path mArcPath;

	private Path mNeedlePath;

	private ArgbEvaluator mColorEvaluator;

	private int mSpeedInKnots = 0;

	public AirspeedGaugeView(Context context) {
		super(context);
		initPaints();
	}

	public AirspeedGaugeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	public AirspeedGaugeView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
		initPaints();
	}

	private void initPaints() {
		Resources res = getResources();

		float density = res.getDisplayMetrics().density;

		mArcPaint = new Paint();
		mArcPaint.setAntiAlias(true);
		mArcPaint.setStyle(Style.STROKE);
		mArcPaint.setStrokeWidth(density * 18);
		mArcPaint.setColor(res.getColor(R.color.hud_accent));

		mArcOverlayPaint = new Paint(mArcPaint);
		mArcOverlayPaint.setColor(res.getColor(R.color.altimiter_arc_color));

		mColorEvaluator = new ArgbEvaluator();

		mNeedlePaint = new Paint();
		mNeedlePaint.setAntiAlias(true);
		mNeedlePaint.setStyle(Style.FILL);
		mNeedlePaint.setColor(res.getColor(R.color.altimiter_needle_color));

		mNeedleOutlinePaint = new Paint(mNeedlePaint);
		mNeedleOutlinePaint.setStyle(Style.STROKE);
		mNeedleOutlinePaint.setColor(Color.BLACK);
		mNeedleOutlinePaint.setStrokeWidth(density / 2);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Arc paths
		float strokeWidth = mArcPaint.getStrokeWidth();
		float halfStrokeWidth = strokeWidth / 2;
		// A radius of w/2·√2, less half the stroke, puts the arc's ends near the side edges; with
		// w=200 and an 18px stroke it is about 132.4, and the ends land near x=6.4 and x=193.6.
		float radius = w / 2f * (float) Math.sqrt(2) - halfStrokeWidth;
		float cx = w / 2f;
		float cy = h / 2f + cx;
		RectF bounds = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
		mArcPath = new Path();
		// Sweeping clockwise from 225° to 315° traces the top of the circle from upper-left to
		// upper-right.
		mArcPath.arcTo(bounds, 225, 90, true);

		updateDashEffects();

		// Needle paths
		float density = getResources().getDisplayMetrics().density;
		// This is the outer edge of the arc stroke at its top; the needle tip rises 3dp above it
		// and its body reaches just past the inner edge.
		float cy2 = cy - radius - halfStrokeWidth;
		RectF hubBounds = new RectF(cx - density, cy2 - density + (halfStrokeWidth * 2.5f), cx + density, cy2 + density
				+ (halfStrokeWidth * 2.5f));

		mNeedlePath = new Path();
		mNeedlePath.moveTo(cx, cy2 - (3 * density));
		mNeedlePath.lineTo(cx - density, cy2 - density);
		mNeedlePath.lineTo(cx - density, cy2 + (halfStrokeWidth * 2.25f));
		mNeedlePath.arcTo(hubBounds, -180, -180);
		mNeedlePath.lineTo(cx + density, cy2 - density);
		mNeedlePath.close();
	}

	private void updateDashEffects() {
		PathMeasure pm = new PathMeasure(mArcPath, false);
		float arcLength = pm.getLength();
		// The dash pattern is one on-run and one gap, each the arc's full length, so the phase
		// alone chooses what shows: the overlay draws the first (1 − fillPercent) of the arc and
		// the base paint draws the rest. At 350 knots each covers half; at 0 knots the base phase
		// 2L wraps to 0 and the base paint covers everything.
		float fillPercent = 1f - Math.min(mSpeedInKnots / 700f, 1f);
		mArcPaint.setPathEffect(new DashPathEffect(new float[] { arcLength, arcLength }, arcLength * (1 + fillPercent)));
		mArcOverlayPaint.setPathEffect(new DashPathEffect(new float[] { arcLength, arcLength }, (arcLength * fillPercent)));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(mArcPath, mArcPaint);
		canvas.drawPath(mArcPath, mArcOverlayPaint);

		float cx = canvas.getWidth() / 2f;
		float cy = canvas.getHeight() / 2f + cx;

		// 0 knots gives −45° at the arc's left end, 350 gives upright, and 700 or more stays at
		// +45°.
		float rot = 90 * Math.min(1f, mSpeedInKnots / 700f) - 45;
		canvas.save();
		canvas.rotate(rot, cx, cy);
		canvas.drawPath(mNeedlePath, mNeedlePaint);
		canvas.restore();
	}

	public void setSpeedInKnots(int knots) {
		mSpeedInKnots = knots;
		updateDashEffects();
		invalidate();
	}

	public int getSpeedInKnots() {
		return mSpeedInKnots;
	}
}
