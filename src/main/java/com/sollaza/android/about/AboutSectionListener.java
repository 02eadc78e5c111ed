package com.sollaza.android.about;

public interface AboutSectionListener {
	/**
	 * Called with the value an item was added with; true when handled.
	 */
	boolean onSectionItemClicked(int value);
}
