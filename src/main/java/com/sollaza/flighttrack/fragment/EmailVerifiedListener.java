/*
 * Callback told once an added email succeeds and the verify dialog is shown.
 */
package com.sollaza.flighttrack.fragment;

public interface EmailVerifiedListener {
    void onVerifyConfirmed();
}
