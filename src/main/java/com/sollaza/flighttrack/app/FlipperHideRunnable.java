/*
 * Hides the flipper and shifts it up by its own height. For example, a height of 120 px gives a
 * translationY of -120.
 */
package com.sollaza.flighttrack.app;

import android.view.View;

final class FlipperHideRunnable implements Runnable {
    final EnRouteDataFlipperFragment fragment;

    FlipperHideRunnable(final EnRouteDataFlipperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.flipper.setVisibility(View.INVISIBLE);
        fragment.flipper.setTranslationY(-fragment.flipper.getHeight());
    }
}
