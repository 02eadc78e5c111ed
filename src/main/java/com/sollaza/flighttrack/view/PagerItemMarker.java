package com.sollaza.flighttrack.view;

/**
 * Marker interface.
 */
interface PagerItemMarker {
}
