/*
 * Public marker interface with no methods to implement.
 */
package com.sollaza.flighttrack.view;

public interface PagerObserverMarker {
}
