/*
 * Runs once the swipe-out animation ends. It animates the dismissed view's height from its current
 * value down to 1 pixel over the listener's animation duration. CollapseUpdateListener applies
 * each height, and CollapseEndListener then reports the dismissal and restores the view.
 */
package com.sollaza.flighttrack.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class SwipeEndListener extends AnimatorListenerAdapter {
    final SwipeDismissTouchListener owner;

    SwipeEndListener(SwipeDismissTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        final ViewGroup.LayoutParams lp = owner.view.getLayoutParams();
        // The height is read before the collapse starts, so CollapseEndListener can put it back
        // afterwards.
        final int originalHeight = owner.view.getHeight();

        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(owner.animationDuration);
        animator.addListener(new CollapseEndListener(owner, lp, originalHeight));
        animator.addUpdateListener(new CollapseUpdateListener(owner, lp));
        animator.start();
    }
}
