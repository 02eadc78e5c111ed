/*
 * Reads the theme's home-as-up indicator drawable and swaps in a new one by locating the action
 * bar's up image through HomeUpIndicatorView. The setters return that view object whether or not
 * an image was found; when none was, the drawable is not applied and only a warning is logged.
 */
package com.sollaza.flighttrack.utils;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Log;

/**
 * Helpers for reading and replacing the action bar's home-as-up indicator.
 */
public final class ActionBarDrawerToggleHelper {
	private static final int[] HOME_AS_UP_ATTRS = {android.R.attr.homeAsUpIndicator};

	public static Object setHomeAsUpIndicatorResource(Activity context, int drawableRes) {
		return setHomeAsUpIndicator(context, context.getResources().getDrawable(drawableRes));
	}

	public static Object setHomeAsUpIndicator(Activity context, Drawable drawable) {
		HomeUpIndicatorView view = new HomeUpIndicatorView(context);
		if (view.homeIndicator != null) {
			view.homeIndicator.setImageDrawable(drawable);
		}
		else {
			Log.w("FTActionBarDrawerToggleHoneycomb", "Couldn't set home-as-up indicator");
		}
		return view;
	}

	public static Drawable getHomeAsUpIndicator(Activity context) {
		TypedArray a = context.obtainStyledAttributes(HOME_AS_UP_ATTRS);
		Drawable result = a.getDrawable(0);
		a.recycle();
		return result;
	}
}
