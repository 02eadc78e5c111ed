package com.sollaza.flighttrack.widget;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sollaza.flighttrack.R;

/**
 * Simple helper to manage showing/hiding of the undo bar.
 * <p/>
 * The undo bar will take care of animating in and out and will report clicks to the callback.
 */
public final class UndoBarController {

    /**
     * Message 1001 on this handler marks an edit as pending. It is queued one second after the
     * hide timeout, and commitIfPending checks whether it is still queued.
     */
    Handler handler = new Handler();
    private Runnable hideRunnable = new UndoHideRunnable(this);

    CommitListener listener;
    View view;
    private TextView messageView;
    private Animation animation;

    private long timeout;

    CharSequence undoMessage;
    Parcelable undoToken;

    /**
     * Creates an undo bar attached to the given view.
     * This will find the undo bar in the view and set it up appropriately.
     *
     * @param view The undo bar view
     * @param listener The listener for commit/undo actions
     * @param timeout The timeout in milliseconds after which the bar is hidden and the edit is committed
     */
    public UndoBarController(View view, CommitListener listener, long timeout) {
        this.view = view;
        this.listener = listener;
        this.timeout = timeout;
        messageView = (TextView) this.view.findViewById(R.id.undobar_message);


        View undoButton = this.view.findViewById(R.id.undobar_button);
        undoButton.setOnClickListener(new UndoButtonClickListener(this));

        // Starts hidden. hide only acts when the view is not already GONE, so a bar that is
        // already gone is left as it is and nothing is committed.
        hide(true);
    }

    public UndoBarController(View view, CommitListener listener) {
        // The timeout is read from the undobar_hide_delay integer resource.
        this(view, listener, view.getResources().getInteger(R.integer.undobar_hide_delay));
    }

    /**
     * Shows the undo bar view with the given undo message and optional token.
     *
     * If a previous edit is currently pending commit, it will be committed.
     * If the undo button is clicked, the callback is invoked with the token as an argument
     * so the edit can be undone.
     *
     * @param animate If true then the view will appear immediately, otherwise it fades in
     * @param undoMessage The string to show as an undo message, for instance "Conversation archived"
     * @param undoToken An optional token to pass to the callback if undo is clicked
     */
    public final void show(boolean animate, CharSequence undoMessage, Parcelable undoToken) {
        // Remove the old hide timer, then commit the previous edit while its marker is still
        // queued. Only then queue the new timer and marker. If the marker were queued first,
        // commitIfPending would see the new marker and commit at once.
        handler.removeCallbacks(hideRunnable);
        commitIfPending();
        // With a timeout of 5000 the bar hides at 5000 ms and the marker is due at 6000 ms. The
        // marker is therefore still queued when the hide runnable commits.
        handler.postDelayed(hideRunnable, timeout);
        handler.sendEmptyMessageDelayed(1001, timeout + 1000);
        // Detach the listener before cancelling. Otherwise the end callback of a running fade-out
        // could hide the bar and clear the message and token set below.
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }

        this.undoToken = undoToken;
        this.undoMessage = undoMessage;

        this.messageView.setText(this.undoMessage);

        View undoButton = view.findViewById(R.id.undobar_button);
        // Re-enable the button, because a click on it disables it.
        undoButton.setEnabled(true);

        // When animate is true the bar appears at once. When it is false the bar fades in over
        // config_shortAnimTime.
        if (animate) {
            this.view.setVisibility(View.VISIBLE);
        } else {
            // Animation to appear from transparent to opaque
            final Resources resources = view.getResources();
            animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime));
            // The fade-in has no listener, so its end never hides the bar.
            animation.setAnimationListener(null);
            view.setVisibility(View.VISIBLE);
            view.startAnimation(animation);
        }
    }

    /**
     * Hides the undo bar.
     *
     * If an edit is pending, it will be committed before the bar is removed.  If immediate is false,
     * the bar will be animated off the screen, otherwise it will just disappear.
     *
     * @param immediate true to hide the bar without animation
     */
    public final void hide(boolean immediate) {
        if (view.getVisibility() != View.GONE) {
            handler.removeCallbacks(hideRunnable);
            commitIfPending();
            if (immediate) {
                view.clearAnimation();
                view.setVisibility(View.GONE);
                // With both cleared, startHideTimer and restoreState will not bring the bar back.
                undoMessage = null;
                undoToken = null;
            } else {
                // Animation to disappear from opaque to transparent
                if (animation != null) {
                    animation.cancel();
                    view.clearAnimation();
                }
                final Resources resources = view.getResources();
                animation = new AlphaAnimation(1f, 0f);
                animation.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime));
                animation.setAnimationListener(new UndoAnimationListener(this));
                view.startAnimation(animation);
            }
        }
    }

    /**
     * Temporarily suspends the hide timer.
     */
    public final void cancelHideTimer() {
        handler.removeCallbacks(hideRunnable);
        // A pending marker is kept queued with no due time, so commitIfPending still commits the
        // edit while the timer is suspended.
        boolean pending = handler.hasMessages(1001);
        handler.removeMessages(1001);
        if (pending) {
            handler.sendEmptyMessageAtTime(1001, Long.MAX_VALUE);
        }
    }

    /**
     * Restarts the timer that hides the undo bar.  To be used after a call to cancelHideTimer().
     */
    public final void startHideTimer() {
        // Only restart when something is shown. After hide the message and token are cleared, so
        // the call does nothing.
        if (undoToken != null || !TextUtils.isEmpty(undoMessage)) {
            handler.removeMessages(1001);
            handler.postDelayed(hideRunnable, timeout);
            handler.sendEmptyMessageDelayed(1001, timeout + 1000);
        }
    }

    /**
     * Saves the state of the undobar in the given bundle.  Should be used in
     * onSaveInstanceState().
     *
     * @param state The Bundle to save the state to.
     */
    public final void saveState(Bundle state) {
        // These keys must match the ones read in restoreState.
        state.putCharSequence("undo_message", undoMessage);
        state.putParcelable("undo_token", undoToken);
    }

    /**
     * Restores the undo bar state from the given bundle.
     *
     * @param state The state previously populated by saveState.
     */
    public final void restoreState(Bundle state) {
        // A null bundle is ignored.
        if (state != null) {
            undoMessage = state.getCharSequence("undo_message");
            undoToken = state.getParcelable("undo_token");
            if (undoToken != null || !TextUtils.isEmpty(undoMessage)) {
                // Shows again without a fade and restarts the full timeout.
                show(true, undoMessage, undoToken);
            }
        }
    }

    /**
     * Commits only while marker 1001 is queued. That is from show until a commit, an undo click,
     * or the marker's own delivery.
     */
    private void commitIfPending() {
        if (handler.hasMessages(1001)) {
            commit();
        }
    }

    /**
     * Commits the current edit
     */
    final void commit() {
        // Only an UndoListener is told about commits. Removing the marker keeps the following
        // commitIfPending from reporting the same edit twice.
        if (listener instanceof UndoListener) {
            ((UndoListener) listener).commit(undoToken);
        }
        handler.removeMessages(1001);
    }
}
