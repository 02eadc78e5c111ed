/*
 * Turns a JSON image reply into the ExpediaImage whose type and code were fixed at construction,
 * filling caption, URL and fetch time, or yields null when the reply has an "errors" member or
 * lacks a field.
 */
package com.sollaza.flighttrack.data.remote;

import com.sollaza.android.Log;
import com.sollaza.android.parser.JsonParser;
import com.sollaza.flighttrack.data.ExpediaImage;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExpediaImageParser extends JsonParser<ExpediaImage> {

	private ExpediaImage image;

	public ExpediaImageParser(ExpediaImage.ImageType type, String code) {
		image = new ExpediaImage(type, code);
	}

	@Override
	public ExpediaImage parseJson(JSONObject json) {
		return parseImage(json);
	}

	public ExpediaImage parseImage(JSONObject data) {
		ExpediaImage image = null;

		// simple error checking:
		if (data.has("errors")) {
			Log.info("Got error response from expedia image API");
			Log.info(data.toString());
		}
		else {
			try {
				// The caption comes from the "cacheKey" field; if a later getString throws, fields
				// already set stay on the held instance but null is returned.
				this.image.setCaption(data.getString("cacheKey"));
				this.image.setUrl(data.getString("imageUrl"));
				this.image.setTimestamp(System.currentTimeMillis());
				image = this.image;
			}
			catch (JSONException e) {
				Log.error("Unable to parse response from expedia image API", e);
			}
		}

		return image;
	}

}
