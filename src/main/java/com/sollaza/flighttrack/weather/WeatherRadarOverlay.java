/*
 * Draws a downloaded radar image as a ground overlay on one GoogleMap at a time. The bitmap and
 * its download time are static, so every instance shares one cached image. refresh downloads a new
 * image only when none is cached or the cached one is older than REFRESH_TIMEOUT; otherwise it
 * just redraws. The download runs through BackgroundDownloader with WeatherRadarDownloader, and
 * WeatherRadarLoadCallback then calls setBitmap and addOverlay. clearBitmap resets the cache,
 * which forces the next refresh to download.
 */
package com.sollaza.flighttrack.weather;

import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sollaza.android.BackgroundDownloader;
import com.sollaza.android.Log;
import com.sollaza.android.OnDownloadComplete;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class WeatherRadarOverlay {

	public final static int REFRESH_TIMEOUT = 1000 * 60 * 10; // 10 minutes

	private static Bitmap bitmap = null;
	private static Calendar lastUpdated = null;

	private GroundOverlay overlay;
	private GoogleMap map;
	private OnDownloadComplete<Bitmap> loadCallback = new WeatherRadarLoadCallback(this);

	/**
	 * These are the same corners as the minlat, maxlat, minlon and maxlon query parameters, so the
	 * image is stretched over the area it was requested for.
	 */
	private LatLngBounds bounds = new LatLngBounds(new LatLng(25.0, -125.95),
		new LatLng(50.0, -64.25));

	public final void refresh(GoogleMap map) {
		// Switching to another map first removes the overlay from the previous one.
		if (this.map != null && this.map != map) {
			removeFromMap(this.map);
		}
		this.map = map;

		// Ten minutes is 600000 ms: an image fetched 9 minutes ago (540000 ms) is kept, while one
		// fetched 11 minutes ago is downloaded again.
		boolean needUpdate = (lastUpdated == null)
			|| (Calendar.getInstance().getTimeInMillis() - lastUpdated.getTimeInMillis() > REFRESH_TIMEOUT);
		if (needUpdate) {
			List<NameValuePair> params = new ArrayList<>();

			params.add(new BasicNameValuePair("type", "N0R"));
			params.add(new BasicNameValuePair("frame", "0"));
			params.add(new BasicNameValuePair("num", "1"));
			params.add(new BasicNameValuePair("delay", "25"));
			params.add(new BasicNameValuePair("smooth", "1"));
			params.add(new BasicNameValuePair("min", "2"));
			params.add(new BasicNameValuePair("noclutter", "0"));
			params.add(new BasicNameValuePair("rainsnow", "1"));
			params.add(new BasicNameValuePair("theext", ".gif"));
			params.add(new BasicNameValuePair("brand", "examplebrand"));
			params.add(new BasicNameValuePair("reproj.automerc", "1"));
			params.add(new BasicNameValuePair("minlat", "25.0"));
			params.add(new BasicNameValuePair("maxlat", "50.0"));
			params.add(new BasicNameValuePair("minlon", "-125.95"));
			params.add(new BasicNameValuePair("maxlon", "-64.25"));
			params.add(new BasicNameValuePair("width", "1260"));
			params.add(new BasicNameValuePair("height", "900"));

			// Generate a random number to make sure the URL stays unique
			int rand = (int) (Math.random() * 1000000);
			params.add(new BasicNameValuePair("rand", "" + rand));

			// The radar.url system property can replace the base address; the parameters are
			// URL-encoded as UTF-8.
			String url = System.getProperty("radar.url", "http://radblast.wunderground.com/cgi-bin/radar/WUNIDS_composite") + "?"
					+ URLEncodedUtils.format(params, "UTF-8");

			WeatherRadarDownloader downloader = new WeatherRadarDownloader(this, url);
			// Until the callback runs, any existing overlay stays as it is.
			BackgroundDownloader.getInstance().startDownload("weatheroverlay", downloader, loadCallback);
		}
		else {
			Log.debug("Weather radar is up to date, not refreshing.");
			if (overlay == null) {
				// The cached image is redrawn only when this instance has no overlay yet, for
				// example after switching maps.
				addOverlay();
			}
		}
	}

	public final void removeFromMap(GoogleMap map) {
		// A map other than the current one is ignored.
		if (map == this.map) {
			if (overlay != null) {
				overlay.remove();
				overlay = null;
			}
			this.map = null;
		}
	}

	final void addOverlay() {
		// Removing the old overlay first keeps at most one ground overlay per instance; with no
		// map or no usable bitmap, the result is no overlay at all.
		if (overlay != null) {
			overlay.remove();
			overlay = null;
		}

		if (map != null && bitmap != null && !bitmap.isRecycled()) {
			overlay = map.addGroundOverlay(new GroundOverlayOptions().image(BitmapDescriptorFactory.fromBitmap(bitmap))
					.positionFromBounds(bounds)
					.visible(true)
					.zIndex(1f));
		}
	}

	protected static void setBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			clearBitmap();
		}
		else {
			// We only hold on to one map at a time.
			if (WeatherRadarOverlay.bitmap != null) {
				WeatherRadarOverlay.bitmap.recycle();
			}

			WeatherRadarOverlay.bitmap = bitmap;
			// refresh measures REFRESH_TIMEOUT against this timestamp.
			WeatherRadarOverlay.lastUpdated = Calendar.getInstance();
		}
	}

	public static void clearBitmap() {
		if (WeatherRadarOverlay.bitmap != null) {
			WeatherRadarOverlay.bitmap.recycle();
			WeatherRadarOverlay.bitmap = null;
		}

		// lastUpdated is reset even when there is no bitmap, so the next refresh always downloads.
		WeatherRadarOverlay.lastUpdated = null;
	}
}
