/*
 * Feeds hand-built forecast XML through WundergroundParser and checks the current conditions and
 * daily forecasts it builds. day() makes one forecastday element. The first test lists the days
 * out of period order to show that each is placed by its period. The second shows that a truncated
 * document yields null instead of an exception.
 */
package com.sollaza.flightlib.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sollaza.flightlib.data.WeatherCondition;
import com.sollaza.flightlib.data.WeatherConditionBuilder;
import com.sollaza.flightlib.data.WeatherForecast;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The forecast document read by WundergroundParser. */
@RunWith(RobolectricTestRunner.class)
public class WundergroundWeatherTest {

	private static WeatherForecast parse(String xml) throws Exception {
		return new WundergroundParser().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
	}

	/**
	 * The celsius high is fixed at 0 and the low has no celsius element, so the Celsius lows
	 * checked below must be worked out from Fahrenheit.
	 */
	private static String day(int period, String condition, int max, int min) {
		return "<forecastday><period>" + period + "</period><condition>" + condition + "</condition><max_temp><fahrenheit>"
				+ max + "</fahrenheit><celsius>0</celsius></max_temp><min_temp><fahrenheit>" + min
				+ "</fahrenheit></min_temp></forecastday>";
	}

	@Test
	public void forecastHoldsCurrentConditionsAndDaysByPeriod() throws Exception {
		WeatherForecast forecast = parse("<location><current_conditions><temperature><fahrenheit>68</fahrenheit>"
				+ "<celsius>20</celsius></temperature><conditions_full>Mostly Cloudy</conditions_full></current_conditions>"
				+ "<simpleforecast>" + day(2, "Chance of Rain", 59, 50) + day(1, "Clear", 77, 41) + day(3, "Snow", 30, 14)
				+ "</simpleforecast></location>");

		assertEquals(68, forecast.getCurrentConditions().getTemperatureFahrenheit());
		assertEquals(20, forecast.getCurrentConditions().getTemperatureCelsius());
		assertEquals(WeatherCondition.MOSTLY_CLOUDY, forecast.getCurrentConditions().getCondition());

		// Index 0 holds period 1: Clear, with a high of 77.
		WeatherConditionBuilder today = forecast.getDailyForecast(0);
		assertEquals(WeatherCondition.CLEAR, today.getCondition());
		assertEquals(77, today.getHighFahrenheit());
		// (41 - 32) * 5 / 9 = 5.
		assertEquals(5, today.getLowCelsius());
		// "Chance of Rain" maps to RAIN.
		assertEquals(WeatherCondition.RAIN, forecast.getDailyForecast(1).getCondition());
		// (14 - 32) * 5 / 9 = -10.
		assertEquals(-10, forecast.getDailyForecast(2).getLowCelsius());
		// Only three days are given, so index 3 has none.
		assertNull(forecast.getDailyForecast(3));
	}

	@Test
	public void brokenDocumentGivesNoForecast() throws Exception {
		// A document cut off mid-element gives null rather than throwing.
		assertNull(parse("<location><current_conditions><temperature>"));
	}
}
