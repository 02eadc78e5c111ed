/*
 * Decides, before children see a drag, whether to take over the touch stream. A downward drag that
 * starts while the first visible ScrollView is at scroll position zero is intercepted, and its
 * saved DOWN event is replayed into the GestureDetector. setInterceptAllowed can switch the
 * takeover off, and setGestureDetector installs or removes the touch listener that handles events
 * after interception.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * A FrameLayout that intercepts downward drags while its visible ScrollView is at the top and
 * hands them to a GestureDetector.
 */
public class ScrollInterruptingFrameLayout extends FrameLayout {

	private boolean scrollAtTop = false;
	private boolean interceptAllowed = true;

	private float touchDownY;
	private MotionEvent downEvent;
	private float touchSlop;
	GestureDetector gestureDetector;

	public ScrollInterruptingFrameLayout(Context context) {
		super(context);
		initTouchSlop();
	}

	public ScrollInterruptingFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTouchSlop();
	}

	public ScrollInterruptingFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initTouchSlop();
	}

	private void initTouchSlop() {
		ViewConfiguration vc = ViewConfiguration.get(getContext());
		touchSlop = vc.getScaledTouchSlop();
	}

	public void setGestureDetector(GestureDetector gestureDetector) {
		this.gestureDetector = gestureDetector;
		if (this.gestureDetector != null) {
			setOnTouchListener(new ScrollInterruptTouchListener(this));
		}
		else {
			setOnTouchListener(null);
		}
	}

	public void setInterceptAllowed(boolean interceptAllowed) {
		this.interceptAllowed = interceptAllowed;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			touchDownY = ev.getY();
			if (downEvent != null) {
				downEvent.recycle();
			}
			// A copy is kept because the framework reuses the original event after dispatch. The
			// previous copy is recycled first, so only one is held.
			downEvent = MotionEvent.obtain(ev);
			View sv = findScrollView(this);
			if (interceptAllowed && sv != null && sv.getScrollY() == 0) {
				//at top
				scrollAtTop = true;
			}
			else {
				scrollAtTop = false;
			}
			break;

		case MotionEvent.ACTION_MOVE:
			// Only a downward move past the slop counts. For example, with a slop of 16 px and
			// DOWN at y=100, y=117 gives 17 > 16 and intercepts, while y=110 or any upward move
			// does not.
			if (scrollAtTop && (ev.getY() - touchDownY > touchSlop)) {
				if (gestureDetector != null) {
					gestureDetector.onTouchEvent(downEvent);
				}
				return true;
			}
		}

		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * Searches depth-first in child order, skipping children that are not VISIBLE together with
	 * their subtrees, and does not descend into a ScrollView. Returns the first ScrollView found,
	 * or null.
	 */
	private View findScrollView(ViewGroup v) {
		for (int idx = 0; idx < v.getChildCount(); ++idx) {
			View child = v.getChildAt(idx);
			if (child.getVisibility() == View.VISIBLE) {
				if (child instanceof ScrollView) {
					return child;
				}
				else if (child instanceof ViewGroup) {
					child = findScrollView((ViewGroup) child);
					if (child != null) {
						return child;
					}
				}
			}
		}

		return null;
	}
}
