/*
 * Animator listener that records the target index as the layout's displayed child once the swap
 * animation ends.
 */
package com.sollaza.flighttrack.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SwapAnimationListener extends AnimatorListenerAdapter {

    final AnimatedSwapLayout layout;
    final int targetIndex;
    SwapAnimationListener(AnimatedSwapLayout layout, int targetIndex) {
        this.layout = layout;
        this.targetIndex = targetIndex;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        layout.displayedChild = targetIndex;
    }
}
