package com.sollaza.flighttrack.notifications;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/*
 * Stores a list of key/value pairs and turns the values into a readable
 * string. It can also tell if there is a flight cancellation.
 */
public final class PushMessageList {

	/**
	 * Within this class, limit only acts as a flag: Integer.MIN_VALUE keeps repeated keys as
	 * separate entries.
	 */
	public int limit;
	private List<PushMessageEntry> entries;

	public PushMessageList(int limit) {
		this.limit = limit;
		entries = new ArrayList<PushMessageEntry>();
	}

	/*
	 * Builds a string of values in reverse order, one value per line.
	 */
	public final String getText() {
		String text = "";

		int size = entries.size();

		// Walks backwards so the most recently added entry comes first; an empty list gives an
		// empty string.
		for (int i = size - 1; i >= 0; --i) {
			PushMessageEntry crntEntry = entries.get(i);
			text += crntEntry.value;
			if (i != 0) {
				text += "\n"; // do not add an eol for the last line
			}
		}
		return text;
	}

	/*
	 * Look through set of keys and decide what category this notification
	 * should be.
	 */
	public final LocStringMap.PushMessageCategory getCategory() {
		List<String> keys = new ArrayList<String>();
		for (PushMessageEntry crntEntry : entries) {
			keys.add(crntEntry.key);
		}

		// Keys go in insertion order and may repeat when limit is Integer.MIN_VALUE.
		return LocStringMap.categorize(keys);
	}

	public final void put(String key, String value) {
		boolean counted = false;
		/*
		 * Unless the limit is Integer.MIN_VALUE, keys that are the same
		 * stomp any existing values.
		 */
		if (limit != Integer.MIN_VALUE) {
			Iterator<PushMessageEntry> iter = entries.iterator();
			while (iter.hasNext()) {
				PushMessageEntry crnt = iter.next();
				if (crnt.key.equals(key)) {
					// An overwritten key keeps its original position, so getText order follows
					// first insertion.
					crnt.value = value;
					counted = true;
					break;
				}
			}
		}
		if (!counted) {
			entries.add(new PushMessageEntry(this, key, value));
		}
	}

	/*
	 * Search through the keys to determine if flight has been cancelled.
	 */
	public final boolean hasCancelled() {
		Iterator<PushMessageEntry> iter = entries.iterator();
		while (iter.hasNext()) {
			PushMessageEntry crnt = iter.next();
			// Substring match in any case, so a key like "FlightCancelled" also counts.
			if (crnt.key.toLowerCase(Locale.ENGLISH).contains("cancelled")) {
				return true;
			}
		}
		return false;
	}

	public final int getCount() {
		return entries.size();
	}
}
