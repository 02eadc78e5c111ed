// Stand-in for svg-android's SVGParseException (unchecked, as there).
package com.larvalabs.svgandroid;

public class SVGParseException extends RuntimeException {
	public SVGParseException(Throwable cause) {
		super(cause);
	}
}
