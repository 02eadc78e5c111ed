/*
 * Callback told when an email picked on the signup screen passes validation.
 */
package com.sollaza.flighttrack.fragment;

public interface EmailAcceptedListener {
    void onEmailAccepted();
}
