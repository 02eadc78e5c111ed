/*
 * Callback that receives the count of undeleted trips after a trip is inserted or deleted.
 */
package com.sollaza.flighttrack.data;

public interface TripCountListener {
    public void onTripCountChanged(int newCount);
}
