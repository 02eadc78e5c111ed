package com.sollaza.flighttrack.helper;

import com.sollaza.flightlib.maps.MetricSource;

/**
 * Also supplies isMetric(), which is used for viewport and staleness checks.
 */
public interface TrackingCallbacks extends MetricSource {
	/**
	 * Called after the plane view has been hidden because tracking ended
	 */
	public void onDismissed();
}
