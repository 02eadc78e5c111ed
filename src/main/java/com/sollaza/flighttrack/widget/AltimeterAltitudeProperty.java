/*
 * Animation property that lets an animator read and write an AltimiterView's integer altitude. get
 * boxes the value into an Integer, and set casts the value back to Integer and unboxes it.
 */
package com.sollaza.flighttrack.widget;

import android.util.Property;

final class AltimeterAltitudeProperty extends Property {

    AltimeterAltitudeProperty(Class class1, String s) {
        super(class1, s);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((AltimiterView)obj).getAltitude());
    }

    @Override
    public final void set(Object obj, Object obj1) {
        ((AltimiterView)obj).setAltitude(((Integer)obj1).intValue());
    }
}
