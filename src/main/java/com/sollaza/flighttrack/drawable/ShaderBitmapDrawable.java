/*
 * Base for bitmap drawables painted in a custom shape. draw passes the superclass a reused
 * BitmapCanvas that wraps the real canvas. The wrapper's drawRect then calls drawShape with the
 * shader-bearing paint, and subclasses override drawShape for circles or rounded rectangles.
 * scaleToFill is read by the wrapper to choose cover scaling or the bitmap's own size.
 */
package com.sollaza.flighttrack.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

public abstract class ShaderBitmapDrawable extends BitmapDrawable {

	///////////////////////////////////////////////////////////////////////////////
	// Constructor

	/**
	 * Creates a drawable from the specified bitmap that is scaled to fill its bounds.
	 */
	public ShaderBitmapDrawable(Resources res, Bitmap bitmap) {
		this(res, bitmap, true);
	}

	public ShaderBitmapDrawable(Resources res, Bitmap bitmap, boolean scaleToFill) {
		super(res, bitmap);
		// The clamp tile modes make BitmapDrawable paint through a BitmapShader with drawRect,
		// which is the call the wrapper intercepts.
		setTileModeXY(Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		setAntiAlias(true);
		this.scaleToFill = scaleToFill;
	}

	///////////////////////////////////////////////////////////////////////////////
	// Member Fields

	boolean scaleToFill;

	private BitmapCanvas wrapper;


	///////////////////////////////////////////////////////////////////////////////
	// Overrides

	@Override
	public final void draw(Canvas canvas) {
		if (wrapper == null) {
			wrapper = new BitmapCanvas(ShaderBitmapDrawable.this);
		}
		wrapper.setTarget(canvas);
		super.draw(wrapper);
	}


	///////////////////////////////////////////////////////////////////////////////
	// Methods

	/**
	 * Override this to draw any shape you desire.
	 */
	public void drawShape(Canvas canvas, Rect rect, Paint paint) {
		canvas.drawRect(rect, paint);
	}
}
