/*
 * Retrofit converter: answers are read to text and parsed as JSON, and outgoing objects are sent
 * as their toString text.
 */
package com.sollaza.flightlib.utils;

import java.io.IOException;
import java.lang.reflect.Type;

import com.sollaza.android.util.CompressedFileUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Reads each answer of the flight-data service as a JSONObject; a blank body gives null.
 */
public final class ResponseConverter implements Converter {
	@Override
	public Object fromBody(TypedInput body, Type type) throws ConversionException {
		try {
			String text = CompressedFileUtils.readStream(body.in());
			// A stream that cannot be read becomes an error, not a null result, so only a blank
			// body maps to null.
			if (text == null) {
				throw new ConversionException("Could not read the answer");
			}
			return text.trim().isEmpty() ? null : new JSONObject(text);
		}
		catch (IOException | JSONException e) {
			// Read and parse failures are wrapped so Retrofit reports them as conversion errors.
			throw new ConversionException(e);
		}
	}

	@Override
	public TypedOutput toBody(Object object) {
		return new TypedByteArray("application/json; charset=UTF-8", object.toString().getBytes());
	}
}
