// Stand-in for Google Play Services' GroundOverlay: one image overlay held by the stand-in GoogleMap.
package com.google.android.gms.maps.model;

import java.util.List;

public final class GroundOverlay {
	private final List<Object> map;

	public GroundOverlay(List<Object> map) {
		this.map = map;
	}

	public void remove() {
		map.remove(this);
	}
}
