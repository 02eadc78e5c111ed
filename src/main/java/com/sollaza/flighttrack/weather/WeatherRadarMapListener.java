/*
 * Map click handler that WeatherRadarController installs while state bit 0x1 is set; it calls show
 * on the listener unless detach has cleared it.
 */
package com.sollaza.flighttrack.weather;

import com.google.android.gms.maps.GoogleMap.OnMapClickListener;

final class WeatherRadarMapListener implements OnMapClickListener {
	final WeatherRadarController controller;

	WeatherRadarMapListener(WeatherRadarController controller) {
		this.controller = controller;
	}

	@Override
	public final void onMapClick(com.google.android.gms.maps.model.LatLng point) {
		if (controller.listener != null) {
			controller.listener.show();
		}
	}
}
