/*
 * Finishes a card move animation for TripDetailActivity. On a normal end it records the new card
 * position as current and runs an optional follow-up action, and in every case it clears the
 * activity's pending position.
 */
package com.sollaza.flighttrack.app;

final class CardAnimationListener extends android.animation.AnimatorListenerAdapter {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;
    /**
     * Set by onAnimationCancel. Animator calls onAnimationEnd after a cancel too, and this flag
     * tells the two endings apart.
     */
    boolean mIsCanceled;
    final java.lang.Runnable mEndActionRunnable;
    /**
     * The position the animation moves to; it becomes currentPosition only on a normal end.
     */
    final com.sollaza.flighttrack.app.CardPosition mNewCardPosition;


    CardAnimationListener(com.sollaza.flighttrack.app.TripDetailActivity activity, com.sollaza.flighttrack.app.CardPosition newCardPosition, java.lang.Runnable endActionRunnable) {
        super();
        this.activity = activity;
        this.mIsCanceled = false;
        this.mNewCardPosition = newCardPosition;
        this.mEndActionRunnable = endActionRunnable;
        return;
    }

    @Override
    public final void onAnimationCancel(android.animation.Animator animator) {
        this.mIsCanceled = true;
        return;
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        // A cancelled animation leaves currentPosition unchanged and skips the end action.
        // The pending position is cleared on both paths.
        if (!this.mIsCanceled) {
            this.activity.currentPosition = this.mNewCardPosition;
            if (this.mEndActionRunnable != null) {
                this.mEndActionRunnable.run();
            }
        }
        this.activity.pendingPosition = null;
        return;
    }
}
