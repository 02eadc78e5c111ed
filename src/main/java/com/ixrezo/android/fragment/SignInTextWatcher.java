package com.ixrezo.android.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the link sign-in button for any non-empty text while no sign-in is loading. Whitespace alone
 * counts as non-empty.
 */
final class SignInTextWatcher implements TextWatcher {
    final LoginFragment fragment;

    SignInTextWatcher(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            fragment.linkSignInButton.setEnabled(fragment.emailEditText.isEnabled());
        }
        else {
            fragment.linkSignInButton.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
}
