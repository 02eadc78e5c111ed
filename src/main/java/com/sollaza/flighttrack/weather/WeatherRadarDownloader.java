/*
 * Background download job for the radar image: doDownload fetches the URL, decodes it into a
 * Bitmap and makes one pixel color transparent. Every failure returns null, which
 * WeatherRadarLoadCallback ignores. Running out of memory also clears the shared bitmap in
 * WeatherRadarOverlay, so its next refresh downloads again.
 */
package com.sollaza.flighttrack.weather;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.sollaza.android.Download;
import com.sollaza.android.Log;
import com.sollaza.android.util.AndroidUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

final class WeatherRadarDownloader implements Download {
	final WeatherRadarOverlay owner;
	final String url;

	WeatherRadarDownloader(WeatherRadarOverlay owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public final Object doDownload() {
		return downloadBitmap();
	}

	private Bitmap downloadBitmap() {
		Log.debug("Starting download of weather radar map: " + url);
		try {
			try {
				URL urlConnect = new URL(url);

				// Convert the InputStream into a bitmap
				URLConnection conn = urlConnect.openConnection();
				conn.setDoInput(true);
				InputStream is = conn.getInputStream();
				Bitmap bitmap;
				try {
					bitmap = BitmapFactory.decodeStream(is);
				}
				finally {
					// The stream is closed even if decoding throws; a null decode result passes
					// through makeColorTransparent unchanged.
					is.close();
				}

				return makeColorTransparent(bitmap);
			}
			catch (MalformedURLException malformedURLException) {
				Log.debug("Invalid URL for weather radar map image.", malformedURLException);
			}
			catch (IOException ioEX) {
				Log.debug("Could not download weather radar map image.", ioEX);
			}
		}
		catch (OutOfMemoryError e) {
			Log.debug("Could not load weather radar map - ran out of memory.", e);
			// Dropping the cached bitmap frees memory and also resets lastUpdated.
			WeatherRadarOverlay.clearBitmap();
		}

		return null;
	}

	private static Bitmap makeColorTransparent(Bitmap bitmap) {
		// Replace every pixel of this one near-black color with full transparency.
		if (AndroidUtils.getSdkVersion() > Build.VERSION_CODES.JELLY_BEAN_MR2 && bitmap != null) {
			// BitmapFactory returns an immutable bitmap by default, so a mutable ARGB_8888 copy is
			// made and the original is recycled; setHasAlpha lets the transparent pixels show.
			Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			bitmap.recycle();
			bitmap = newBitmap;

			bitmap.setHasAlpha(true);

			// One row buffer, as wide as the image, is reused for every row; a 1260 by 900 image
			// needs 1260 ints, read and written back 900 times.
			int[] line = new int[bitmap.getWidth()];
			for (int i = 0; i < bitmap.getHeight(); i++) {
				bitmap.getPixels(line, 0, line.length, 0, i, line.length, 1);
				for (int j = 0; j < line.length; j++) {
					if (line[j] == 0xff010101) {
						line[j] = Color.TRANSPARENT;
					}
				}
				bitmap.setPixels(line, 0, line.length, 0, i, line.length, 1);
			}
		}

		return bitmap;
	}
}
