/*
 * Posted by FadeOutListener after a fade ends. It passes the faded view, reached through the
 * listener's FadeOutRunnable, to ViewAnimations.hide.
 */
package com.sollaza.flighttrack.app;

final class ClearBackgroundRunnable implements java.lang.Runnable {
    final com.sollaza.flighttrack.app.FadeOutListener listener;


    ClearBackgroundRunnable(com.sollaza.flighttrack.app.FadeOutListener listener) {
        super();
        this.listener = listener;
        return;
    }

    @Override
    public final void run() {
        com.sollaza.flighttrack.utils.ViewAnimations.hide(this.listener.runnable.view);
        return;
    }
}
