// Stand-in for Google Play Services' LatLngBounds and its Builder (bounds may cross the antimeridian).
package com.google.android.gms.maps.model;

public final class LatLngBounds {
	public final LatLng southwest;
	public final LatLng northeast;

	public LatLngBounds(LatLng southwest, LatLng northeast) {
		if (southwest.latitude > northeast.latitude) {
			throw new IllegalArgumentException("southern latitude exceeds northern latitude");
		}
		this.southwest = southwest;
		this.northeast = northeast;
	}

	public static Builder builder() {
		return new Builder();
	}

	public LatLng getCenter() {
		double east = northeast.longitude < southwest.longitude ? northeast.longitude + 360 : northeast.longitude;
		return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + east) / 2);
	}

	public static final class Builder {
		private double south = Double.POSITIVE_INFINITY;
		private double north = Double.NEGATIVE_INFINITY;
		private double west = Double.NaN;
		private double east = Double.NaN;

		public Builder include(LatLng point) {
			south = Math.min(south, point.latitude);
			north = Math.max(north, point.latitude);
			double lng = point.longitude;
			if (Double.isNaN(west)) {
				west = lng;
				east = lng;
			}
			else if (west <= east ? lng < west || lng > east : lng < west && lng > east) {
				if (((west - lng) % 360 + 360) % 360 < ((lng - east) % 360 + 360) % 360) {
					west = lng;
				}
				else {
					east = lng;
				}
			}
			return this;
		}

		/**
		 * With no point included, the infinite latitudes clamp to 90 in the south corner and -90
		 * in the north, so the constructor throws IllegalArgumentException; Play Services throws
		 * IllegalStateException for an empty builder.
		 */
		public LatLngBounds build() {
			return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
		}
	}
}
