/*
 * Marks the collapse click listener's button invisible once the button's fade-out animation
 * finishes.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class CollapseAnimationListener extends AnimatorListenerAdapter {
    final DetailCollapseClickListener owner;

    CollapseAnimationListener(DetailCollapseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This runs only after the fade to alpha zero ends, and INVISIBLE keeps the button's
        // layout space, so nothing below it shifts.
        owner.button.setVisibility(View.INVISIBLE);
    }
}
