/*
 * Maps the NFC calls onto the Android NFC API of Ice Cream Sandwich and later, looking up the
 * default adapter on each call.
 */
package com.sollaza.flighttrack.nfc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

final class NfcPlatformBackend implements NfcBackend {
	@Override
	public final boolean isNfcAvailable(Context context) {
		return NfcAdapter.getDefaultAdapter(context) != null;
	}

	@Override
	public final void enablePush(NdefDataSource dataSource, Activity activity) {
		NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
		// A null adapter means the device has no NFC, so push is skipped without error.
		if (adapter != null) {
			NdefPushCallback callback = new NdefPushCallback(dataSource);
			// The platform invokes the callback when a push is about to happen, so trip data is
			// read at that moment, not now.
			adapter.setNdefPushMessageCallback(callback, activity);
		}
	}

	@Override
	public final boolean isNdefIntent(Intent intent) {
		return NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction());
	}

	@Override
	public final Parcelable[] getNdefMessages(Intent intent) {
		return intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
	}

	@Override
	public final byte[] getPayload(Parcelable message) {
		NdefMessage actualMessage = (NdefMessage) message;
		// Reads record 0 only; any further records are ignored.
		return actualMessage.getRecords()[0].getPayload();
	}

	@Override
	public final byte[] getType(Parcelable message) {
		NdefMessage actualMessage = (NdefMessage) message;
		return actualMessage.getRecords()[0].getType();
	}
}
