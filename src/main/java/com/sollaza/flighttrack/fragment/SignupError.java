package com.sollaza.flighttrack.fragment;

enum SignupError {
	/**
	 * Declaration order sets the priority in combineErrors; earlier constants win.
	 */
	EMAIL, FIRST_NAME, LAST_NAME, PASSWORD, UNKNOWN;
}
