package com.sollaza.flighttrack.images;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.android.volley.p;
import com.android.volley.r;
import com.android.volley.toolbox.t;
import com.sollaza.flighttrack.data.ExpediaImage;
import com.sollaza.flighttrack.data.remote.ExpediaImageParser;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Image request that can follow a JSON description to the real image and scales the bitmap to a
 * target size.
 */
public final class ScaledImageRequest extends t {
	private int maxWidth;
	private int maxHeight;

	private static Object scaleLock = new Object();

	public ScaledImageRequest(String url, r<Bitmap> listener, Bitmap.Config bitmapConfig,
			com.android.volley.q errorListener, int maxWidth, int maxHeight) {
		super(url, listener, bitmapConfig, errorListener);
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}

	@Override
	public final String e() {
		StringBuilder sb = new StringBuilder();
		if (maxWidth > 0) {
			sb.append(";desiredWidth=").append(maxWidth);
		}
		if (maxHeight > 0) {
			sb.append(";minHeight=").append(maxHeight);
		}
		return d() + sb.toString();
	}

	@Override
	protected final p<Bitmap> a(com.android.volley.k response) {
		// A JSON body describes the image; fetch the actual image it points to
		if (response.b[0] == '{') {
			try {
				ExpediaImageParser parser = new ExpediaImageParser(ExpediaImage.ImageType.DESTINATION, "UNK");
				String json = new String(response.b, com.android.volley.toolbox.h.a(response.c));
				JSONObject obj = new JSONObject(json);
				ExpediaImage image = parser.parseImage(obj);
				com.android.volley.toolbox.j imageResponse = new com.android.volley.toolbox.j();
				com.android.volley.toolbox.a network = new com.android.volley.toolbox.a(imageResponse);
				t img = new t(image.getUrl(), null, Bitmap.Config.ARGB_8888, null);
				// The fetched image response replaces the JSON response before decoding.
				response = network.a(img);
			}
			catch (VolleyError e) {
				return p.a(e);
			}
			catch (JSONException e) {
				return p.a(new VolleyError("unable to convert response data to JSON", e));
			}
			catch (UnsupportedEncodingException e) {
				return p.a(new VolleyError("unable to decode response data", e));
			}
		}

		p<Bitmap> result = super.a(response);
		if (result.a()) {
			// Width must match exactly, while height only has to reach the minimum. A limit of
			// zero or less is skipped.
			if ((maxWidth <= 0 || result.a.getWidth() == maxWidth) && (maxHeight <= 0 || result.a.getHeight() >= maxHeight)) {
				// No change needed
			}
			else {
				// One static lock means only one bitmap is scaled at a time across all requests.
				synchronized (scaleLock) {
					// Scale to given size
					float widthScale = (float) maxWidth / (float) result.a.getWidth();
					float heightScale = (float) maxHeight / (float) result.a.getHeight();
					// The larger factor wins, so both targets are met. For example, 600x400 with
					// limits 300 and 250 gives max(0.5, 0.625), so 375x250.
					float scale = Math.max(widthScale, heightScale);
					int newWidth = (int) (result.a.getWidth() * scale);
					int newHeight = (int) (result.a.getHeight() * scale);
					Bitmap newBitmap = Bitmap.createScaledBitmap(result.a, newWidth, newHeight, true);

					// createScaledBitmap can return the source itself when the size is unchanged,
					// and only then is the original kept.
					if (newBitmap != null && newBitmap != result.a) {
						result.a.recycle();
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						// Re-encoded as lossless PNG; the quality value 100 has no effect for PNG.
						newBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

						result.b.a = out.toByteArray();
						result = p.a(newBitmap, result.b);
					}
				}
			}
		}
		return result;
	}

}
