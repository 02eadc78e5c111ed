package com.sollaza.android.services;

import android.net.Uri;

import java.util.List;
import java.util.Locale;

/**
 * URLs for Google web services.
 */
public final class GoogleServices {

	public enum MapType {
		SATELLITE
	}

	/**
	 * A Static Maps image URL of the given pixel size with one path and one markers parameter per
	 * list entry, each entry already in the API's "style|point|point" form.
	 */
	public static String getStaticMapUrl(int width, int height, MapType type, List<String> paths, List<String> markers) {
		Uri.Builder builder = Uri.parse(System.getProperty("staticmap.url", "https://maps.googleapis.com/maps/api/staticmap")).buildUpon()
				.appendQueryParameter("size", width + "x" + height)
				.appendQueryParameter("maptype", type.name().toLowerCase(Locale.US))
				.appendQueryParameter("sensor", "false");
		for (String path : paths) {
			builder.appendQueryParameter("path", path);
		}
		for (String marker : markers) {
			builder.appendQueryParameter("markers", marker);
		}
		return builder.build().toString();
	}
}
