/*
 * Html.TagHandler that turns custom cfont-<name> tags into FontSpan ranges. An opening tag records
 * the current text length and the chosen Font, and the matching closing tag spans from there to
 * the current end. Only one pending span is held, so a nested cfont opening overwrites the outer
 * one's start and font, and the outer closing tag then adds nothing.
 */
package com.sollaza.flighttrack.html;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import com.sollaza.flighttrack.html.spans.FontSpan;
import com.sollaza.flighttrack.utils.FontCache.Font;

import java.util.Locale;

import org.xml.sax.XMLReader;

public final class FontTagHandler implements Html.TagHandler {
	private int spanStart = -1;
	private Font currentFont = null;

	@Override
	public final void handleTag(boolean opening, String tag, Editable editable, XMLReader reader) {
		// Lower-cased with Locale.US so that matching does not depend on the device locale;
		// CFONT-Roboto-Light still matches.
		tag = tag.toLowerCase(Locale.US);
		if (tag.startsWith("cfont-")) {
			if (opening) {
				spanStart = editable.length();
				// Drops the six-character "cfont-" prefix, so "cfont-roboto-thin" yields
				// "roboto-thin".
				String font = tag.substring(6);

				if ("roboto-bold-condensed".equals(font)) {
					currentFont = Font.ROBOTO_BOLD_CONDENSED;
				}
				else if ("roboto-condensed".equals(font)) {
					currentFont = Font.ROBOTO_CONDENSED;
				}
				else if ("roboto-light".equals(font)) {
					currentFont = Font.ROBOTO_LIGHT;
				}
				else if ("roboto-medium".equals(font)) {
					currentFont = Font.ROBOTO_MEDIUM;
				}
				else if ("roboto-bold".equals(font)) {
					currentFont = Font.ROBOTO_BOLD;
				}
				else if ("roboto-thin".equals(font)) {
					currentFont = Font.ROBOTO_THIN;
				}
				else {
					// Any unrecognised name, including an empty one, falls back to regular.
					currentFont = Font.ROBOTO_REGULAR;
				}
			}
			else if (spanStart >= 0 && currentFont != null) {
				editable.setSpan(new FontSpan(currentFont), spanStart, editable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				spanStart = -1;
				currentFont = null;
			}
		}
	}
}
