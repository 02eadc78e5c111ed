/*
 * Callback that runs each time the calendar picker dialog closes.
 */
package com.sollaza.flighttrack.preference;

public interface OnDialogDismissListener {
    
    void onDialogDismissed();
    
}
