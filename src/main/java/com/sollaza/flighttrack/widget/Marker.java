/*
 * An empty interface with no methods; implementing it only tags a type.
 */
package com.sollaza.flighttrack.widget;

public interface Marker {
}
