/*
 * Turns touch gestures on the flight line into a fake drag of the view's pager, so that swiping
 * the line pages through the flights. onDown begins the fake drag when there is a pager, it is not
 * already fake dragging, and the flights container is expanded. onScroll then scrolls the line and
 * feeds a proportional offset to the pager, and endSwipe or cancelSwipe ends the drag. A single
 * tap asks the container to toggle its time transition.
 */
package com.sollaza.flighttrack.widget;

import android.view.MotionEvent;

final class FlightLineGestureListener implements SwipeListener {


    final FlightLineView view;
    /**
     * Fractional pixels left over from the last scroll step. They are carried into the next step
     * so that truncating to int loses no movement, and they are reset when each drag begins.
     */
    private float scrollRemainder;
    FlightLineGestureListener(FlightLineView view) {
        this.view = view;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        if (view.viewPager != null && !view.viewPager.isFakeDragging() && view.flightsContainer != null && !view.flightsContainer.isCollapsed()) {
            view.viewPager.beginFakeDrag();
            scrollRemainder = 0;
        }
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return view.flightsContainer != null ? view.flightsContainer.toggleTimeTransition() : false;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1,
            float distanceX, float distanceY) {
        boolean handled = false;
        if (view.viewPager != null && view.viewPager.isFakeDragging() &&
                view.flightsContainer != null && !view.flightsContainer.isCollapsed()) {
            final FlightLineContentView container = view.flightsContainer;
            final int activePosition = container.getActivePosition();
            final int leftPosition = container.getPositionX(activePosition - 1, 0f);
            final int centerPosition = container.getPositionX(activePosition, 0f);
            final int rightPosition = container.getPositionX(activePosition + 1, 0f);
            // Example: distanceX 2.7 plus a remainder of 0.5 gives dx 3.2, so the line scrolls 3
            // pixels and 0.2 carries over.
            final float dx = distanceX + scrollRemainder;
            scrollRemainder = dx - (int) dx;
            view.scrollBy((int) dx, 0);
            float totalWidth = view.viewPager.getWidth() + view.pageMargin;
            float positionDistance;
            // scrolled is the negated whole-pixel step. A negative value means the finger moved
            // left, so the spacing to the item on the right is used; otherwise the spacing back to
            // the item on the left is used.
            float scrolled = -(int) dx;
            if (scrolled < 0) {
                positionDistance = rightPosition - centerPosition;
            } else {
                positionDistance = centerPosition - leftPosition;
            }
            // convert the scrolled line distance into pager pixels
            float positionOffset = Math.abs(positionDistance) > 0f ? totalWidth / positionDistance * scrolled : 0f;
            // Example: a pager width plus margin of 1000 over an item spacing of 200 gives 5 pager
            // pixels per line pixel, so a scrolled value of -3 drags the pager by -15. An item
            // spacing of zero gives no drag at all.
            view.viewPager.fakeDragBy(positionOffset);
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1,
            float v, float v1) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final void cancelSwipe() {
        endSwipe(false);
    }

    @Override
    public final boolean endSwipe(boolean scrollHandled) {
        boolean handled = false;
        if (view.viewPager != null && view.viewPager.isFakeDragging()) {
            view.viewPager.endFakeDrag();
            handled = true;
        }
        return handled;
    }
}
