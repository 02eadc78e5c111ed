// Stand-in for Google Play Services' Polyline: one line held by the stand-in GoogleMap.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
	private final List<Object> map;
	private final PolylineOptions options;

	public Polyline(List<Object> map, PolylineOptions options) {
		this.map = map;
		this.options = options;
	}

	public void remove() {
		map.remove(this);
	}

	public void setVisible(boolean visible) {
	}

	public void setColor(int color) {
	}

	public List<LatLng> getPoints() {
		return new ArrayList<LatLng>(options.points);
	}
}
