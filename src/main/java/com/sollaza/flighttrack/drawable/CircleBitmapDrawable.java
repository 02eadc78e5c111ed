/*
 * Bitmap drawable that paints its shader-filled bitmap as a circle. Its drawShape replaces the
 * base rectangle with a circle centered in the rect it is given.
 */
package com.sollaza.flighttrack.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws the bitmap clipped to a circle.
 */
public final class CircleBitmapDrawable extends ShaderBitmapDrawable {

	///////////////////////////////////////////////////////////////////////////////
	// Constructor

	/**
	 * Creates a circle given some bitmap.
	 */
	public CircleBitmapDrawable(Resources res, Bitmap bitmap) {
		super(res, bitmap);
	}

	public CircleBitmapDrawable(Resources res, Bitmap bitmap, boolean scaleToFill) {
		super(res, bitmap, scaleToFill);
	}

	///////////////////////////////////////////////////////////////////////////////
	// Member Fields

	private final RectF bounds = new RectF();

	///////////////////////////////////////////////////////////////////////////////
	// Overrides

	@Override
	public void drawShape(Canvas canvas, Rect rect, Paint paint) {
		bounds.set(rect);
		// The radius is half the shorter side. For example, a 120×80 rect at the origin gives a
		// circle of radius 40 centered at (60, 40).
		float radius = Math.min(bounds.width(), bounds.height()) / 2f;
		canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
	}
}
