/*
 * A single no-argument callback method, invoked when the caller's event occurs.
 */
package com.sollaza.flighttrack.widget;

public interface Callback {

    void onTriggered();
}
