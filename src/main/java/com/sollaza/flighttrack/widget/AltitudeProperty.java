/*
 * Animation property for an AltitudeView's integer altitude. get boxes the int into an Integer,
 * and set casts the value to Integer and unboxes it.
 */
package com.sollaza.flighttrack.widget;

import android.util.Property;

final class AltitudeProperty extends Property {

    AltitudeProperty(Class class1, String s) {
        super(class1, s);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((AltitudeView)obj).getAltitude());
    }

    @Override
    public final void set(Object obj, Object obj1) {
        ((AltitudeView)obj).setAltitude(((Integer)obj1).intValue());
    }
}
