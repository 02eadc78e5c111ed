/*
 * Checks what PushRegistrar reports to PushIdListener after register(). When the stored id differs
 * from the token obtained, the old id is marked expired before the new one is registered. When
 * they match, the id is registered again with no expiry. Calls are recorded as prefixed strings so
 * both content and order are asserted.
 */
package com.sollaza.android.push;

import static com.sollaza.flighttrack.Fixtures.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushRegistrarTest {

	private final List<String> calls = new ArrayList<String>();

	private final PushIdListener listener = new PushIdListener() {
		@Override
		public void registerNewId(String regId) {
			calls.add("new:" + regId);
		}

		@Override
		public void markIdExpired(String regId) {
			calls.add("expired:" + regId);
		}
	};

	/**
	 * Creates a fresh registrar each time and waits until the listener has seen at least the
	 * expected number of calls, since registration reports on another thread.
	 */
	private void registerAndWait(Context context, int expectedCalls) throws InterruptedException {
		PushRegistrar.create(context, listener).register();
		waitFor(() -> calls.size() >= expectedCalls);
	}

	@Test
	public void changedIdExpiresTheOldOneAndSameIdIsRegisteredAgain() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The app's own registration at its start reports to the app.
		registerAndWait(context, 1);
		// Clearing drops the start-up report so only the calls from the next register() are
		// counted.
		calls.clear();
		// Seeds a stale id so the next registration sees a change.
		PushIds.setRegistrationId(context, "OLD");

		registerAndWait(context, 2);
		// Read after registering, so it holds the token that replaced "OLD".
		String token = PushIds.getRegistrationId(context);
		assertEquals(List.of("expired:OLD", "new:" + token), calls);

		calls.clear();
		// The stored id now equals the token, so only one "new" call is expected.
		registerAndWait(context, 1);
		assertEquals(List.of("new:" + token), calls);
	}
}
