/*
 * Runs the flight board activity unchanged under its own class name.
 */
package com.sollaza.flighttrack.app;

public class FlightBoardTabletActivity extends FlightBoardActivity {

}
