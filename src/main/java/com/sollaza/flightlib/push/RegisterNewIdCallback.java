/*
 * Logs the outcome of registering a newly issued id. The id is captured at construction, so the
 * log names the id that was sent even if registerNewId runs again before this result arrives. A
 * null result means nothing was sent.
 */
package com.sollaza.flightlib.push;

import com.sollaza.android.Log;
import com.sollaza.android.OnDownloadComplete;

/**
 * Callback with display diagnostics after all "registration" requests
 */
final class RegisterNewIdCallback implements OnDownloadComplete {

	final PushRegistrationServerManager owner;
	final String regId;


	RegisterNewIdCallback(PushRegistrationServerManager owner, String regId) {
		this.owner = owner;
		this.regId = regId;
	}

	@Override
	public final void onResult(Object result) {
		Boolean bool = Boolean.class.cast(result);

		Log.debug(new StringBuilder("PushRegistrationServerManager.registerNewIdWithServer regId ").append(regId).append(
				" complete! result:").append(bool == null ? "null" : "success:" + bool).toString());
	}

}
