/*
 * A switch-style CheckBox drawn from four styled drawables: a background that slides with the
 * knob, a mask cut out of it, a fixed foreground, and the button knob on top. Each frame is
 * composed in an offscreen bitmap sized in onSizeChanged, then copied to the canvas. A tap toggles
 * the state. A drag of more than 5 px moves the knob, and on release the side of the view decides
 * the state. Animated changes run for about 150 ms and re-invalidate until the clamped knob
 * reaches an end.
 */
package com.sollaza.android.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;

import com.sollaza.android.Log;
import com.sollaza.android.R;

public class ToggleView extends CheckBox {

	private Drawable backgroundDrawable;
	private Drawable buttonDrawable;
	private Drawable foregroundDrawable;
	private Drawable maskDrawable;
	private Bitmap maskBitmap;

	private Bitmap buffer;
	private Canvas bufferCanvas;

	private boolean buttonGrabbed;
	private boolean dragging;
	private boolean pressed;
	/**
	 * Taken from isEnabled at construction. setPositionX sets it true again whenever the knob
	 * reaches an end.
	 */
	private boolean interactive = true;

	private int viewWidth;
	private int viewHeight;

	private Rect backgroundBounds;
	private Rect buttonBounds;
	private Rect foregroundBounds;
	private Rect maskBounds;

	private float backgroundHalfWidth;
	private float buttonHalfWidth;
	private float backgroundTop;
	private float buttonTop;
	private float downX;
	/**
	 * Centre x of the knob and the background, clamped between buttonHalfWidth and
	 * viewWidth-buttonHalfWidth.
	 */
	private float positionX;
	private float touchX;
	private float animationStartX;
	/**
	 * Distance from animationStartX to the target end, 0 or viewWidth.
	 */
	private float animationDelta;

	private boolean animating;
	private long animationStartTime;
	private DecelerateInterpolator interpolator;

	private static final Xfermode maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
	/**
	 * DST_OUT erases destination pixels wherever the source is opaque.
	 */
	private Paint maskPaint;

	public ToggleView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ToggleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// clear the default backgrounds for the compound button
		setBackgroundDrawable(null);
		setButtonDrawable(null);

		setFocusable(true);
		setClickable(true);

		maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		maskPaint.setXfermode(maskXfermode);

		interactive = isEnabled();

		interpolator = new DecelerateInterpolator(1.0f);

