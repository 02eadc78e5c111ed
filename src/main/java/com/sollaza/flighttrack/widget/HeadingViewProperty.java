/*
 * Property adapter that lets animators read and write a HeadingView's heading through getHeading
 * and setHeading, for example with ObjectAnimator.
 */
package com.sollaza.flighttrack.widget;

import android.util.Property;

/**
 * Concrete HeadingView.Heading Property implementation.
 */
    final class HeadingViewProperty extends Property<HeadingView, Float> {

        HeadingViewProperty(Class<Float> clazz, String propertyName) {
            super(clazz, propertyName);
        }

        @Override
        public final Float get(HeadingView object) {
            return object.getHeading();
        }

        @Override
        public final void set(HeadingView object, Float value) {
            object.setHeading(value);
        }
    }
