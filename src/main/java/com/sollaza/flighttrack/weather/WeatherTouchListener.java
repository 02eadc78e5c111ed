/*
 * Drives WeatherRadarController's state from touches on the sniffing view. A touch down calls hide
 * and enables the map click listener, a move calls show, and up or cancel return to the initial
 * state 0x2.
 */
package com.sollaza.flighttrack.weather;

import com.sollaza.flighttrack.widget.LifecycleCallbacks;

final class WeatherTouchListener implements LifecycleCallbacks {
	final WeatherRadarController controller;

	WeatherTouchListener(WeatherRadarController controller) {
		this.controller = controller;
	}

	@Override
	public final void onTouchDown() {
		if ((controller.state & 0x2) == 0x2 && controller.listener != null) {
			controller.listener.hide();
			controller.setState(0x3);
		}
	}

	@Override
	public final void onTouchMoved() {
		if ((controller.state & 0x2) == 0x2 && controller.listener != null) {
			controller.listener.show();
		}
	}

	@Override
	public final void onTouchUp() {
		// Up and cancel both reset to 0x2, which removes mapClickListener.
		controller.setState(0x2);
	}

	@Override
	public final void onTouchCancel() {
		onTouchUp();
	}
}
