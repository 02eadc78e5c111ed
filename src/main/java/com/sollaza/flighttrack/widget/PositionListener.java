package com.sollaza.flighttrack.widget;

/**
 * Receives a page position together with its offset in pixels.
 */
public interface PositionListener {

	/**
	 * @param position Position index of the current page.
	 * @param positionOffsetPixels Value in pixels indicating the offset from position.
	 */
	public void onPositionChanged(int position, int positionOffsetPixels);
}
