/*
 * Sends push registration data to a server by two routes and reports whether the server accepted
 * it. sendPayload posts a JSON object over HTTPS on its own connection, reads the whole reply,
 * logs it in trimmed form, parses it as JSON and checks its status through isSuccess.
 * sendPostRequest runs a prepared HttpPost on an AndroidHttpClient and lets
 * PushRegistrationResponseHandler decide the outcome. Both return false when one of the exceptions
 * they catch occurs.
 */
package com.sollaza.flighttrack.notifications;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;

import com.sollaza.android.Log;
import com.sollaza.flightlib.push.PushSender;
import com.sollaza.flighttrack.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONObject;

public final class PushRegistrationSender implements PushSender {

	private static final Pattern NEWLINE_PATTERN = Pattern.compile("\n");

	@Override
	public final boolean sendPayload(JSONObject push, String pushServerUrl, Context context) {
		HttpsURLConnection connection = null;
		try {
			String packageName = context.getPackageName();
			// The header value is the app name, a slash, the installed versionName, then a fixed
			// suffix; a missing package throws and ends in the catch below, which leads to false.
			String version = context.getString(R.string.app_name) + "/"
					+ context.getPackageManager().getPackageInfo(packageName, 0).versionName
					+ " (FTad; Sollaza)";
			SSLContext sslContext = SSLContext.getInstance("TLS"); //$NON-NLS-1$
			// Null key managers, trust managers and random source make the TLS context use the
			// platform defaults.
			sslContext.init(null, null, null);
			URL url = new URL(pushServerUrl);
	
			connection = (HttpsURLConnection) url.openConnection();
			connection.setSSLSocketFactory(sslContext.getSocketFactory());
			// Both timeouts are 10000 ms, i.e. ten seconds.
			connection.setReadTimeout(10000);
			connection.setConnectTimeout(10000);
			connection.setRequestMethod("POST");
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.addRequestProperty("SollazaPushName", version);
			connection.addRequestProperty("Content-Type", "application/json"); // send marshalled json
			connection.addRequestProperty("User-Agent", "FlightTrack5");
			// getOutputStream opens the connection itself, so the body is sent before the
			// connect() call; getBytes uses the platform default charset.
			connection.getOutputStream().write(push.toString().getBytes());
			connection.connect();
			InputStream stream = connection.getInputStream();
		
			String result = new String();
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
			
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine drops line terminators, so one is added back to each line.
				result += line + "\n";
			}
			connection.disconnect();
		
			if (result != null) {
				if (Log.isLoggingEnabled()) {
					Log.debug("Response length: " + result.length());
	
					// Show response, except check number of lines first;
					// only the first 20 lines are logged.
	
					Matcher m = NEWLINE_PATTERN.matcher(result);
					// The loop stops at the 21st newline and leaves m positioned there for the
					// substring below; a reply of exactly 20 lines ends with 20 newlines and is
					// logged whole.
					int numNewlines = 0;
					boolean manyNewlines = false;
					while (m.find()) {
						numNewlines++;
						if (numNewlines > 20) {
							manyNewlines = true;
							break;
						}
					}
	
					if (!manyNewlines) {
						Log.verbose("Response: " + result);
					}
					else {
						// m.start() is the index of the 21st newline, so the cut drops that
						// newline and everything after it.
						String cutResult = result.substring(0, m.start());
						Log.verbose("Response: " + cutResult);
						Log.debug("<Response snipped for size>");
					}
				}
				JSONObject resultJson;
				// A top-level array is wrapped under the key "response"; that wrapper has no
				// status field, so isSuccess returns false for it.
				if (result.startsWith("[")) {
					resultJson = new JSONObject();
					JSONArray resultJsonArray = new JSONArray(result);
					resultJson.put("response", resultJsonArray);
				}
				else {
					resultJson = new JSONObject(result);
				}
		
				return isSuccess(resultJson);
			}
		}
		catch (Exception ex) {
			// Any failure lands here and leads to false, including a non-HTTPS URL failing the
			// cast or a reply that is not valid JSON.
			Log.error("Secure push registration request failed");
			ex.printStackTrace();
		}
		finally {
			// Also runs when the try returns or throws, so the connection is released on every
			// path.
			if (connection != null) {
				connection.disconnect();
			}
		}
		return false;
	}
	
	/**
	 * Same rule as PushRegistrationResponseHandler: only a status of "success", in any case, gives
	 * true.
	 */
	private static Boolean isSuccess(JSONObject response) {
		Log.info("PushRegistrationResponseHandler handleJson(): " + response.toString());

		Boolean result = false;
		try {
			String status = response.optString("status", "fail");
			if (status.equalsIgnoreCase("success")) {
				result = true;
			}
		}
		catch (Exception ex) {
			Log.warn("Exception checking PushNotificationRegistrationResponse status", ex);
		}
		return result;
	}

	@Override
	public final boolean sendPostRequest(HttpPost post, Context context) {
		String version;
		try {
			String packageName = context.getPackageName();
			version = context.getString(R.string.app_name) + "/"
					+ context.getPackageManager().getPackageInfo(packageName, 0).versionName
					+ " (FTad; Sollaza)";
		}
		catch (PackageManager.NameNotFoundException ex) {
			// Falls back to a fixed 5.0 version in the agent string when the package info can't be
			// found.
			version = context.getString(R.string.app_name) + "/5.0"
					+ " (FTad; Sollaza)";
		}
		AndroidHttpClient client = AndroidHttpClient.newInstance(version, context);
		// Asks the server for a gzip-encoded reply by adding an Accept-Encoding header to the
		// request.
		AndroidHttpClient.modifyRequestToAcceptGzipResponse(post);

		PushRegistrationResponseHandler rh = new PushRegistrationResponseHandler();
		try {
			// The handler's result is cast to Boolean; the finally block closes the client on
			// success and on failure.
			return (Boolean) client.execute(post, rh);
		}
		catch (ClientProtocolException ex) {
			Log.warn("ClientProtocolException with request", ex);
		}
		catch (IOException ex) {
			Log.warn("IOException with request", ex);
		}
		finally {
			client.close();
		}
		return false;
	}
}
