package com.sollaza.android.util;

/**
 * Escapes text for use in HTML: markup characters and characters outside printable
 * ASCII become entities, and runs of spaces become non-breaking spaces.
 */
public final class HtmlEscaper {

	public static String escapeHtml(CharSequence charSequence) {
		StringBuilder out = new StringBuilder();

		for (int i = 0; i < charSequence.length(); i++) {
			char charAt = charSequence.charAt(i);
			if (charAt == '<') {
				out.append("&lt;");
			}
			else if (charAt == '>') {
				out.append("&gt;");
			}
			else if (charAt == '&') {
				out.append("&amp;");
			}
			else if (charAt > '~' || charAt < ' ') {
				if (Character.isHighSurrogate(charAt) && i + 1 < charSequence.length()
						&& Character.isLowSurrogate(charSequence.charAt(i + 1))) {
					out.append("&#" + Character.toCodePoint(charAt, charSequence.charAt(++i)) + ";");
				}
				else {
					out.append("&#" + (int) charAt + ";");
				}
			}
			else if (charAt == ' ') {
				// A run of three spaces gives "&nbsp;&nbsp; ": every space but the last is
				// non-breaking.
				while (i + 1 < charSequence.length() && charSequence.charAt(i + 1) == ' ') {
					out.append("&nbsp;");
					i++;
				}
				out.append(' ');
			}
			else {
				out.append(charAt);
			}
		}

		return out.toString();
	}
}
