/*
 * Property adapter that lets animators read and write an AirspeedView's speed through
 * getSpeedInKnots and setSpeedInKnots, for example with ObjectAnimator.
 */
package com.sollaza.flighttrack.widget;

import android.util.Property;

/**
 * Concrete AirspeedView.SpeedInKnots Property implementation.
 */
    final class SpeedInKnotsProperty extends Property<AirspeedView, Integer> {

        SpeedInKnotsProperty(Class<Integer> clazz, String propertyName) {
            super(clazz, propertyName);
        }

        @Override
        public final Integer get(AirspeedView object) {
            return object.getSpeedInKnots();
        }

        @Override
        public final void set(AirspeedView object, Integer value) {
            object.setSpeedInKnots(value);
        }
    }
