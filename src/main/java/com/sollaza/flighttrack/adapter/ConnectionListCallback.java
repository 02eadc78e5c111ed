package com.sollaza.flighttrack.adapter;

/**
 * Told by ConnectionListAdapter when its header image has loaded.
 */
public interface ConnectionListCallback {
	void onHeaderImageLoaded();
}
