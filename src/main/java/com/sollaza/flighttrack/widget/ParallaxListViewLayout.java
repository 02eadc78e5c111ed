/*
 * FrameLayout that, on attach, finds its parallax view, optional header and list among its direct
 * children and gives the list a ParallaxScrollListener built around this layout. The listener and
 * view fields are package-private, so code in this package can reach them.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class ParallaxListViewLayout extends FrameLayout {
	AbsListView.OnScrollListener scrollListener;
	private AbsListView listView;
	private AbsListView.OnScrollListener scrollForwarder = new ParallaxScrollListener(this);
	View headerView;
	View parallaxView;

	public void setOnScrollListener(AbsListView.OnScrollListener val) {
		scrollListener = val;
	}

	public ParallaxListViewLayout(Context context) {
		super(context);
	}

	public AbsListView.OnScrollListener getOnScrollListener() {
		return this.scrollListener;
	}

	public ParallaxListViewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ParallaxListViewLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		//grab the listview and attach to yourself
		parallaxView = this.getChildAt(0);
		// Index 0 is always the parallax view. With three or more children the header is at 1 and
		// the list at 2; otherwise the list is at 1. The list slot must hold an AbsListView.
		if (this.getChildCount() > 2) {
			headerView = this.getChildAt(1);
			listView = (AbsListView) this.getChildAt(2);
		}
		else {
			headerView = null;
			listView = (AbsListView) this.getChildAt(1);
		}
		// AbsListView holds one scroll listener, so this replaces any listener set on the list
		// directly.
		listView.setOnScrollListener(scrollForwarder);
	}
}
