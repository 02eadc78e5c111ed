package com.sollaza.android.util;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A {@link ViewTreeObserver.OnGlobalLayoutListener} which calls
 * a Runnable on the view's next global layout and then removes itself.
 */
final class LayoutRunnableListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final View view;
	final Runnable runnable;

	LayoutRunnableListener(View view, Runnable runnable) {
		this.view = view;
		this.runnable = runnable;
	}

	@Override
	public void onGlobalLayout() {
		//Remove the observer so we don't keep getting these callbacks
		view.getViewTreeObserver().removeGlobalOnLayoutListener(this);

		// Removal comes before running, so a layout triggered by the runnable does not call it
		// again.
		runnable.run();
	}

}
