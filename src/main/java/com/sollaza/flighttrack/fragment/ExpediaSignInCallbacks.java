/*
 * These are the callbacks ExpediaSignInFragment's code sends when an email is submitted or a
 * sign-in completes.
 */
package com.sollaza.flighttrack.fragment;

public interface ExpediaSignInCallbacks {
	void onEmailSubmitted(String email);
	void onExpediaSignInComplete();
}
