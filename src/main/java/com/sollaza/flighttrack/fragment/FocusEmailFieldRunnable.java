/*
 * Focuses ExpediaSignInFragment's email field and shows the soft keyboard for it. The fragment
 * posts it when the view is newly created.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.util.UiUtils;

final class FocusEmailFieldRunnable implements Runnable {
	final ExpediaSignInFragment fragment;

	FocusEmailFieldRunnable(ExpediaSignInFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.emailField.requestFocus();
		UiUtils.showSoftInput(fragment.emailField);
	}
}
