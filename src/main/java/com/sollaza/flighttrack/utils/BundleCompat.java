/*
 * Picks one BundleAccessor by SDK level when the class loads and forwards every call to it.
 */
package com.sollaza.flighttrack.utils;

import android.os.Build;
import android.os.Bundle;

public final class BundleCompat {
	static BundleAccessor impl;

	static {
		final int version = Build.VERSION.SDK_INT;
		// Level 12 is where Bundle gained getString with a default value.
		if (version >= 12) {
			impl = new BundleCompatHoneycomb();
		}
		else {
			impl = new BundleCompatLegacy();
		}
	}

	public static String getString(Bundle bundle, String key, String defaultValue) {
		return impl.getString(bundle, key, defaultValue);
	}

	public static boolean getBoolean(Bundle bundle, String key) {
		return impl.getBoolean(bundle, key);
	}
}
