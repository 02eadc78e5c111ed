package com.sollaza.android.util;

import android.content.Context;

import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.OnDownloadComplete;

/**
 * Static functions for mailing lists.
 */
public final class MailingListUtils {

	/**
	 * Subscribes an email address to the chimp service, which adds an email address to the MailChimp mailing list.
	 * The callback receives a result indicating success or failure, with an error message if not successful.
	 */
	public static void subscribeToMailingList(Context context, String tag, String email, OnDownloadComplete<SubscribeResult> callback) {
		// SubscribeTask.doDownload() builds the SubscribeResult. BackgroundDownloader runs that task under
		// the given tag.
		BackgroundDownloader.getInstance().startDownload(tag, new SubscribeTask(email, context), callback);
	}

}
