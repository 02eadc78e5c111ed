package com.sollaza.flighttrack.data;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.json.JSONable;
import com.sollaza.flighttrack.app.FlightSearchFragment;
import com.sollaza.flightlib.data.Flight;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchParams implements JSONable {

	public int searchType;

	public String originCode;

	public String destinationCode;

	public String carrier;

	public String flightNumber;

	public LocalDate date;

	/**
	 * True tells the caller to run the search again; only an unchanged, non-stale URI sets it
	 * false.
	 */
	public boolean rebuildNeeded = true;

	public Uri lastBuiltUri;

	/**
	 * -1 means never searched, which isSearchStale always reports as stale.
	 */
	public long lastSearchTime = -1;
	
	public Flight ignoredFlight;

	/**
	 * Positions in flightResults; they are not adjusted when the results are replaced.
	 */
	private List<Integer> selectedFlightIndexes = new ArrayList<Integer>();

	private List<Flight> flightResults;

	/**
	 * Used once: the next buildSearchUri takes it and clears it.
	 */
	private Uri addFlightsUri;

	// Returns 0 on success, otherwise a code for the missing search input
	@SuppressLint("DefaultLocale")
	public final int buildSearchUri() {

		// A pending URI skips all input checks and always counts as a new search.
		if (addFlightsUri != null) {
			lastBuiltUri = addFlightsUri;
			addFlightsUri = null;
			rebuildNeeded = true;
			lastSearchTime = DateTime.now().getMillis();
		}
		else {
			Uri.Builder builder = new Uri.Builder();

			// Code 5 means no date for a non-recent search. Recent searches fill in today, and
			// that date stays in the field afterwards.
			if (date == null) {
				if (searchType != FlightSearchFragment.searchTypeRecent) {
					return 5;
				}
				date = DateTime.now().toLocalDate();
			}

			builder.appendQueryParameter("departuredate", date.toString("yyyyMMdd"));

			builder.scheme("flight");
			builder.authority("search");

			if (searchType == FlightSearchFragment.searchTypeAirport) {
				builder.path("byroute");

				// Codes 1 and 2 mean missing origin and destination. Returning early leaves
				// lastBuiltUri and rebuildNeeded as they were.
				if (originCode == null || originCode.length() == 0) {
					return 1;
				}
				builder.appendQueryParameter("origin", originCode);

				if (destinationCode == null || destinationCode.length() == 0) {
					return 2;
				}
				builder.appendQueryParameter("destination", destinationCode);
			}
			else if (searchType == FlightSearchFragment.searchTypeAirline) {
				builder.path("bynumber");

				// Codes 3 and 4 mean missing airline and flight number.
				if (carrier == null || carrier.length() == 0) {
					return 3;
				}
				builder.appendQueryParameter("airline", carrier);

				if (flightNumber == null || flightNumber.length() == 0) {
					return 4;
				}
				builder.appendQueryParameter("flightnum", flightNumber);
			}
			else { // Recent searches
				builder.path("random");
			}

			Uri uri = builder.build();

			rebuildNeeded = true;

			// Recent searches always rebuild. Example: origin "sfo" searched 2 minutes ago and now
			// "SFO" compare equal, so no rebuild happens and lastSearchTime is not refreshed. The
			// five minutes keep counting from the first search.
			if (searchType != FlightSearchFragment.searchTypeRecent && lastBuiltUri != null) {
				// Check if searches are the same
				if (!isSearchStale()) {
					if (uri.toString().toLowerCase()
							.compareTo(lastBuiltUri.toString().toLowerCase()) == 0) {
						rebuildNeeded = false;
					}

				}
			}

			if (rebuildNeeded) {
				lastBuiltUri = uri;
				lastSearchTime = DateTime.now().getMillis();
			}
		}

		return 0;
	}

	// Consider search stale after 5 minutes
	public final boolean isSearchStale() {
		// 300000 ms is 5 minutes; with a strict comparison, exactly 5 minutes is not yet stale.
		return DateTime.now().getMillis() - lastSearchTime > 300000;
	}

	public final List<Flight> getSelectedFlights() {
		List<Flight> flights = new ArrayList<Flight>();
		// Output follows the order of the index list; a repeated index yields the flight twice.
		for (int index : selectedFlightIndexes) {
			// Skip indexes that fall outside the current results
			if (index >= 0 && index < flightResults.size()) {
				flights.add(flightResults.get(index));
			}
		}
		return flights;
	}

	public final void selectFlight(Flight flight) {
		// Any earlier selection is dropped, and null leaves nothing selected.
		selectedFlightIndexes.clear();

		// Only select the added flight if it's valid
		if (flight != null) {
			// Matching uses Flight.equals, and indexOf selects the first equal entry.
			if (flightResults != null
					&& flightResults.contains(flight)) {
				int index = flightResults.indexOf(flight);
				selectedFlightIndexes.add(index);
			}
			// The flight is not among the results, so make it
			// the only flight in the list.
			else {
				// Replaces the whole result list, so indexes set earlier no longer refer to the
				// old results.
				flightResults = new ArrayList<Flight>();
				flightResults.add(flight);
				selectedFlightIndexes.add(0);
			}
		}
	}

	public final void setSelectedFlightIndexes(List<Integer> indexes) {
		selectedFlightIndexes.clear();
		// Copies the elements, so later changes to the caller's list do not affect the selection.
		selectedFlightIndexes.addAll(indexes);
	}

	public final List<Flight> getFlightResults() {
		return flightResults;
	}

	public final void setFlightResults(List<Flight> flightResults) {
		this.flightResults = flightResults;
	}

	public final void setAddFlightsUri(Uri uri) {
		addFlightsUri = uri;
	}

	/**
	 * With an ignored flight, the date, rebuildNeeded and ignoredFlight itself are kept. The
	 * search becomes a route search between that flight's airports.
	 */
	public final void reset() {

		// If we're ignoring a flight, set our query terms to exactly
		// what that flight represents. Otherwise, clear everything.
		if (ignoredFlight != null) {
			searchType = FlightSearchFragment.searchTypeAirport;
			originCode = ignoredFlight.getOrigin().airportCode;
			destinationCode = ignoredFlight.getDestination().airportCode;
		} else {
			searchType = FlightSearchFragment.searchTypeNone;
			originCode = "";
			destinationCode = "";
			date = null;
			rebuildNeeded = true;
			ignoredFlight = null;
		}

		// Always reset these
		selectedFlightIndexes.clear();
		// Clearing lastBuiltUri and lastSearchTime means the next build always counts as new.
		flightResults = null;
		lastBuiltUri = null;
		lastSearchTime = -1;
		carrier = "";
		flightNumber = "";
		addFlightsUri = null;
	}

	@Override
	public JSONObject toJson() {
		// Returns null if any put fails.
		JSONObject obj = new JSONObject();

		try {
			obj.put("searchType", searchType);

			// putOpt leaves out null values.
			obj.putOpt("originCode", originCode);
			obj.putOpt("destinationCode", destinationCode);
			obj.putOpt("carrier", carrier);
			obj.putOpt("flightNum", flightNumber);

			// The date is split into three ints, and no keys are written when it is null.
			if (date != null) {
				obj.put("dateYear", date.getYear());
				obj.put("dateMonth", date.getMonthOfYear());
				obj.put("dateDay", date.getDayOfMonth());
			}
			if (lastBuiltUri != null) {
				obj.put("lastBuiltUri", lastBuiltUri.toString());
			}
			obj.put("lastSearchTime", lastSearchTime);

			JSONUtils.putList(obj, "selectedFlightIndexes", selectedFlightIndexes);
			if (ignoredFlight != null) {
				obj.put("ignoredFlight", ignoredFlight.toJson());
			}

			JSONUtils.putJSONableList(obj, "flightResults", flightResults);
			if (addFlightsUri != null) {
				obj.put("addFlightsUri", addFlightsUri.toString());
			}
		}
		catch (JSONException e) {
			com.sollaza.android.Log.e("Could not convert Search Params to JSON", e);
			obj = null;
		}

		return obj;
	}

	/**
	 * Always returns true. Missing strings come back as "", so a null code saved by toJson is
	 * restored as "".
	 */
	@Override
	public boolean fromJson(JSONObject obj) {
		searchType = obj.optInt("searchType");

		originCode = obj.optString("originCode");
		destinationCode = obj.optString("destinationCode");

		carrier = obj.optString("carrier");
		flightNumber = obj.optString("flightNum");

		int year = obj.optInt("dateYear");
		int month = obj.optInt("dateMonth");
		int day = obj.optInt("dateDay");

		// A year of 0 (no date keys) restores a null date.
		if (year != 0) {
			date = new LocalDate(year, month, day);
		}
		else {
			date = null;
		}

		lastBuiltUri = null;
		String tempUri = obj.optString("lastBuiltUri");
		if (!TextUtils.isEmpty(tempUri)) {
			lastBuiltUri = Uri.parse(tempUri);
		}

		// The default of -1 matches the never-searched marker.
		lastSearchTime = obj.optLong("lastSearchTime", -1);

		ArrayList<Integer> selectedFlightIndexes = null;
		if (obj != null && obj.has("selectedFlightIndexes")) {
			JSONArray flightIndexesArray = obj.optJSONArray("selectedFlightIndexes");
			int len = flightIndexesArray.length();
			selectedFlightIndexes = new ArrayList<Integer>(len);
			for (int a = 0; a < len; a++) {
				int index = flightIndexesArray.optInt(a);
				selectedFlightIndexes.add(index);
			}
		}
		// Always leaves a non-null list, which is empty when the key is absent.
		this.selectedFlightIndexes = selectedFlightIndexes;
		if (this.selectedFlightIndexes == null) {
			this.selectedFlightIndexes = new ArrayList<Integer>();
		}

		// When the key is absent, the current ignoredFlight is kept rather than cleared.
		if (obj.has("ignoredFlight")) {
			ignoredFlight = new Flight();
			ignoredFlight.fromJson(obj.optJSONObject("ignoredFlight"));
		}

		flightResults = JSONUtils.getJSONableList(obj, "flightResults", Flight.class);

		addFlightsUri = null;
		tempUri = obj.optString("addFlightsUri");
		if (!TextUtils.isEmpty(tempUri)) {
			addFlightsUri = Uri.parse(tempUri);
		}

		return true;
	}

	/**
	 * Pretty-prints the JSON with an indent of 4, or gives the exception text when that fails.
	 */
	@Override
	public String toString() {
		String result = null;

		try {
			result = toJson().toString(4);
		}
		catch (JSONException e) {
			result = e.toString();
		}

		return result;
	}

}
