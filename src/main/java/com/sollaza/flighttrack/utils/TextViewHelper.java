package com.sollaza.flighttrack.utils;

import android.content.Context;
import android.text.TextUtils;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.widget.TextView;

/**
 * Helper for setting text on a text view with an N/A fallback.
 */
public final class TextViewHelper {

	/**
	 * Will try to set the text view with the specified string,
	 * if string is empty or missing it will set the text view with
	 * an N/A string.
	 *
	 * @param context  Context to retrieve application resources.
	 * @param textView TextView instance.
	 * @param text     The text to be set. If the text is missing it will fallback to N/A text.
	 */
	public static void setTextOrFallback(Context context, TextView textView, String text) {
		// With a null context, empty or null text is set as given, since the fallback string
		// cannot be loaded.
		if (TextUtils.isEmpty(text) && context != null) {
			textView.setText(context.getResources().getString(R.string.NotApplicable));
		}
		else {
			textView.setText(text);
		}
	}
}
