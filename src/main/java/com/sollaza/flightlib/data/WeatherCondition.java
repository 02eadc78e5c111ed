/*
 * The kinds of weather a forecast day or the current period can report, stored in JSON by constant
 * name.
 */
package com.sollaza.flightlib.data;

public enum WeatherCondition {
	CLEAR, PARTLY_CLOUDY, MOSTLY_CLOUDY, CLOUDY, OVERCAST, FOG, RAIN, THUNDERSTORMS, SNOW, ICE
}
