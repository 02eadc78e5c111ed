/*
 * The two resting positions the trip detail activity's card panel moves between.
 */
package com.sollaza.flighttrack.app;

enum CardPosition {
    MINIMIZED,
    DEFAULT
}
