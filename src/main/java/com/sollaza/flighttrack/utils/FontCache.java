/*
 * Maps each Font constant to a file in the assets' fonts folder and creates its Typeface lazily on
 * first request, storing it in an EnumMap for reuse. init must run before the first getTypeface,
 * since the asset manager is set only there; setFont applies the cached face to a TextView.
 */
package com.sollaza.flighttrack.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

/**
 * Loads the app's fonts from the assets once and keeps them.
 */
public final class FontCache {

	public enum Font {
		ROBOTO_REGULAR("Roboto-Regular.ttf"),
		ROBOTO_THIN("Roboto-Thin.ttf"),
		ROBOTO_LIGHT("Roboto-Light.ttf"),
		ROBOTO_MEDIUM("Roboto-Medium.ttf"),
		ROBOTO_BOLD("Roboto-Bold.ttf"),
		ROBOTO_CONDENSED("Roboto-Condensed.ttf"),
		ROBOTO_BOLD_CONDENSED("Roboto-BoldCondensed.ttf"),
		PROXIMANOVA_REGULAR("ProximaNova-Regular.otf"),
		PROXIMANOVA_BOLD("ProximaNova-Bold.otf");

		final String path;

		Font(String fileName) {
			path = "fonts/" + fileName;
		}
	}

	private static AssetManager assets;
	private static final Map<Font, Typeface> typefaces = new EnumMap<Font, Typeface>(Font.class);

	public static void init(Context context) {
		assets = context.getAssets();
	}

	/**
	 * Synchronized so that two threads asking for the same font at once create it only once.
	 */
	public static synchronized Typeface getTypeface(Font font) {
		Typeface typeface = typefaces.get(font);
		if (typeface == null) {
			typeface = Typeface.createFromAsset(assets, font.path);
			typefaces.put(font, typeface);
		}
		return typeface;
	}

	public static void setFont(TextView view, Font font) {
		view.setTypeface(getTypeface(font));
	}
}
