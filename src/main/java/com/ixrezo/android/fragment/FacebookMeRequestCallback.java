/*
 * Handles the Facebook Graph "me" request. A returned user with no error is stored on the
 * fragment, the loading text is set, and the shared auto-login download is started unless one is
 * already running. Otherwise an error status is shown and loading stops.
 */
package com.ixrezo.android.fragment;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Log;
import com.sollaza.flighttrack.R;

final class FacebookMeRequestCallback implements Request.GraphUserCallback {
    final LoginFragment fragment;

    FacebookMeRequestCallback(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public void onCompleted(GraphUser user, Response response) {
        Log.d("FB: executeMeRequestAsync response:" + response.toString());

        // Both conditions are required: a user returned together with a response error still takes
        // the failure branch.
        if (user != null && response.getError() == null) {
            Log.d("FB: executeMeRequestAsync response - user != null && response.getError() == null");

            fragment.setFacebookUser(user);
            fragment.setLoadingText(fragment.loadingMessage);

            BackgroundDownloader requestManager = BackgroundDownloader.getInstance();
            if (!requestManager.isDownloading("NET_AUTO_LOGIN")) {
                requestManager.startDownload("NET_AUTO_LOGIN", fragment.autoLoginDownload, fragment.autoLoginHandler);
            }
        }
        else {
            Log.d("FB: executeMeRequestAsync response - user == null || response.getError() != null");
            fragment.setStatusText(R.string.unable_to_log_into_facebook, false);
            fragment.setLoading(false);
        }
    }
}
