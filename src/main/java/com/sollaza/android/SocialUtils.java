package com.sollaza.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens web pages and store links, and builds mail intents.
 */
public final class SocialUtils {

	public static void openSite(Context context, String url) {
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
		catch (ActivityNotFoundException e) {
			Log.w("No activity to open " + url, e);
		}
	}

	/**
	 * A new mail to address with the subject, wrapped in a chooser if asked.
	 */
	public static Intent getEmailIntent(String address, String subject, boolean chooser) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		return chooser ? Intent.createChooser(intent, null) : intent;
	}
}
