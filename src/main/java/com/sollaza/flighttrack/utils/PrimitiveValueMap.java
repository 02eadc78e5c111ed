package com.sollaza.flighttrack.utils;

import android.support.v4.util.SparseArrayCompat;

/**
 * A map from int keys to boxed int and float values.
 */
public final class PrimitiveValueMap extends SparseArrayCompat<Object> {

	public PrimitiveValueMap() {
	}

	/**
	 * Return the int value for the key.
	 * If no value exists for that key, return the defaultInt.
	 * @param key - key to the value to retrieve.
	 * @param defaultInt - the value to return if no value exists.
	 */
	public final int getInt(int key, int defaultInt) {
		Object val = get(key, Integer.valueOf(defaultInt));
		// The cast throws ClassCastException if the key holds a Float.
		return ((Integer) val).intValue();
	}

	/**
	 * If the value doesn't exist, returns -1, otherwise returns the int.
	 */
	public final int getIntOrNegative(int key) {
		// A stored -1 cannot be told apart from a missing key.
		Object val = get(key, Integer.valueOf(-1));
		return ((Integer) val).intValue();
	}

	public final float getFloat(int key) {
		// Returns -1 when the key is missing; a key holding an Integer makes the cast fail.
		Object val = get(key, Float.valueOf(-1.f));
		return ((Float) val).floatValue();
	}

	/**
	 * Stores an integer value at position key.  Overwrites any existing value.
	 */
	public final void putInt(int key, int value) {
		put(key, Integer.valueOf(value));
	}

	/**
	 * Stores an integer value at position key.  Overwrites any existing value.
	 */
	public final void storeInt(int key, int value) {
		// Behaves exactly like putInt.
		put(key, Integer.valueOf(value));
	}

	/**
	 * Stores a float value at position key.  Overwrites any existing value.
	 */
	public final void putFloat(int key, float value) {
		put(key, Float.valueOf(value));
	}
}
