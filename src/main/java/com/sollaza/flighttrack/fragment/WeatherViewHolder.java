/*
 * Fills an airport weather panel made of a current-conditions summary and five daily columns. The
 * constructor finds each column's views and labels the days from today onward in the airport's
 * time zone, falling back to the device zone. updateWeather then sends the summary and each day
 * through updateConditionViews, which sets icons and temperatures in Fahrenheit or Celsius
 * according to the metric setting and hides the loading views. A null forecast puts every column
 * into its no-data state.
 */
package com.sollaza.flighttrack.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaza.flightlib.data.WeatherCondition;
import com.sollaza.flightlib.data.WeatherConditionBuilder;
import com.sollaza.flightlib.data.WeatherForecast;
import com.sollaza.flightlib.data.WeatherPeriod;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.R;

import org.joda.time.DateTime;

final class WeatherViewHolder {

	final TabletAirportDetailFragment fragment;

	private View[] dayProgressViews;
	private ImageView[] icons;
	private TextView[] lowTemps;
	private TextView[] highTemps;
	private TextView summaryText;
	private View summaryProgress;

	public WeatherViewHolder(TabletAirportDetailFragment fragment, final View container) {
		this.fragment = fragment;
		// The four arrays are indexed by day, with 0 being today, and must stay as long as
		// weatherDayIds below, because updateWeather loops over highTemps.length.
		highTemps = new TextView[5];
		lowTemps = new TextView[5];
		icons = new ImageView[5];
		dayProgressViews = new View[5];

		DateTime now;
		if (fragment.airport.timeZone != null) {
			now = DateTime.now().withZone(fragment.airport.timeZone);
		}
		else {
			now = DateTime.now();
		}
		String dayFormat = fragment.getResources().getString(R.string.airport_weather_day_date_format);

		summaryProgress = container.findViewById(R.id.current_conditions_container);
		summaryText = (TextView) container.findViewById(R.id.current_conditions_text);

		// The order sets the day offset: day0 is today and day4 is four days later.
		int[] weatherDayIds = new int[] {
				R.id.airport_weather_day0,
				R.id.airport_weather_day1,
				R.id.airport_weather_day2,
				R.id.airport_weather_day3,
				R.id.airport_weather_day4,
		};

		for (int i = 0; i < weatherDayIds.length; i++) {
			View day = container.findViewById(weatherDayIds[i]);
			TextView dayLabel = (TextView) day.findViewById(R.id.day_label_text);
			dayLabel.setText(now.toString(dayFormat));
			dayProgressViews[i] = day.findViewById(R.id.daily_weather_container);
			highTemps[i] = (TextView) day.findViewById(R.id.day_temp_high);
			lowTemps[i] = (TextView) day.findViewById(R.id.day_temp_low);
			icons[i] = (ImageView) day.findViewById(R.id.day_weather_icon);

			// Advances the label date by one day per column, so a Monday start labels the columns
			// Monday to Friday.
			now = now.plusDays(1);
		}
	}

	/**
	 * A null forecast still goes through every view, so the loading indicators are hidden and the
	 * temperatures marked unavailable.
	 */
	public final void updateWeather(WeatherForecast forecast) {
		if (forecast == null) {
			updateSummary(null, summaryText, summaryProgress);

			for (int i = 0; i < highTemps.length; i++) {
				updateDay(null, highTemps[i], lowTemps[i], dayProgressViews[i], icons[i]);
			}
		}
		else {
			updateSummary(forecast.getCurrentConditions(), summaryText, summaryProgress);

			// Asks the forecast for day indices 0 to 4, matching the column order.
			for (int i = 0; i < highTemps.length; i++) {
				updateDay(forecast.getDailyForecast(i), highTemps[i], lowTemps[i], dayProgressViews[i], icons[i]);
			}
		}
	}

