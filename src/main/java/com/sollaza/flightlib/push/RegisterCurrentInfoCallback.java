/*
 * Logs the outcome of registering the current id and flights. The result is the Boolean from
 * sendPayloadIfChanged, where null means nothing was sent. It reads owner.regId when the result
 * arrives, so the logged id may be newer than the one sent.
 */
package com.sollaza.flightlib.push;

import com.sollaza.android.Log;
import com.sollaza.android.OnDownloadComplete;

/**
 * Callback with display diagnostics after all "registration" requests
 */
final class RegisterCurrentInfoCallback implements OnDownloadComplete {

	final PushRegistrationServerManager owner;


	RegisterCurrentInfoCallback(PushRegistrationServerManager owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(Object result) {
		// Boolean.class.cast passes null through and throws ClassCastException for any non-Boolean
		// result.
		Boolean bool = Boolean.class.cast(result);

		Log.debug(new StringBuilder(
				"PushRegistrationServerManager.registerCurrentInfoWithServer regId ").append(owner.regId).append(
				" complete! result:").append(bool == null ? "null" : "success:" + bool).toString());
	}

}
