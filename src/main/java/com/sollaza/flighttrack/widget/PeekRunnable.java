/*
 * Posted with a delay by DrawerDragCallback after an edge touch. If the drawer on that callback's
 * side is unlocked and still more closed than its peek position, this slides it out by the drag
 * helper's edge size and marks it as peeking. It then closes the other drawer and cancels the
 * touch on the layout's children.
 */
package com.sollaza.flighttrack.widget;

import android.view.Gravity;
import android.view.View;

final class PeekRunnable implements Runnable {
    final DrawerDragCallback owner;

    PeekRunnable(DrawerDragCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Runs after the delay posted by the drag callback and lets the drawer peek out.
        final int peekDistance = owner.viewDragHelper.getEdgeSize();
        final boolean leftEdge = owner.gravity == Gravity.LEFT;
        final int nearestEdgeDistance;
        View toCapture;
        if (leftEdge) {
            toCapture = owner.drawerLayout.findDrawerWithGravity(Gravity.LEFT);
            // For a left drawer the peek position is the edge size minus the drawer's width. For
            // example, width 300 and edge size 20 give a left of -280, which leaves 20 pixels
            // showing.
            nearestEdgeDistance = peekDistance +
                    ((toCapture != null) ?
                            -toCapture.getWidth() : 0);
        } else {
            toCapture = owner.drawerLayout.findDrawerWithGravity(Gravity.RIGHT);
            // For a right drawer the peek position is the layout width minus the edge size, for
            // example 1080 - 20 = 1060.
            nearestEdgeDistance = owner.drawerLayout.getWidth() - peekDistance;
        }
        // A drawer that is already at or past its peek position is left alone. A lock mode of 0 is
        // the same value the capture checks in DrawerDragCallback require.
        if (toCapture != null && ((leftEdge && toCapture.getLeft() < nearestEdgeDistance)
                || (!leftEdge && toCapture.getLeft() > nearestEdgeDistance))
                && owner.drawerLayout.getDrawerLockMode(toCapture) == 0) {
            final TripDrawerLayout.LayoutParams lp = (TripDrawerLayout.LayoutParams) toCapture.getLayoutParams();
            owner.viewDragHelper.smoothSlideViewTo(toCapture,
                    nearestEdgeDistance,
                    toCapture.getTop());
            lp.isPeeking = true;
            owner.drawerLayout.invalidate();

            owner.closeOtherDrawers();

            // Cancelling the child touch keeps the content under the finger from also acting on
            // this gesture.
            owner.drawerLayout.cancelChildViewTouch();
        }
    }
}
