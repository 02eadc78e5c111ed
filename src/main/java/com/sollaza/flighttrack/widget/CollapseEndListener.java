/*
 * Runs when the height-collapse animation started by SwipeEndListener ends. It tells the owner's
 * ViewDismissCallback that the view was dismissed, then restores the view's alpha, its translation
 * and its original height.
 */
package com.sollaza.flighttrack.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

final class CollapseEndListener extends AnimatorListenerAdapter {
    final SwipeDismissTouchListener owner;
    final ViewGroup.LayoutParams layoutParams;
    final int targetHeight;

    CollapseEndListener(SwipeDismissTouchListener owner, ViewGroup.LayoutParams layoutParams,
            int targetHeight) {
        this.owner = owner;
        this.layoutParams = layoutParams;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        owner.listener.onViewDismissed(owner.view);
        owner.view.setAlpha(1f);
        owner.view.setTranslationX(0);
        // targetHeight is the height read before the collapse began, so this undoes the animated
        // shrink to 1 pixel.
        layoutParams.height = targetHeight;
        owner.view.setLayoutParams(layoutParams);
    }
}
