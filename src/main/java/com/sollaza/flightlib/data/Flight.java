/*
 * Holds one tracked flight as the app stores it: the user's fields such as title, notes, seats,
 * trip and favorite beside the service's status data, endpoints, position and flight path. Status
 * questions (departed, arrived, en route, finished) and the status string are derived from
 * statusCode and endpoint times, with the diversion endpoint standing in for the destination when
 * present. updateFrom merges a fresh copy's service data into a stored flight, and toJson and
 * fromJson round-trip the fields including the path. equals, hashCode and compareTo use number,
 * origin and departure, never flightId.
 */
package com.sollaza.flightlib.data;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.sollaza.android.json.JSONable;
import com.sollaza.flightlib.R;
import com.sollaza.flightlib.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One flight: its number, origin and destination (and diversion airport), status and the user's
 * notes about it.
 */
public class Flight implements JSONable, Comparable<Flight> {
	/**
	 * A position older than 15 minutes (900,000 ms) counts as stale.
	 */
	private static final long POSITION_MAX_AGE = 15 * 60 * 1000L;
	/**
	 * The path of a flight still flying is refetched once it is older than an hour.
	 */
	private static final long FLIGHT_PLAN_MAX_AGE = 60 * 60 * 1000L;

	/**
	 * A active (in the air), S scheduled, L landed, C cancelled, D diverted, R redirected, U unknown.
	 */
	public String statusCode = "U";
	/**
	 * The flight-data service's id of the flight, -1 when unknown.
	 */
	public int flightStatsId = -1;
	public String title;
	public String subtitle;
	public String notes;
	public String originNote;
	public String destinationNote;
	public String statusText;
	public String terminal;
	public String gate;
	public String baggageClaim;
	public String aircraftCode;
	public String aircraftName;
	public String confirmationNumber;
	public String seatNumber;
	public String seatAssignments;
	public String source;
	/**
	 * "S" for a flight that came from the trip service.
	 */
	public String type;
	public String tripId;
	public String tripName;
	public boolean favorite;
	public boolean pushEnabled;
	public int searchSource;
	/**
	 * -1 when the service's data is incomplete.
	 */
	public int dataQuality;
	public int mapZoom;
	public int distanceTraveledMiles;
	public int distanceRemainingMiles;
	public int scheduledDuration;
	public int actualDuration;
	/**
	 * When the status data was fetched, in epoch milliseconds.
	 */
	public long timestamp = System.currentTimeMillis();
	/**
	 * Degrees, -1 when unknown.
	 */
	public long heading = -1;
	public FlightPosition lastPosition;

	/**
	 * Each new instance gets a random UUID; fromJson keeps it only when the JSON has none, and
	 * reset replaces it.
	 */
	private String flightId = UUID.randomUUID().toString();
	private FlightNumber number;
	/**
	 * New flights start with empty endpoints made with 1 and 2, the same ones fromJson substitutes
	 * when an endpoint is missing.
	 */
	private FlightEndpoint origin = new FlightEndpoint(1);
	private FlightEndpoint destination = new FlightEndpoint(2);
	/**
	 * Null unless the flight was diverted.
	 */
	private FlightEndpoint diverted;
	private List<LatLng> flightPlan;
	private long flightPlanLastUpdated;

	public Flight() {
	}

	public Flight(JSONObject obj) {
		fromJson(obj);
	}

	public String getFlightId() {
		return flightId;
	}

	/**
	 * Gives the flight a new id, so it is stored as a new flight.
	 */
	public void reset() {
		flightId = UUID.randomUUID().toString();
	}

	public FlightNumber getFlightNumber() {
		return number;
	}

	/**
	 * kind 1 is the operating flight number, the only one kept.
	 */
	public void setFlightNumber(FlightNumber number, int kind) {
		// Other kinds are dropped, leaving the current number, which is null on a new flight.
		if (kind == 1) {
			this.number = number;
		}
	}

	public FlightEndpoint getOrigin() {
		return origin;
	}

	public void setOrigin(FlightEndpoint origin) {
		this.origin = origin;
	}

