/*
 * Uses the Bundle overloads that take a default. getString returns that default both for a missing
 * key and for a key mapped to null.
 */
package com.sollaza.flighttrack.utils;

import android.os.Bundle;

final class BundleCompatHoneycomb implements BundleAccessor {

	@Override
	public final String getString(Bundle bundle, String key, String defaultValue) {
		return bundle.getString(key, defaultValue);
	}

	@Override
	public final boolean getBoolean(Bundle bundle, String key) {
		return bundle.getBoolean(key, false);
	}

}
