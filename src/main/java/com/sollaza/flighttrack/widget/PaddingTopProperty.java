/*
 * Animation property for a view's top padding, used by the error banner animator. set rewrites
 * only the top value and keeps the current left, right and bottom padding.
 */
package com.sollaza.flighttrack.widget;

import android.util.Property;
import android.view.View;

final class PaddingTopProperty extends Property {

    PaddingTopProperty(Class class1, String s) {
        super(class1, s);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((View) obj).getPaddingTop());
    }

    @Override
    public final void set(Object obj, Object obj1) {
        View view = (View) obj;
        Integer integer = (Integer) obj1;
        view.setPadding(view.getPaddingLeft(),integer, view.getPaddingRight(),view.getPaddingBottom());
    }
}
