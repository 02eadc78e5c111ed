/*
 * Recents.notifyChanged calls onRecentsChanged on its listener, when one is set.
 */
package com.sollaza.flightlib.data;

public interface RecentsListener {
	void onRecentsChanged();
}
