package com.sollaza.flightlib.maps;

/**
 * An object that can report whether the map view should be metric or imperial.
 */
public interface MetricSource {
	/**
	 * Returns true if the distances displayed on the map should be metric, false
	 * for imperial.
	 */
	public boolean isMetric();
}
