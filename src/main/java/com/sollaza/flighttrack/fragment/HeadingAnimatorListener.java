/*
 * Applies the heading captured at construction to the owning FlightMapEditFragment's headingView,
 * but only once the animation has finished.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class HeadingAnimatorListener extends AnimatorListenerAdapter {
    final float heading;
    final FlightMapEditFragment owner;

    HeadingAnimatorListener(FlightMapEditFragment owner, float heading) {
        this.owner = owner;
        this.heading = heading;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animation) {
        this.owner.headingView.setHeading(this.heading);
    }
}
