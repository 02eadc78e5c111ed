/*
 * Watches the email field and, after each edit, stores in the fragment's shared emailEmpty flag
 * whether it is empty. It enables the sign-in button only when both email and password are
 * non-empty, and switches the fragment's visibility state to match.
 */
package com.ixrezo.android.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ixrezo.android.fragment.LoginFragment.VisibilityState;

final class EmailTextWatcher implements TextWatcher {
    final LoginFragment fragment;

    EmailTextWatcher(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        fragment.emailEmpty = TextUtils.isEmpty(editable);
        fragment.expediaSignInButton.setEnabled(!fragment.emailEmpty && !fragment.passwordEmpty);
        // setState is called only when the state would actually change, so further typing within
        // the same empty or non-empty case makes no new transition; here it gets true, unlike the
        // Expedia button click, which passes false.
        if (fragment.emailEmpty && !fragment.visibilityState.equals(VisibilityState.EXPEDIA_WTIH_FB_BUTTON)) {
            fragment.setState(VisibilityState.EXPEDIA_WTIH_FB_BUTTON, true);
        }
        else if (!fragment.emailEmpty && !fragment.visibilityState.equals(VisibilityState.EXPEDIA_WITH_EXPEDIA_BUTTON)) {
            fragment.setState(VisibilityState.EXPEDIA_WITH_EXPEDIA_BUTTON, true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
}
