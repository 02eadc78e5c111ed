package com.sollaza.flighttrack.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollaza.android.EmailUtils;
import com.sollaza.flighttrack.activity.SupportSiteActivity;
import com.sollaza.flighttrack.utils.ViewAnimations;

/**
 * Drives WebPageFragment's loading UI and routes link taps. The support mail link starts a
 * feedback email, and every other URL loads in the same WebView.
 */
final class SupportWebViewClient extends WebViewClient {
	final WebPageFragment fragment;
	final Activity activity;

	SupportWebViewClient(final WebPageFragment fragment, final Activity activity) {
		super();
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Unlike the seat-map client, this shows the progress view on every page start, whatever
		// the state of isLoaded.
		view.setVisibility(View.GONE);
		fragment.progressView.setVisibility(View.VISIBLE);
		fragment.progressDrawable.start();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		fragment.isLoaded = true;
		fragment.progressDrawable.stop();
		// The progress view is hidden through ViewAnimations rather than by setting its visibility
		// directly.
		ViewAnimations.hide(fragment.progressView);
		fragment.webView.setVisibility(View.VISIBLE);
		fragment.webView.requestFocus();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Only an exact match of the whole URL starts an email. Any other URL, including a mailto
		// link with extra parameters, goes to view.loadUrl.
		boolean sendEmail = "mailto:support@mail.example".equals(url);
		if (sendEmail) {
			// Inside SupportSiteActivity the activity's own feedback email is used. Elsewhere a
			// plain email is composed with an empty subject and body.
			if (activity instanceof SupportSiteActivity) {
				((SupportSiteActivity) activity).sendFeedbackEmail();
			}
			else {
				// Just open mail
				EmailUtils.sendEmail(activity, "support@mail.example", "", "");
			}
		}
		else {
			view.loadUrl(url);
		}
		// Returning true in both branches means the WebView never handles a tapped URL by itself.
		return true;
	}
}