	/**
	 * Where the flight lands: the diversion airport when diverted, else the scheduled destination.
	 */
	public FlightEndpoint getDestination() {
		return diverted != null ? diverted : destination;
	}

	public void setDestination(FlightEndpoint destination) {
		this.destination = destination;
	}

	public FlightEndpoint getOriginalDestination() {
		return destination;
	}

	/**
	 * The diversion airport, or null.
	 */
	public FlightEndpoint getDivertedDestination() {
		return diverted;
	}

	public void setDivertedDestination(FlightEndpoint diverted) {
		this.diverted = diverted;
	}

	public boolean isDiverted() {
		return diverted != null;
	}

	public boolean isCancelled() {
		return "C".equals(statusCode);
	}

	public boolean isCloudFlight() {
		return "S".equals(type);
	}

	public boolean hasTripId() {
		return tripId != null;
	}

	public boolean hasOrigin() {
		return origin.airportCode != null;
	}

	public boolean hasRoute() {
		return hasOrigin() && getDestination().airportCode != null;
	}

	/**
	 * Whether both scheduled times are known.
	 */
	public boolean hasTimes() {
		// Checks the scheduled destination, not the diversion airport, matching getDuration.
		return origin.getDateTime() != null && destination.getDateTime() != null;
	}

	/**
	 * Whether the flight has a number, a route and times, so it can be shown and looked up.
	 */
	public boolean isValid() {
		// Fails if any piece of the number, route or schedule is missing.
		return number != null && number.airlineCode != null && number.number != null && hasRoute() && hasTimes();
	}

	/**
	 * Whether it departs today, in the origin's time zone.
	 */
	public boolean isToday() {
		DateTime departure = origin.getDateTime();
		// Today is judged in the departure's own zone, so the device's time zone does not shift
		// the answer.
		return departure != null && departure.toLocalDate().equals(LocalDate.now(departure.getZone()));
	}

	public boolean hasStatus() {
		// Null and U both mean no status.
		return statusCode != null && !"U".equals(statusCode);
	}

	public boolean hasDeparted() {
		// Statuses A, L, D and R imply departure; for any other status a non-null
		// origin.getDateTime(4) also counts.
		return "A".equals(statusCode) || "L".equals(statusCode) || "D".equals(statusCode) || "R".equals(statusCode)
				|| origin.getDateTime(4) != null;
	}

	public boolean hasArrived() {
		// A diverted or redirected flight counts as arrived only through L or the destination's
		// getDateTime(4).
		return "L".equals(statusCode) || getDestination().getDateTime(4) != null;
	}

	/**
	 * Offline, a flight whose best known arrival time has passed counts as landed too.
	 */
	public boolean hasLanded(boolean online) {
		DateTime arrival = getDestination().getBestDateTime();
		// && binds tighter than ||, so the time test applies only offline: offline with the best
		// arrival an hour ago gives true, while online the same flight counts only if hasArrived
		// does.
		return hasArrived() || !online && arrival != null && arrival.isBeforeNow();
	}

	public boolean isEnRoute() {
		// A cancelled flight is never en route, even after departing.
		return hasDeparted() && !hasArrived() && !isCancelled();
	}

	/**
	 * Whether no more status changes are expected.
	 */
	public boolean isFinished() {
		return hasArrived() || isCancelled();
	}

	public boolean isStatusUnavailable(boolean online) {
		return !online || !hasStatus();
	}

	public boolean isPositionStale(boolean online) {
		// Offline always counts as stale; online, a position 20 minutes old is past the 15-minute
		// limit.
		return !online || lastPosition == null || System.currentTimeMillis() - lastPosition.timestamp > POSITION_MAX_AGE;
	}

	/**
	 * Scheduled minutes from departure to arrival.
	 */
	public int getDuration() {
		// Uses the original destination, so a diversion does not change the scheduled duration.
		return minutesBetween(origin.getDateTime(), destination.getDateTime());
	}

	/**
	 * Minutes from the best known departure to the best known arrival.
	 */
	public int getTotalMinutes() {
		return minutesBetween(origin.getBestDateTime(), getDestination().getBestDateTime());
	}

	public int getElapsedMinutes() {
		return minutesBetween(origin.getBestDateTime(), DateTime.now());
	}

