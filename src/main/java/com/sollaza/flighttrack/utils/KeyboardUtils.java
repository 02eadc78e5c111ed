package com.sollaza.flighttrack.utils;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.sollaza.android.util.UiUtils;

public final class KeyboardUtils {

	/**
	 * Focuses the field and, once it is attached, shows the keyboard for it and runs afterShown,
	 * unless the fragment has left its activity by then.
	 */
	public static void showKeyboard(final Fragment fragment, final EditText field, final Runnable afterShown) {
		field.requestFocus();
		field.post(new Runnable() {
			@Override
			public void run() {
				if (fragment.isAdded()) {
					UiUtils.showSoftInput(field);
					afterShown.run();
				}
			}
		});
	}
}
