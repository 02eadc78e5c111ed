package com.sollaza.flightlib.data.db;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sollaza.android.Log;
import com.sollaza.android.parser.JsonParser;
import com.sollaza.flightlib.data.DelayIndex;

/**
 * Reads only the first entry of delayIndexes. Returns null for a null response, a missing key, an
 * empty array or any JSON error.
 */
public final class DelayIndexParser extends JsonParser {
	@Override
	public final Object parseJson(JSONObject json) {
		return parseDelayIndex(json);
	}

	/**
	 * Takes a delay index json response dictionary and transforms it into a
	 * useful DelayIndex java object.
	 *
	 * @return A DelayIndex item, or null if something failed.
	 */
	private static DelayIndex parseDelayIndex(JSONObject delayIndexResponseData) {
		try {
			JSONObject response = delayIndexResponseData;

			if (response != null && response.has("delayIndexes")) {
				JSONArray delayIndices = response.getJSONArray("delayIndexes");

				if (delayIndices.length() > 0) {
					JSONObject data = delayIndices.getJSONObject(0);

					// Read airport code.
					DelayIndex di;
					String code = data.getJSONObject("airport").getString("fs");
					// Without observations, normalizedScore and delta are never read; the index
					// gets score -1 and delta 0.0.
					if (data.getInt("observations") > 0) {
						double score = data.getDouble("normalizedScore");
						double delta = data.getDouble("delta");
						di = new DelayIndex(code, score, delta);
					}
					else {
						di = new DelayIndex(code, -1, 0.0);
					}
					return di;
				}
			}
		}
		catch (JSONException ex) {
			Log.e("Unable to parse DelayIndex response", ex);
		}

		return null;
	}
}
