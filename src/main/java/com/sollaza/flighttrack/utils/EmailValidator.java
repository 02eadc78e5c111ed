package com.sollaza.flighttrack.utils;

/**
 * Simple email validation, which just looks for something before the @ sign,
 * something between it and a later period, and something after that period.
 */
public final class EmailValidator {

	public static boolean isValidEmail(String email) {
		return email != null && email.matches(".+?@.+?\\..+");
	}
}
