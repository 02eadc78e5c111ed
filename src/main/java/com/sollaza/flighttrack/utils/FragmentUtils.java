/*
 * Finds fragments by tag with a caller-chosen type, and resolves the theme's action bar height in
 * pixels, caching it for the process.
 */
package com.sollaza.flighttrack.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;

public final class FragmentUtils {
	/**
	 * The cast is unchecked, so a wrong T fails with ClassCastException where the result is
	 * assigned.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Fragment> T findFragment(FragmentManager fm, String tag) {
		return (T) fm.findFragmentByTag(tag);
	}

	/**
	 * -1 marks a height not yet resolved. A failed resolve returns 0 without caching, so later
	 * calls try again.
	 */
	private static int cachedActionBarHeight = -1;

	public static int getActionBarHeight(Context context) {
		if (context == null) {
			return 0;
		}

		if (cachedActionBarHeight >= 0) {
			return cachedActionBarHeight;
		}

		TypedValue tv = new TypedValue();
		if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
			cachedActionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources()
					.getDisplayMetrics());
			return cachedActionBarHeight;
		}

		return 0;
	}
}
