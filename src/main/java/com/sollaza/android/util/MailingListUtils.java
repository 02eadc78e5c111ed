package com.sollaza.android.util;

import android.content.Context;

import com.sollaza.android.BackgroundRunner;
import com.sollaza.android.TaskCallback;

/**
 * Static functions for mailing lists.
 */
public final class MailingListUtils {

	/**
	 * Subscribes an email address to the chimp service, which adds an email address to the MailChimp mailing list.
	 * The callback receives a result indicating success or failure, with an error message if not successful.
	 */
	public static void subscribeToMailingList(Context context, String tag, String email, TaskCallback<SubscribeResult> callback) {
		// SubscribeTask.call() builds the SubscribeResult. BackgroundRunner runs that task under
		// the given tag.
		BackgroundRunner.getInstance().startTask(tag, new SubscribeTask(email, context), callback);
	}

}
