/*
 * Passes save, restore, translate and scale through to the target canvas given by setTarget.
 * drawRect is turned into a shape draw: it first sets the paint's shader matrix, then calls the
 * owner's drawShape. setTarget must run before any forwarded call, because the target starts out
 * null.
 */
package com.sollaza.flighttrack.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Forwards drawing calls to the target canvas and draws the bitmap rect through the owner's shape.
 */
final class BitmapCanvas extends Canvas {

	BitmapCanvas(ShaderBitmapDrawable owner) {
		super();
		this.owner = owner;
	}

	final ShaderBitmapDrawable owner;

	///////////////////////////////////////////////////////////////////////////////
	// Member Fields

	private Canvas target;
	private Matrix matrix = new Matrix();

	///////////////////////////////////////////////////////////////////////////////
	// Accessors

	public void setTarget(Canvas target) {
		this.target = target;
	}

	///////////////////////////////////////////////////////////////////////////////
	// Overrides

	@Override
	public int save() {
		return target.save();
	}

	@Override
	public void restore() {
		target.restore();
	}

	@Override
	public void translate(float dx, float dy) {
		target.translate(dx, dy);
	}

	@Override
	public void scale(float sx, float sy) {
		target.scale(sx, sy);
	}

	@Override
	public void drawRect(Rect rect, Paint paint) {
		Bitmap bitmap = owner.getBitmap();
		matrix.reset();
		// With scaleToFill, the larger ratio is used so the bitmap covers the rect and the
		// overflow is split evenly. Example: a 100×50 bitmap in a 200×200 rect gives scale 4 and a
		// 400×200 image, so adjustX = (200 − 400) / 2 = −100 plus rect.left.
		if (owner.scaleToFill) {
			// Scale the bitmap so it covers the rect and center it
			float scale = Math.max(
					((float) rect.width()) / bitmap.getWidth(),
					((float) rect.height()) / bitmap.getHeight());
			float adjustX = (rect.width() - (bitmap.getWidth() * scale)) / 2;
			float adjustY = (rect.height() - (bitmap.getHeight() * scale)) / 2;
			adjustX += rect.left;
			adjustY += rect.top;

			matrix.setScale(scale, scale);
			matrix.postTranslate(adjustX, adjustY);
		}
		// Without scaleToFill the matrix stays identity after the reset. The paint must already
		// carry a shader.
		paint.getShader().setLocalMatrix(matrix);

		owner.drawShape(target, rect, paint);
	}
}
