package com.sollaza.flighttrack.nfc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

/**
 * One implementation per API level. getPayload2 and getType2 read only the first record of a
 * message.
 */
interface NfcBackend {
	public boolean isNfcAvailable(Context context);

	public void enablePush(NdefDataSource dataSource, Activity activity);

	public boolean isNdefIntent(Intent intent);

	public Parcelable[] getNdefMessages(Intent intent);

	public byte[] getPayload2(Parcelable message);

	public byte[] getType2(Parcelable message);
}
