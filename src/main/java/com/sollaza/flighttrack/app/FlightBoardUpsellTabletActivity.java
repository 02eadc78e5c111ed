/*
 * Runs the upsell activity unchanged under its own class name.
 */
package com.sollaza.flighttrack.app;

public class FlightBoardUpsellTabletActivity extends FlightBoardUpsellActivity {

}
