/*
 * End listener for the alpha animation started by FadeOutRunnable. It drops the view's background
 * drawable, then posts ClearBackgroundRunnable to the view so that hiding happens on a later pass
 * of the message queue.
 */
package com.sollaza.flighttrack.app;

final class FadeOutListener extends android.animation.AnimatorListenerAdapter {
    final com.sollaza.flighttrack.app.FadeOutRunnable runnable;


    FadeOutListener(com.sollaza.flighttrack.app.FadeOutRunnable runnable) {
        super();
        this.runnable = runnable;
        return;
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        this.runnable.view.setBackgroundDrawable(null);
        this.runnable.view.post(new com.sollaza.flighttrack.app.ClearBackgroundRunnable(this));
        return;
    }
}
