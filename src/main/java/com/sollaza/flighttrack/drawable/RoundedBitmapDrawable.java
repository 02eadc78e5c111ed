package com.sollaza.flighttrack.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws the bitmap clipped to a rounded rectangle.
 */
public final class RoundedBitmapDrawable extends ShaderBitmapDrawable {

	///////////////////////////////////////////////////////////////////////////////
	// Member Fields

	private final float cornerRadius;


	///////////////////////////////////////////////////////////////////////////////
	// Constructor

	/**
	 * Creates a drawable from the specified bitmap with the given corner radius.
	 */
	public RoundedBitmapDrawable(Resources res, Bitmap bitmap, float cornerRadius, boolean scaleToFill) {
		// The corner radius is in pixels and is used for both the x and the y radius.
		super(res, bitmap, scaleToFill);
		this.cornerRadius = cornerRadius;
	}

	/**
	 * Reused on every draw to avoid an allocation per frame.
	 */
	private final RectF bounds = new RectF();

	///////////////////////////////////////////////////////////////////////////////
	// Overrides

	@Override
	public void drawShape(Canvas canvas, Rect rect, Paint paint) {
		bounds.set(rect);
		// The bitmap shows only inside the rounded rect, because the paint fills the shape with
		// the bitmap shader.
		canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
	}
}
