// Stand-in for ListViewAnimations' OnDismissCallback, as forked by the app (it also asks whether a row may go and hears of a refused swipe).
package com.nhaarman.listviewanimations.itemmanipulation;

import android.widget.AbsListView;

public interface OnDismissCallback {
	void onDismiss(AbsListView listView, int[] reverseSortedPositions);

	void onDismissDenied();

	boolean isDismissable(int position);
}
