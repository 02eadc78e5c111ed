/*
 * Mutable per-page record the pager keeps; it has no behavior of its own.
 */
package com.sollaza.flighttrack.view;

final class ItemInfo {
    Object object;
    int position;
    boolean scrolling;
    float offset;
    float widthFactor;
}
