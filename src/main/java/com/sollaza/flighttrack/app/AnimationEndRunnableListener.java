/*
 * Runs a given action when an animation finishes normally and skips it when the animation was
 * cancelled.
 */
package com.sollaza.flighttrack.app;

final class AnimationEndRunnableListener extends android.animation.AnimatorListenerAdapter {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;
    boolean mIsCanceled;
    /**
     * May be null, in which case the end callback does nothing.
     */
    final java.lang.Runnable mRunnable;


    AnimationEndRunnableListener(com.sollaza.flighttrack.app.TripDetailActivity activity, java.lang.Runnable runnable) {
        super();
        this.activity = activity;
        this.mIsCanceled = false;
        this.mRunnable = runnable;
        return;
    }

    @Override
    public final void onAnimationCancel(android.animation.Animator animator) {
        // Animator still calls onAnimationEnd after a cancel, and this flag is what keeps the
        // action from running then. It is never reset, so after one cancel this instance never
        // runs the action again.
        this.mIsCanceled = true;
        return;
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        if ((!this.mIsCanceled) && (this.mRunnable != null)) {
            this.mRunnable.run();
        }
        return;
    }
}
