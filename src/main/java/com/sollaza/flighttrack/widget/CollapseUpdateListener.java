/*
 * Applies each animated integer as the dismissed view's layout height, so the view shrinks frame
 * by frame during the collapse that follows a swipe.
 */
package com.sollaza.flighttrack.widget;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class CollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SwipeDismissTouchListener owner;
    final ViewGroup.LayoutParams layoutParams;

    CollapseUpdateListener(SwipeDismissTouchListener owner, ViewGroup.LayoutParams layoutParams) {
        this.owner = owner;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because SwipeEndListener builds this animator with ValueAnimator.ofInt.
        layoutParams.height = (Integer) animation.getAnimatedValue();
        owner.view.setLayoutParams(layoutParams);
    }
}
