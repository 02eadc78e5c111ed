/*
 * Turns a JSON reply from the push registration service into a Boolean: true only when its
 * "status" field equals "success" in any letter case, otherwise false.
 */
package com.sollaza.flighttrack.notifications;

import com.sollaza.android.Log;
import com.sollaza.android.parser.JsonParser;

import org.json.JSONObject;

public final class PushRegistrationResponseHandler extends JsonParser {

	@Override
	public final Object parseJson(JSONObject jsonResponse) {
		Boolean pushResult = parseStatus(jsonResponse);
		return pushResult;
	}

	private static Boolean parseStatus(JSONObject pushResponseJson) {
		Log.info("PushRegistrationResponseHandler handleJson(): " + pushResponseJson.toString());

		Boolean result = false;
		try {
			// A missing status falls back to "fail", so an absent field reads as failure.
			String status = pushResponseJson.optString("status", "fail");
			if (status.equalsIgnoreCase("success")) {
				result = true;
			}
		}
		catch (Exception ex) {
			Log.warn("Exception checking PushNotificationRegistrationResponse status", ex);
		}
		return result;
	}
}
