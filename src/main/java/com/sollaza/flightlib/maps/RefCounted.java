package com.sollaza.flightlib.maps;

/**
 * Wrapper around something to keep track of how many different systems/places
 * are referencing the something
 */
final class RefCounted<T> {

	final FlightMarkerManager manager;

	// number of times retain() has been called more than release()
	private int refCount;
	// value being refcounted
	T value;

	/**
	 * The count starts at 0; the owner must call retain once after creating it.
	 */
	RefCounted(FlightMarkerManager manager, T value) {
		this.manager = manager;
		this.refCount = 0;
		this.value = value;
	}

	public final T getValue() {
		return this.value;
	}

	public final boolean isReferenced() {
		return this.refCount > 0;
	}

	public final void retain() {
		this.refCount += 1;
	}

	/**
	 * Clamps at zero, so isReferenced is false after any number of extra releases.
	 */
	public final void release() {
		this.refCount -= 1;
		if (this.refCount < 0) {
			this.refCount = 0;
		}
	}

}
