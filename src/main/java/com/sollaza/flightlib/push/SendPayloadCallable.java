/*
 * Runs on the background downloader: builds the payload for one id and version, then hands it to
 * the change check and sender. Unregistration passes null flights, so the payload carries an empty
 * flights list. owner.flights is read when the task runs, not when it is queued.
 */
package com.sollaza.flightlib.push;

import com.sollaza.android.Download;

/**
 * Task that builds the payload and sends it to the push server.
 */
final class SendPayloadCallable implements Download {
	final PushRegistrationServerManager owner;
	final String regId;
	final boolean removeRegistration;
	final int version;


	SendPayloadCallable(PushRegistrationServerManager owner, String regId, boolean removeRegistration, int version) {
		this.owner = owner;
		this.regId = regId;
		this.removeRegistration = removeRegistration;
		this.version = version;
	}

	@Override
	public final Object doDownload() {
		return owner.sendPayloadIfChanged(owner.buildPayload(regId, removeRegistration ? null : owner.flights, version), regId, version);
	}
}
