/*
 * Receives hide and show calls from the weather radar touch and click handling.
 */
package com.sollaza.flighttrack.weather;

public interface WeatherRadarListener {

	public void hide();

	public void show();
}
