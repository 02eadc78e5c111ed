/*
 * MetricAffectingSpan that swaps in a cached Typeface for both measuring and drawing, so text
 * widths match what is rendered. Bold or italic that the old typeface had but the new one lacks is
 * synthesized with fake bold or a -0.25 skew.
 */
package com.sollaza.flighttrack.html.spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.sollaza.flighttrack.utils.FontCache;
import com.sollaza.flighttrack.utils.FontCache.Font;

public final class FontSpan extends MetricAffectingSpan {
	private Font font;

	public FontSpan(Font font) {
		super();
		this.font = font;
	}

	@Override
	public final void updateMeasureState(TextPaint paint) {
		applyFont(paint);
	}

	@Override
	public final void updateDrawState(TextPaint paint) {
		applyFont(paint);
	}

	private void applyFont(Paint paint) {
		Typeface originalTypeface = paint.getTypeface();

		int oldStyle;
		if (originalTypeface == null) {
			// No typeface counts as NORMAL, so nothing is faked.
			oldStyle = 0;
		}
		else {
			oldStyle = originalTypeface.getStyle();
		}

		Typeface typeface = FontCache.getTypeface(font);

		// Example: old style BOLD_ITALIC (3) over a plain typeface (0) gives 3, so both fake bold
		// and skew are applied; over a bold typeface it gives ITALIC only.
		int fakeStyle = oldStyle & ~typeface.getStyle();
		if ((fakeStyle & Typeface.BOLD) != 0) {
			paint.setFakeBoldText(true);
		}

		if ((fakeStyle & Typeface.ITALIC) != 0) {
			paint.setTextSkewX(-0.25f);
		}

		paint.setTypeface(typeface);
	}
}
