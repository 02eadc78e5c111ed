package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Simple FrameLayout that sniffs touches and passes some data to a lifecycle listener.
 */
public class TouchSniffingView extends FrameLayout {

	private LifecycleCallbacks touchSniffListener;

	private int touchSlop;
	private PointF downPoint; // User press down location

	private boolean moved;

	public TouchSniffingView(Context context) {
		super(context);
		init();
	}

	public TouchSniffingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public TouchSniffingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

		downPoint = new PointF();
		moved = false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (touchSniffListener != null) {
			// DOWN triggers onTouchDown, and the first move past the slop triggers onTouchMoved once
			// per gesture. UP triggers onTouchUp and CANCEL triggers onTouchCancel. Events are only
			// observed and always passed on to the children.
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				touchSniffListener.onTouchDown();
				downPoint.set(ev.getX(), ev.getY());
				moved = false;

				break;
			case MotionEvent.ACTION_MOVE:
				if (!moved) {
					// Notify once the finger has moved past the touch slop
					PointF downPoint = this.downPoint;
					boolean hasExceededTouchSlop = false;
					{
						float deltaX = ev.getX() - downPoint.x;
						float deltaY = ev.getY() - downPoint.y;
						// Straight-line distance: with slop 8, a move of (6, 6) gives 8.49 and
						// counts as movement.
						float movement = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);

						hasExceededTouchSlop = movement > this.touchSlop;
					}

					if (hasExceededTouchSlop) {
						touchSniffListener.onTouchMoved();
						moved = true;
					}
				}
				break;
			case MotionEvent.ACTION_UP: {
				touchSniffListener.onTouchUp();
				break;
			}
			case MotionEvent.ACTION_CANCEL: {
				touchSniffListener.onTouchCancel();
				break;
			}
			}
		}

		return super.dispatchTouchEvent(ev);
	}

	public void setOnTouchSniffListener(LifecycleCallbacks touchSniffListener) {
		this.touchSniffListener = touchSniffListener;
	}

}
