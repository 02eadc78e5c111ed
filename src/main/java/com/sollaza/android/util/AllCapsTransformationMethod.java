/*
 * Shows a TextView's text upper-cased without changing the stored text. It delegates to
 * TransformationUtils.toUpperCase with the view's context and ignores focus changes.
 */
package com.sollaza.android.util;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Transformation that shows text upper-cased, using
 * {@link TransformationUtils#toUpperCase(android.content.Context, CharSequence)}.
 */
final class AllCapsTransformationMethod implements TransformationMethod {

	@Override
	public CharSequence getTransformation(CharSequence source, View v) {
		// Case mapping follows the locale of the view's context configuration.
		return TransformationUtils.toUpperCase(v.getContext(), source);
	}

	@Override
	public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
			Rect previouslyFocusedRect) {
		// Do nothing.
	}
}
