package com.sollaza.flighttrack.nfc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

/**
 * One implementation per API level. getPayload and getType read only the first record of a
 * message.
 */
interface NfcBackend {
	public boolean isNfcAvailable(Context context);

	public void enablePush(NdefDataSource dataSource, Activity activity);

	public boolean isNdefIntent(Intent intent);

	public Parcelable[] getNdefMessages(Intent intent);

	public byte[] getPayload(Parcelable message);

	public byte[] getType(Parcelable message);
}