	public int getRemainingMinutes() {
		return minutesBetween(DateTime.now(), getDestination().getBestDateTime());
	}

	private static int minutesBetween(DateTime start, DateTime end) {
		// A missing end gives 0, so callers see 0 both for unknown and for zero minutes.
		return start == null || end == null ? 0 : DateTimeUtils.minutesBetween(start, end);
	}

	/**
	 * The share of the route flown, 0 to 1: by distance when the service reports it, else by time.
	 */
	public double getProgress() {
		if (!hasDeparted()) {
			return 0;
		}
		if (hasArrived()) {
			return 1;
		}
		// Distance wins whenever the two distances sum above 0: 300 flown and 900 left gives 0.25.
		int miles = distanceTraveledMiles + distanceRemainingMiles;
		if (miles > 0) {
			return (double) distanceTraveledMiles / miles;
		}
		int minutes = getTotalMinutes();
		// By time, 30 of 120 minutes gives 0.25; elapsed past the total clamps to 1, and a
		// non-positive total gives 0.
		return minutes <= 0 ? 0 : Math.max(0, Math.min(1, (double) getElapsedMinutes() / minutes));
	}

	public int getStatusStringId() {
		// Order matters: C, D and R win over every other test, and an unknown status is reported
		// before any landed or en-route check.
		if (isCancelled()) {
			return R.string.status_cancelled;
		}
		if ("D".equals(statusCode)) {
			return R.string.status_diverted;
		}
		if ("R".equals(statusCode)) {
			return R.string.status_redirected;
		}
		if (!hasStatus()) {
			return R.string.status_unknown;
		}
		if (hasArrived()) {
			return R.string.status_landed;
		}
		if (hasDeparted()) {
			return R.string.status_en_route;
		}
		FlightDelay delay = origin.getDelay();
		// Before departure, a delay whose status field is 0 reads as scheduled; otherwise 15
		// minutes shows delayed, -5 early and 0 on time.
		return delay.status == 0 ? R.string.status_scheduled : delay.minutes > 0 ? R.string.status_delayed
				: delay.minutes < 0 ? R.string.status_early : R.string.status_on_time;
	}

	public List<LatLng> getTrackPoints() {
		return flightPlan;
	}

	public void setFlightPath(List<LatLng> path) {
		flightPlan = path;
		// The stamp is taken at this call, so needsFlightPath measures the path's age from here.
		flightPlanLastUpdated = System.currentTimeMillis();
	}

	/**
	 * A flight the service knows needs its path when it has none, or when it is still flying and
	 * its path is more than an hour old.
	 */
	public boolean needsFlightPath() {
		// Without a service id nothing is fetched; with one, a missing path is always needed, and
		// an en-route flight whose path is 61 minutes old needs a new one while a landed flight
		// keeps its path.
		return flightStatsId != -1 && (flightPlan == null
				|| !isFinished() && System.currentTimeMillis() - flightPlanLastUpdated > FLIGHT_PLAN_MAX_AGE);
	}

	/**
	 * Takes the service's data from a newer copy of this flight; the user's own fields, the id and the
	 * path stay. With resources, statusText becomes the new status.
	 */
	public void updateFrom(Flight flight, Resources res) {
		// Endpoints, number and position are taken by reference, so both flights share those
		// objects afterwards. Left alone: flightId, title, subtitle, notes, confirmation and
		// seats, source, type, trip, favorite, pushEnabled, searchSource, mapZoom and the path.
		statusCode = flight.statusCode;
		flightStatsId = flight.flightStatsId;
		number = flight.number;
		origin = flight.origin;
		destination = flight.destination;
		diverted = flight.diverted;
		originNote = flight.originNote;
		destinationNote = flight.destinationNote;
		terminal = flight.terminal;
		gate = flight.gate;
		baggageClaim = flight.baggageClaim;
		aircraftCode = flight.aircraftCode;
		aircraftName = flight.aircraftName;
		dataQuality = flight.dataQuality;
		distanceTraveledMiles = flight.distanceTraveledMiles;
		distanceRemainingMiles = flight.distanceRemainingMiles;
		scheduledDuration = flight.scheduledDuration;
		actualDuration = flight.actualDuration;
		timestamp = flight.timestamp;
		heading = flight.heading;
		lastPosition = flight.lastPosition;
		// Must stay last, because getStatusStringId reads the status code and endpoints just
		// copied.
		statusText = res != null ? res.getString(getStatusStringId()) : flight.statusText;
	}

