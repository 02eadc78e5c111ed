package com.ixrezo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.LoginResponse;
import com.ixrezo.android.data.ServerError;
import com.ixrezo.android.data.SessionManager;
import com.ixrezo.android.data.SignInResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in, sign-up and the session cookie through the account library against the service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountLibraryTest extends AccountServiceTestBase {
	@Test
	public void signInKeepsTheSessionUntilSignOut() {
		LoginResponse login = request().login("ann@example.com", "secret");
		assertFalse(login.hasErrors());
		ConfigChecker user = login.getConfig();
		SessionManager.setConfig(user);
		user.save(context);
		assertTrue(ConfigChecker.isLoggedIn(context));
		assertEquals(services.getMc1Cookie(), user.getSessionId());

		// The profile refresh rides on the session cookie, which signing out forgets.
		assertEquals("ann@example.com", request().execute().getUser().getEmail());
		ConfigChecker.clear(context);
		assertFalse(ConfigChecker.isLoggedIn(context));
		assertTrue(request().execute().hasErrors());
	}

	@Test
	public void signUpThenSignInRefusesWrongPasswordEmptyFieldAndTakenEmail() {
		SignInResponse created = request().createUser("bea@example.com", "secret", "Bea", "Lund");
		assertFalse(created.hasErrors());
		assertEquals("Bea Lund", request().signIn("bea@example.com", "secret").getUser().getTraveler().getDisplayName());

		LoginResponse wrong = request().signIn("bea@example.com", "guess");
		assertTrue(wrong.hasErrors());
		assertNull(wrong.getUser());

		ServerError empty = request().createUser("cal@example.com", "", "Cal", "Berg").getErrors().get(0);
		assertEquals(ServerError.ErrorCode.INVALID_INPUT, empty.getErrorCode());
		assertEquals("password", empty.getExtra("field"));
		assertTrue(request().signIn("", "secret").hasErrors());

		ServerError taken = request().createUser("bea@example.com", "other", "Bea", "Lund").getErrors().get(0);
		assertEquals(ServerError.ErrorCode.USER_SERVICE_DUPLICATE_EMAIL, taken.getErrorCode());
	}
}
