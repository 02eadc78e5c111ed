package com.sollaza.android.push;

/**
 * Told when the device's push service hands out a registration id and when an older one must be
 * dropped from the push server.
 */
public interface PushIdListener {
	void registerNewId(String regId);

	void markIdExpired(String regId);
}
