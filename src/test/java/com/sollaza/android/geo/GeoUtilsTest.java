package com.sollaza.android.geo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GeoUtilsTest {

	@Test
	public void distanceIsGreatCircleInStatuteMiles() {
		// JFK to LAX is about 2475 statute miles; a spherical earth comes within 10.
		assertEquals(2475, GeoUtils.getDistance(40.6398, -73.7789, 33.9425, -118.4081), 10);
		assertEquals(0, GeoUtils.getDistance(51.47, -0.45, 51.47, -0.45), 1e-9);
	}
}
