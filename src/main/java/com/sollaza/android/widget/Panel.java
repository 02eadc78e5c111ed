/*
 * Slides a content view in and out from one edge of a LinearLayout, driven by touch, click and
 * gesture listeners on a separate grip view. Drawing is shifted by offsetX and offsetY while the
 * content moves, so sliding needs no relayout. tryDismiss starts a change and makes the content
 * visible when opening, settle ends it and zeroes the offsets, and hide links the two through a
 * posted runnable. Only whether the content is open is kept across saved state.
 */
package com.sollaza.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.sollaza.android.R;

/**
 * A panel that slides its content in and out from one edge (position 0 top, 1 bottom, 2 left,
 * 3 right) when its grip is tapped, dragged or flung. The attributes name the grip ("handle") and
 * the sliding view ("content"); the field handle holds the sliding view.
 */
public class Panel extends LinearLayout {

	/**
	 * tryDismiss will start an open or close only in READY.
	 */
	enum State {
		READY, TRACKING, FLYING, ANIMATING
	}

	State state = State.READY;
	int position;
	int orientation;
	int duration;
	boolean linear;
	boolean bringToFrontOnTouch;
	boolean closing;
	float velocity;
	float offsetX;
	float offsetY;
	int width;
	int height;
	View handle;
	Interpolator interpolator;
	final Runnable settleRunnable = new PanelSettleRunnable(this);
	final Animation.AnimationListener animationListener = new PanelAnimationListener(this);
	final PanelGestureListener gestureListener = new PanelGestureListener(this);
	final GestureDetector gestureDetector;

	private final int gripId;
	private final int contentId;
	private boolean changePending;

	public Panel(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Panel);
		position = a.getInt(R.styleable.Panel_position, 1);
		duration = a.getInt(R.styleable.Panel_animationDuration, 750);
		linear = a.getBoolean(R.styleable.Panel_linearFlying, false);
		gripId = a.getResourceId(R.styleable.Panel_handle, 0);
		contentId = a.getResourceId(R.styleable.Panel_content, 0);
		a.recycle();
		// Positions 0 and 1 stack grip and content top to bottom; 2 and 3 place them side by side.
		orientation = position < 2 ? VERTICAL : HORIZONTAL;
		setOrientation(orientation);
		gestureDetector = new GestureDetector(context, gestureListener);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		View grip = findViewById(gripId);
		handle = findViewById(contentId);
		// Inflation fails right here when either view is not found inside this panel.
		if (grip == null || handle == null) {
			throw new IllegalStateException("Panel needs its handle and content views");
		}
		grip.setOnTouchListener(new PanelTouchListener(this));
		grip.setOnClickListener(new PanelClickListener(this));
		// The content starts hidden; tryDismiss makes it visible when opening.
		handle.setVisibility(GONE);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Refreshed after every layout pass from the content's current size.
		width = handle.getWidth();
		height = handle.getHeight();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Shifting the canvas before the children draw moves the content on screen by the offsets
		// without changing its layout.
		canvas.translate(offsetX, offsetY);
		super.dispatchDraw(canvas);
	}

	/**
	 * Pins value into min..max, e.g. 130 with 0..100 gives 100 and -5 gives 0.
	 */
	static float clampInclusive(float value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}

	/**
	 * Starts opening or closing unless a change is already under way; the caller then settles.
	 */
	boolean tryDismiss() {
		if (state != State.READY || changePending) {
			return false;
		}
		// changePending blocks further changes until settle clears it; closing records whether the
		// content was open when the change began, and opening makes the content visible first.
		changePending = true;
		closing = handle.getVisibility() == VISIBLE;
		if (!closing) {
			handle.setVisibility(VISIBLE);
		}
		return true;
	}

	/**
	 * Called once the panel has come to rest.
	 */
	void settle() {
		changePending = false;
		offsetX = 0;
		offsetY = 0;
		invalidate();
	}

	static void hide(Panel panel) {
		// Only an open, idle panel starts closing; the settle runnable is posted to the view's
		// message queue, so it runs after the current event.
		if (panel.handle.getVisibility() == VISIBLE && panel.tryDismiss()) {
			panel.post(panel.settleRunnable);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState saved = new SavedState(super.onSaveInstanceState());
		// Offsets and motion state are not saved, so a restored panel is always at rest.
		saved.open = handle.getVisibility() == VISIBLE;
		return saved;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof SavedState) {
			super.onRestoreInstanceState(((SavedState) state).getSuperState());
			// Relies on handle, which onFinishInflate set before any restore.
			handle.setVisibility(((SavedState) state).open ? VISIBLE : GONE);
		}
		else {
			super.onRestoreInstanceState(state);
		}
	}

	static class SavedState extends BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR = new PanelSavedStateCreator();

		boolean open;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in, byte unused) {
			super(in);
			open = in.readInt() != 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			// Written as 1 or 0 after the superclass state, the order the Parcel constructor reads
			// it back.
			out.writeInt(open ? 1 : 0);
		}
	}
}
