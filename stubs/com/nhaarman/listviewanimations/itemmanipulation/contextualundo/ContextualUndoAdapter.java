// Stand-in for ListViewAnimations' ContextualUndoAdapter (the app's fork): a row swiped sideways is handed to the callback and left pending in its ContextualUndoView, which undoes or confirms the removal.
package com.nhaarman.listviewanimations.itemmanipulation.contextualundo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nhaarman.listviewanimations.BaseAdapterDecorator;

public class ContextualUndoAdapter extends BaseAdapterDecorator {
	public interface DeleteItemCallback {
		void deleteItem(int position);

		boolean isDismissable(int position);

		void onUndo();

		void onDeleteConfirmed();

		void onShowItem();
	}

	private DeleteItemCallback callback;
	private int undoPosition = -1;

	/**
	 * Takes no undo layout: a pending row keeps its own content, dimmed, where ListViewAnimations
	 * shows a separate undo layout.
	 */
	public ContextualUndoAdapter(BaseAdapter baseAdapter) {
		super(baseAdapter);
	}

	public void setDeleteItemCallback(DeleteItemCallback callback) {
		this.callback = callback;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ContextualUndoView view = convertView instanceof ContextualUndoView ? (ContextualUndoView) convertView
				: new ContextualUndoView(parent.getContext());
		view.setContentView(super.getView(position, view.getContentView(), view));
		view.setPending(position != undoPosition ? null : new Runnable() {
			@Override
			public void run() {
				undoPosition = -1;
				callback.onUndo();
				notifyDataSetChanged();
			}
		}, new Runnable() {
			@Override
			public void run() {
				onSwiped(position);
			}
		});
		return view;
	}

	@Override
	protected void onSwiped(int position) {
		if (position == undoPosition) {
			undoPosition = -1;
			callback.onDeleteConfirmed();
		}
		else if (callback.isDismissable(position)) {
			undoPosition = position;
			callback.deleteItem(position);
		}
		notifyDataSetChanged();
	}
}
