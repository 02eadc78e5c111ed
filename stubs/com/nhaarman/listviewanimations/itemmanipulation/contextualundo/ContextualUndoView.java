// Stand-in for ListViewAnimations' ContextualUndoView: the frame around each row of a ContextualUndoAdapter, dimmed while its removal can be undone.
package com.nhaarman.listviewanimations.itemmanipulation.contextualundo;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ContextualUndoView extends FrameLayout {
	private View contentView;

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
}
