// Stand-in for Google Play Services' map UiSettings (the stand-in map has no gestures to switch).
package com.google.android.gms.maps;

public final class UiSettings {
	public void setZoomGesturesEnabled(boolean enabled) {
	}

	public void setScrollGesturesEnabled(boolean enabled) {
	}

	public void setAllGesturesEnabled(boolean enabled) {
	}
}
