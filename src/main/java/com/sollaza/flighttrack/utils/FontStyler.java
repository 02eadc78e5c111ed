/*
 * Maps an integer style code to a FontCache font for a text view.
 */
package com.sollaza.flighttrack.utils;

import android.widget.TextView;

public final class FontStyler {

	public static void setFontStyle(TextView text, int style) {
		// Codes must match a case exactly. Any other value, such as 2 or 33, leaves the view's
		// font unchanged.
		switch (style) {
		case 0:
			FontCache.setFont(text, FontCache.Font.ROBOTO_REGULAR);
			break;
		case 128:
			FontCache.setFont(text, FontCache.Font.ROBOTO_THIN);
			break;
		case 1:
			FontCache.setFont(text, FontCache.Font.ROBOTO_BOLD);
			break;
		case 32:
			FontCache.setFont(text, FontCache.Font.ROBOTO_LIGHT);
			break;
		case 16:
			FontCache.setFont(text, FontCache.Font.ROBOTO_CONDENSED);
			break;
		case 17:
			FontCache.setFont(text, FontCache.Font.ROBOTO_BOLD_CONDENSED);
			break;
		case 256:
			FontCache.setFont(text, FontCache.Font.PROXIMANOVA_REGULAR);
			break;
		case 257:
			FontCache.setFont(text, FontCache.Font.PROXIMANOVA_BOLD);
			break;
		case 64:
			FontCache.setFont(text, FontCache.Font.ROBOTO_MEDIUM);
			break;
		default:
			break;
		}
	}
}
