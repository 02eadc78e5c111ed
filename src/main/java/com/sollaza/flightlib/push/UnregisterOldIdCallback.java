package com.sollaza.flightlib.push;

import android.text.TextUtils;

import com.sollaza.android.Log;
import com.sollaza.android.OnDownloadComplete;

import java.util.Set;

/**
 * Callback with display diagnostics after all "registration" requests
 */
final class UnregisterOldIdCallback implements OnDownloadComplete {

	final PushRegistrationServerManager owner;
	final String regId;


	UnregisterOldIdCallback(PushRegistrationServerManager owner, String regId) {
		this.owner = owner;
		this.regId = regId;
	}

	@Override
	public final void onResult(Object result) {
		// Null means nothing was sent, which also counts as done. False keeps the id stored, so
		// the next registerCurrentInfo tries to remove it again.
		Boolean bool = Boolean.class.cast(result);

		Log
				.debug(new StringBuilder("PushRegistrationServerManager.unregisterKnownOldIdFromServer regId ").append(
						regId).append(" complete! result:").append(bool == null ? "null" : "success:" + bool).toString());

		// If we unregister successfully or no result returned, stop tracking this id as expired
		if (bool == null || bool == true) {
			if (!TextUtils.isEmpty(regId)) {
				Log.verbose("Removing expired regID (" + regId + ")");

				// Load, modify and save rewrite the whole stored set.
				Set<String> ids = owner.loadExpiredIds();
				ids.remove(regId);
				owner.saveExpiredIds(ids);
			}
		}
	}

}
