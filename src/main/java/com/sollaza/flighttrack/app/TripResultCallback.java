/*
 * Callback that hands a search's parameters to whoever implements it.
 */
package com.sollaza.flighttrack.app;

import com.sollaza.flighttrack.data.SearchParams;

/**
 * Receives search parameters.
 */
interface TripResultCallback {
    void onTripResult(SearchParams searchParams);
}
