/*
 * Switches the map's click listener on and off from touch events. attach installs
 * WeatherTouchListener and sets state 0x2; touches move the state between 0x2 and 0x3. setState
 * installs WeatherRadarMapListener only while bit 0x1 is set. detach must follow attach, since it
 * dereferences touchView.
 */
package com.sollaza.flighttrack.weather;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.sollaza.flighttrack.widget.LifecycleCallbacks;
import com.sollaza.flighttrack.widget.TouchSniffingView;

public final class WeatherRadarController {
	private GoogleMap map;
	private TouchSniffingView touchView;
	private OnMapClickListener mapClickListener = new WeatherRadarMapListener(this);
	private LifecycleCallbacks touchListener = new WeatherTouchListener(this);

	WeatherRadarListener listener;

	int state;

	public final void attach(GoogleMap map, TouchSniffingView touchView, WeatherRadarListener listener) {
		this.map = map;
		this.listener = listener;
		this.touchView = touchView;
		this.touchView.setOnTouchSniffListener(touchListener);
		setState(0x2);
	}

	public final void detach() {
		map = null;
		listener = null;
		touchView.setOnTouchSniffListener(null);
		touchView = null;
	}

	final void setState(int state) {
		// The map is touched only when the value changes, so repeating the current state does
		// nothing; map must be non-null here.
		if (state != this.state) {
			this.state = state;
			if ((state & 0x1) == 0x1) {
				map.setOnMapClickListener(mapClickListener);
			}
			else {
				map.setOnMapClickListener((OnMapClickListener) null);
			}
		}
	}
}
