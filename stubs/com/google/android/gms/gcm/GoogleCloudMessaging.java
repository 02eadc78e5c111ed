package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Google Cloud Messaging (play-services-gcm), the device's push service: it hands
 * each install one random registration token per sender and keeps handing out the same one, as the
 * real service does until a token is renewed. It delivers no messages.
 */
public class GoogleCloudMessaging {

	private final SharedPreferences tokens;

	private GoogleCloudMessaging(Context context) {
		tokens = context.getSharedPreferences("gcm_stand_in", Context.MODE_PRIVATE);
	}

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging(context.getApplicationContext());
	}

	/**
	 * Blocking, like the real call, which refuses to run on the main thread.
	 */
	public synchronized String register(String... senderIds) throws IOException {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			throw new IOException("MAIN_THREAD");
		}
		String key = "token:" + String.join(",", senderIds);
		String token = tokens.getString(key, null);
		if (token == null) {
			token = "APA91b" + UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
			tokens.edit().putString(key, token).commit();
		}
		return token;
	}
}
