/*
 * Text watcher that hides the error banner on every change. It shows the separator and footer
 * views only while the password has at least six characters and equals the confirmation field, and
 * fades them out otherwise.
 */
package com.sollaza.flighttrack.fragment;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.sollaza.android.text.TextWatcherAdapter;

final class PasswordTextWatcher extends TextWatcherAdapter {
    final TripSyncSignupPasswordFragment passwordFragment;

    PasswordTextWatcher(TripSyncSignupPasswordFragment fragment) {
        passwordFragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields are read in full instead of using s, so the check gives the same answer
        // whichever field changed.
        String password = passwordFragment.passwordField.getText().toString();
        String confirmPassword = passwordFragment.confirmPasswordField.getText().toString();
        passwordFragment.errorDisplay.hide();

        // Reveal the views if the password is long enough AND it matches the confirmed password
        if (password != null && password.length() >= 6 && password.equals(confirmPassword)) {
            // An alpha of exactly 1 means the views are already revealed, so further typing that
            // keeps the match does not replay the reveal. For example, "abcdef" matching its
            // confirmation reveals once; typing "g" into both fields leaves the views as they are.
            if (passwordFragment.separatorView.getAlpha() != 1f) {
                passwordFragment.separatorView.animate().cancel();
                passwordFragment.footerView.animate().cancel();

                // Resetting to invisible, half size and rotated half a turn back means the reveal
                // always starts from the same pose, whatever a cancelled fade left behind.
                passwordFragment.separatorView.setAlpha(0);
                passwordFragment.separatorView.setRotation(-180f);
                passwordFragment.separatorView.setScaleX(0.5f);
                passwordFragment.separatorView.setScaleY(0.5f);
                passwordFragment.footerView.setAlpha(0);
                passwordFragment.footerView.setRotation(-180f);
                passwordFragment.footerView.setScaleX(0.5f);
                passwordFragment.footerView.setScaleY(0.5f);

                passwordFragment.separatorView.animate()
                        .alpha(1f)
                        .rotation(0f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(350)
                        .setInterpolator(new OvershootInterpolator());
                // The footer starts 100 ms after the separator. Both take 350 ms and overshoot
                // slightly past their end values before settling.
                passwordFragment.footerView.animate()
                        .alpha(1f)
                        .rotation(0f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(350)
                        .setStartDelay(100)
                        .setInterpolator(new OvershootInterpolator());
            }
        }
        else {
            passwordFragment.separatorView.animate()
                    .alpha(0)
                    .setDuration(100)
                    .setInterpolator(new AccelerateInterpolator());
            // A view's animator keeps its settings between animations, so the footer's 100 ms
            // start delay from the reveal is cleared here. Text such as "abcde", or a password
            // that differs from its confirmation, lands in this branch.
            passwordFragment.footerView.animate()
                    .alpha(0)
                    .setStartDelay(0)
                    .setDuration(100)
                    .setInterpolator(new AccelerateInterpolator());
        }
    }
}
