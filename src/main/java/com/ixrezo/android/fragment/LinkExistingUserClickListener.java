/*
 * On click, shows a linking message and the loading indicator, then starts the link-existing-user
 * download, whose result goes to the fragment's linkExistingUserHandler.
 */
package com.ixrezo.android.fragment;

import android.view.View;

import com.sollaza.android.BackgroundDownloader;
import com.sollaza.flighttrack.R;

final class LinkExistingUserClickListener implements View.OnClickListener {
    final LoginFragment fragment;

    LinkExistingUserClickListener(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public void onClick(View view) {
        BackgroundDownloader requestManager = BackgroundDownloader.getInstance();
        // A click while a link download is running does nothing, so the loading text is not reset
        // and no second request starts.
        if (!requestManager.isDownloading("NET_LINK_EXISTING_USER")) {

            fragment.setLoadingText(R.string.linking_your_accounts);
            fragment.setLoading(true);

            requestManager.startDownload(
                "NET_LINK_EXISTING_USER",
                fragment.linkExistingUserDownload, fragment.linkExistingUserHandler);
        }
    }
}
