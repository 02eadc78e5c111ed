/*
 * Handles the Expedia sign-in button. When both fields are filled, it hides the error banner,
 * shows a loading dialog and starts the background login. When either field is empty, it shakes
 * each empty field instead.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.app.ProgressDialogFragment;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.utils.ViewAnimations;

final class ExpediaSignInClickListener implements View.OnClickListener {
	final ExpediaSignInFragment fragment;

	ExpediaSignInClickListener(ExpediaSignInFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String user = fragment.emailField.getText().toString();
		String pass = fragment.passwordField.getText().toString();

		boolean valid = user.length() > 0 && pass.length() > 0;
		if (valid) {
			fragment.errorBanner.hide();

			ProgressDialogFragment.newInstance(fragment.getString(R.string.tripsync_loading))
				.show(fragment.getFragmentManager(), ExpediaSignInFragment.TAG_LOADING);

			// NET_MANUAL_SIGNIN is also the key that the fragment's onPause and onResume use to
			// detach and reattach signInListener. SignInResultListener finds the loading dialog
			// again through TAG_LOADING.
			BackgroundDownloader.getInstance().startDownload(ExpediaSignInFragment.NET_MANUAL_SIGNIN,
				fragment.signInCallback, fragment.signInListener);
		}
		else {
			// This is 8 dp converted to pixels and passed to the shake animation, e.g. 16 at a
			// density of 2.0.
			float padding = 8 * fragment.getResources().getDisplayMetrics().density;
			if (user.length() == 0) {
				ViewAnimations.shake(fragment.emailField, padding);
			}

			if (pass.length() == 0) {
				ViewAnimations.shake(fragment.passwordField, padding);
			}
		}
	}
}