	/**
	 * The summary has a single temperature, passed as the high value, and no low view or icon, so
	 * updateConditionViews puts its small drawable on the summary text instead.
	 */
	private void updateSummary(WeatherPeriod weather, TextView summary, View progress) {
		if (weather == null) {
			updateConditionViews(null, null, null, summary, null, progress, null);
		}
		else {
			String high;
			if (!FlightTextUtils.useMetric(fragment.getActivity())) {
				high = weather.getTemperatureFahrenheit() + fragment.getString(R.string.degrees);
			}
			else {
				high = weather.getTemperatureCelsius() + fragment.getString(R.string.degrees);
			}
			updateConditionViews(weather.getCondition(), high, null, summary, null, progress, null);
		}
	}

	private void updateDay(WeatherConditionBuilder weather, TextView highTemp, TextView lowTemp, View progress,
	                       ImageView icon) {
		if (weather == null) {
			updateConditionViews(null, null, null, highTemp, lowTemp, progress, icon);
		}
		else {
			String low;
			String high;
			if (!FlightTextUtils.useMetric(fragment.getActivity())) {
				low = weather.getLowFahrenheit() + fragment.getString(R.string.degrees);
				high = weather.getHighFahrenheit() + fragment.getString(R.string.degrees);
			}
			else {
				low = weather.getLowCelsius() + fragment.getString(R.string.degrees);
				high = weather.getHighCelsius() + fragment.getString(R.string.degrees);
			}

			updateConditionViews(weather.getCondition(), high, low, highTemp, lowTemp, progress, icon);
		}
	}

	/**
	 * The icon goes into iconView as a large drawable when that view exists, and otherwise onto
	 * highTempView as a small top drawable. FOG shares the partly cloudy image, and ICE and
	 * THUNDERSTORMS share the rain image.
	 */
	private void updateConditionViews(WeatherCondition condition, String highTemp, String lowTemp,
	                                  TextView highTempView, TextView lowTempView, View progress,
	                                  ImageView iconView) {
		if (condition != null) {
			// Determine the appropriate drawables
			int smallDrawableRes = 0;
			int largeDrawableRes = 0;
			switch (condition) {
			case CLEAR:
				smallDrawableRes = R.drawable.sunny_clear_small;
				largeDrawableRes = R.drawable.sunny_clear_large;
				break;
			case OVERCAST:
			case CLOUDY:
			case MOSTLY_CLOUDY:
				smallDrawableRes = R.drawable.cloudy_overcast_small;
				largeDrawableRes = R.drawable.cloudy_overcast_large;
				break;
			case FOG:
			case PARTLY_CLOUDY:
				smallDrawableRes = R.drawable.partly_cloudy_small;
				largeDrawableRes = R.drawable.partly_cloudy_large;
				break;
			case RAIN:
			case ICE:
			case THUNDERSTORMS:
				smallDrawableRes = R.drawable.rain_small;
				largeDrawableRes = R.drawable.rain_large;
				break;
			case SNOW:
				smallDrawableRes = R.drawable.snow_small;
				largeDrawableRes = R.drawable.snow_large;
				break;
			}

			// Set weather icon
			if (iconView != null) {
				iconView.setVisibility(View.VISIBLE);
				iconView.setImageDrawable(fragment.getResources().getDrawable(largeDrawableRes));
			}
			else if (highTempView != null) {
				highTempView.setCompoundDrawablesWithIntrinsicBounds(0, smallDrawableRes, 0, 0);
			}

			// Set temperature
			if (highTempView != null) {
				highTempView.setVisibility(View.VISIBLE);
				highTempView.setText(highTemp);
			}
			if (lowTempView != null) {
				lowTempView.setVisibility(View.VISIBLE);
				lowTempView.setText(lowTemp);
			}
		}
		else if (highTempView != null && lowTempView != null) {
			highTempView.setText(R.string.not_available);
			highTempView.setVisibility(View.VISIBLE);
		}

		// Runs in every case, including no data, so the loading view is always hidden after an
		// update.
		if (progress != null) {
			progress.setVisibility(View.GONE);
		}
	}
}
