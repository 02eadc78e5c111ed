/*
 * Renders the ImageView's normal content into an offscreen bitmap, keeps it only where a mask
 * drawable is opaque, paints an optional overlay on top, and copies the result to the screen.
 * onSizeChanged owns both bitmaps: it rasterizes the mask at the view size or at its intrinsic
 * size, builds a centring matrix for CENTER_INSIDE, and reallocates the output bitmap. onDraw
 * reuses those every frame. With useIntrinsicSize set, onMeasure sizes the view to the mask unless
 * a dimension is exact, and nothing is drawn until a positive size is assigned.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sollaza.flighttrack.five.R;

/**
 * Crops the image to the alpha of a mask drawable, with an optional overlay drawable drawn on top.
 */
public class MaskedImageView extends ImageView {

	private Bitmap maskBitmap;
	private Drawable maskDrawable;
	private Matrix maskMatrix;
	private Drawable overlayDrawable;
	private Paint maskPaint;

	private boolean useIntrinsicSize;

	private Bitmap outputBitmap;
	private Canvas outputCanvas;

	public MaskedImageView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public MaskedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public MaskedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		maskBitmap = null;
		maskDrawable = null;
		maskMatrix = new Matrix();
		overlayDrawable = null;

		useIntrinsicSize = false;

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs,
					R.styleable.MaskedImageView, defStyle, 0);

			maskDrawable = a.getDrawable(0);
			overlayDrawable = a.getDrawable(1);

			// Default to false
			useIntrinsicSize = a.getBoolean(2, false);
			a.recycle();
		}

		maskPaint = new Paint();
		// DST_IN keeps the already drawn image scaled by the mask's alpha, so pixels survive only
		// where the mask is opaque.
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Normal ImageView measuring applies when there is no mask, the flag is off, or the parent
		// fixes either dimension exactly.
		if (maskDrawable == null || !useIntrinsicSize
				|| MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
				|| MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}

		// Calculate the size based on the mask
		int iwidth = maskDrawable.getIntrinsicWidth();
		int iheight = maskDrawable.getIntrinsicHeight();
		// AT_MOST limits only shrink the intrinsic size; for example, a 200x100 mask under a 150px
		// AT_MOST width measures 150x100, while UNSPECIFIED keeps 200.
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST
				&& MeasureSpec.getSize(widthMeasureSpec) < iwidth) {
			iwidth = MeasureSpec.getSize(widthMeasureSpec);
		}
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
				&& MeasureSpec.getSize(heightMeasureSpec) < iheight) {
			iheight = MeasureSpec.getSize(heightMeasureSpec);
		}
		setMeasuredDimension(iwidth, iheight);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Bitmaps cannot be created at zero size, so both are released and nulled, and onDraw then
		// returns early.
		if (w <= 0 || h <= 0) {
			// Nothing can be drawn at an empty size.
			if (outputBitmap != null) {
				outputBitmap.recycle();
			}
			outputBitmap = null;
			outputCanvas = null;
			return;
		}

		if (maskDrawable != null) {
			// Recreate the mask bitmap
			int mwidth = (useIntrinsicSize) ? maskDrawable.getIntrinsicWidth() : w;
			int mheight = (useIntrinsicSize) ? maskDrawable.getIntrinsicHeight() : h;

			if (maskBitmap != null) {
				maskBitmap.recycle();
			}

			maskDrawable.setBounds(0, 0, mwidth, mheight);
			maskBitmap = Bitmap.createBitmap(mwidth, mheight, Bitmap.Config.ARGB_8888);
			Canvas maskCanvas = new Canvas(maskBitmap);
			maskDrawable.draw(maskCanvas);

			// Adjust scaling for center inside
			maskMatrix.reset();
			if (getScaleType() == ImageView.ScaleType.CENTER_INSIDE) {
				float dx = 0;
				float dy = 0;
				float scale = 1;

				// Only oversized masks are shrunk, never enlarged. For a 100x100 view and a
				// 200x100 mask, scale = min(0.5, 1) = 0.5, giving 100x50; dx = (0 * 0.5 + 0.5)
				// truncates to 0 and dy = (50 * 0.5 + 0.5) truncates to 25.
				if (mwidth > w || mheight > h) {
					// Mask is bigger than the view, so shrink it to fit.
					scale = Math.min((float) w / (float) mwidth, (float) h / (float) mheight);
				}

				// Shift the mask image to center.
				dx = (int) ((w - mwidth * scale) * 0.5f + 0.5f);
				dy = (int) ((h - mheight * scale) * 0.5f + 0.5f);

				maskMatrix.setScale(scale, scale);
				maskMatrix.postTranslate(dx, dy);
			}
		}

		if (overlayDrawable != null) {
			// The overlay keeps its intrinsic size at the top-left and is not scaled to the view.
			overlayDrawable.setBounds(new Rect(0, 0, overlayDrawable.getIntrinsicWidth(),
					overlayDrawable.getIntrinsicHeight()));
		}

		// Recreate the output bitmap
		if (outputBitmap != null) {
			outputBitmap.recycle();
		}
		outputBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		outputCanvas = new Canvas(outputBitmap);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (outputBitmap == null) {
			return;
		}
		// The output bitmap is reused between frames, so it is cleared before each draw.
		outputBitmap.eraseColor(Color.TRANSPARENT);

		// Draw the underlying image
		super.onDraw(outputCanvas);

		if (maskDrawable != null) {
			outputCanvas.save();
			// setMatrix replaces the canvas matrix rather than adding to it, and restore puts back
			// the identity for the overlay.
			outputCanvas.setMatrix(maskMatrix);
			outputCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
			outputCanvas.restore();
		}

		if (overlayDrawable != null) {
			overlayDrawable.draw(outputCanvas);
		}

		canvas.drawBitmap(outputBitmap, 0, 0, null);
	}
}
