package com.sollaza.flightlib.data;

import android.text.TextUtils;

import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.DateTimeUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The departure or arrival side of a flight: its airport, terminal, gate and times. Times are kept
 * by date type (0 unspecified, 1 gate, 2 runway) and style (0 unspecified, 2 scheduled, 3 estimated,
 * 4 actual), each in the airport's offset at that time.
 */
public class FlightEndpoint extends Waypoint {
	/**
	 * Date types in the order their times are preferred: gate, unspecified, runway.
	 */
	private static final int[] TYPES = { 1, 0, 2 };
	/**
	 * {date type, style, FlightDelay.status} in the order the best known time is chosen.
	 */
	private static final int[][] BEST = { { 1, 4, 1 }, { 0, 4, 1 }, { 2, 4, 3 }, { 1, 3, 2 }, { 0, 3, 2 }, { 2, 3, 4 } };
	private static final String[] UNDISCLOSED_GATES = { "-", "--", "TBD", "TBA" };

	/**
	 * 1 origin, 2 destination, 3 diversion airport.
	 */
	public int type;
	public String airportCode;
	public String terminal;
	public String gate;
	private final Map<Integer, DateTime> times = new TreeMap<Integer, DateTime>();

	public FlightEndpoint(int type) {
		this.type = type;
	}

	public DateTime getDateTime(int dateType, int style) {
		return times.get(dateType * 10 + style);
	}

	/**
	 * The time of this style, of the gate if known, else unspecified, else runway.
	 */
	public DateTime getDateTime(int style) {
		for (int dateType : TYPES) {
			DateTime time = getDateTime(dateType, style);
			if (time != null) {
				return time;
			}
		}
		return null;
	}

	/**
	 * The scheduled time, else an unspecified one; it does not move with delays.
	 */
	public DateTime getDateTime() {
		DateTime time = getDateTime(2);
		return time != null ? time : getDateTime(0);
	}

	/**
	 * The actual time if known, else the estimated one, else the scheduled one.
	 */
	public DateTime getBestDateTime() {
		DateTime time = getDateTime(4);
		if (time == null) {
			time = getDateTime(3);
		}
		return time != null ? time : getDateTime();
	}

	/**
	 * Compares the best known time with the schedule of its date type (or the schedule).
	 */
	public FlightDelay getDelay() {
		FlightDelay delay = new FlightDelay();
		delay.departure = type == 1 ? 1 : 0;
		for (int[] best : BEST) {
			DateTime time = getDateTime(best[0], best[1]);
			if (time != null) {
				delay.status = best[2];
				DateTime scheduled = getDateTime(best[0], 2);
				if (scheduled == null) {
					scheduled = getDateTime();
				}
				if (scheduled != null) {
					delay.minutes = DateTimeUtils.minutesBetween(scheduled, time);
				}
				break;
			}
		}
		delay.changeType = delay.minutes > 0 ? 2 : delay.minutes < 0 ? 1 : 0;
		return delay;
	}

	public EndpointStatus getStatus() {
		return new EndpointStatus(getBestDateTime(), getDelay().changeType);
	}

	@Override
	public long getEstimatedTime() {
		DateTime time = getBestDateTime();
		return time == null ? 0 : time.getMillis();
	}

	/**
	 * Reads an ISO 8601 date-time; one without an offset is taken in the zone of this endpoint's
	 * other times, else in the airport's zone, else in UTC.
	 */
	public void setDateTime(int dateType, int style, String dateTime) {
		DateTime time;
		if (dateTime.matches(".*T.*(Z|[+-]\\d\\d(:?\\d\\d)?)$")) {
			time = ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(dateTime);
		}
		else {
			Airport airport = AirportDatabase.getAirport(airportCode);
			DateTimeZone zone = !times.isEmpty() ? times.values().iterator().next().getZone()
					: airport != null && airport.timeZone != null ? airport.timeZone : DateTimeZone.UTC;
			time = ISODateTimeFormat.localDateOptionalTimeParser().parseLocalDateTime(dateTime).toDateTime(zone);
		}
		put(dateType, style, time);
	}

	/**
	 * Sets the scheduled time from epoch milliseconds and the airport's offset from UTC.
	 */
	public void setTime(long millis, int offsetMillis) {
		put(0, 2, new DateTime(millis, DateTimeZone.forOffsetMillis(offsetMillis)));
	}

	private void put(int dateType, int style, DateTime time) {
		times.put(dateType * 10 + style, time.withZone(DateTimeZone.forOffsetMillis(time.getZone().getOffset(time))));
		DateTime scheduled = getDateTime();
		scheduledTime = scheduled == null ? 0 : scheduled.getMillis();
	}

	public boolean hasTerminal() {
		return !TextUtils.isEmpty(terminal);
	}

	public String getTerminal() {
		return terminal;
	}

	public boolean hasGate() {
		return !TextUtils.isEmpty(gate);
	}

	public String getGate() {
		return gate;
	}

	public boolean isGateUndisclosed() {
		for (String undisclosed : UNDISCLOSED_GATES) {
			if (undisclosed.equalsIgnoreCase(gate)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The airport's name, or its code when the airport database doesn't know it.
	 */
	public String getName() {
		Airport airport = AirportDatabase.getAirport(airportCode);
		return airport != null ? airport.name : airportCode;
	}

	public boolean isUnknownName() {
		return AirportDatabase.getAirport(airportCode) == null;
	}

	JSONObject toJson() throws JSONException {
		JSONObject obj = new JSONObject().put("type", type).putOpt("airportCode", airportCode)
				.putOpt("terminal", terminal).putOpt("gate", gate);
		JSONObject timesJson = new JSONObject();
		for (Map.Entry<Integer, DateTime> time : times.entrySet()) {
			timesJson.put(time.getKey().toString(), time.getValue().toString());
		}
		return obj.put("times", timesJson);
	}

	static FlightEndpoint fromJson(JSONObject obj) {
		FlightEndpoint endpoint = new FlightEndpoint(obj.optInt("type"));
		endpoint.airportCode = obj.optString("airportCode", null);
		endpoint.terminal = obj.optString("terminal", null);
		endpoint.gate = obj.optString("gate", null);
		JSONObject timesJson = obj.optJSONObject("times");
		if (timesJson != null) {
			for (Iterator<String> keys = timesJson.keys(); keys.hasNext();) {
				String key = keys.next();
				int slot = Integer.parseInt(key);
				endpoint.setDateTime(slot / 10, slot % 10, timesJson.optString(key));
			}
		}
		return endpoint;
	}
}
