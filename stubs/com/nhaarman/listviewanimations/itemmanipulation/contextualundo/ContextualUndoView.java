// Stand-in for ListViewAnimations' ContextualUndoView: the frame around each row of a ContextualUndoAdapter; while the row's removal is pending it is dimmed, a tap undoes the removal and a sideways swipe confirms it.
package com.nhaarman.listviewanimations.itemmanipulation.contextualundo;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class ContextualUndoView extends FrameLayout {
	private View contentView;
	private Runnable undo, confirm;
	private float downX;

	public ContextualUndoView(Context context) {
		super(context);
	}

	void setContentView(View view) {
		if (view != contentView) {
			removeAllViews();
			addView(view);
			contentView = view;
		}
	}

	public View getContentView() {
		return contentView;
	}

	void setPending(Runnable undo, Runnable confirm) {
		this.undo = undo;
		this.confirm = confirm;
		setAlpha(undo == null ? 1f : 0.5f);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (undo == null) {
			return super.onTouchEvent(event);
		}
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = event.getRawX();
		}
		else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			(Math.abs(event.getRawX() - downX) > getWidth() / 3f ? confirm : undo).run();
		}
		return true;
	}
}
