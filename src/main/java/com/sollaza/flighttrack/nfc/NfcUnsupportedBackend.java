/*
 * Backend for devices older than Ice Cream Sandwich: it reports no NFC, ignores push requests and
 * returns null or empty arrays for message queries.
 */
package com.sollaza.flighttrack.nfc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

final class NfcUnsupportedBackend implements NfcBackend {
	@Override
	public final boolean isNfcAvailable(Context context) {
		return false;
	}

	@Override
	public final void enablePush(NdefDataSource dataSource, Activity activity) {
		// Unsupported before Ice Cream Sandwich.
	}

	@Override
	public final boolean isNdefIntent(Intent intent) {
		return false;
	}

	@Override
	public final Parcelable[] getNdefMessages(Intent intent) {
		// Callers get null here, not an empty array, so they must check before iterating.
		return null;
	}

	@Override
	public final byte[] getPayload(Parcelable message) {
		return new byte[0];
	}

	@Override
	public final byte[] getType(Parcelable message) {
		return new byte[0];
	}
}
