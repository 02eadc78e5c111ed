/*
 * Interprets the create-account result. A null result dismisses the loading dialog and shows a
 * network error. A clean result starts the manual sign-in download. A result with errors is
 * scanned so that each error either starts sign-in (duplicate email) or adds a SignupError to one
 * combined value, which is then shown in a single call. SignInCallback later reads the validated
 * flag set here to pick its failure message.
 */
package com.sollaza.flighttrack.fragment;

import com.ixrezo.android.data.ServerError;
import com.ixrezo.android.data.SignInResponse;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Log;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.flighttrack.R;

final class CreateUserCallback implements OnDownloadComplete {
    final TripSyncSignupPasswordFragment passwordFragment;

    CreateUserCallback(TripSyncSignupPasswordFragment fragment) {
        passwordFragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        SignInResponse response = (SignInResponse) result;

        if (response == null) {
            // Network error
            TripSyncSignupPasswordFragment.dismissDialogByTag(passwordFragment, "TripSyncSignupPasswordFragment.TAG_LOADING");
            passwordFragment.errorDisplay.showError(R.string.error_network_trip_sync);
        }
        else if (response.hasErrors()) {
            // Server error: track all errors so we can show them at once
            SignupError errors = null;
            // This stays true unless a duplicate-email error starts sign-in. In that case
            // SignInCallback dismisses the loading dialog itself, so it is left open here.
            boolean dismissDialogRequired = true;

            for (ServerError error : response.getErrors()) {
                if (error.getErrorCode() == ServerError.ErrorCode.USER_SERVICE_DUPLICATE_EMAIL) {
                    // If the email already exists, we can just try to sign in now
                    passwordFragment.validated = true;
                    // The key is the same string SignupSignInCallable registers its request under,
                    // and the fragment's two manual sign-in listener fields are passed as the
                    // handlers.
                    BackgroundDownloader.getInstance().startDownload("TripSyncSingupPasswordFragment.NET_MANUAL_SIGNIN",
                            passwordFragment.manualSignInSuccessListener,
                            passwordFragment.manualSignInErrorListener);

                    dismissDialogRequired = false;
                }
                else if (error.getErrorCode() == ServerError.ErrorCode.INVALID_INPUT) {
                    // The server names the rejected input in the "field" extra. Names other than
                    // the four checked fall back to UNKNOWN and are logged.
                    String field = error.getExtra("field");

                    if ("email".equals(field)) {
                        errors = TripSyncSignupPasswordFragment.combineErrors(errors, SignupError.EMAIL);
                    }
                    else if ("password".equals(field)) {
                        errors = TripSyncSignupPasswordFragment.combineErrors(errors, SignupError.PASSWORD);
                    }
                    else if ("firstName".equals(field)) {
                        errors = TripSyncSignupPasswordFragment.combineErrors(errors, SignupError.FIRST_NAME);
                    }
                    else if ("lastName".equals(field)) {
                        errors = TripSyncSignupPasswordFragment.combineErrors(errors, SignupError.LAST_NAME);
                    }
                    else {
                        errors = TripSyncSignupPasswordFragment.combineErrors(errors, SignupError.UNKNOWN);
                        Log.d("Unexpected error trying to create account: " + error.toJson());
                    }
                }
                else {
                    errors = TripSyncSignupPasswordFragment.combineErrors(errors, SignupError.UNKNOWN);
                    Log.d("Unexpected error trying to create account: " + error.toJson());
                }
            }

            // errors stays null when the only errors were duplicate-email ones, so nothing is
            // shown. For example, invalid email and password errors become one combined value that
            // is passed to showErrors once.
            if (errors != null) {
                TripSyncSignupPasswordFragment.showErrors(passwordFragment, errors);
            }

            if (dismissDialogRequired) {
                TripSyncSignupPasswordFragment.dismissDialogByTag(
                        passwordFragment, "TripSyncSignupPasswordFragment.TAG_LOADING");
            }
        }
        else {
            // User was created!  Now sign in.
            passwordFragment.validated = false;
            // The loading dialog also stays open on this path, and SignInCallback dismisses it
            // when the sign-in finishes.
            BackgroundDownloader.getInstance().startDownload("TripSyncSingupPasswordFragment.NET_MANUAL_SIGNIN",
                    passwordFragment.manualSignInSuccessListener,
                    passwordFragment.manualSignInErrorListener);
        }
    }
}
