/*
 * Animation callback for the en-route data flipper. When an animation finishes normally, it hides
 * the flipper and refreshes the fragment's flight views with the captured flight.
 */
package com.sollaza.flighttrack.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.sollaza.flightlib.data.Flight;

final class FlipperAnimationListener extends AnimatorListenerAdapter {
    final EnRouteDataFlipperFragment fragment;
    final Flight flight;

    /**
     * Animator calls onAnimationEnd after onAnimationCancel as well, so this flag keeps a
     * cancelled animation from hiding the flipper or updating views.
     */
    boolean cancelled = false;

    FlipperAnimationListener(final EnRouteDataFlipperFragment fragment, final Flight flight) {
        this.fragment = fragment;
        this.flight = flight;
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        if (!cancelled) {
            fragment.flipper.clearAnimation();
            fragment.flipper.setVisibility(View.INVISIBLE);

            // A null flight only hides the flipper and leaves the flight views as they are.
            if (flight != null) {
                fragment.updateFlightViews(flight);
            }
        }
    }
}
