// Stand-in for ListViewAnimations' SwipeDismissAdapter (the app's fork): a row swiped sideways is handed to the callback to dismiss, or refused.
package com.nhaarman.listviewanimations.itemmanipulation;

import android.widget.BaseAdapter;

import com.nhaarman.listviewanimations.BaseAdapterDecorator;

public class SwipeDismissAdapter extends BaseAdapterDecorator {
	private final OnDismissCallback callback;

	public SwipeDismissAdapter(BaseAdapter baseAdapter, OnDismissCallback callback) {
		super(baseAdapter);
		this.callback = callback;
	}

	@Override
	protected void onSwiped(int position) {
		if (callback.isDismissable(position)) {
			callback.onDismiss(listView, new int[] { position });
		}
		else {
			callback.onDismissDenied();
		}
	}
}
