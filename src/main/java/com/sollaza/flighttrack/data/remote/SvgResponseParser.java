/*
 * Parses SVG data either from a raw stream, as a StreamParser, or from an HTTP response, as a
 * ResponseHandler; both paths share parseSvg, which logs a warning and returns null on malformed
 * SVG.
 */
package com.sollaza.flighttrack.data.remote;

import android.net.http.AndroidHttpClient;

import com.larvalabs.svgandroid.SVG;
import com.larvalabs.svgandroid.SVGParseException;
import com.larvalabs.svgandroid.SVGParser;
import com.sollaza.android.Log;
import com.sollaza.android.parser.StreamParser;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;

public final class SvgResponseParser implements StreamParser<SVG>, ResponseHandler<SVG> {

	@Override
	public SVG parse(InputStream stream) {
		return parseSvg(stream);
	}

	@Override
	public SVG handleResponse(HttpResponse httpResponse)
			throws ClientProtocolException, IOException {
		// The entity content is ungzipped when needed before parsing; an IOException from reading
		// it reaches the caller instead of becoming null.
		return parseSvg(AndroidHttpClient.getUngzippedContent(httpResponse.getEntity()));
	}

	private static SVG parseSvg(InputStream stream) {
		SVG svg;
		try {
			svg = SVGParser.getSVGFromInputStream(stream);
		}
		catch (SVGParseException ex) {
			Log.warn("Error parsing SVG stream.", ex);
			svg = null;
		}
		return svg;
	}
	
}
