package com.ixrezo.android.fragment;

/**
 * After a failed link, clears the link password so it can be typed again.
 */
final class LoginFailedRunnable implements Runnable {
    final LoginFragment fragment;

    LoginFailedRunnable(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public void run() {
        fragment.resetLinkFields();
        fragment.linkPasswordEditText.requestFocus();
    }
}
