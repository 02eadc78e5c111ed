/*
 * Builds a mail intent to address with subject and body and shows it through an untitled chooser;
 * when no app can take it, the failure is only logged.
 */
package com.sollaza.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Opens the user's mail app on a filled-in message.
 */
public final class EmailUtils {

	public static void sendEmail(Activity activity, String address, String subject, String body) {
		Intent intent = SocialUtils.getEmailIntent(address, subject, false).putExtra(Intent.EXTRA_TEXT, body);
		try {
			activity.startActivity(Intent.createChooser(intent, null));
		}
		catch (ActivityNotFoundException e) {
			Log.w("No mail app", e);
		}
	}
}
