package com.sollaza.flighttrack.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The e-mail rule that sign-up and the address list rest on. */
public class EmailValidatorTest {

	@Test
	public void emailValidatorNeedsNameDomainAndDot() {
		assertTrue(EmailValidator.isValidEmail("ann@example.com"));
		assertFalse(EmailValidator.isValidEmail("ann@example"));
		assertFalse(EmailValidator.isValidEmail(null));
	}
}
