package com.sollaza.flightlib.data;

import android.text.TextUtils;

import com.sollaza.android.json.JSONable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A person on a flight of one trip: a contact, or the user ("me").
 */
public class Traveler implements JSONable, Comparable<Traveler> {
	private String name;
	private long contactId = -1;
	private String tripId;
	private boolean me;
	private String lookupKey;
	private String photoUri;

	/**
	 * Makes this the user's own traveler, with no contact.
	 */
	public void initDefaults() {
		me = true;
		contactId = -1;
	}

	public boolean isMe() {
		return me;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setContactId(long contactId) {
		this.contactId = contactId;
	}

	/** The contact's lookup path, for its photo. */
	public String getLookupKey() {
		return lookupKey;
	}

	public void setLookupKey(String lookupKey) {
		this.lookupKey = lookupKey;
	}

	/** A photo the trip service gave for a traveler who is no contact. */
	public String getPhotoUri() {
		return photoUri;
	}

	String getTripId() {
		return tripId;
	}

	public void setTripId(String tripId) {
		this.tripId = tripId;
	}

	/**
	 * The same person, whichever trip the copy belongs to.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Traveler)) {
			return false;
		}
		Traveler other = (Traveler) o;
		return me == other.me && contactId == other.contactId && TextUtils.equals(name, other.name);
	}

	@Override
	public int hashCode() {
		return (name + contactId + me).hashCode();
	}

	/**
	 * The user first, then by name.
	 */
	@Override
	public int compareTo(Traveler other) {
		return me != other.me ? (me ? -1 : 1) : String.valueOf(name).compareToIgnoreCase(String.valueOf(other.name));
	}

	@Override
	public JSONObject toJson() {
		try {
			return new JSONObject().putOpt("name", name).put("contactId", contactId).putOpt("tripId", tripId)
					.put("me", me).putOpt("lookupKey", lookupKey).putOpt("photoUri", photoUri);
		}
		catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean fromJson(JSONObject obj) {
		name = obj.optString("name", null);
		contactId = obj.optLong("contactId", -1);
		tripId = obj.optString("tripId", null);
		me = obj.optBoolean("me");
		lookupKey = obj.optString("lookupKey", null);
		photoUri = obj.optString("photoUri", null);
		return true;
	}
}
