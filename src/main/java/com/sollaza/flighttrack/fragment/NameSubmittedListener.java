/*
 * Callback told when both name fields are filled and stored in the pending session.
 */
package com.sollaza.flighttrack.fragment;

public interface NameSubmittedListener {
    void onNameEntered();
}
