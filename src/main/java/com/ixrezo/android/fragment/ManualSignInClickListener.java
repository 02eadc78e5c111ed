/*
 * On click, cancels any running manual sign-in download, clears the link fields and the status,
 * and switches the fragment to the Facebook link state.
 */
package com.ixrezo.android.fragment;

import android.view.View;

import com.ixrezo.android.fragment.LoginFragment.VisibilityState;
import com.sollaza.android.BackgroundDownloader;

final class ManualSignInClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    ManualSignInClickListener(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public void onClick(View view) {
        BackgroundDownloader requestManager = BackgroundDownloader.getInstance();
        // The cancel is sent only when a manual sign-in is actually in flight.
        if (requestManager.isDownloading("NET_MANUAL_SIGNIN")) {
            requestManager.cancelDownload("NET_MANUAL_SIGNIN");
        }
        fragment.resetLinkFields();
        fragment.clearStatus();
        fragment.setState(VisibilityState.FACEBOOK_LINK, false);
    }
}
