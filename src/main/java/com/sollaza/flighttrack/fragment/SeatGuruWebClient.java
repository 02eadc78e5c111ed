package com.sollaza.flighttrack.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Drives SeatGuruFragment's loading UI from WebView page events. It hides the page behind the
 * radar animation until loading finishes and keeps the fragment's isLoaded flag current.
 */
final class SeatGuruWebClient extends WebViewClient {
	final SeatGuruFragment fragment;

	SeatGuruWebClient(final SeatGuruFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// A page that is already loaded, for example restored from state, starts without showing
		// the progress view.
		if (!fragment.isLoaded) {
			view.setVisibility(View.INVISIBLE);
			fragment.progressView.setVisibility(View.VISIBLE);
			fragment.progressDrawable.start();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		fragment.isLoaded = true;
		fragment.progressDrawable.stop();
		fragment.progressView.setVisibility(View.GONE);
		fragment.webView.setVisibility(View.VISIBLE);
		fragment.webView.requestFocus();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Clearing isLoaded first makes onPageStarted show the progress view for the new page.
		// Returning true keeps navigation inside this WebView.
		fragment.isLoaded = false;
		view.loadUrl(url);
		return true;
	}
}
