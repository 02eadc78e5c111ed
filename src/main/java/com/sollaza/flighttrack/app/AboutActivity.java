package com.sollaza.flighttrack.app;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.ixrezo.android.data.SessionManager;
import com.ixrezo.android.data.SessionProvider;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.android.Log;
import com.sollaza.android.SocialUtils;
import com.sollaza.android.about.AboutSectionBuilder;
import com.sollaza.android.about.AboutSectionFragment;
import com.sollaza.android.about.AboutSectionListener;
import com.sollaza.android.about.CopyrightFragmentBuilder;
import com.sollaza.android.about.SubscribeListener;
import com.sollaza.android.app.ProgressDialogFragment;
import com.sollaza.android.push.PushRegistration;
import com.sollaza.android.support.SupportDialogFragment;
import com.sollaza.android.support.SupportDialogListener;
import com.sollaza.android.util.AndroidUtils;
import com.sollaza.android.util.MailingListUtils;
import com.sollaza.android.util.SubscribeResult;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.activity.FTActivity;
import com.sollaza.flighttrack.activity.GoogleLegalActivity;
import com.sollaza.flighttrack.activity.SupportSiteActivity;
import com.sollaza.flighttrack.dialog.ConfirmDialogFragment;
import com.sollaza.flighttrack.dialog.ConfirmDialogListener;

import java.util.Locale;

