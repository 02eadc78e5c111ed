package com.sollaza.flightlib.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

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
			InputStream in = body.in();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			String text = bytes.toString("UTF-8").trim();
			return text.isEmpty() ? null : new JSONObject(text);
		}
		catch (IOException | JSONException e) {
			throw new ConversionException(e);
		}
	}

	@Override
	public TypedOutput toBody(Object object) {
		return new TypedByteArray("application/json; charset=UTF-8", object.toString().getBytes());
	}
}
