/*
 * Keeps a list of flights for one airport in memory and stores it in a compressed JSON file. load
 * reads the file only when nothing is in memory yet, refresh updates the list over the network and
 * refills it, and save writes it back out. The code and direction default to "MSP" departures
 * until a saved file replaces them. save, getFlights and clear rely on load or refresh having
 * created the list first.
 */
package com.sollaza.flighttrack.data;

import android.content.Context;

import com.sollaza.android.Log;
import com.sollaza.android.util.CompressedFileUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.data.db.FlightRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.RetrofitError;

public final class AirportFlightContainer {
	private ArrayList<Flight> flights;
	private String airportCode = "MSP";
	private boolean departures = true;
	/**
	 * True once a refresh has run, or when the saved data held the flag or any flights.
	 */
	private boolean queried = false;

	public final void setAirportCode(String apCode) {
		airportCode = apCode;
	}

	public final String getAirportCode() {
		return airportCode;
	}

	public final boolean isQueried() {
		return queried;
	}

	/**
	 * Returns true only when this call built the list; it returns false when the flights were
	 * already in memory.
	 */
	public final boolean load(Context context) {
		boolean airportFlightsReady = false;

		if (flights != null) {
			Log.verbose("Saved airport container data are already loaded into memory.");
		}
		else {
			if (context.getFileStreamPath("airportflights.dat").exists()) {
				try {
					JSONObject data = new JSONObject(
						CompressedFileUtils.readCompressedFile("airportflights.dat", context));

					airportCode = data.getString("airportCode");
					departures = data.getBoolean("departures");
					JSONArray flightsArray = data.getJSONArray("flights");
					int numFlights = flightsArray.length();

					for (int i = 0; i < numFlights; i++) {
						Flight flight = new Flight(flightsArray.getJSONObject(i));

						if (flights == null) {
							flights = new ArrayList<Flight>();
						}
						flights.add(flight);
					}

					queried = data.optBoolean("queried", false);

					if (flights != null && flights.size() > 0) {
						queried = true;
					}
				}
				catch (Exception e) {
					// A parse error partway through keeps the flights read so far; the null check
					// below still guarantees a list.
					Log.verbose("Failed to load Airport flight data from disk.", e);
				}
			}

			if (flights == null) {
				Log.verbose("Starting new Airport container flight list...");
				flights = new ArrayList<Flight>();
			}

			airportFlightsReady = true;
		}

		return airportFlightsReady;
	}

	/**
	 * Returns false when resolving the current flights fails or no replacement flights come back.
	 */
	public final boolean refresh() {
		boolean refreshSuccess = false;

		Log.debug("Refreshing airport flights container...");

		queried = true;

		List<Flight> updatedFlights;
		boolean removedLanded = false;

		if (flights != null && flights.size() > 0) {
			// Get updated flights
			try {
				updatedFlights = FlightRepository.resolveFlights(flights);
			}
			catch (RetrofitError e) {
				Log.debug("Failed to get updated flights", e);
				updatedFlights = null;
			}

			// Update refreshed flights, else delete.
			if (updatedFlights == null) {
				Log.warn("Could not refresh airport flight container.");
				// Returns before refilling, so a failed update leaves the old list as it was.
				return refreshSuccess;
			}
			for (Flight uf : updatedFlights) {
				// Only flights still en route (status "A" with progress below 1.0) stay, updated
				// in place; they are matched through indexOf, so this depends on Flight equality.
				if (uf.statusCode.equals("A") && uf.getProgress() < 1.0) {
					flights.get(flights.indexOf(uf)).updateFrom(uf, null);
				}
				else {
					flights.remove(flights.indexOf(uf));
					removedLanded = true;
				}
			}
		}

		if (flights == null) {
			flights = new ArrayList<Flight>();
		}

		// If we have no flights or if flights are removed.
		if (flights.size() == 0 || removedLanded) {
			// Need to get new flights.
			List<Flight> airportFlights;
			try {
				// The -5 offset is passed to the airport lookup together with the stored code and
				// direction.
				airportFlights = FlightRepository.fetchFlightsByAirportOffset(AirportDatabase.getAirport(airportCode),
					departures, -5);
			}
			catch (RetrofitError e) {
				Log.debug("Failed to get flights by airport", e);
				airportFlights = null;
			}
			if (airportFlights != null && airportFlights.size() > 0) {
				// Shuffle the flights.
				Collections.shuffle(airportFlights);

				// For duplicate airports, if any (we don't want to show 3 different
				// airlines that go to Boston, right?)
				Set<String> airportCodes = new HashSet<String>();
				for (Flight flight : airportFlights) {
					if (flights.size() == 10) {
						break;
					}
					else {
						String destAirportCode = flight.getDestination().airportCode;
						if (!airportCodes.contains(destAirportCode) && flight.statusCode.equals("A")) {
							flights.add(flight);
							airportCodes.add(destAirportCode);
						}
					}
				}

				// Done :)
				refreshSuccess = true;
			}
		}
		else {
			// Everything associated with refresh is done.
			refreshSuccess = true;
		}

		return refreshSuccess;
	}

	public final boolean save(Context context) {
		boolean airportFlightsSaved = false;

		try {
			JSONObject data = new JSONObject();

			// For saving airport type
			data.put("airportCode", airportCode);
			data.put("departures", departures);

			JSONArray flightsArray = new JSONArray();

			// Throws if the list was never created; the catch turns that into a false return.
			for (Flight flight : flights) {
				flightsArray.put(flight.toJson());
			}

			data.put("flights", flightsArray);
			data.putOpt("queried", queried);

			CompressedFileUtils.writeCompressedFile("airportflights.dat", data.toString(), context);
			airportFlightsSaved = true;
		}
		catch (Exception e) {
			Log.error("Could not save airport container data file.", e);
		}

		return airportFlightsSaved;
	}

	public final Collection<Flight> getFlights() {
		return flights;
	}

	public final void clear() {
		queried = false;
		// Needs the list to exist, so load or refresh must have run first.
		flights.clear();
	}
}
