package com.sollaza.flighttrack.nfc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

/**
 * This class functions as a NFC backend, but obscures the underlying SDK interaction to support older devices.
 */
public final class NfcHelper {
	static NfcBackend impl;

	static {
		// API level 14 (Ice Cream Sandwich) is where the push callback used by NdefPushCallback
		// exists. Older devices get a backend that reports NFC as absent, so the platform classes
		// are only created on 14 and up.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			impl = new NfcPlatformBackend();
		}
		else {
			impl = new NfcUnsupportedBackend();
		}
	}

	/**
	 * Checks to see if NFC is available on the current device.
	 */
	public static boolean isNfcAvailable(Context context) {
		return impl.isNfcAvailable(context);
	}

	/**
	 * If NFC is available, this enables NFC data push.
	 */
	public static void enablePush(NdefDataSource dataSource, Activity activity) {
		impl.enablePush(dataSource, activity);
	}

	/**
	 * Checks to see if the current intent is an NDEF Discovered intent.
	 */
	public static boolean isNdefIntent(Intent intent) {
		return impl.isNdefIntent(intent);
	}

	/**
	 * Returns the array of NDEF message parcelables.
	 */
	public static Parcelable[] getNdefMessages(Intent intent) {
		// Returns null on the unsupported backend, so callers must handle null.
		return impl.getNdefMessages(intent);
	}

	/**
	 * Gets the payload of an NDEF message parcelable. Ignores the ID, assumes
	 * only one payload element.
	 */
	public static byte[] getPayload(Parcelable message) {
		// Reads only the first record. The unsupported backend returns an empty array.
		return impl.getPayload(message);
	}

	/**
	 * Gets the type of an NDEF message parcelable. Ignores ID, assumes only
	 * one payload element.
	 */
	public static byte[] getType(Parcelable message) {
		return impl.getType(message);
	}
}
