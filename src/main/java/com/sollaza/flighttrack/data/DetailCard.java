/*
 * Wraps a flight for a detail view, along with whether it had not yet departed, and passes it
 * through a Parcel as the flight's JSON string followed by an int flag.
 */
package com.sollaza.flighttrack.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollaza.android.Log;
import com.sollaza.flightlib.data.Flight;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailCard implements Parcelable {

	public boolean notStarted;
	public Flight flight;

	// Constructors

	// Package-private entry point used by the creator
	DetailCard(Parcel in, byte accessMarker) {
		this(in);
	}

	public DetailCard(Flight flight) {
		setFlight(flight);
	}

	public final void setFlight(Flight flight) {
		this.flight = flight;
		// Computed when the flight is set, so it is not updated later when the flight departs.
		this.notStarted = !flight.hasDeparted();
	}

	// Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(flight.toJson().toString());
		dest.writeInt(notStarted ? 1 : 0);
	}

	public static final Parcelable.Creator<DetailCard> CREATOR = new DetailCardCreator();

	private DetailCard(Parcel in) {
		this.flight = new Flight();
		try {
			// Reads in the same order writeToParcel wrote; if parsing fails, the card keeps an
			// empty Flight.
			flight.fromJson(new JSONObject(in.readString()));
		}
		catch (JSONException e) {
			Log.debug("Unable to parse flight from JSON", e);
		}

		this.notStarted = in.readInt() > 0;
	}
}
