package com.sollaza.flighttrack.widget;

import android.support.v4.widget.ViewDragHelper;
import android.view.Gravity;
import android.view.View;

final class DrawerDragCallback extends ViewDragHelper.Callback {
    ViewDragHelper viewDragHelper;
    final TripDrawerLayout drawerLayout;
    /**
     * A single instance lets cancelPeek remove exactly the runnable that was posted.
     */
    private final Runnable peekRunnable = new PeekRunnable(this);
    final int gravity;

    public DrawerDragCallback(TripDrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.gravity = gravity;
    }

    public final void setViewDragHelper(ViewDragHelper helper) {
        viewDragHelper = helper;
    }

    public final void cancelPeek() {
        drawerLayout.removeCallbacks(peekRunnable);
    }

    // Only an unlocked drawer on this callback's side may be captured.
    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        return TripDrawerLayout.isDrawerView(child) && drawerLayout.checkDrawerViewGravity(child, gravity)
                && drawerLayout.getDrawerLockMode(child) == 0
                && drawerLayout.drawerState != 1;
    }

    // Passes drag state changes on to the layout.
    @Override
    public final void onViewDragStateChanged(int state) {
        drawerLayout.updateDrawerState(state, viewDragHelper.getCapturedView());
    }

    // Updates how far the drawer is open as it moves.
    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        final int childWidth = changedView.getWidth();

        float offset;
        if (drawerLayout.checkDrawerViewGravity(changedView, Gravity.LEFT)) {
            // Example: a left drawer of width 300 at left -150 gives 0.5. A right drawer of width
            // 300 at left 850 in a 1000-wide layout also gives 0.5.
            offset = (float) (childWidth + left) / childWidth;
        } else {
            final int width = drawerLayout.getWidth();
            offset = (float) (width - left) / childWidth;
        }
        drawerLayout.setDrawerViewOffset(changedView, offset);
        // A fully closed drawer is made INVISIBLE, so it keeps its layout but is not drawn.
        changedView.setVisibility(offset == 0 ? View.INVISIBLE : View.VISIBLE);
        drawerLayout.invalidate();
    }

    // A captured drawer is no longer peeking.
    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        ((TripDrawerLayout.LayoutParams) capturedChild.getLayoutParams()).isPeeking = false;

        // Close the drawer on the opposite side.
        closeOtherDrawers();
    }

    final void closeOtherDrawers() {
        // Any gravity other than LEFT is treated as the right side.
        final int otherGravity = gravity == Gravity.LEFT ?
                Gravity.RIGHT : Gravity.LEFT;
        final View toClose = drawerLayout.findDrawerWithGravity(otherGravity);
        if (toClose != null) {
            drawerLayout.closeDrawer(toClose);
        }
    }

    // Settles a released drawer fully open or fully closed.
    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        // Offset is how open the drawer is, from 0 (completely closed) to 1 (fully open)
        final float offset = TripDrawerLayout.getDrawerViewOffset(releasedChild);
        final int childWidth = releasedChild.getWidth();
        int left;
        if (drawerLayout.checkDrawerViewGravity(releasedChild, Gravity.LEFT)) {
            // A rightward velocity always opens a left drawer, and a leftward one closes it. With
            // no velocity, an offset of exactly 0.5 closes.
            left = xvel > 0 || xvel == 0 && offset > 0.5f ? 0 : -childWidth;
        } else {
            final int width = drawerLayout.getWidth();
            if (xvel < 0 || xvel == 0 && offset > .5f) {
                left = width - childWidth;
            } else {
                left = width;
            }
        }
        viewDragHelper.settleCapturedViewAt(left, releasedChild.getTop());
        drawerLayout.invalidate();
    }

    // Schedules the drawer to peek out.
    @Override
    public final void onEdgeTouched(int edgeFlags, int pointerId) {
        // The peek starts after 160 ms unless cancelPeek removes it first.
        drawerLayout.postDelayed(peekRunnable, 160L);
    }

    // Captures the drawer on the touched edge.
    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        View view;
        // The 1 bit of edgeFlags picks the left drawer; any other flags pick the right one.
        if ((edgeFlags & 1) == 1) {
            view = drawerLayout.findDrawerWithGravity(Gravity.LEFT);
        } else {
            view = drawerLayout.findDrawerWithGravity(Gravity.RIGHT);
        }
        if (view != null && drawerLayout.getDrawerLockMode(view) == 0) {
            viewDragHelper.captureChildView(view, pointerId);
        }
    }

    // Horizontal drag range of the child.
    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    // Keeps the drawer between its closed and open positions.
    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        if (drawerLayout.checkDrawerViewGravity(child, Gravity.LEFT)) {
            // Example: a drawer of width 300 is held between left -300 (closed) and 0 (open).
            return Math.max(-child.getWidth(), Math.min(left, 0));
        } else {
            final int width = drawerLayout.getWidth();
            return Math.max(width - child.getWidth(), Math.min(left, width));
        }
    }

    // The drawer never moves vertically.
    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return child.getTop();
    }
}
