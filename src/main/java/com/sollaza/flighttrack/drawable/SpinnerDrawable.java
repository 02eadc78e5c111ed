/*
 * Extends the radar animation with a filled dot at the center of the bounds, a quarter of the
 * radius in size, drawn over each radar frame, plus an optional white ring around the dot.
 * setColors recolors the dot and hides the ring. showRing makes both radar colors transparent and
 * shows the ring.
 */
package com.sollaza.flighttrack.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import com.sollaza.flighttrack.widget.RadarAnimationDrawable;

/**
 * Radar animation with a filled center dot and an optional ring around it.
 */
public final class SpinnerDrawable extends RadarAnimationDrawable implements
		Animatable, Runnable {

	private Paint fillPaint;

	private boolean ringVisible;

	private int radius2;

	private Paint ringPaint;

	public SpinnerDrawable(int radius, float strokeWidth) {
		super(radius, strokeWidth);
		
		// Integer division: a radius of 30 gives a dot radius of 7.
		radius2 = radius / 4;
		ringVisible = false;

		fillPaint = new Paint();
		fillPaint.setStyle(Style.FILL);
		fillPaint.setAntiAlias(true);
		fillPaint.setColor(0xFF00A000);

		ringPaint = new Paint();
		ringPaint.setStyle(Style.STROKE);
		ringPaint.setAntiAlias(true);
		ringPaint.setColor(Color.WHITE);
		ringPaint.setStrokeWidth(strokeWidth);
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		Rect bounds = getBounds(); 
		canvas.drawCircle((bounds.right - bounds.left) / 2.0f + bounds.left, (bounds.bottom - bounds.top) / 2.0f + bounds.top, radius2, fillPaint);
		
		if (ringVisible) {
			// Half the stroke width is added so the stroke's inner edge meets the dot's edge. With
			// a dot radius of 7 and a stroke of 4, the ring is centered at 9.
			canvas.drawCircle((bounds.right - bounds.left) / 2.0f + bounds.left, (bounds.bottom - bounds.top) / 2.0f + bounds.top, radius2 + ringPaint.getStrokeWidth() / 2.0f, ringPaint);
		}
	}

	@Override
	public void setColors(int dotColor, int radarColor) {
		super.setColors(dotColor, radarColor);
		fillPaint.setColor(dotColor);
		ringVisible = false;
	}

	public void showRing() {
		// The dot's fillPaint is left unchanged, so the dot keeps its last color under the ring.
		super.setColors(Color.TRANSPARENT, Color.TRANSPARENT);
		ringVisible = true;
	}
}
