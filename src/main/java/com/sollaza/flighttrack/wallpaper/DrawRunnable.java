/*
 * Handler task that calls the engine's draw(), so redraws can be posted and cancelled.
 */
package com.sollaza.flighttrack.wallpaper;

final class DrawRunnable implements Runnable {
	final FlightWallpaperEngine engine;

	DrawRunnable(FlightWallpaperEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void run() {
		this.engine.draw();
	}
}
