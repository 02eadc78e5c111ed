/*
 * Tablet entry point with the same behaviour as FlightSearchActivity.
 */
package com.sollaza.flighttrack.app;

public class FlightSearchTabletActivity extends FlightSearchActivity {
}
