// Stand-in for svg-android's SVGParser, handing the parsing to com.caverock:androidsvg.
package com.larvalabs.svgandroid;

import android.content.res.Resources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SVGParser {
	private SVGParser() {
	}

	public static SVG getSVGFromInputStream(InputStream in) throws SVGParseException {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				bytes.write(buffer, 0, n);
			}
			SVG svg = new SVG(bytes.toByteArray());
			// Rendering once here means malformed input fails inside this call as the unchecked
			// SVGParseException, not later when the picture is first drawn.
			svg.getPicture();
			return svg;
		}
		catch (IOException e) {
			throw new SVGParseException(e);
		}
	}

	public static SVG getSVGFromResource(Resources resources, int resId) throws SVGParseException {
		return getSVGFromInputStream(resources.openRawResource(resId));
	}

	static com.caverock.androidsvg.SVG parse(byte[] source) {
		try {
			return com.caverock.androidsvg.SVG.getFromInputStream(new ByteArrayInputStream(source));
		}
		catch (com.caverock.androidsvg.SVGParseException e) {
			throw new SVGParseException(e);
		}
	}
}
