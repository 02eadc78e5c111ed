/*
 * Checks containsKey before reading, so a missing key yields the default or false. A key that is
 * present with a null string yields null, not the default.
 */
package com.sollaza.flighttrack.utils;

import android.os.Bundle;

final class BundleCompatLegacy implements BundleAccessor {

	@Override
	public final String getString(Bundle bundle, String key, String defaultValue) {
		return bundle.containsKey(key) ? bundle.getString(key) : defaultValue;
	}

	@Override
	public final boolean getBoolean(Bundle bundle, String key) {
		return bundle.containsKey(key) ? bundle.getBoolean(key) : false;
	}
}
