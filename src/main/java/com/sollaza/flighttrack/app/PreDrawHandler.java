/*
 * Implemented by activities that decide whether a pending frame may draw.
 */
package com.sollaza.flighttrack.app;

public interface PreDrawHandler {
    boolean handlePreDraw();
}
