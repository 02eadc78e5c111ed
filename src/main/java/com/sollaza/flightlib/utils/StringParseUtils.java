package com.sollaza.flightlib.utils;

/**
 * Contains helpful functions for parsing strings as quickly as possible
 *
 */
public final class StringParseUtils {

	// Parses the first cnt characters of str as decimal digits
	static public int parseDigits(String str, int cnt) {
		// Builds the negated value; "42" gives -4, then -42, returned as 42.
		int n = 0;
		// str must hold at least cnt characters.
		for (int i = 0; i < cnt; i++) {
			n = (10 * n) + '0' - str.charAt(i);
		}
		return -n;
	}
}
