/*
 * Property adapter that lets animators read and write a HeadingIndicatorView's heading through its
 * getHeading and setHeading methods, for example with ObjectAnimator.
 */
package com.sollaza.flighttrack.widget;

import android.util.Property;

/**
 * Concrete HeadingIndicatorView.Heading Property implementation.
 */
    final class HeadingIndicatorProperty extends Property<HeadingIndicatorView, Float> {

        HeadingIndicatorProperty(Class<Float> clazz, String propertyName) {
            super(clazz, propertyName);
        }

        @Override
        public final Float get(HeadingIndicatorView object) {
            return object.getHeading();
        }

        @Override
        public final void set(HeadingIndicatorView object, Float value) {
            object.setHeading(value);
        }
    }
