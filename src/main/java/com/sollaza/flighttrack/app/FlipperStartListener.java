/*
 * Starts the flipper cycling its children once the animation ends. Since onAnimationEnd also
 * follows a cancel, flipping starts in that case too.
 */
package com.sollaza.flighttrack.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FlipperStartListener extends AnimatorListenerAdapter {
    final EnRouteDataFlipperFragment fragment;

    FlipperStartListener(final EnRouteDataFlipperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        fragment.flipper.startFlipping();
    }
}
