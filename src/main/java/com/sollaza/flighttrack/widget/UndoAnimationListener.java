/*
 * Runs when the undo bar's fade-out ends. It clears the animation, removes the bar from layout,
 * and drops the message and token, so startHideTimer and saveState then see no pending undo.
 */
package com.sollaza.flighttrack.widget;

import android.view.View;
import android.view.animation.Animation;

final class UndoAnimationListener extends SimpleAnimationListener {

    final UndoBarController controller;
    UndoAnimationListener(UndoBarController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        controller.view.clearAnimation();
        controller.view.setVisibility(View.GONE);
        controller.undoMessage = null;
        controller.undoToken = null;
    }
}
