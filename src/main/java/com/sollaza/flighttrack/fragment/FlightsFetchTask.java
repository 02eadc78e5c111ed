/*
 * Background work for one FlightBoardDownloadManager: it fetches the board for the manager's
 * airport in its direction from FlightRepository. A RetrofitError is logged and becomes a null
 * result rather than being thrown.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.Download;
import com.sollaza.android.Log;

import java.util.ArrayList;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.db.FlightRepository;

import retrofit.RetrofitError;

/**
 * This implements the raw Download type, so doDownload returns Object.
 */
final class FlightsFetchTask implements Download {
    final FlightBoardDownloadManager manager;

    FlightsFetchTask(FlightBoardDownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public Object doDownload() {
        return fetchFlights();
    }

    private ArrayList<Flight> fetchFlights() {
        // The result starts as null, so a failed fetch returns null.
        ArrayList<Flight> flightsOut = null;

        try {
            flightsOut = FlightRepository
                    .fetchFlightsByAirport(manager.airport, manager.departures);
        }
        catch (RetrofitError re) {
            Log.error("Failed to get flights by airport", re);
        }
        return flightsOut;
    }
}
