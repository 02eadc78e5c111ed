package com.sollaza.flightlib.maps;

import com.sollaza.flighttrack.R;

/**
 * anchorX is always 0.5; only anchorY varies per icon.
 */
public class MarkerIcon {

	// resource id of marker background
	protected int resId;

	// anchor coordinates
	protected float anchorX;
	protected float anchorY;

	// can the image be h-flipped and still look correct?
	protected boolean flippable;

	public MarkerIcon() {
		this(R.drawable.small_plane, 0.5f, false);
	}

	/**
	 * The only constructor that sets flippable to true.
	 */
	public MarkerIcon(byte resId) {
		this(R.drawable.map_plane_santa, 0.5f, true);
	}

	public MarkerIcon(int resId, float anchorY) {
		this(resId, anchorY, false);
	}

	private MarkerIcon(int resId, float anchorY, boolean flippable) {
		this.resId = resId;
		this.anchorX = 0.5f;
		this.anchorY = anchorY;
		this.flippable = flippable;
	}
}
