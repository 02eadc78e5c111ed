/*
 * Handles the keyboard Done action on the Expedia password field. It repeats
 * ExpediaSignInClickListener's validation, loading dialog and background sign-in, so a change to
 * one sign-in path has to be copied to the other.
 */
package com.sollaza.flighttrack.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.app.ProgressDialogFragment;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.utils.ViewAnimations;

// If you press done in the password field, just submit the form.
final class SignInEditorActionListener implements TextView.OnEditorActionListener {
	final ExpediaSignInFragment fragment;

	SignInEditorActionListener(ExpediaSignInFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
		boolean result = false;
		// Any other action returns false and is left to the default handling.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			// Password hit done, lets attempt sign in
			String user = fragment.emailField.getText().toString();
			String pass = fragment.passwordField.getText().toString();

			boolean valid = user.length() > 0 && pass.length() > 0;
			if (valid) {
				fragment.errorBanner.hide();

				ProgressDialogFragment.newInstance(fragment.getString(R.string.tripsync_loading))
					.show(fragment.getFragmentManager(), ExpediaSignInFragment.TAG_LOADING);

				BackgroundDownloader.getInstance().startDownload(ExpediaSignInFragment.NET_MANUAL_SIGNIN,
					fragment.signInCallback, fragment.signInListener);
			}
			else {
				// This is 8 dp in pixels, e.g. 24 at a density of 3.0.
				float padding = 8 * fragment.getResources().getDisplayMetrics().density;
				if (user.length() == 0) {
					ViewAnimations.shake(fragment.emailField, padding);
				}

				if (pass.length() == 0) {
					ViewAnimations.shake(fragment.passwordField, padding);
				}
			}

			// Done is consumed even when validation fails, so the keyboard action goes no further.
			result = true;
		}
		return result;
	}
}
