/*
 * Turns a Wunderground XML response into a WeatherForecast using Android's SAX element tree. parse
 * declares the expected element paths under "location", attaches listener objects to them, and
 * then streams the document through that tree. The listeners share state through the
 * package-private fields period and builder, reading and writing them as elements open, receive
 * text and close, so the output fills in while parsing proceeds. handleResponse lets an HTTP
 * client feed a response body into the same parse. Any read or parse failure yields null instead
 * of a partly filled forecast.
 */
package com.sollaza.flightlib.data.db;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import com.sollaza.android.Log;
import android.net.http.AndroidHttpClient;
import com.sollaza.android.parser.StreamParser;
import com.sollaza.flightlib.data.WeatherForecast;
import com.sollaza.flightlib.data.WeatherConditionBuilder;
import com.sollaza.flightlib.data.WeatherPeriod;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.xml.sax.SAXException;

public final class WundergroundParser implements StreamParser<WeatherForecast>, ResponseHandler<WeatherForecast> {

    int dayIndex;
    /**
     * ConditionTextListener writes each forecast day's condition into this builder; nothing in
     * parse itself assigns it.
     */
    WeatherConditionBuilder builder;
    /**
     * This is the current-conditions period: ConditionsStartListener replaces it when that element
     * opens, and ResultEndListener stores it in the output when the element closes.
     */
    WeatherPeriod period;


    // Implements ResponseHandler<WeatherForecast>
    public final WeatherForecast handleResponse(HttpResponse response)
            throws ClientProtocolException, IOException {
        // getUngzippedContent handles both gzip-encoded and plain bodies, so parse sees raw XML
        // either way.
        return parse(AndroidHttpClient.getUngzippedContent(response.getEntity()));
    }

    // Implements StreamParser; the common parsing logic
    @Override
    public final WeatherForecast parse(InputStream stream) {
        Log.verbose("Parsing Wunderground response...");

        // The output is created before parsing so that end listeners can write into it as elements
        // close.
        final WeatherForecast output = new WeatherForecast();

        final RootElement root = new RootElement("location");

        //////////////////////////////////////////////////////////////////
        // Current conditions

        // Current temperature
        final Element current = root.getChild("current_conditions");
        final Element temp = current.getChild("temperature").getChild("fahrenheit");
        // Current weather
        final Element curConditionText = current.getChild("conditions_full");

        //////////////////////////////////////////////////////////////////
        // Forecast days

        final Element forecast = root.getChild("simpleforecast");
        final Element forecastDay = forecast.getChild("forecastday");
        final Element forecastPeriod = forecastDay.getChild("period");
        final Element forecastDayCondition = forecastDay.getChild("condition");

        final Element forecastMax = forecastDay.getChild("max_temp").getChild("fahrenheit");
        final Element forecastMin = forecastDay.getChild("min_temp").getChild("fahrenheit");

        // The start and end listeners on current bracket exactly one period: a new one is created
        // on open and stored on close.
        current.setStartElementListener(new ConditionsStartListener(this));
        current.setEndElementListener(new ResultEndListener(this, output));
        temp.setEndTextElementListener(new CurrentTempListener(this));
        curConditionText.setEndTextElementListener(new ConditionFullListener(this));

        forecastDay.setStartElementListener(new ForecastDayStartListener(this));
        forecastDay.setEndElementListener(new ForecastDayEndListener(this, output));
        forecastPeriod.setEndTextElementListener(new PeriodListener(this));
        forecastMax.setEndTextElementListener(new MaxTempListener(this));
        forecastMin.setEndTextElementListener(new MinTempListener(this));
        forecastDayCondition.setEndTextElementListener(new ConditionTextListener(this));

        // Now parse the forecast events and store them inside
        boolean error = false;

        try {
            // Every listener above runs synchronously inside this call, in document order, so the
            // output is complete once it returns.
            Xml.parse(stream, Xml.Encoding.UTF_8, root.getContentHandler());
        }
        catch (IOException e) {
            Log.info("Error reading Wunderground stream.", e);
            error = true;
        }
        catch (SAXException e) {
            Log.info("Error parsing Wunderground results.", e);
            error = true;
        }
        catch (AssertionError e) {
            Log.info("Error reading Wunderground stream.", e);
            error = true;
        }

        // On any failure the partly filled output is discarded and null is returned, so callers
        // must handle null.
        if (error) {
            return null;
        }

        return output;
    }

}
