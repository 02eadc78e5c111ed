/*
 * Callback told after sign-in succeeds and the new session has been saved.
 */
package com.sollaza.flighttrack.fragment;

public interface SignInSuccessListener {
    void onSignInComplete();
}
