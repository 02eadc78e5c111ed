/*
 * Handles the forgot-password link. It builds the reset address from the current point of sale's
 * domain and opens it in a web activity with JavaScript enabled and a reset title.
 */
package com.sollaza.flighttrack.fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ixrezo.android.activity.WebActivityBuilder;
import com.ixrezo.android.data.pos.PointOfSale;
import com.sollaza.flighttrack.R;

final class ForgotPasswordClickListener implements View.OnClickListener {
	final ExpediaSignInFragment fragment;

	ForgotPasswordClickListener(ExpediaSignInFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		FragmentActivity activity = fragment.getActivity();

		String resetUrl = String.format(
			"https://www.%s/pub/agent.dll?qscr=apwd",
			PointOfSale.getPointOfSale().getUrl());

		WebActivityBuilder webActivityIntentBuilder = new WebActivityBuilder(activity);
		webActivityIntentBuilder.setUrl(resetUrl);
		webActivityIntentBuilder.enableJavaScript();
		webActivityIntentBuilder.setTitle((fragment.getString(R.string.tripsync_password_reset_title)));

		fragment.startActivity(webActivityIntentBuilder.getIntent());
	}
}
