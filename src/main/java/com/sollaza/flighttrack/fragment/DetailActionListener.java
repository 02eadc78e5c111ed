/*
 * Receives the three action clicks that the welcome fragment's button listeners forward.
 */
package com.sollaza.flighttrack.fragment;

public interface DetailActionListener {
    void onPrimaryClick();

    void onSecondaryClick();

    void onTertiaryClick();
}
