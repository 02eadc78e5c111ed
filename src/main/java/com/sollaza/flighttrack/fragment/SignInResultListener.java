/*
 * Handles the Expedia login result. It dismisses the loading dialog first. On a response without
 * errors, it stores and saves the returned config, picks the first account when several exist and
 * notifies the ExpediaSignInCallbacks listener. On failure, it clears the password and counts the
 * failure, showing a trouble dialog on the second failure and the error banner otherwise.
 */
package com.sollaza.flighttrack.fragment;

import android.support.v4.app.DialogFragment;

import com.ixrezo.android.data.ConfigChecker;
import com.ixrezo.android.data.LoginResponse;
import com.ixrezo.android.data.SessionManager;
import com.sollaza.android.OnDownloadComplete;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.adapter.AccountSpinnerAdapter;
import com.sollaza.flighttrack.dialog.ConfirmDialogFragment;

final class SignInResultListener implements OnDownloadComplete {
	final ExpediaSignInFragment fragment;

	SignInResultListener(ExpediaSignInFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(Object object) {
		LoginResponse result = (LoginResponse) object;

		// Dismiss the loading dialog if it is still attached.
		DialogFragment dialogFragment = (DialogFragment) fragment.getFragmentManager()
			.findFragmentByTag(ExpediaSignInFragment.TAG_LOADING);
		// findFragmentByTag returns null when no fragment carries the tag, so dismissing is
		// skipped in that case.
		if (dialogFragment != null) {
			dialogFragment.dismiss();
		}

		// A null result counts as a failure, just like a response with errors.
		if (result != null && !result.hasErrors()) {
			ConfigChecker checker = result.getConfig();
			// The config is marked not temporary before it becomes the session config and is
			// saved.
			checker.setTemporary(false);
			SessionManager.setConfig(checker);

			checker.save(fragment.getActivity());
			// The config is read back from SessionManager, so the account fields set below go onto
			// the session's object, which is then saved again.
			ConfigChecker checker2 = SessionManager.getConfig();

			// With more than one account, take the first one as the default
			ConfigChecker TMPConfig = new ConfigChecker();
			AccountSpinnerAdapter adapter = new AccountSpinnerAdapter(fragment.getActivity(),
				checker2.getTraveler().getDisplayName());
			// Only with more than one account is entry 0 copied in through a throwaway
			// ConfigChecker. With one account, the saved config keeps its returned account fields.
			if (adapter.getCount() > 1) {
				adapter.fillConfig(TMPConfig, 0); // Set the first one as default
				checker2.setAccountId(TMPConfig.getAccountId());
				checker2.setAccountName(TMPConfig.getAccountName());
				checker2.setSiteId(TMPConfig.getSiteId());
			}

			checker2.save(fragment.getActivity());

			ExpediaSignInCallbacks callback = UiUtils.findListener(fragment, ExpediaSignInCallbacks.class, true);
			callback.onExpediaSignInComplete();

			// If response did not return successfully and without error.
		}
		else {
			// Clear field so it can be re-entered.
			fragment.passwordField.setText("");

			fragment.signInErrorCount++;
			// The dialog appears only when the count is exactly 2. Failures 1, 3 and later show
			// the banner instead.
			if (fragment.signInErrorCount == 2) {
				ConfirmDialogFragment dialog = ConfirmDialogFragment
					.newInstance(R.string.tripsync_sign_in_failed_message, R.string.tripsync_sign_in_trouble,
						R.string.continue_text, R.string.cancel);
				dialog.show(fragment.getChildFragmentManager(), "TROUBLE_SIGNING_IN_DIALOG");
			}
			else {
				fragment.errorBanner.show();
			}
		}
	}
}
