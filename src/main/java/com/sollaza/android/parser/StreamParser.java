package com.sollaza.android.parser;

import java.io.InputStream;

/**
 * Turns a response body into an object; null when the body can't be read as one.
 */
public interface StreamParser<T> {
	T parse(InputStream stream);
}
