/*
 * Fades one view out by animating its alpha. It attaches FadeOutListener, which clears the view's
 * background and schedules the view to be hidden once the animation ends.
 */
package com.sollaza.flighttrack.app;

final class FadeOutRunnable implements java.lang.Runnable {
    final com.sollaza.flighttrack.app.TripDetailActivity activity;
    final android.view.View view;


    FadeOutRunnable(com.sollaza.flighttrack.app.TripDetailActivity activity, android.view.View view) {
        super();
        this.activity = activity;
        this.view = view;
        return;
    }

    @Override
    public final void run() {
        // The one-element float array holds 0, so the animator runs alpha from its current value
        // down to 0.
        android.animation.Animator animator = android.animation.ObjectAnimator.ofFloat(this.view, android.view.View.ALPHA, new float[1]);
        animator.addListener(new com.sollaza.flighttrack.app.FadeOutListener(this));
        animator.start();
        return;
    }
}
