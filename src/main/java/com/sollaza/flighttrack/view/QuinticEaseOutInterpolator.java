/*
 * Quintic ease-out curve f(t) = (t-1)^5 + 1, which gives f(0)=0 and f(1)=1. The input is shifted
 * in place first, so for example t=0.5 gives 0.96875.
 */
package com.sollaza.flighttrack.view;

import android.view.animation.Interpolator;

final class QuinticEaseOutInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        return (input -= 1.0f)*input*input*input*input + 1;
    }
}
