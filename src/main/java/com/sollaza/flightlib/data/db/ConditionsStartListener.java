/*
 * Starts a fresh WeatherPeriod on the shared parser each time the current-conditions element
 * opens, so values from an earlier element or parse never carry over.
 */
package com.sollaza.flightlib.data.db;

import android.sax.StartElementListener;

import com.sollaza.flightlib.data.WeatherPeriod;

import org.xml.sax.Attributes;

final class ConditionsStartListener implements StartElementListener {

    final WundergroundParser parser;

    ConditionsStartListener(WundergroundParser parser) {
        this.parser = parser;
    }

    @Override
    public final void start(Attributes attributes) {
        // Reset the weather period for the current time
        parser.period = new WeatherPeriod();
    }

}
