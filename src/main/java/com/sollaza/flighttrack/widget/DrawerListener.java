/*
 * Receives a drawer's slide offset, its open and close events and its state changes.
 */
package com.sollaza.flighttrack.widget;

public interface DrawerListener {

    void onDrawerOpened();

    void onDrawerSlide(float slideOffset);

    void onDrawerStateChanged(int newState);

    void onDrawerClosed();
}
