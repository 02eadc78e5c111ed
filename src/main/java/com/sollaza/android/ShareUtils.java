/*
 * Builds ACTION_SEND intents for plain text or HTML and an ACTION_SENDTO intent to an SMS number;
 * the text and SMS ones can be wrapped in an untitled chooser.
 */
package com.sollaza.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;

/**
 * Intents that share text by any app, by mail as HTML, or by SMS.
 */
public final class ShareUtils {

	public static Intent createShareIntent(String subject, String text, boolean chooser) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		return chooser ? Intent.createChooser(intent, null) : intent;
	}

	public static Intent createHtmlShareIntent(Context context, String subject, Spanned html) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/html");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		// The Spanned goes in as a CharSequence extra so its styling travels with the text; this
		// intent is never wrapped in a chooser.
		intent.putExtra(Intent.EXTRA_TEXT, html);
		return intent;
	}

	public static Intent createSmsIntent(String number, String body, boolean chooser) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null));
		// The message text rides in the sms_body extra beside the smsto number.
		intent.putExtra("sms_body", body);
		return chooser ? Intent.createChooser(intent, null) : intent;
	}
}
