/*
 * Animation property that reads and writes a FlightDetailFlightLineView's float highlighted
 * position. get boxes the value into a Float, and set casts it back and unboxes it.
 */
package com.sollaza.flighttrack.widget;

import android.util.Property;

final class HighlightedPositionProperty extends Property {

    HighlightedPositionProperty(Class class1, String s) {
        super(class1, s);
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((FlightDetailFlightLineView) obj).getHighlightedPosition());
    }

    @Override
    public final void set(Object obj, Object obj1) {
        ((FlightDetailFlightLineView) obj).setHighlightedPosition(((Float) obj1).floatValue());
    }
}
