/*
 * Handles a click on the Expedia button. It cancels the four named background downloads used for
 * login and linking, picks the visibility state from whether the email field is empty, and then
 * shows the fragment's saved status message again.
 */
package com.ixrezo.android.fragment;

import android.text.TextUtils;
import android.view.View;

import com.ixrezo.android.fragment.LoginFragment.VisibilityState;
import com.sollaza.android.BackgroundDownloader;

final class ExpediaButtonClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    ExpediaButtonClickListener(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public void onClick(View view) {
        // Cancel any in-progress downloads
        BackgroundDownloader.getInstance().cancelDownload("NET_AUTO_LOGIN");
        BackgroundDownloader.getInstance().cancelDownload("NET_LINK_EXISTING_USER");
        BackgroundDownloader.getInstance().cancelDownload("NET_LINK_NEW_USER");
        BackgroundDownloader.getInstance().cancelDownload("NET_LOG_IN");

        // This is the same empty-email rule as the email watcher uses; an email of only spaces
        // counts as non-empty with TextUtils.isEmpty.
        if (TextUtils.isEmpty(fragment.emailEditText.getText())) {
            fragment.setState(VisibilityState.EXPEDIA_WTIH_FB_BUTTON, false);
        }
        else {
            fragment.setState(VisibilityState.EXPEDIA_WITH_EXPEDIA_BUTTON, false);
        }
        fragment.setStatusText(fragment.statusMessage, true);
    }
}
