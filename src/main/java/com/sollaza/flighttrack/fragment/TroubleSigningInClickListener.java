/*
 * Shows the trouble-signing-in confirm dialog from ExpediaSignInFragment's link label. It uses the
 * same child fragment manager and tag as the dialog SignInResultListener shows after the second
 * failed sign-in.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.dialog.ConfirmDialogFragment;

final class TroubleSigningInClickListener implements View.OnClickListener {
	final ExpediaSignInFragment fragment;

	TroubleSigningInClickListener(ExpediaSignInFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(
			R.string.tripsync_sign_in_trouble_title,
			R.string.tripsync_sign_in_trouble,
			R.string.continue_text,
			R.string.cancel);
		dialog.show(fragment.getChildFragmentManager(), "TROUBLE_SIGNING_IN_DIALOG");
	}
}
