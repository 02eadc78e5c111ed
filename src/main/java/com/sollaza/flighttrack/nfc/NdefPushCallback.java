/*
 * Builds the outgoing NDEF message when the platform asks for one during a push. The source is
 * refreshed with prepare and then read into a single MIME-media record.
 */
package com.sollaza.flighttrack.nfc;

import android.annotation.TargetApi;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
final class NdefPushCallback implements NfcAdapter.CreateNdefMessageCallback {
	final NdefDataSource source;

	NdefPushCallback(NdefDataSource source) {
		this.source = source;
	}

	@Override
	public final NdefMessage createNdefMessage(NfcEvent event) {
		source.prepare();
		if (source.hasData()) {
			NdefMessage message = new NdefMessage(new NdefRecord[] { new NdefRecord(NdefRecord.TNF_MIME_MEDIA,
					source.getType(), source.getId(), source.getPayload()), });

			return message;
		}
		else {
			// Returning null tells the adapter there is nothing to push.
			return null;
		}
	}
}
