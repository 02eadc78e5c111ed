/*
 * Acts on the result of the link-existing-user download. On success it starts the auto-login
 * download; on a loginFailed code it shows a retry message and posts LoginFailedRunnable to the UI
 * thread; on anything else it shows a generic error. Every path except success clears the loading
 * indicator, so on success loading stays on while auto-login runs.
 */
package com.ixrezo.android.fragment;

import com.ixrezo.android.data.FacebookLinkResponse;
import com.ixrezo.android.data.FacebookLinkResponse.FacebookLinkResponseCode;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Log;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.flighttrack.R;

final class FacebookLinkExistingUserHandler implements OnDownloadComplete {
    final LoginFragment fragment;

    FacebookLinkExistingUserHandler(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public void onResult(Object obj) {
        FacebookLinkResponse response = (FacebookLinkResponse) obj;
        // A null result or a missing code counts as a generic failure before any comparison, so
        // the compareTo below never sees a null code.
        if (response == null || response.getCode() == null) {
            fragment.setStatusText(R.string.unspecified_error, false);
            fragment.setLoading(false);
            return;
        }

        Log.d("onDownload: mFbLinkExistingUserHandler");
        if (response.isSuccess()) {
            // Accounts are linked, so sign in
            BackgroundDownloader requestManager = BackgroundDownloader.getInstance();
            // The start is skipped while an auto-login runs under the same key, so a repeated
            // success cannot launch a duplicate download.
            if (!requestManager.isDownloading("NET_AUTO_LOGIN")) {
                requestManager.startDownload("NET_AUTO_LOGIN", fragment.autoLoginDownload, fragment.autoLoginHandler);
            }
        }
        else if (response.getCode().compareTo(FacebookLinkResponseCode.loginFailed) == 0) {
            fragment.setStatusText(R.string.login_failed_try_again, false);
            LoginFailedRunnable runnable = new LoginFailedRunnable(fragment);
            // The runnable is posted only while the fragment is attached to an activity; otherwise
            // it is dropped, but loading is still cleared.
            if (fragment.getActivity() != null && fragment.isAdded()) {
                fragment.getActivity().runOnUiThread(runnable);
            }
            fragment.setLoading(false);
        }
        else {
            // Any other failure
            fragment.setStatusText(R.string.unspecified_error, false);
            fragment.setLoading(false);
        }
    }
}
