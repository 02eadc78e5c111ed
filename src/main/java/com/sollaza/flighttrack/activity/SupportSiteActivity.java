/*
 * Support screen that shows a web page in WebPageFragment and offers a menu action that emails
 * feedback. The feedback body is the caller's text followed by a summary of the user's TripDeck
 * emails and their statuses. That email list is fetched in the background through
 * BackgroundDownloader under one key and kept across recreation in the saved state. The result
 * callback is detached on pause and reattached on resume while the download is still running, and
 * the download is cancelled once the screen finishes.
 */
package com.sollaza.flighttrack.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;

import com.ixrezo.android.data.ConfigChecker;
import com.sollaza.android.Download;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.EmailUtils;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserEmail;
import com.sollaza.flighttrack.data.tripdeck.TripDeckUserResponse;
import com.sollaza.flighttrack.fragment.WebPageFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity for Support Site that allows users to send feedback.
 */
public class SupportSiteActivity extends FragmentActivity {
	/**
	 * Intent extra keys filled by createIntent: the page to load and the text placed at the start
	 * of the feedback email.
	 */
	public static final String EXTRA_URL = "EXTRA_URL";
	public static final String EXTRA_EMAIL_BODY = "EXTRA_EMAIL_BODY";

	/**
	 * Starts empty, is filled from saved state in onCreate or replaced by the download result, and
	 * is read by buildEmailSummary.
	 */
	List<TripDeckUserEmail> emails = new ArrayList<TripDeckUserEmail>();

	public static Intent createIntent(Context context, String url, String emailBody) {
		Intent intent = new Intent(context, SupportSiteActivity.class);
		intent.putExtra(EXTRA_URL, url);
		intent.putExtra(EXTRA_EMAIL_BODY, emailBody);
		return intent;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before any content is attached, so this comes before
		// the fragment is added.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);

		if (savedInstanceState == null) {
			Intent intent = getIntent();
			String url = intent.getStringExtra(EXTRA_URL);

			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(android.R.id.content, WebPageFragment.newInstance(url), WebPageFragment.TAG);
			transaction.commit();
		}

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(getString(R.string.support));

		// The key matches the one written in onSaveInstanceState.
		if (savedInstanceState != null) {
			List<TripDeckUserEmail> savedEmails = BundleUtils.getList(savedInstanceState, "SupportSiteFragment.STATE_EMAILS", TripDeckUserEmail.class);
			if (savedEmails != null && savedEmails.size() > 0) {
				emails.addAll(savedEmails);
			}
		}

		// Fetch the emails so the status of each can be included in the feedback email.
		if (ConfigChecker.isEnabled(this) && emails.size() <= 0) {
			// userCallback does the work in the background, and emailsCallback receives its
			// result.
			BackgroundDownloader.getInstance().startDownload("SupportSiteFragment.NET_GET_EMAILS", userCallback, emailsCallback);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_settings, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
		}
		else if (id == R.id.menu_send_feedback) {
			sendFeedbackEmail();
		}
		else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	protected void onPause() {
		super.onPause();

		BackgroundDownloader requester = BackgroundDownloader.getInstance();
		// Finishing cancels the fetch outright. Otherwise only this instance's callback is
		// detached, so the download keeps running and the recreated instance reattaches in
		// onResume.
		if (isFinishing()) {
			requester.cancelDownload("SupportSiteFragment.NET_GET_EMAILS");
		}
		else {
			requester.unregisterDownloadCallback("SupportSiteFragment.NET_GET_EMAILS");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		BackgroundDownloader requester = BackgroundDownloader.getInstance();
		// Registers this instance's emailsCallback, replacing the one detached in onPause.
		if (requester.isDownloading("SupportSiteFragment.NET_GET_EMAILS")) {
			requester.registerDownloadCallback("SupportSiteFragment.NET_GET_EMAILS", emailsCallback);
		}
	}

	public final void sendFeedbackEmail() {
		StringBuilder builder = new StringBuilder();
		builder.append(getIntent().getStringExtra(EXTRA_EMAIL_BODY));
		builder.append(buildEmailSummary());
		// Sent to the fixed support address with an empty subject.
		EmailUtils.sendEmail(this, "feedback@support.example", "", builder.toString());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		BundleUtils.putList(outState, "SupportSiteFragment.STATE_EMAILS", emails);
	}

	/**
	 * Returns "" when no emails are known; two emails give "Tripdeck Emails: e1 - S1; e2 - S2; ",
	 * where S is the name of each status.
	 */
	private String buildEmailSummary() {
		String result = "";

		if (emails.size() > 0) {
			StringBuilder builder = new StringBuilder();
			builder.append("Tripdeck Emails: ");
			for (TripDeckUserEmail email : emails) {
				builder.append(email.getEmail()).append(" - ").append(email.getStatus().name()).append("; ");
			}
			result = builder.toString();
		}

		return result;
	}

	// Callback(s)

	private Download<TripDeckUserResponse> userCallback = new Download<TripDeckUserResponse>() {
		// Runs on the downloader's background thread and asks the app's TripDeck client for the
		// current user.
		public TripDeckUserResponse doDownload() {
			return FlightTrackApp.getInstance().getTripDeck().getUser();
		}
	};

	private OnDownloadComplete<TripDeckUserResponse> emailsCallback = new OnDownloadComplete<TripDeckUserResponse>() {
		public void onResult(TripDeckUserResponse response) {
			// A null response keeps the current list; otherwise the list is replaced with the
			// user's email array.
			if (response != null) {
				emails = Arrays.asList(response.getUser().getEmails());
			}
		}
	};
}
