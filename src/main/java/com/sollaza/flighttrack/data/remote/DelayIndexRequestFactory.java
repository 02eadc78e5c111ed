/*
 * Builds a Volley request for an airport's delay index. The URL is formed from the repository
 * endpoint and the airport code, with credentials and a code type added as an encoded query, and a
 * DelayIndexParser turns the JSON reply into the DelayIndex passed to the listener.
 */
package com.sollaza.flighttrack.data.remote;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.DelayIndex;
import com.sollaza.flightlib.data.db.DelayIndexParser;
import com.sollaza.flightlib.data.db.FlightRepository;
import com.sollaza.flighttrack.images.ParsedJsonRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public final class DelayIndexRequestFactory {

	private static String DELAY_INDEX_PATH = "/delayindex/rest/v1/json";

	public static Request<DelayIndex> newAirportDelayRequest(Airport airport,
			Response.Listener<DelayIndex> listener, Response.ErrorListener errorListener) {
		// For an airport code "ABC" the path ends in "/delayindex/rest/v1/json/airports/ABC"
		// before the query is added.
		String url = FlightRepository.endpoint + DELAY_INDEX_PATH + "/airports/" + airport.code;

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("appId", FlightRepository.appId));
		params.add(new BasicNameValuePair("appKey", FlightRepository.appKey));
		params.add(new BasicNameValuePair("codeType", "fs"));
		if (params.size() > 0) {
			// format encodes each name and value and joins the pairs with "&", giving
			// "appId=...&appKey=...&codeType=fs".
			String query = URLEncodedUtils.format(params, "UTF-8");
			StringBuilder sb = new StringBuilder();
			sb.append(url);
			// A "?" is added only when the base does not already end in one, so the query never
			// follows a doubled separator.
			if (!url.endsWith("?")) {
				sb.append("?");
			}
			sb.append(query);
			url = sb.toString();
		}

		DelayIndexParser parser = new DelayIndexParser();
		return new ParsedJsonRequest<DelayIndex>(url, parser, listener, errorListener);
	}
	
}
