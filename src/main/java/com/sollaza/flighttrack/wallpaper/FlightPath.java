/*
 * Per-flight draw state kept between frames: route points, cached screen projection, reveal count,
 * solid/faded split, wrap direction and arrow animation step.
 */
package com.sollaza.flighttrack.wallpaper;

import com.google.android.gms.maps.model.LatLng;
import com.sollaza.flightlib.data.Flight;

final class FlightPath {
	public int animIndex;
	public boolean drawn = false;
	public float[] projectedPoints;
	public LatLng[] points;
	public boolean reversed;
	public int splitIndex;
	public int visibleCount = 0;
	Flight flight;
}
