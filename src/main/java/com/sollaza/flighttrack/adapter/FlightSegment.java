package com.sollaza.flighttrack.adapter;

import com.sollaza.flightlib.data.TripSegment;

import org.joda.time.DateTime;

/**
 * A trip segment together with its departure and arrival times.
 */
public final class FlightSegment {

    public TripSegment flight;
    /**
     * The times are package-private, so only this package can set them.
     */
    DateTime departure;
    DateTime arrival;

}
