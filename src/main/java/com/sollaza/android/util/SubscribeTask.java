/*
 * Posts an email address to a mailing-list signup service and turns the JSON reply into a
 * SubscribeResult; doDownload runs the whole request synchronously on the calling thread.
 * Protocol, I/O and JSON errors become a failed result with the generic failure message instead of
 * propagating, and the HTTP client is closed afterwards.
 */
package com.sollaza.android.util;

import android.content.Context;

import com.sollaza.android.Download;
import com.sollaza.android.Log;
import com.sollaza.android.R;
import android.net.http.AndroidHttpClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

final class SubscribeTask implements Download {

	final String email;
	final Context context;

	SubscribeTask(String email, Context context) {
		this.email = email;
		this.context = context;
	}

	@Override
	public final Object doDownload() {
		return subscribe();
	}

	private SubscribeResult subscribe() {
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
		nvps.add(new BasicNameValuePair("email", email));

		// The endpoint comes from the mailinglist.url system property, else the built-in signup
		// address; buildPostRequest form-encodes the email as UTF-8.
		HttpPost post = HttpUtils.buildPostRequest(System.getProperty("mailinglist.url", "http://chimp.example/signup"), nvps);
		AndroidHttpClient client = AndroidHttpClient.newInstance("ExampleApp/1.0", context);
		SubscribeResult result = new SubscribeResult();

		try {
			Log.debug("calling chimp service: http://chimp.example/signup?" + URLEncodedUtils.format(nvps, "UTF-8"));
			ResponseHandler<String> handler = new BasicResponseHandler();
			// BasicResponseHandler returns the body as a string and throws for statuses of 300 or
			// above, which land in the ClientProtocolException branch.
			String response = client.execute(post, handler);

			JSONObject responseObject = new JSONObject(response);

			// Response carries a success flag
			if (responseObject.has("success")) {
				// A present success flag alone decides the outcome; false gets the generic failure
				// message.
				if (responseObject.getBoolean("success")) {
					result.success = true;
					result.message = null;
				}
				else {
					result.success = false;
					result.message = context.getString(R.string.MailChimpFailure);
				}
			}
			// Handle error response
			else if (responseObject.has("error")) {
				result.success = false;
				// User tried to subscribe an already-subscribed email address
				if (responseObject.has("code") && responseObject.getInt("code") == 214) {
					// Error code 214 marks an already-subscribed address; the message is formatted
					// with the email.
					result.message = context.getString(R.string.Mailing_List_Already_Subscribed_Error, email);
				}
				// User entered a bad email
				else if (responseObject.getString("error").equals("InvalidEmailException")) {
					// Reached when code is absent or not 214 and the error name is
					// InvalidEmailException.
					result.message = context.getString(R.string.Invalid_Email_Error);
				}
				// Some other error
				else {
					result.message = context.getString(R.string.MailChimpFailure);
				}
			}
			else {
				result.success = false;
				result.message = context.getString(R.string.MailChimpFailure);
			}

		}
		catch (ClientProtocolException e) {
			Log.debug("ClientProtocolException with chimp request", e);
			result.success = false;
			result.message = context.getString(R.string.MailChimpFailure);
		}
		catch (IOException e) {
			Log.debug("IOException with chimp request", e);
			result.success = false;
			result.message = context.getString(R.string.MailChimpFailure);
		}
		catch (JSONException e) {
			Log.debug("Invalid response from chimp server", e);
			result.success = false;
			result.message = context.getString(R.string.MailChimpFailure);
		}
		finally {
			// Runs on every exit, so the client created for this call is released even when the
			// request throws.
			client.close();
		}

		return result;
	}

}
