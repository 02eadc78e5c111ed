package com.sollaza.flighttrack.weather;

import com.google.android.gms.maps.f;

/**
 * Calls listener.show(); does nothing after detach clears the listener.
 */
final class WeatherRadarMapListener implements f {
	final WeatherRadarController controller;

	WeatherRadarMapListener(WeatherRadarController controller) {
		this.controller = controller;
	}

	@Override
	public final void a() {
		if (controller.listener != null) {
			controller.listener.show();
		}
	}
}