	/**
	 * The same flight: airline, number, origin and local departure date.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Flight)) {
			return false;
		}
		Flight other = (Flight) o;
		// Compares dates, not times: the same number and origin departing at 08:00 and 21:00 on
		// one local date are equal, and two flights that both lack a departure match on date.
		DateTime departure = origin.getDateTime();
		DateTime otherDeparture = other.origin.getDateTime();
		return TextUtils.equals(airlineCode(), other.airlineCode()) && TextUtils.equals(flightNumber(), other.flightNumber())
				&& TextUtils.equals(origin.airportCode, other.origin.airportCode)
				&& (departure == null ? otherDeparture == null
						: otherDeparture != null && departure.toLocalDate().equals(otherDeparture.toLocalDate()));
	}

	@Override
	public int hashCode() {
		// Built from the fields equals compares except the date, so equal flights hash alike; a
		// null part enters as the text null.
		return (airlineCode() + flightNumber() + origin.airportCode).hashCode();
	}

	/**
	 * By scheduled departure; flights without one go last.
	 */
	@Override
	public int compareTo(Flight other) {
		DateTime departure = origin.getDateTime();
		DateTime otherDeparture = other.origin.getDateTime();
		// A flight without a departure sorts after one with it; two without compare as 0.
		return departure == null ? (otherDeparture == null ? 0 : 1) : otherDeparture == null ? -1
				: departure.compareTo(otherDeparture);
	}

	private String airlineCode() {
		return number == null ? null : number.airlineCode;
	}

	private String flightNumber() {
		return number == null ? null : number.number;
	}

	public Aircraft getAircraft() {
		return new Aircraft(aircraftCode, aircraftName);
	}

