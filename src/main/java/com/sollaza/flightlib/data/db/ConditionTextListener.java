/*
 * Maps the free-text weather description in a forecast day's condition element to a
 * WeatherCondition when that element's text ends, and stores it on the parser's shared builder.
 * Matching runs through ordered substring and exact-string tests, so the first test that fits
 * wins.
 */
package com.sollaza.flightlib.data.db;

import android.sax.EndTextElementListener;
import android.text.TextUtils;

import com.sollaza.android.Log;
import com.sollaza.flightlib.data.WeatherCondition;

import java.util.Locale;

final class ConditionTextListener implements EndTextElementListener {

    final WundergroundParser parser;

    ConditionTextListener(WundergroundParser parser) {
        this.parser = parser;
    }

    @Override
    public final void end(String body) {
        WeatherCondition condition;
        // Null or empty text counts as CLEAR rather than as an error.
        if (TextUtils.isEmpty(body)) {
            condition = WeatherCondition.CLEAR;
        }
        else {
            // Lower-casing with a fixed locale keeps matching the same whatever the device locale
            // is.
            body = body.toLowerCase(Locale.US);

            // This test runs first, so mixed text such as "thunderstorms and rain" or "mostly
            // cloudy with mist" yields RAIN rather than a thunder or cloud value.
            if (body.contains("rain") || body.contains("mist")) {
                condition = WeatherCondition.RAIN;
            }
            else if (body.contains("partly cloudy") || "scattered clouds".equals(body)) {
                condition = WeatherCondition.PARTLY_CLOUDY;
            }
            else if (body.contains("mostly cloudy")) {
                condition = WeatherCondition.MOSTLY_CLOUDY;
            }
            else if (body.contains("cloud")) {
                condition = WeatherCondition.CLOUDY;
            }
            else if (body.contains("thunder")) {
                condition = WeatherCondition.THUNDERSTORMS;
            }
            else if (body.contains("snow")) {
                condition = WeatherCondition.SNOW;
            }
            else if (body.contains("ice")) {
                condition = WeatherCondition.ICE;
            }
            else if ("clear".equals(body)) {
                condition = WeatherCondition.CLEAR;
            }
            else if ("fog".equals(body) || "haze".equals(body)) {
                condition = WeatherCondition.FOG;
            }
            else if ("overcast".equals(body)) {
                condition = WeatherCondition.OVERCAST;
            }
            else {
                // Unrecognised text is logged and falls back to CLEAR, so parsing never stops on
                // it.
                Log.warn("unknown weather condition: " + body);
                condition = WeatherCondition.CLEAR;
            }
        }

        // parser.builder is state shared with the parser and must be non-null when this element
        // ends.
        parser.builder.setCondition(condition);
    }

}
