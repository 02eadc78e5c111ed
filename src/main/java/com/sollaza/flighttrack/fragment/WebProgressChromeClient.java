package com.sollaza.flighttrack.fragment;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Forwards WebView load progress to the hosting activity's window progress indicator.
 */
final class WebProgressChromeClient extends WebChromeClient {
	final WebPageFragment fragment;
	final Activity activity;

	WebProgressChromeClient(final WebPageFragment fragment, final Activity activity) {
		super();
		this.fragment = fragment;
		this.activity = activity;

	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		// WebView reports progress from 0 to 100, while Activity.setProgress takes 0 to 10000, so
		// 50 becomes 5000.
		activity.setProgress(progress * 100);
	}
}
