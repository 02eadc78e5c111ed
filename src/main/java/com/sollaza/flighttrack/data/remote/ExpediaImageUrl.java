/*
 * Builds a GET URL for a destination image of a given code and pixel size; the base URL is the
 * "images.url" system property when it is set, else the built-in default.
 */
package com.sollaza.flighttrack.data.remote;

import com.sollaza.flighttrack.data.ExpediaImage;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public final class ExpediaImageUrl {

	public static String buildImageUrl(String imageCode, int width, int height) {
		final String url = System.getProperty("images.url", "http://www.ixrezo.com/api/mobile/image");
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("imageType", ExpediaImage.ImageType.DESTINATION.toString()));
		params.add(new BasicNameValuePair("imageCode", imageCode));
		params.add(new BasicNameValuePair("imageWidth", Integer.toString(width)));
		params.add(new BasicNameValuePair("imageHeight", Integer.toString(height)));
		// For code "XYZ", width 300 and height 200 the query reads
		// "imageType=...&imageCode=XYZ&imageWidth=300&imageHeight=200", placed after a single "?".
		String query = URLEncodedUtils.format(params, "UTF-8");
		StringBuilder sb = new StringBuilder();
		sb.append(url);
		if (!url.endsWith("?")) {
			sb.append("?");
		}
		sb.append(query);
		return sb.toString();
	}

}
