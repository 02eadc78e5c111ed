/*
 * Orders flights by how close their origin time is to a fixed instant, nearest first. Flights with
 * no origin time go last. The instant is captured once at construction, so every comparison within
 * one sort uses the same reference point.
 */
package com.sollaza.flighttrack.wallpaper;

import com.sollaza.flightlib.data.Flight;

import java.util.Comparator;

import org.joda.time.DateTime;

final class DepartureTimeComparator implements Comparator<Flight> {

    final FlightWallpaper wallpaper;
    final long now;

    DepartureTimeComparator(FlightWallpaper wallpaper, long now) {
        this.wallpaper = wallpaper;
        this.now = now;
    }

    @Override
    public final int compare(Flight lhs, Flight rhs) {
        int result = 0;

        DateTime leftDepartureTime = lhs.getOrigin().getDateTime();
        DateTime rightDepartureTime = rhs.getOrigin().getDateTime();
        // Two missing times compare equal, and a missing time sorts after any present time.
        if (leftDepartureTime == null) {
            result = rightDepartureTime == null ? 0 : 1;
        }
        else if (rightDepartureTime == null) {
            result = -1;
        }
        else {
            long leftDelta = Math.abs(leftDepartureTime.getMillis() - now);
            long rightDelta = Math.abs(rightDepartureTime.getMillis() - now);
            long delta = leftDelta - rightDelta;
            // Only the sign of the long difference is returned, which avoids narrowing it to int.
            // For example, deltas of 2h and 30m give 1.
            result = delta < 0 ? -1 : (delta > 0 ? 1 : 0);
        }

        return result;
    }
}
