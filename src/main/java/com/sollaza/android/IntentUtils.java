package com.sollaza.android;

import android.content.Intent;
import android.net.Uri;

public final class IntentUtils {

	/**
	 * Opens the dialer on the number; placing the call stays with the user.
	 */
	public static Intent getCallIntent(String number) {
		return new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
	}
}
