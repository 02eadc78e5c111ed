package com.sollaza.flightlib.data;

import android.text.TextUtils;

/**
 * The equipment a flight flies with: its IATA code and, when the flight-data service names it, its name.
 */
public class Aircraft {
	private final String code;
	private final String name;

	public Aircraft(String code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * The name, with the code after it when withCode is set; the code alone when no name is known,
	 * and "" when neither is.
	 */
	public String getDescription(boolean withCode) {
		if (TextUtils.isEmpty(name)) {
			return code == null ? "" : code;
		}
		return withCode && !TextUtils.isEmpty(code) ? name + " (" + code + ")" : name;
	}
}
