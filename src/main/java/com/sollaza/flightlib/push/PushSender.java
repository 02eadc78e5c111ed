/*
 * Delivers registration data, as JSON to a URL or as a prepared POST, and reports success.
 */
package com.sollaza.flightlib.push;

import android.content.Context;

import org.apache.http.client.methods.HttpPost;
import org.json.JSONObject;

public interface PushSender {

	public boolean sendPayload(JSONObject payload, String serverURL, Context context);

	public boolean sendPostRequest(HttpPost sendPost, Context context);

}