	@Override
	public JSONObject toJson() {
		try {
			// putOpt omits null strings; the scheduled destination is written here, and a
			// diversion goes under its own key.
			JSONObject obj = new JSONObject().put("flightId", flightId).put("statusCode", statusCode)
					.put("flightStatsId", flightStatsId).putOpt("title", title).putOpt("subtitle", subtitle)
					.putOpt("notes", notes).putOpt("originNote", originNote).putOpt("destinationNote", destinationNote)
					.putOpt("statusText", statusText).putOpt("terminal", terminal).putOpt("gate", gate)
					.putOpt("baggageClaim", baggageClaim).putOpt("confirmationNumber", confirmationNumber)
					.putOpt("aircraftCode", aircraftCode).putOpt("aircraftName", aircraftName)
					.putOpt("seatNumber", seatNumber).putOpt("seatAssignments", seatAssignments).putOpt("source", source)
					.putOpt("type", type).putOpt("tripId", tripId).putOpt("tripName", tripName).put("favorite", favorite)
					.put("pushEnabled", pushEnabled).put("searchSource", searchSource).put("dataQuality", dataQuality)
					.put("mapZoom", mapZoom).put("distanceTraveledMiles", distanceTraveledMiles)
					.put("distanceRemainingMiles", distanceRemainingMiles).put("scheduledDuration", scheduledDuration)
					.put("actualDuration", actualDuration).put("timestamp", timestamp).put("heading", heading)
					.put("origin", origin.toJson()).put("destination", destination.toJson());
			if (number != null) {
				obj.put("flightNumber", new JSONObject().putOpt("airlineCode", number.airlineCode).putOpt("number", number.number));
			}
			if (diverted != null) {
				obj.put("diverted", diverted.toJson());
			}
			if (lastPosition != null) {
				obj.put("lastPosition", new JSONObject().put("altitudeFt", lastPosition.altitudeFt)
						.put("latitude", lastPosition.latitude).put("longitude", lastPosition.longitude)
						.put("timestamp", lastPosition.timestamp).put("speedMph", lastPosition.getSpeed()));
			}
			if (flightPlan != null) {
				JSONArray plan = new JSONArray();
				for (LatLng point : flightPlan) {
					plan.put(new JSONArray().put(point.latitude).put(point.longitude));
				}
				// Each point becomes a two-element latitude, longitude array, the layout fromJson
				// reads back by index.
				obj.put("flightPlan", plan).put("flightPlanLastUpdated", flightPlanLastUpdated);
			}
			return obj;
		}
		catch (JSONException e) {
			// org.json rejects a non-finite double, such as a NaN coordinate in the position or
			// path.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean fromJson(JSONObject obj) {
		flightId = obj.optString("flightId", flightId);
		// Defaults match the field initializers for status, service id and heading, but a missing
		// timestamp reads as 0, not the load time.
		statusCode = obj.optString("statusCode", "U");
		flightStatsId = obj.optInt("flightStatsId", -1);
		title = obj.optString("title", null);
		subtitle = obj.optString("subtitle", null);
		notes = obj.optString("notes", null);
		originNote = obj.optString("originNote", null);
		destinationNote = obj.optString("destinationNote", null);
		statusText = obj.optString("statusText", null);
		terminal = obj.optString("terminal", null);
		gate = obj.optString("gate", null);
		baggageClaim = obj.optString("baggageClaim", null);
		aircraftCode = obj.optString("aircraftCode", null);
		aircraftName = obj.optString("aircraftName", null);
		confirmationNumber = obj.optString("confirmationNumber", null);
		seatNumber = obj.optString("seatNumber", null);
		seatAssignments = obj.optString("seatAssignments", null);
		source = obj.optString("source", null);
		type = obj.optString("type", null);
		tripId = obj.optString("tripId", null);
		tripName = obj.optString("tripName", null);
		favorite = obj.optBoolean("favorite");
		pushEnabled = obj.optBoolean("pushEnabled");
		searchSource = obj.optInt("searchSource");
		dataQuality = obj.optInt("dataQuality");
		mapZoom = obj.optInt("mapZoom");
		distanceTraveledMiles = obj.optInt("distanceTraveledMiles");
		distanceRemainingMiles = obj.optInt("distanceRemainingMiles");
		scheduledDuration = obj.optInt("scheduledDuration");
		actualDuration = obj.optInt("actualDuration");
		timestamp = obj.optLong("timestamp");
		heading = obj.optLong("heading", -1);
		origin = obj.has("origin") ? FlightEndpoint.fromJson(obj.optJSONObject("origin")) : new FlightEndpoint(1);
		destination = obj.has("destination") ? FlightEndpoint.fromJson(obj.optJSONObject("destination")) : new FlightEndpoint(2);
		diverted = obj.has("diverted") ? FlightEndpoint.fromJson(obj.optJSONObject("diverted")) : null;
		JSONObject json = obj.optJSONObject("flightNumber");
		// Each optional object is cleared first, so reloading into an existing flight leaves
		// nothing from its earlier state.
		number = null;
		if (json != null) {
			number = new FlightNumber();
			number.airlineCode = json.optString("airlineCode", null);
			number.number = json.optString("number", null);
		}
		json = obj.optJSONObject("lastPosition");
		lastPosition = null;
		if (json != null) {
			lastPosition = new FlightPosition();
			lastPosition.altitudeFt = json.optInt("altitudeFt");
			lastPosition.latitude = json.optDouble("latitude");
			lastPosition.longitude = json.optDouble("longitude");
			lastPosition.timestamp = json.optLong("timestamp");
			lastPosition.setSpeedMph(json.optInt("speedMph"));
		}
		JSONArray plan = obj.optJSONArray("flightPlan");
		flightPlan = null;
		if (plan != null) {
			flightPlan = new ArrayList<LatLng>();
			for (int i = 0; i < plan.length(); i++) {
				JSONArray point = plan.optJSONArray(i);
				flightPlan.add(new LatLng(point.optDouble(0), point.optDouble(1)));
			}
		}
		// A missing stamp reads as 0, so an unfinished flight with a service id and a loaded path
		// needs a new path at once.
		flightPlanLastUpdated = obj.optLong("flightPlanLastUpdated");
		// No key is required, so any object is accepted.
		return true;
	}
}
