package com.sollaza.android.push;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Download;
import com.sollaza.android.Log;
import com.sollaza.android.OnDownloadComplete;

import java.io.IOException;

/**
 * Asks the device's push service for this install's registration id off the main thread and passes
 * it to the listener, which registers it with the app's push server. A changed id also marks the
 * previous one expired.
 */
public final class PushRegistrar implements Download<String>, OnDownloadComplete<String> {

	private final Context context;
	private final PushIdListener listener;

	private PushRegistrar(Context context, PushIdListener listener) {
		this.context = context.getApplicationContext();
		this.listener = listener;
	}

	public static PushRegistrar create(Context context, PushIdListener listener) {
		return new PushRegistrar(context, listener);
	}

	public void register() {
		BackgroundDownloader.getInstance().startDownload("PushRegistrar.REGISTER", this, this);
	}

	@Override
	public String doDownload() {
		try {
			return GoogleCloudMessaging.getInstance(context).register(context.getPackageName());
		}
		catch (IOException e) {
			Log.w("Push service registration failed", e);
			return null;
		}
	}

	@Override
	public void onResult(String regId) {
		if (TextUtils.isEmpty(regId)) {
			return;
		}
		String oldId = PushIds.getRegistrationId(context);
		PushIds.setRegistrationId(context, regId);
		if (!TextUtils.isEmpty(oldId) && !oldId.equals(regId)) {
			listener.markIdExpired(oldId);
		}
		listener.registerNewId(regId);
	}
}
