package com.sollaza.flightlib.maps;

/**
 * The visible spans and zooms that MapCameraUtils works out for a camera fit.
 */
final class CameraFit {
	private final double latitudeSpan;
	private final double longitudeSpan;
	private final float zoom;
	private final float unclampedZoom;

	CameraFit(double latitudeSpan, double longitudeSpan, float zoom, float unclampedZoom) {
		this.latitudeSpan = latitudeSpan;
		this.longitudeSpan = longitudeSpan;
		this.zoom = zoom;
		this.unclampedZoom = unclampedZoom;
	}

	double getLatitudeSpan() {
		return latitudeSpan;
	}

	double getLongitudeSpan() {
		return longitudeSpan;
	}

	float getZoom() {
		return zoom;
	}

	float getUnclampedZoom() {
		return unclampedZoom;
	}
}
