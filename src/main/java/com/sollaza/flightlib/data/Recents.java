package com.sollaza.flightlib.data;

import java.util.List;

/**
 * Recently used codes, most recent first, that tell their listener when they change.
 */
public abstract class Recents {
	private RecentsListener listener;

	public abstract List<String> getRecents();

	public boolean isEmpty() {
		return getRecents().isEmpty();
	}

	public void setListener(RecentsListener listener) {
		this.listener = listener;
	}

	protected void notifyChanged() {
		if (listener != null) {
			listener.onRecentsChanged();
		}
	}
}
