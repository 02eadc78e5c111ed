// Stand-in for Google Play Services' Marker: one marker held by the stand-in GoogleMap.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
	private final List<Object> map;
	private final MarkerOptions options;

	public Marker(List<Object> map, MarkerOptions options) {
		this.map = map;
		this.options = options;
	}

	public void remove() {
		map.remove(this);
	}

	public void setVisible(boolean visible) {
	}

	public LatLng getPosition() {
		return options.position;
	}
}
