/*
 * Subclass that adds nothing, so it behaves exactly like TripSyncActivity, tablet window sizing
 * included.
 */
package com.sollaza.flighttrack.app;

public class TripSyncTabletActivity extends TripSyncActivity {
}
