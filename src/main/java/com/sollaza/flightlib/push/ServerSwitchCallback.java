package com.sollaza.flightlib.push;

import android.os.Handler;

import com.sollaza.android.OnDownloadComplete;

/**
 * Callback fired when we finish switching from one push server to another
 */
final class ServerSwitchCallback implements OnDownloadComplete {
	final PushRegistrationServerManager owner;
	final Handler handler;
	final String url;

	ServerSwitchCallback(PushRegistrationServerManager owner, Handler handler, String url) {
		this.owner = owner;
		this.handler = handler;
		this.url = url;
	}

	/**
	 * The result is ignored, so the switch proceeds even if the removal failed or was skipped.
	 * Posting moves the switch onto the handler's thread.
	 */
	@Override
	public final void onResult(Object result) {
		handler.post(new ServerSwitchTask(this));
	}
}
