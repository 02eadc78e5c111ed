package com.sollaza.flightlib.maps;

/**
 * The visible spans and zooms that MapCameraUtils works out for a camera fit.
 */
final class CameraFit {
	private final double width;
	private final double height;
	private final float zoom;
	private final float unclampedZoom;

	CameraFit(double width, double height, float zoom, float unclampedZoom) {
		this.width = width;
		this.height = height;
		this.zoom = zoom;
		this.unclampedZoom = unclampedZoom;
	}

	double getWidth() {
		return width;
	}

	double getHeight() {
		return height;
	}

	float getZoom() {
		return zoom;
	}

	float getUnclampedZoom() {
		return unclampedZoom;
	}
}
