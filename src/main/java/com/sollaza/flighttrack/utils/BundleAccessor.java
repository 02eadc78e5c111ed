/*
 * Reads string and boolean Bundle values, with per-SDK implementations chosen by BundleCompat.
 */
package com.sollaza.flighttrack.utils;

import android.os.Bundle;

interface BundleAccessor {

	public String getString(Bundle bundle, String key, String defaultValue);

	public boolean getBoolean(Bundle bundle, String key);
}
