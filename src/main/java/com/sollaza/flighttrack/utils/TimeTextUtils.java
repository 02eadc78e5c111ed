package com.sollaza.flighttrack.utils;

import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * Utility functions for working with time strings.
 */
public final class TimeTextUtils {

	/**
	 * Sets the view with two separate text parts, for the time -- 12:01 and PM/AM.
	 * If no am/pm is detected, don't show the am/pm portion.
	 */
	public static void setTimeParts(TextView timeView, TextView ampmView, String timeString) {
		String[] textParts = splitTime(timeString);

		if (textParts[1] == null) {
			timeView.setText(timeString);
			ampmView.setVisibility(View.INVISIBLE);
		}
		else {
			timeView.setText(textParts[0]);
			ampmView.setText(textParts[1]);
			ampmView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sets the view with two separate text parts, for the time -- 12:01 and PM/AM.
	 * If no am/pm is detected, don't show the am/pm portion.
	 */
	public static void setTimeParts(RemoteViews remoteViews, int timeViewId, int ampmViewId, String timeString) {
		String[] textParts = splitTime(timeString);

		if (textParts[1] == null) {
			remoteViews.setTextViewText(timeViewId, timeString);
			remoteViews.setViewVisibility(ampmViewId, View.INVISIBLE);
		}
		else {
			remoteViews.setTextViewText(timeViewId, textParts[0]);
			remoteViews.setTextViewText(ampmViewId, textParts[1]);
			remoteViews.setViewVisibility(ampmViewId, View.VISIBLE);
		}
	}

	/**
	 * Returns {time, suffix}; suffix is null when no marker is recognized. Example: "12:01 PM"
	 * gives {"12:01", "PM"}, and "3:05 a.m." gives {"3:05", "AM"}.
	 */
	private static String[] splitTime(String timeString) {
		// A limit of 2 keeps everything after the first space in the second part, so a marker that
		// contains a space stays whole.
		String[] parts = timeString.split(" ", 2);
		// Couldn't split on a space - try to split off a leading or trailing
		// Japanese or Chinese am/pm marker
		if (parts.length == 1) {
			if (parts[0].endsWith("\u5348\u524d") || parts[0].endsWith("\u5348\u5f8c")) {
				parts = new String[2];
				// Splits at the first occurrence of the marker's leading character, so everything
				// before it is the time.
				int idx = timeString.indexOf('\u5348');
				parts[0] = timeString.substring(0, idx);
				parts[1] = timeString.substring(idx);
			}
			else if (parts[0].startsWith("\u5348\u524d") || parts[0].startsWith("\u5348\u5f8c")) {
				parts = new String[2];
				// Leading markers are two characters long, so the first two characters become the
				// suffix.
				parts[1] = timeString.substring(0, 2);
				parts[0] = timeString.substring(2);
			}
			else if (parts[0].startsWith("\u4e0b\u5348") || parts[0].startsWith("\u4e0a\u5348")) {
				parts = new String[2];
				parts[1] = timeString.substring(0, 2);
				parts[0] = timeString.substring(2);
			}
		}

		String time = parts[0];
		String suffix = null;

		// A single part with no recognized marker falls through with a null suffix, and the whole
		// string is the time.
		if (parts.length == 2) {
			String before = parts[0];
			String after = parts[1];

			// English
			if (Pattern.matches("[aA]\\.?[mM]\\.?", after)) {
				suffix = "AM";
			}
			else if (Pattern.matches("[pP]\\.?[mM]\\.?", after)) {
				suffix = "PM";
			}

			// German and similar abbreviations
			else if (after.equals("p.") || after.equals("m.") || after.equals("vorm.") || after.equals("nachm.")) {
				suffix = after;
			}

			// Greek
			else if (Pattern.matches("[\u03c0\u03bc]\\.?[\u03bc]\\.?", after)) {
				suffix = after;
			}

			// Chinese and Japanese
			else if (Pattern.matches("[\u4e0b\u4e0a]\u5348", before)) {
				suffix = before;
				time = after;
			}
			else if (Pattern.matches("[\u4e0b\u4e0a]\u5348", after) || Pattern.matches("\u5348[\u524d\u5f8c]", after)) {
				suffix = after;
			}

			// Korean
			else if (Pattern.matches("\uc624[\uc804\ud6c4]", before)) {
				suffix = before;
				time = after;
			}
			else if (Pattern.matches("\uc624[\uc804\ud6c4]", after)) {
				suffix = after;
			}

			// Russian
			else if (after.equals("\u0434\u043e \u043f\u043e\u043b\u0443\u0434\u043d\u044f")
					|| after.equals("\u043f\u043e\u0441\u043b\u0435 \u043f\u043e\u043b\u0443\u0434\u043d\u044f")) {
				suffix = after;
			}
		}

		return new String[] {
				time, suffix
		};
	}
}
