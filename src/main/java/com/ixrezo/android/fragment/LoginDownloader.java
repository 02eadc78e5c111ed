/*
 * Runs the sign-in request on the background downloader's worker. It builds a LoginRequest from
 * the fragment's activity and the shared HTTP client, and returns the result of signIn.
 */
package com.ixrezo.android.fragment;

import com.ixrezo.android.ExpediaSharedData;
import com.ixrezo.android.server.LoginRequest;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Download;
import com.sollaza.android.Log;

final class LoginDownloader implements Download {

    final LoginFragment fragment;

    LoginDownloader(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public Object doDownload() {
        Log.d("doDownload: mLoginDownload");
        LoginRequest loginRequest = new LoginRequest(fragment.getActivity(), ExpediaSharedData.getHttpClient());
        // The request is registered under the same NET_LOG_IN key that the Expedia button cancels,
        // and this happens before signIn blocks.
        BackgroundDownloader.getInstance().registerRequest("NET_LOG_IN", loginRequest);
        return loginRequest.signIn();
    }

}
