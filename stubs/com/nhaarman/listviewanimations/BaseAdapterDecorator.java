// Stand-in for ListViewAnimations' BaseAdapterDecorator (the 2.x fork the app used): wraps a BaseAdapter, follows its changes and reports a horizontal swipe over a row of the list it is set on.
package com.nhaarman.listviewanimations;

import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

public abstract class BaseAdapterDecorator extends BaseAdapter {
	protected final BaseAdapter decoratedBaseAdapter;
	protected AbsListView listView;

	protected BaseAdapterDecorator(BaseAdapter baseAdapter) {
		decoratedBaseAdapter = baseAdapter;
		baseAdapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				notifyDataSetChanged();
			}

			@Override
			public void onInvalidated() {
				notifyDataSetInvalidated();
			}
		});
	}

	public void setAbsListView(AbsListView absListView) {
		listView = absListView;
		final int slop = ViewConfiguration.get(absListView.getContext()).getScaledTouchSlop();
		absListView.setOnTouchListener(new View.OnTouchListener() {
			private float downX, downY;
			private View row;
			private int position;
			private boolean swiping;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					downX = event.getX();
					downY = event.getY();
					position = listView.pointToPosition((int) downX, (int) downY);
					row = position < 0 ? null : listView.getChildAt(position - listView.getFirstVisiblePosition());
					swiping = false;
					return false;
				case MotionEvent.ACTION_MOVE:
					float dx = event.getX() - downX;
					if (row != null && !swiping && Math.abs(dx) > slop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
						swiping = true;
						listView.requestDisallowInterceptTouchEvent(true);
					}
					if (swiping) {
						row.setTranslationX(dx);
					}
					return swiping;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					if (!swiping) {
						return false;
					}
					swiping = false;
					// The row snaps back with no slide-out or collapse animation, unlike
					// ListViewAnimations, which animates a dismissed row away.
					row.setTranslationX(0);
					if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > row.getWidth() / 3f) {
						onSwiped(position);
					}
					return true;
				default:
					return swiping;
				}
			}
		});
	}

	protected abstract void onSwiped(int position);

	@Override
	public int getCount() {
		return decoratedBaseAdapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return decoratedBaseAdapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return decoratedBaseAdapter.getItemId(position);
	}

	@Override
	public boolean hasStableIds() {
		return decoratedBaseAdapter.hasStableIds();
	}

	@Override
	public int getViewTypeCount() {
		return decoratedBaseAdapter.getViewTypeCount();
	}

	@Override
	public int getItemViewType(int position) {
		return decoratedBaseAdapter.getItemViewType(position);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return decoratedBaseAdapter.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return decoratedBaseAdapter.isEnabled(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return decoratedBaseAdapter.getView(position, convertView, parent);
	}
}
