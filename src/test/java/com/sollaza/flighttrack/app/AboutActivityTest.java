/*
 * Opens the about screen and stores auto-add plus a default calendar. It then uses the third entry
 * of the "also by us" block to open a subscribe dialog, enters an address and waits for the
 * success dialog that follows the mailing-list server's reply. Next, the contact block's second
 * entry must start the support site with its url, and the site must load that url into its web
 * view. Its send-feedback item must start an intent that wraps a mail to the feedback address,
 * whose text reports the calendar settings stored at the start.
 */
package com.sollaza.flighttrack.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.sollaza.android.dialog.SuccessDialogFragment;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.activity.SupportSiteActivity;
import com.sollaza.stubs.mailinglist.MailingListServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The about screen signs up for the mailing list, and its support entry opens the support site whose feedback mail carries the diagnostics. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
	@ClassRule
	public static final Fixtures.Server mailingList = new Fixtures.Server(MailingListServer::start, "mailinglist.url", MailingListServer::url);

	@Test
	public void subscribeAndSupport() throws Exception {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		// commit writes synchronously, so the feedback mail built later already sees auto-add on
		// and a calendar chosen.
		PreferenceManager.getDefaultSharedPreferences(about).edit().putBoolean(about.getString(R.string.preference_calendar_check_key), true)
				.putString(about.getString(R.string.preference_default_calendar_key), "9").commit();
		// The fragment's container holds its root as child 0, and entries are then picked by
		// position, so reordering that layout changes which entry is clicked.
		ViewGroup alsoByUs = (ViewGroup) ((ViewGroup) about.findViewById(R.id.also_by_us_fragment)).getChildAt(0);
		alsoByUs.getChildAt(2).performClick();
		AlertDialog subscribe = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) shadowOf(subscribe).getView()).setText("kim@example.com");
		subscribe.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The success dialog is found by a tag equal to its class's toString. The polling waits
		// for the asynchronous subscribe call to finish.
		Fixtures.waitFor(() -> about.getSupportFragmentManager().findFragmentByTag(SuccessDialogFragment.class.toString()) != null);

		ViewGroup contact = (ViewGroup) ((ViewGroup) about.findViewById(R.id.contact_fragment)).getChildAt(0);
		contact.getChildAt(1).performClick();
		Intent support = shadowOf(about).getNextStartedActivity();
		assertEquals(about.getString(R.string.app_sollaza_support_url), support.getStringExtra(SupportSiteActivity.EXTRA_URL));
		SupportSiteActivity site = Robolectric.buildActivity(SupportSiteActivity.class, support).setup().get();
		WebView page = site.findViewById(R.id.web_view);
		assertEquals(about.getString(R.string.app_sollaza_support_url), shadowOf(page).getLastLoadedUrl());

		shadowOf(site).clickMenuItem(R.id.menu_send_feedback);
		// The started intent wraps the mail intent in EXTRA_INTENT, so the mail is read from that
		// extra.
		Intent mail = shadowOf(site).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// For a mailto uri, the scheme-specific part is the recipient address alone.
		assertEquals("feedback@support.example", mail.getData().getSchemeSpecificPart());
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Auto-add enabled, calendar selected"));
	}
}
