package com.sollaza.flighttrack.images;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Request that restyles a static map bitmap and marks its response so the styling is applied only
 * once.
 */
public final class StaticMapRequest extends ImageRequest {

	private static final Object processLock = new Object();

	public StaticMapRequest(String url, Response.Listener<Bitmap> listener, Bitmap.Config bitmapConfig,
			Response.ErrorListener errorListener) {
		super(url, listener, 0, 0, bitmapConfig, errorListener);
	}

	@Override
	protected final Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
		Response<Bitmap> result;
		result = super.parseNetworkResponse(response);

		// The marker header added below keeps an already styled response from being styled again.
		if (result.isSuccess() && (result.cacheEntry == null
				|| !result.cacheEntry.responseHeaders.containsKey("X-Sollaza-Static-Map-Processed"))) {
			// One static lock means only one map is styled at a time.
			synchronized (processLock) {
				Bitmap newBitmap = applyStaticMapStyle(result.result);

				// If styling fails, the unstyled result is returned unchanged.
				if (newBitmap != null) {
					// Headers are copied before the marker is added, so the original map is not
					// modified.
					if (result.cacheEntry != null) {
						Map<String, String> newHeaders = new HashMap<String, String>(result.cacheEntry.responseHeaders);
						newHeaders.put("X-Sollaza-Static-Map-Processed", "true");
						result.cacheEntry.responseHeaders = newHeaders;

						ByteArrayOutputStream out = new ByteArrayOutputStream();
						newBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

						// The styled bitmap's PNG bytes replace the response data, so the stored bytes
						// match the marker.
						result.cacheEntry.data = out.toByteArray();
					}
					result = Response.success(newBitmap, result.cacheEntry);
				}
			}
		}
		return result;
	}

	private static Bitmap applyStaticMapStyle(Bitmap originalBitmap) {
		Bitmap newBitmap = null;
		if (originalBitmap != null) {
			try {
				// Fill in the transparent pixels with a solid color
				final int transparent = Color.TRANSPARENT;
				final int waterBlue = Color.parseColor("#FF273672");
				int width = originalBitmap.getWidth();
				int height = originalBitmap.getHeight();
				// One row buffer is reused for every row instead of holding a full-image pixel
				// array.
				int[] bitmapRows = new int[width];
				newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

				for (int i = 0; i < height; i++) {
					originalBitmap.getPixels(bitmapRows, 0, width, 0, i, width, 1);

					for (int j = 0; j < width; j++) {
						// Only fully transparent pixels (value 0) are filled; partly transparent
						// pixels keep their colour.
						if (bitmapRows[j] == transparent) {
							bitmapRows[j] = waterBlue;
						}
					}
					newBitmap.setPixels(bitmapRows, 0, width, 0, i, width, 1);
				}
				// The original bitmap is recycled here, so it must not be used after this call.
				originalBitmap.recycle();

				// Boost the saturation and dim the colors for the lower portion of the map.
				if (newBitmap != null) {
					// 1) Convert to an HSV space.
					// 2) Set throttle: a linear gain factor that is 1.2 until 35% of the way down the map,
					//    and goes down to 0.5 at the bottom
					// 3) Set saturation: increase it by 1.2x.
					//    Clamp it to one (excess gain would be wasted anyway).
				    // 4) Set value: multiply it by the gain factor and clamp it to one.
				    // 5) Convert back to RGB.

					width = newBitmap.getWidth();
					height = newBitmap.getHeight();

					final float satGain = 1.2f;
					final float valMap = 0.35f;  // At this point from the top, intensity starts scaling down
					final float valGain = 0.5f;  // Intensity gain at the bottom of the map

					bitmapRows = new int[width];
					float[] hsv = new float[3];
					for (int i = 0; i < height; i++) {
						// For example, with height 100, rows 0 to 35 get 1.2. Row 70 gets 1.2 -
						// 0.7*35/65, about 0.82, and row 99 about 0.51.
						float rgain = (i <= (int) (height * valMap))
							? satGain : (satGain - (satGain - valGain) * (i - (int) (height * valMap)) / (height - (int) (height * valMap)));
						newBitmap.getPixels(bitmapRows, 0, width, 0, i, width, 1);
						for (int j = 0; j < width; j++) {
							int c = bitmapRows[j];
							float r = Color.red(c) / 255.0f;
							float g = Color.green(c) / 255.0f;
							float b = Color.blue(c) / 255.0f;
							float mincol = Math.min(r, Math.min(g, b));
							float maxcol = Math.max(r, Math.max(g, b));
							hsv[2] = maxcol;
							float d = maxcol - mincol;
							// Black gets saturation 0, so the gray branch below runs and the -1
							// hue is never read.
							if (maxcol != 0.0f) {
								hsv[1] = d / maxcol;
							} else {
								hsv[1] = 0.0f;
								hsv[0] = -1.0f;
							}
							if (maxcol == mincol) {
								// Gray: the hue is not used
							} else {
								if (r == maxcol) {
									hsv[0] = (g - b) / d;
								} else if (g == maxcol) {
									hsv[0] = 2.0f + (b - r) / d;
								} else {
									hsv[0] = 4.0f + (r - g) / d;
								}
								// The sector value times 60 gives degrees, and negatives wrap into
								// 0 to 360.
								hsv[0] *= 60;
								if (hsv[0] < 0) {
									hsv[0] += 360;
								}
							}
							float sgain = 1.2f;
							hsv[1] = clamp01(hsv[1] * sgain);
							hsv[2] = clamp01(hsv[2] * rgain);

							int alpha = Color.alpha(bitmapRows[j]);
							// Zero saturation gives gray, with all channels equal to the value.
							if (hsv[1] == 0.0f) {
								r = g = b = hsv[2];
							} else {
								float hf = hsv[0] / 60.0f;
								int hi = (int) Math.floor(hf);
								float f = hf - hi;
								float p = hsv[2] * (1.0f - hsv[1]);
								float q = hsv[2] * (1.0f - hsv[1] * f);
								float t = hsv[2] * (1.0f - hsv[1] * (1.0f - f));
								// Hue is below 360, so hi runs 0 to 5 and default covers sector 5.
								switch (hi) {
								case 0:
									r = hsv[2]; g = t; b = p;
									break;
								case 1:
									r = q; g = hsv[2]; b = p;
									break;
								case 2:
									r = p; g = hsv[2]; b = t;
									break;
								case 3:
									r = p; g = q; b = hsv[2];
									break;
								case 4:
									r = t; g = p; b = hsv[2];
									break;
								default:
									r = hsv[2]; g = p; b = q;
									break;
								}
							}
							// Alpha is kept from the input pixel; channels are clamped to 0 to 1,
							// so they scale to 0 to 255.
							int nc = Color.argb(alpha, (int) (r * 255.0f), (int) (g * 255.0f), (int) (b * 255.0f));
							bitmapRows[j] = nc;
						}
						newBitmap.setPixels(bitmapRows, 0, width, 0, i, width, 1);
					}
				}
			}
			catch (Throwable t) {
				com.sollaza.android.Log.e("Failed while processing static map", t);
				newBitmap = null;
			}
		}

		return newBitmap;
	}

	private static float clamp01(float v) {
		return Math.min(1.0f, Math.max(0.0f, v));
	}
}
