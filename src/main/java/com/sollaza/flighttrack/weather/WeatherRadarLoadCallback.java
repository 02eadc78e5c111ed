/*
 * Download completion handler: it stores a non-null radar bitmap as the shared image and redraws
 * the overlay, and it ignores the null result of a failed download.
 */
package com.sollaza.flighttrack.weather;

import android.graphics.Bitmap;

import com.sollaza.android.Log;
import com.sollaza.android.OnDownloadComplete;

final class WeatherRadarLoadCallback implements OnDownloadComplete {
	final WeatherRadarOverlay overlay;

	WeatherRadarLoadCallback(WeatherRadarOverlay overlay) {
		this.overlay = overlay;
	}

	@Override
	public final void onResult(Object data) {
		Bitmap bitmap = (Bitmap) data;
		if (bitmap != null) {
			Log.debug("Weather radar map loaded, adding to map.");
			WeatherRadarOverlay.setBitmap(bitmap);
			overlay.addOverlay();
		}
	}
}