		Resources resources = context.getResources();
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleView);
		// This decoded bitmap is replaced by the one rendered from maskDrawable in onLayout.
		maskBitmap = BitmapFactory.decodeResource(resources, a.getResourceId(R.styleable.ToggleView_mask, 0));
		backgroundDrawable = a.getDrawable(R.styleable.ToggleView_android_background);
		buttonDrawable = a.getDrawable(R.styleable.ToggleView_android_button);
		foregroundDrawable = a.getDrawable(R.styleable.ToggleView_foreground);
		maskDrawable = a.getDrawable(R.styleable.ToggleView_mask);
		a.recycle();
	}

	@Override
	public void onDraw(Canvas canvas) {

		// animate
		if (animating) {
			// Linear progress over 150 ms, eased. For example, at 75 ms x=0.5;
			// DecelerateInterpolator(1) gives 1-(1-0.5)^2=0.75. With start 10 and delta 90, the
			// knob goes to 77.5.
			float elapsed = (float) (System.currentTimeMillis() - animationStartTime);
			float x = Math.min(elapsed / 150.0f, 1.0f);
			x = interpolator.getInterpolation(x);
			positionX = animationStartX + animationDelta * x;
			// The targets 0 and viewWidth lie outside the clamp range, so clamping ends the
			// animation once the knob hits a bound.
			setPositionX(positionX);
		}

		int[] states = getDrawableState();

		// draw background
		if (backgroundDrawable != null) {
			// Offsets the background so its centre follows the knob.
			Rect temp = translateRect(backgroundBounds, (int) (positionX - backgroundHalfWidth), (int) backgroundTop);
			backgroundDrawable.setBounds(temp);
			backgroundDrawable.setState(states);
			backgroundDrawable.draw(bufferCanvas);
		}

		// apply mask
		if (maskDrawable != null) {
			// The mask is drawn after the background but before the foreground and knob, so it
			// cuts only the background.
			bufferCanvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
		}

		// draw foreground
		if (foregroundDrawable != null) {
			foregroundDrawable.setBounds(foregroundBounds);
			foregroundDrawable.setState(states);
			foregroundDrawable.draw(bufferCanvas);
		}

		// draw button
		if (buttonDrawable != null) {
			Rect temp = translateRect(buttonBounds, (int) (positionX - buttonHalfWidth), (int) buttonTop);
			buttonDrawable.setBounds(temp);
			buttonDrawable.setState(states);
			buttonDrawable.draw(bufferCanvas);
		}

		// draw buffered result
		canvas.drawBitmap(buffer, 0, 0, null);

		// invalidate to keep animation going
		if (animating) {
			invalidate();
		}
	}

	/**
	 * Returns an offset copy and leaves source unchanged, so the stored bounds stay at the origin.
	 */
	private static Rect translateRect(Rect source, int x, int y) {
		Rect output = new Rect(source);
		output.left = output.left + x;
		output.right = output.right + x;
		output.top = output.top + y;
		output.bottom = output.bottom + y;
		return output;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

		// All four drawables are dereferenced here, so the styled attributes must supply each one.
		backgroundDrawable.setBounds(left, top, right, bottom);
		maskDrawable.setBounds(left, top, right, bottom);
		foregroundDrawable.setBounds(left, top, right, bottom);
		buttonDrawable.setBounds(getDrawableBounds(buttonDrawable));

		backgroundBounds = getDrawableBounds(backgroundDrawable);
		buttonBounds = getDrawableBounds(buttonDrawable);
		foregroundBounds = getDrawableBounds(foregroundDrawable);
		maskBounds = getDrawableBounds(maskDrawable);

		// Integer division happens before the float widening. For example, width 25 gives 12.
		backgroundHalfWidth = backgroundBounds.width() / 2;
		buttonHalfWidth = buttonBounds.width() / 2;

		// generate the mask
		maskBitmap = Bitmap.createBitmap(maskBounds.width(), maskBounds.height(), Bitmap.Config.ARGB_8888);
		Canvas maskCanvas = new Canvas(maskBitmap);
		maskDrawable.setBounds(maskBounds);
		maskDrawable.draw(maskCanvas);

		// update button and side position
		resetPosition();

		super.onLayout(changed, left, top, right, bottom);
	}

	/**
	 * Bounds at the origin with the drawable's intrinsic size.
	 */
	private static Rect getDrawableBounds(Drawable drawable) {
		return new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		viewWidth = width;
		viewHeight = height;
		// The buffer matches the view size and is rebuilt on every resize.
		buffer = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
		bufferCanvas = new Canvas(buffer);
		// Re-places the knob at the end that matches the checked state for the new width.
		resetPosition();
		super.onSizeChanged(width, height, oldWidth, oldHeight);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (isEnabled() && interactive) {
			touchX = event.getX();
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// test if user grabbed the button
				downX = touchX;
				pressed = true;
				if (!animating) {
					// The hit test runs only when no animation is moving the knob.
					Rect buttonRect = translateRect(buttonBounds, (int) (positionX - buttonHalfWidth),
							(int) buttonTop);

					// add padding
					buttonRect.left = buttonRect.left - 5;
					buttonRect.right = buttonRect.right + 5;
					buttonRect.top = buttonRect.top - 5;
					buttonRect.bottom = buttonRect.bottom + 5;

					// The y tested is buttonTop+buttonHalfWidth rather than the touch y, so only
					// the touch's x decides the grab, with 5 px of slack on each side.
					buttonGrabbed = buttonRect.contains((int) touchX, (int) (buttonTop + buttonHalfWidth));
					Log.log("Button grabbed: %s", buttonGrabbed ? "TRUE" : "FALSE");
					Log.log("x: %s - test rect: %s", touchX, buttonRect.toShortString());
				}
			}
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				if (pressed) {
					if (!dragging) {
						// Button was pressed; toggle
						setCheckedAnimated(!isChecked(), true);
					}
					else {
						// Releasing in the right half checks the switch. For example, with width
						// 100, touchX 60 gives checked.
						boolean newValue = touchX > (viewWidth / 2);
						setCheckedAnimated(newValue, true);
					}
					buttonGrabbed = false;
					dragging = false;
				}
			}
			else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
				// Cancel drops the gesture and snaps the knob back to match the current state.
				pressed = false;
				buttonGrabbed = false;
				dragging = false;
				resetPosition();
			}
			// This runs after any action while the button is grabbed, including moves. Movement of
			// more than 5 px from downX counts as a drag.
			if (buttonGrabbed) {
				if (!dragging) {
					// detect dragging
					dragging = Math.abs(touchX - downX) > 5;
				}
				setPositionX(touchX);
				invalidate();
			}
		}
		else {
			pressed = false;
		}
		// Always consuming means the view keeps receiving the rest of the gesture, even when
		// disabled.
		return true;
	}

	@Override
	public void setChecked(boolean checked) {
		// Programmatic changes snap without animating.
		setCheckedAnimated(checked, false);
	}

	private void resetPosition() {
		// The target 0 or viewWidth is clamped to the knob's end position.
		setPositionX(isChecked() ? (float) viewWidth : 0);
		invalidate();
	}

	private void setPositionX(float x) {
		// clipping
		if (x <= buttonHalfWidth) {
			positionX = buttonHalfWidth;
			interactive = true;
			animating = false;
		}
		else if (x >= viewWidth - buttonHalfWidth) {
			positionX = viewWidth - buttonHalfWidth;
			interactive = true;
			animating = false;
		}
		else {
			positionX = x;
		}
	}

	private void setCheckedAnimated(boolean checked, boolean animate) {
		// The state is set first so that isChecked below reads the new value.
		super.setChecked(checked);
		if (animate) {
			animating = true;
			animationStartX = positionX;
			int end = isChecked() ? viewWidth : 0;
			// For example, positionX 40 in a 100-wide view animating to checked gives delta 60.
			animationDelta = end - positionX;
			animationStartTime = System.currentTimeMillis();
			invalidate();
		}
		else {
			resetPosition();
		}
	}

}
