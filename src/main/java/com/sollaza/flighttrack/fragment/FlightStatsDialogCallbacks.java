/*
 * These are the actions FlightStatsFragment forwards from its skip menu item and its add-flight
 * button.
 */
package com.sollaza.flighttrack.fragment;

public interface FlightStatsDialogCallbacks {
    public void onSkip();
    public void onAddFlight();
}
