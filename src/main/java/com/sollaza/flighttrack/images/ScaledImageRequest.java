/*
 * ImageRequest that can first resolve a JSON image description to the real image URL, then decodes
 * the bitmap and rescales it so its width matches maxWidth or its height reaches maxHeight. The
 * cache key includes the limits, so each size of one URL is cached separately. A scaled result
 * also replaces the cached bytes with a PNG of the scaled bitmap, so a later cache hit needs no
 * further scaling.
 */
package com.sollaza.flighttrack.images;

import android.graphics.Bitmap;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageRequest;
import com.sollaza.flighttrack.data.ExpediaImage;
import com.sollaza.flighttrack.data.remote.ExpediaImageParser;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScaledImageRequest extends ImageRequest {
	private int maxWidth;
	private int maxHeight;

	/**
	 * Shared by all instances, so only one scale runs at a time across threads.
	 */
	private static Object scaleLock = new Object();

	public ScaledImageRequest(String url, Response.Listener<Bitmap> listener, Bitmap.Config bitmapConfig,
			Response.ErrorListener errorListener, int maxWidth, int maxHeight) {
		// Passing 0,0 leaves the parent decoding at full size; scaling happens in
		// parseNetworkResponse.
		super(url, listener, 0, 0, bitmapConfig, errorListener);
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}

	@Override
	public final String getCacheKey() {
		// Limits of zero or below are left out; maxWidth 300 and maxHeight 0 key as the URL plus
		// ";desiredWidth=300".
		StringBuilder sb = new StringBuilder();
		if (maxWidth > 0) {
			sb.append(";desiredWidth=").append(maxWidth);
		}
		if (maxHeight > 0) {
			sb.append(";minHeight=").append(maxHeight);
		}
		return getUrl() + sb.toString();
	}

	@Override
	protected final Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
		// A JSON body describes the image; fetch the actual image it points to
		if (response.data.length > 0 && response.data[0] == '{') {
			try {
				ExpediaImageParser parser = new ExpediaImageParser(ExpediaImage.ImageType.DESTINATION, "UNK");
				String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
				JSONObject obj = new JSONObject(json);
				ExpediaImage image = parser.parseImage(obj);
				// The image is fetched synchronously on this thread with a fresh HurlStack,
				// outside the request queue, and its response replaces the JSON one before
				// decoding.
				HurlStack imageResponse = new HurlStack();
				BasicNetwork network = new BasicNetwork(imageResponse);
				ImageRequest img = new ImageRequest(image.getUrl(), null, 0, 0, Bitmap.Config.ARGB_8888, null);
				response = network.performRequest(img);
			}
			catch (VolleyError e) {
				// Failures of the nested fetch or of JSON parsing are returned as error responses
				// rather than thrown.
				return Response.error(e);
			}
			catch (JSONException e) {
				return Response.error(new VolleyError("unable to convert response data to JSON", e));
			}
			catch (UnsupportedEncodingException e) {
				return Response.error(new VolleyError("unable to decode response data", e));
			}
		}

		Response<Bitmap> result = super.parseNetworkResponse(response);
		if (result.isSuccess()) {
			// Scaling is skipped when each set limit is already met: width exactly maxWidth and
			// height at least maxHeight.
			if ((maxWidth <= 0 || result.result.getWidth() == maxWidth) && (maxHeight <= 0 || result.result.getHeight() >= maxHeight)) {
				// No change needed
			}
			else {
				synchronized (scaleLock) {
					// Scale to given size
					float widthScale = (float) maxWidth / (float) result.result.getWidth();
					float heightScale = (float) maxHeight / (float) result.result.getHeight();
					// The larger factor meets both limits, and a limit of 0 gives factor 0, so the
					// other limit alone decides. Example: 800x600 with both limits 400 gives 0.5
					// and about 0.667, so the result is 533x400.
					float scale = Math.max(widthScale, heightScale);
					int newWidth = (int) (result.result.getWidth() * scale);
					int newHeight = (int) (result.result.getHeight() * scale);
					Bitmap newBitmap = Bitmap.createScaledBitmap(result.result, newWidth, newHeight, true);

					// The original is recycled and the cache data rewritten only when a distinct
					// bitmap came back.
					if (newBitmap != null && newBitmap != result.result) {
						result.result.recycle();
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						newBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

						if (result.cacheEntry != null) {
							// The cache now holds a lossless PNG of the scaled pixels, which
							// already meet the limits when decoded again.
							result.cacheEntry.data = out.toByteArray();
						}
						result = Response.success(newBitmap, result.cacheEntry);
					}
				}
			}
		}
		return result;
	}

}
