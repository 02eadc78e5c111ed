package com.sollaza.flighttrack.helper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;

import com.sollaza.android.text.TextWatcherAdapter;

/**
 * Text watchers that report input changes, and the relay of a change to the fragments of a
 * fragment manager that listen for it.
 */
public final class InputChangeWatchers {

	public static TextWatcher create(final InputChangeListener listener) {
		return new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(Editable s) {
				listener.onInputChanged();
			}
		};
	}

	public static void notifyInputChanged(FragmentManager manager) {
		if (manager != null) {
			for (Fragment fragment : manager.getFragments()) {
				if (fragment instanceof InputChangeListener) {
					((InputChangeListener) fragment).onInputChanged();
				}
			}
		}
	}
}
