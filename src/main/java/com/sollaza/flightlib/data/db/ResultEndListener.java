/*
 * When the current-conditions element closes, hands the parser's in-progress period to the
 * forecast being built, pairing with the start listener that created that period.
 */
package com.sollaza.flightlib.data.db;

import android.sax.EndElementListener;

import com.sollaza.flightlib.data.WeatherForecast;

final class ResultEndListener implements EndElementListener {

    final WundergroundParser parser;
    final WeatherForecast result;

    ResultEndListener(WundergroundParser parser, WeatherForecast result) {
        this.parser = parser;
        this.result = result;
    }

    @Override
    public final void end() {
        result.setCurrentPeriod(parser.period);
    }

}
