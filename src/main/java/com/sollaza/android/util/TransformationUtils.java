package com.sollaza.android.util;

import android.content.Context;
import android.graphics.Canvas;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import java.util.Locale;

/**
 * Utilities related to {@link TransformationMethod}s.
 */
public final class TransformationUtils {

	private static final Canvas canvas = new Canvas();

	/**
	 * Transformation used with 
	 * {@link TextView#setTransformationMethod(TransformationMethod)} that shows
	 * text upper-cased in the view's locale.
	 */
	private static TransformationMethod transformation = new AllCapsTransformationMethod();

	/**
	 * Sets a transformation on the TextView that shows its text in upper case.
	 */
	public static void applyAllCaps(TextView textView) {
		// All TextViews share one stateless instance. The locale is read from each view's context
		// when the text is transformed.
		textView.setTransformationMethod(TransformationUtils.transformation);
	}

	/** Upper-cases the text using the locale of the context's configuration. */
	public static CharSequence toUpperCase(Context context, CharSequence source) {
		// The result depends on the configuration locale; under Turkish, 'i' becomes 'İ'. Spans in
		// source are lost through toString().
		Locale locale = context.getResources().getConfiguration().locale;
		return source.toString().toUpperCase(locale);
	}

}
