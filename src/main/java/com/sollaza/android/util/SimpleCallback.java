/*
 * A no-argument callback, such as AppLifecycle's foreground notice.
 */
package com.sollaza.android.util;

public interface SimpleCallback {
	void onCallback();
}
