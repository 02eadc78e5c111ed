/*
 * Lets only the first finger's events reach the children. After a DOWN, any event whose action
 * index differs from the stored one is intercepted, and the next ACTION_UP clears the stored
 * value.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class SingleTouchLinearLayout extends LinearLayout {

	int activePointerId = -1;

	public SingleTouchLinearLayout(Context context) {
		super(context);
	}

	public SingleTouchLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SingleTouchLinearLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return onTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = false;

		if (activePointerId == -1) {
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				// For ACTION_DOWN the action index is 0, so -1 means no gesture and 0 means a
				// gesture in progress. A second finger's POINTER_DOWN has index 1 and is taken.
				activePointerId = event.getActionIndex();
			}
		}
		else if (event.getActionIndex() != activePointerId) {
			handled = true;
		}
		else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			activePointerId = -1;
		}

		return handled;
	}

}