public class AboutActivity extends FTActivity implements SupportDialogListener, AboutSectionListener,
		SubscribeListener, ConfirmDialogListener {

	/**
	 * Built once with this activity and reused for every subscribe request.
	 */
	private final OnDownloadComplete<SubscribeResult> subscribeCallback = new AboutDialogListener(
			this);

	// Lifecycle

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_about);

		// Turn off window background
		getWindow().setBackgroundDrawable(null);

		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(getString(R.string.about_title_fmt,
				getString(R.string.app_name)));

		// All missing sections are added in this one transaction, which is committed once below.
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		// Each section is added only when no fragment with its tag exists. A recreated activity
		// gets its fragments restored by the fragment manager, so without this check they would be
		// added twice.
		if (UiUtils.findFragmentByTag(this, "TAG_ContactUs") == null) {
			AboutSectionBuilder builder = new AboutSectionBuilder(this);
			builder.setTitle(R.string.about_contact);
			// The second argument is the value onSectionItemClicked later receives: 1 is the
			// support site, 2 the mailing list and 3 careers.
			builder.addItem(R.string.spoc_web_support, 1);
			builder.addItem(R.string.spoc_mail, 2);
			builder.addItem(R.string.spoc_careers, 3);

			ft.add(R.id.contact_fragment, builder.build(), "TAG_ContactUs");
		}

		if (UiUtils.findFragmentByTag(this, "TAG_AlsoByUs") == null) {
			ft.add(R.id.also_by_us_fragment,
					AboutSectionFragment.newAlsoByUsSection((Context) this), "TAG_AlsoByUs");
		}

		if (UiUtils.findFragmentByTag(this, "TAG_Legal") == null) {
			AboutSectionBuilder builder = new AboutSectionBuilder(this);
			builder.setTitle(R.string.about_legal);
			// Values 4 to 6 map to the privacy policy, terms of use and open source licenses.
			builder.addItem(R.string.spoc_privacy_policy, 4);
			builder.addItem(R.string.spoc_terms_of_use, 5);
			builder.addItem(R.string.spoc_open_source_licenses, 6);

			ft.add(R.id.legal_fragment, builder.build(), "TAG_Legal");
		}

		if (UiUtils.findFragmentByTag(this, "TAG_Copyright") == null) {
			CopyrightFragmentBuilder fragment = new CopyrightFragmentBuilder();
			fragment.setDefaults();
			fragment.setCopyright(getString(R.string.copyright_fmt, Integer.valueOf(AndroidUtils.getBuildYear(this))));
			fragment.setTrademark(getString(R.string.about_trademark));
			fragment.setRelease(AndroidUtils.isRelease(this));

			ft.add(R.id.copyright_fragment, fragment.build(),
					"TAG_Copyright");
		}

		ft.commit();

		// Credits
		String creditsIntro = getString(R.string.about_credits_intro);
		String creditsTitle = getString(R.string.about_flight_data_source);
		String creditsContent = getString(R.string.about_credits_fmt,
				getString(R.string.about_credits_flight_aware));

		TextView credits = (TextView) findViewById(R.id.credits_text);
		// The intro, data-source title and content are joined with blank lines into one text view.
		credits.setText(creditsIntro + "\n\n" + creditsTitle + "\n\n"
				+ creditsContent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_about, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts as handled. Only unknown items return false, which lets the framework keep
		// dispatching them.
		boolean handled = true;

		int itemId = item.getItemId();
		switch (itemId) {
		// The home button closes this screen.
		case android.R.id.home:
			finish();
			break;
		case R.id.menu_item_support:
			new SupportDialogFragment().show(getSupportFragmentManager(),
					SupportDialogFragment.class.toString());
			break;
		case R.id.menu_item_twitter:
			SocialUtils.openSite(this, "https://twitter.com/intent/user?screen_name=exampleapps");
			break;
		case R.id.menu_item_facebook:
			SocialUtils.openSite(this, "http://www.facebook.com/pages/ExampleApps/100000000000");
			break;
		default:
			handled = false;
			break;
		}

		return handled;
	}

	/**
	 * Acts on the value a section item was added with. Unknown values return false.
	 */
	@Override
	public final boolean onSectionItemClicked(int value) {
		boolean rv = true;

		switch (value) {
		case 1:
			// Support site, whose feedback e-mail carries device and app diagnostics
			String supportUrl = getString(R.string.app_sollaza_support_url);
			FlightTrackApp app = (FlightTrackApp) getApplication();

			StringBuilder msg = new StringBuilder();

			// The leading blank lines and the rule leave room for the user's own text above the
			// diagnostics.
			msg.append("\n\n\n\n-----------------------------\n");
			msg.append(getString(R.string.about_email_header) + "\n\n");
			msg.append("App: " + getString(R.string.app_name) + " "
					+ getVersionName(getPackageName()) + " ("
					+ getVersionCode(getPackageName()) + ")");
			// Non-release builds are marked DEBUG after the version.
			if (!AndroidUtils.isRelease(this)) {
				msg.append(" DEBUG");
			}
			msg.append("\n");
			msg.append("OS: Android " + android.os.Build.VERSION.RELEASE
					+ " (" + android.os.Build.DISPLAY + ")\n");
			msg.append("Device: " + android.os.Build.MANUFACTURER + " "
					+ android.os.Build.MODEL + " ("
					+ android.os.Build.BRAND + ";" + android.os.Build.ID
					+ ")\n");

			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			// The stored calendar ID defaults to "-1", which is read as no calendar selected.
			String uuid = prefs.getString(getString(R.string.preference_sync_calendar_id), "-1");
			boolean autoCalendar = prefs.getBoolean(getString(R.string.preference_auto_add_to_calendar_key), false);
			boolean calendarSelected = !uuid.equals("-1");
			boolean canSync = AndroidUtils.isCalendarAvailable(this);
			msg.append("Calendar: Auto-add " + (autoCalendar ? "enabled" : "disabled")
					+ ", calendar " + (calendarSelected ? "selected" : "not selected")
					+ ", device " + (canSync ? "compatible" : "incompatible")
					+ "\n");

			msg.append("Locale: " + Locale.getDefault().toString()
					+ "\n");
			msg.append("Source: Google\n");
			msg.append("Fingerprint: "
					+ android.os.Build.FINGERPRINT + "\n");

			DisplayMetrics metrics = getResources().getDisplayMetrics();
			msg.append("Display: " + metrics.widthPixels + "x"
					+ metrics.heightPixels + " @ " + metrics.densityDpi
					+ "dpi\n");
			msg.append("Push: "
					+ (app.isNotificationEnabled() ? "Enabled" : "Disabled")
					+ ", " + PushRegistration.getStatus(app) + "\n");

			// Account lines are added only when a session is logged in. Otherwise a single
			// not-logged-in line is added, with no trailing newline.
			if (SessionManager.isLoggedIn(this)) {
				SessionManager session = SessionProvider.getSessionManager();
				msg.append("Travelco TUID: " + session.getUser().getTuid()
						+ "\n");
				msg.append("Travelco Email: "
						+ session.getUser().getEmail() + "\n");
				msg.append("Travelco MC1 Cookie: "
						+ FlightTrackApp.getInstance().getExpediaSession().getMc1Cookie() + "\n");
			}
			else {
				msg.append("Travelco TUID: not logged in");
			}

			// The support site activity receives the URL and the assembled diagnostics text.
			startActivity(SupportSiteActivity.createIntent(this, supportUrl, msg
					.toString()));
			break;
		case 2:
			// Mailing list
			startActivity(SocialUtils.getEmailIntent(
					getString(R.string.mailing_list_suggested_email),
					getString(R.string.mailing_list_default_subject), true));
			break;
		case 3:
			// Careers
			SocialUtils.openSite(this, "http://www.exampleapps.example/careers");
			break;
		case 4:
			// Privacy policy
			SocialUtils.openSite(this,
					"http://www.travelco.example/daily/service/privacy.asp");
			break;
		case 5:
			// Terms of use
			SocialUtils.openSite(this,
					"http://www.travelco.example/daily/service/legal.asp");
			break;
		case 6:
			// Open source licenses
			startActivity(new Intent(this, GoogleLegalActivity.class));
			break;
		default:
			rv = false;
			break;
		}

		return rv;
	}

	/**
	 * Returns true once the dialog is shown. The report itself starts only in onConfirm.
	 */
	@Override
	public final boolean onDebugReportRequested() {
		ConfirmDialogFragment.newInstance(
				R.string.about_debug_reporter_title,
				R.string.about_debug_reporter_msg,
				R.string.about_debug_reporter_continue, android.R.string.cancel)
				.show(getSupportFragmentManager(),
						"CONFIRM_DEBUG_DIALOG");

		return true;
	}

	/**
	 * Returns an empty string if the package info can't be read, so the diagnostics line still
	 * builds. The error is logged.
	 */
	private String getVersionName(String packageName) {
		String version = "";
		try {
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(packageName, 0);
			version = info.versionName;
		}
		catch (Exception e) {
			Log.error("androidutils", "Couldn't get package info in order to show version #!", e);
		}
		return version;
	}

	/**
	 * Uses the same empty-string fallback as getVersionName and turns the integer code into text.
	 */
	private String getVersionCode(String packageName) {
		String version = "";
		try {
			PackageManager manager = getPackageManager();
			PackageInfo info = manager.getPackageInfo(packageName, 0);
			version = Integer.toString(info.versionCode);
		}
		catch (Exception e) {
			Log.error("androidutils",
					"Couldn't get package info in order to show version code!",
					e);
		}
		return version;
	}

	// ConfirmDialogListener

	@Override
	public final void onConfirm() {
		// Runs after the debug confirmation is accepted. The progress dialog is handed to the
		// email callback, which receives the result of the job started below.
		DialogFragment progressDialog = ProgressDialogFragment
				.newInstance(getString(R.string.about_debug_reporter_progress));
		progressDialog.show(getSupportFragmentManager(),
				"DEBUG_COLLECTION_PROGRESS_DIALOG");

		// "LOGCAT" is the key the job is registered under in the background downloader, and
		// LogcatReader does the reading.
		BackgroundDownloader.getInstance().startDownload("LOGCAT", new LogcatReader(this),
				new AboutEmailCallback(this, progressDialog));
	}

	@Override
	public final void onCancel() {
		// Do nothing
	}

	// SubscribeListener

	@Override
	public final void onSubscribe(String email) {
		// Starts the subscribe request under its download key. The result arrives at
		// subscribeCallback.
		MailingListUtils.subscribeToMailingList(this, "DOWNLOAD_MAILCHIMP",
				email, subscribeCallback);
	}

}
