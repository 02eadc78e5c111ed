/*
 * Counts how many shown flights use one airport as origin, arrival or original destination, and
 * holds the map marker drawn for it. computeMode turns the counts into a marker mode, and the mode
 * saved by setMarker lets needsUpdate tell when the counts call for a different icon. All counts
 * at zero means not in use, with mode NONE.
 */
package com.sollaza.flightlib.maps;

import com.google.android.gms.maps.model.Marker;
import com.sollaza.flightlib.data.Airport;

final class AirportMarkerState {

	final FlightMarkerManager manager;

	Marker marker;

	private int originCount;
	private int arrivalCount;
	private int destinationCount;
	private Airport airport;

	/**
	 * Snapshot of computeMode taken when a non-null marker is set; it stays NONE until then.
	 */
	private FlightMarkerManager.AirportMarkerMode mode;

	public AirportMarkerState(FlightMarkerManager manager, Airport airport) {
		this.manager = manager;
		this.originCount = 0;
		this.arrivalCount = 0;
		this.destinationCount = 0;
		this.mode = FlightMarkerManager.AirportMarkerMode.NONE;
		this.airport = airport;
	}


	// require that the marker be set to update the mode
	public final void setMarker(Marker marker) {
		// A null marker keeps the old snapshot, but needsUpdate still returns true because the
		// marker is null.
		this.marker = marker;
		// update the mode
		if (this.marker != null)
			this.mode = computeMode();
	}

	public final Marker getMarker() {
		return this.marker;
	}

	public final void removeMarker() {
		if (this.marker != null) {
			this.marker.remove();
			this.marker = null;
		}
	}

	// has this marker accumulated any changes since the marker was created?
	public final boolean needsUpdate() {
		// Example: the snapshot was ORIGIN with one origin; after addArrival computeMode gives
		// ORIGIN_ARRIVAL, so this returns true and the marker gets rebuilt.
		return this.marker == null || this.mode != this.computeMode();
	}

	public final Airport getAirport() {
		return this.airport;
	}

	// resolve the current state of things
	public final boolean isInUse() {
		return this.originCount + this.arrivalCount + this.destinationCount > 0;
	}

	private boolean hasArrival() {
		return this.arrivalCount > 0;
	}

	private boolean hasDestination() {
		return this.destinationCount > 0;
	}

	public final void addOrigin() {
		this.originCount += 1;
	}

	public final void addArrival() {
		this.arrivalCount += 1;
	}

	public final void addDestination() {
		this.destinationCount += 1;
	}

	public final void removeOrigin() {
		// Clamping keeps an unmatched remove from driving the count negative, which would make
		// isInUse wrong after a later add.
		this.originCount -= 1;
		if (this.originCount < 0) {
			this.originCount = 0;
		}
	}

	public final void removeArrival() {
		this.arrivalCount -= 1;
		if (this.arrivalCount < 0) {
			this.arrivalCount = 0;
		}
	}

	public final void removeDestination() {
		this.destinationCount -= 1;
		if (this.destinationCount < 0) {
			this.destinationCount = 0;
		}
	}

	public final FlightMarkerManager.AirportMarkerMode computeMode() {
		if (this.isInUse()) {
			boolean origin = this.originCount > 0;

			FlightMarkerManager.AirportMarkerMode state;
			if (origin) {
				if (this.hasArrival()) {
					if (this.hasDestination()) {
						state = FlightMarkerManager.AirportMarkerMode.ALL;
					} else {
						state = FlightMarkerManager.AirportMarkerMode.ORIGIN_ARRIVAL;
					}
				} else {
					if (this.hasDestination()) {
						state = FlightMarkerManager.AirportMarkerMode.ORIGIN_ORIGINAL_DESTINATION;
					} else {
						state = FlightMarkerManager.AirportMarkerMode.ORIGIN;
					}
				}
			} else {
				if (this.hasArrival()) {
					if (this.hasDestination()) {
						state = FlightMarkerManager.AirportMarkerMode.ARRIVAL_ORIGINAL_DESTINATION;
					} else {
						state = FlightMarkerManager.AirportMarkerMode.ARRIVAL;
					}
				} else {
					// Reached only with destinationCount above zero, since isInUse already ruled
					// out all counts being zero.
					state = FlightMarkerManager.AirportMarkerMode.ORIGINAL_DESTINATION;
				}
			}

			return state;
		} else {
			return FlightMarkerManager.AirportMarkerMode.NONE;
		}
	}
}
