/*
 * Touch listener that lets the user swipe a view sideways to dismiss it. A move past the touch
 * slop that is mostly horizontal starts a swipe, which translates and fades the view with the
 * finger. On release, a drag past half the width or a fast horizontal fling in the drag direction
 * slides the view off, and SwipeEndListener then collapses its height before the
 * ViewDismissCallback is told. The down position, velocity tracker, translation and swiping flag
 * are set on down and cleared on up or cancel.
 */
package com.sollaza.flighttrack.widget;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
    /**
     * Starts at 1 as a not-yet-measured width; onTouch keeps re-reading the real width while this
     * is below 2.
     */
    private int viewWidth = 1;
    View view;
    private Object token;
    /**
     * Plus or minus the touch slop, depending on the direction the swipe began in.
     */
    private int swipeOffset;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private int touchSlop;
    long animationDuration;
    ViewDismissCallback listener;

    private float downX;
    private float downY;
    private boolean swiping;
    private VelocityTracker velocityTracker;
    private float translation;

    public SwipeDismissTouchListener(View view, Object token, ViewDismissCallback listener) {
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        touchSlop = vc.getScaledTouchSlop();
        // Shifting left by 4 multiplies the platform minimum by 16, so slow flings do not dismiss.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() << 4;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.token = token;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // offset because the view is translated during swipe
        event.offsetLocation(translation, 0);

        if (viewWidth < 2) {
            viewWidth = view.getWidth();
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are not affected by the view's own translation during the
                // swipe.
                downX = event.getRawX();
                downY = event.getRawY();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);

                // Consuming the down event keeps the rest of the gesture coming to this listener.
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel matters only if a down was tracked; the view is then animated back to
                // rest and the gesture state is cleared.
                if (velocityTracker != null) {
                    view.animate().translationX(0).alpha(1)
                            .setDuration(animationDuration)
                            .setListener(null);
                    velocityTracker.recycle();
                    velocityTracker = null;
                    translation = 0;
                    downX = 0f;
                    downY = 0f;
                    swiping = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (velocityTracker == null) {
                    break;
                }

                float deltaX = event.getRawX() - downX;
                velocityTracker.addMovement(event);
                // A unit of 1000 gives pixels per second, the same unit as the ViewConfiguration
                // fling limits.
                velocityTracker.computeCurrentVelocity(1000);
                float absVelocityX = Math.abs(velocityTracker.getXVelocity());
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // Dismiss when dragged further than half the view's width, or when flung
                // fast enough and mostly horizontally.
                if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
                    // Example: with viewWidth 1000, a deltaX of 600 is past the 500 threshold, so
                    // the view is dismissed to the right.
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                        && absVelocityY < absVelocityX && absVelocityY < absVelocityX && swiping) {
                    // dismiss only if flinging in the same direction as dragging
                    dismiss = (velocityTracker.getXVelocity() < 0) == (deltaX < 0);
                    dismissRight = velocityTracker.getXVelocity() > 0;
                }
                // SwipeEndListener runs after the slide-out finishes and starts the height
                // collapse.
                if (dismiss) {
                    // dismiss
                    view.animate()
                            .translationX(dismissRight ? viewWidth : -viewWidth)
                            .alpha(0)
                            .setDuration(animationDuration)
                            .setListener(new SwipeEndListener(this));
                } else if (swiping) {
                    // cancel
                    view.animate()
                            .translationX(0)
                            .alpha(1)
                            .setDuration(animationDuration)
                            .setListener(null);
                }
                // Cleared after every up, dismissed or not, so the next gesture starts fresh.
                velocityTracker.recycle();
                velocityTracker = null;
                translation = 0;
                downX = 0f;
                downY = 0f;
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker == null) {
                    break;
                }

                velocityTracker.addMovement(event);

                deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;

                // Example: with a slop of 16, deltaX 40 and deltaY 15 start a swipe because 15 is
                // under 20; a deltaY of 25 would not.
                if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    swipeOffset = (deltaX > 0 ? touchSlop : -touchSlop);

                    // Stops a parent, such as a scrolling list, from taking over the gesture once
                    // the swipe has started.
                    view.getParent().requestDisallowInterceptTouchEvent(true);

                    // Cancel ListView's touch (un-highlighting the item)
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    // The move's pointer index bits are kept and combined with ACTION_CANCEL.
                    cancelEvent.setAction((event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                            | MotionEvent.ACTION_CANCEL);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (swiping) {
                    translation = deltaX;
                    // Subtracting swipeOffset keeps the view from jumping when the swipe begins:
                    // deltaX 40 with a slop of 16 gives translationX 24.
                    view.setTranslationX(deltaX - swipeOffset);
                    // Alpha falls linearly and reaches 0 at half the width; for example, deltaX
                    // 250 on width 1000 gives 0.5.
                    view.setAlpha(Math.max(0f, Math.min(1f,
                            1f - 2f * Math.abs(deltaX) / viewWidth)));
                    return true;
                }
                break;
        }
        // Returning false lets the view's own touch handling still receive moves that are not
        // swipes, as well as ups and cancels.
        return false;
    }

}
