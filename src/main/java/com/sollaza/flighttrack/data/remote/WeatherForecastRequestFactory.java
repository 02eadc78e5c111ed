/*
 * Builds a Volley request for the weather forecast at an airport's coordinates, using the
 * "weather.url" system property as base URL when it is set, and pairs it with a WundergroundParser
 * over the streamed reply and a fifteen-minute span.
 */
package com.sollaza.flighttrack.data.remote;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.WeatherForecast;
import com.sollaza.flightlib.data.db.WundergroundParser;
import com.sollaza.flighttrack.images.StreamParsedRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public final class WeatherForecastRequestFactory {

	public static Request<WeatherForecast> newForecastRequest(Airport airport,
			Response.Listener<WeatherForecast> listener, Response.ErrorListener errorListener) {
		String url = System.getProperty("weather.url", "http://www.wunderground.com/cgi-bin/findweather/getForecast");

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("brand", "sollazaXML"));
		// Latitude and longitude are joined by a comma, which encoding turns into "%2C": 1.5 and
		// -2.25 give "query=1.5%2C-2.25".
		params.add(new BasicNameValuePair("query", airport.getLatitude() + "," + airport.getLongitude()));
		if (params.size() > 0) {
			String query = URLEncodedUtils.format(params, "UTF-8");
			StringBuilder sb = new StringBuilder();
			sb.append(url);
			if (!url.endsWith("?")) {
				sb.append("?");
			}
			sb.append(query);
			url = sb.toString();
		}

		WundergroundParser parser = new WundergroundParser();
		// 15*60*1000 = 900,000 milliseconds.
		long FIFTEEN_MINUTES_IN_MILLISECONDS = 15 * 60 * 1000;
		return new StreamParsedRequest<WeatherForecast>(url, parser, FIFTEEN_MINUTES_IN_MILLISECONDS, listener, errorListener);
	}
	
}
