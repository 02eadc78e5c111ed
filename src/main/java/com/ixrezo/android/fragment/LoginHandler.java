/*
 * Finishes a sign-in download. On an error-free response it tags the user with the fragment's
 * login source, makes it the session user and saves it; otherwise it shows a short toast. Both
 * paths then stop loading and call finishLogin, so a failure still ends the login flow.
 */
package com.ixrezo.android.fragment;

import android.widget.Toast;

import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.LoginResponse;
import com.ixrezo.android.data.SessionManager;
import com.sollaza.android.Log;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.flighttrack.R;

final class LoginHandler implements OnDownloadComplete {
    final LoginFragment fragment;

    LoginHandler(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public void onResult(Object obj) {
        LoginResponse loginResponse = (LoginResponse) obj;
        Log.d("onDownload: mLoginHandler");

        if (loginResponse != null && !loginResponse.hasErrors()) {
            ConfigChecker user = loginResponse.getUser();
            // The login source is set before save, so the stored user carries it.
            user.setLoginSource(fragment.loginSource);
            SessionManager.setUser(user);
            user.save(fragment.getActivity());
            Log.d("User saved!");
            fragment.setLoading(false);
            fragment.finishLogin();
        }
        else {
            // If there was an error getting the new user item, submit a toast
            Toast.makeText(fragment.getActivity(), R.string.failure_to_update_user, Toast.LENGTH_SHORT).show();
            fragment.setLoading(false);
            fragment.finishLogin();
        }
    }
}
