package com.sollaza.flightlib.data;

/**
 * A SegmentInfo under the name the flight list gives it.
 */
public class FlightGroup extends SegmentInfo {
}
