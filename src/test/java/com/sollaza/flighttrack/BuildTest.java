package com.sollaza.flighttrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sollaza.flighttrack.utils.EmailValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build packs the resources under the ids the given R classes name, and runs the code under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

	@Test
	public void resourcesKeepTheGivenIds() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(com.sollaza.flighttrack.R.string.app_name, com.sollaza.flighttrack.five.R.string.app_name);
		assertEquals("FlightTrack", context.getString(com.sollaza.flighttrack.five.R.string.app_name));
	}

	@Test
	public void emailValidatorNeedsNameDomainAndDot() {
		assertTrue(EmailValidator.isValidEmail("ann@example.com"));
		assertFalse(EmailValidator.isValidEmail("ann@example"));
		assertFalse(EmailValidator.isValidEmail(null));
	}
}
