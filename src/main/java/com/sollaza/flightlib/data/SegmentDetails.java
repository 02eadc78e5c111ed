package com.sollaza.flightlib.data;

/**
 * A SegmentInfo under the name the trip refresh gives it.
 */
public class SegmentDetails extends SegmentInfo {
}
