/*
 * Runs SubscribeTask.doDownload directly on the test thread against a stub mailing-list server. A
 * first sign-up succeeds with no message. The same address in other letter case is refused with
 * the already-subscribed text, formatted with the address as typed. A malformed address is refused
 * with the invalid-email text.
 */
package com.sollaza.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.sollaza.android.R;
import com.sollaza.flighttrack.Fixtures;
import com.sollaza.stubs.mailinglist.MailingListServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** SubscribeTask against the mailing-list sign-up server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubscribeTaskTest {
	/**
	 * A class rule, so the stub server is set up once around all tests, from its start and url
	 * methods and the key "mailinglist.url".
	 */
	@ClassRule
	public static final Fixtures.Server server = new Fixtures.Server(MailingListServer::start, "mailinglist.url", MailingListServer::url);

	@Test
	public void signUpSucceedsOnceAndRefusesTheSameOrABadAddress() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		SubscribeResult first = (SubscribeResult) new SubscribeTask("pat@example.com", context).doDownload();
		assertTrue(first.success);
		assertNull(first.message);

		// Only the case differs from the first address, yet it is refused, so the check treats
		// addresses without regard to case.
		SubscribeResult again = (SubscribeResult) new SubscribeTask("Pat@Example.com", context).doDownload();
		assertFalse(again.success);
		assertEquals(context.getString(R.string.Mailing_List_Already_Subscribed_Error, "Pat@Example.com"), again.message);

		// "pat@" has no domain part and is expected to be refused with the invalid-email text.
		SubscribeResult bad = (SubscribeResult) new SubscribeTask("pat@", context).doDownload();
		assertFalse(bad.success);
		assertEquals(context.getString(R.string.Invalid_Email_Error), bad.message);
	}
}
