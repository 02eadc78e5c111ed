package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * GestureDetector that works on raw screen coordinates and also tells its listener
 * when a gesture ends or is cancelled.
 */
public final class SwipeGestureDetector extends GestureDetector {

	/**
	 * The listener for completed swipes
	 */
	private SwipeListener listener;

	public SwipeGestureDetector(Context context, SwipeListener gestureListener) {
		super(context, gestureListener, null);
		listener = gestureListener;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// Move the event into raw screen coordinates so that scrolling this view does not shift
		// the detector's frame. The offset is undone afterwards for later consumers.
		float dx = event.getX() - event.getRawX();
		float dy = event.getY() - event.getRawY();
		event.offsetLocation(-dx, -dy);
		boolean handled = super.onTouchEvent(event);
		event.offsetLocation(dx, dy);

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_UP: {
				// endSwipe runs on every up event, whether or not the detector handled it, and its
				// result is OR-ed in.
				handled |= listener.endSwipe(handled);
                break;
			}
			case MotionEvent.ACTION_CANCEL: {
				listener.cancelSwipe();
                break;
			}
		}

		return handled;
	}
}
