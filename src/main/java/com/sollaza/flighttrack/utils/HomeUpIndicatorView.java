/*
 * Finds the image view that sits beside the action bar's home view.
 */
package com.sollaza.flighttrack.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class HomeUpIndicatorView {

	public ImageView homeIndicator;

	HomeUpIndicatorView(Activity activity) {

		View home = activity.findViewById(android.R.id.home);
		if (home == null) {
			return;
		}

		ViewGroup parent = (ViewGroup) home.getParent();
		int childCount = parent.getChildCount();
		// Only a parent holding exactly the home view and one sibling is handled; otherwise, or if
		// that sibling is not an ImageView, homeIndicator stays null.
		if (childCount != 2) {
			return;
		}

		View first = parent.getChildAt(0);
		View second = parent.getChildAt(1);
		View up = first.getId() == android.R.id.home ? second : first;

		if (up instanceof ImageView) {
			homeIndicator = (ImageView) up;
		}
	}
}
