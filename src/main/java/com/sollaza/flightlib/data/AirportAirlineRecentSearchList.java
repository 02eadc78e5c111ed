/*
 * Reads "TYPE:value" lines from a private app file into an in-memory list, holds at most ten
 * entries newest first with one per type and code, and writes them back only when save is called.
 * Each change calls the inherited notifyChanged. getItems and getRecents filter into a fresh list,
 * so entries the current rule hides stay stored.
 */
package com.sollaza.flightlib.data;

import android.content.Context;

import com.sollaza.android.Log;
import com.sollaza.flightlib.widget.AirportAirlineAdapter.FilterRule;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Recently picked airports and airlines, most recent first, kept in a private file. The filter
 * rule and the origin code decide which of them are offered: the origin is never offered as a
 * destination.
 */
public class AirportAirlineRecentSearchList extends Recents {
	public enum RecentType {
		AIRPORT, AIRLINE
	}

	private static final int MAX_ITEMS = 10;

	private final List<RecentSearchItem> items = new ArrayList<RecentSearchItem>();
	private FilterRule filterRule = FilterRule.AIRPORT_AND_AIRLINE;
	private String originCode;

	public AirportAirlineRecentSearchList(Context context, String fileName) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.openFileInput(fileName), "UTF-8"));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					int colon = line.indexOf(':');
					// Only the first colon splits, so a value may contain colons, and a line with
					// nothing before its colon is skipped. An unknown type name makes valueOf
					// throw IllegalArgumentException, caught below, which stops reading but keeps
					// the lines already read.
					if (colon > 0) {
						items.add(new RecentSearchItem(RecentType.valueOf(line.substring(0, colon)), line.substring(colon + 1)));
					}
				}
			}
			finally {
				reader.close();
			}
		}
		catch (FileNotFoundException e) {
			// Nothing saved yet
		}
		catch (IOException | IllegalArgumentException e) {
			Log.e("Could not read recents from " + fileName, e);
		}
	}

	public void addAirport(String code) {
		add(RecentType.AIRPORT, code);
	}

	public void addAirline(String code) {
		add(RecentType.AIRLINE, code);
	}

	private void add(RecentType type, String code) {
		// Walking backwards keeps indices valid while removing; dropping the old copy moves a
		// re-pick to the top, e.g. JFK, LAX, SFO plus LAX gives LAX, JFK, SFO.
		for (int i = items.size() - 1; i >= 0; i--) {
			if (items.get(i).type == type && items.get(i).value.equals(code)) {
				items.remove(i);
			}
		}
		items.add(0, new RecentSearchItem(type, code));
		while (items.size() > MAX_ITEMS) {
			// Drops everything past the tenth entry, so the oldest go first.
			items.remove(MAX_ITEMS);
		}
		notifyChanged();
	}

	public void clear() {
		items.clear();
		notifyChanged();
	}

	public void save(Context context, String fileName) {
		try {
			PrintWriter writer = new PrintWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE));
			for (RecentSearchItem item : items) {
				writer.println(item.type + ":" + item.value);
			}
			writer.close();
		}
		catch (IOException e) {
			Log.e("Could not save recents to " + fileName, e);
		}
	}

	public void setFilterRule(FilterRule rule) {
		filterRule = rule;
		notifyChanged();
	}

	public void setOriginCode(String code) {
		originCode = code;
		notifyChanged();
	}

	/**
	 * The items the filter rule and the origin code allow, most recent first.
	 */
	public List<RecentSearchItem> getItems() {
		List<RecentSearchItem> offered = new ArrayList<RecentSearchItem>();
		for (RecentSearchItem item : items) {
			boolean airport = item.type == RecentType.AIRPORT;
			// Airports are offered unless the rule is AIRLINE_ONLY or the code is the origin;
			// airlines unless it is AIRPORT_ONLY. With AIRPORT_ONLY and origin JFK, the list
			// AIRPORT:JFK, AIRLINE:AA, AIRPORT:LAX yields only LAX.
			if (airport ? filterRule != FilterRule.AIRLINE_ONLY && !item.value.equals(originCode)
					: filterRule != FilterRule.AIRPORT_ONLY) {
				offered.add(item);
			}
		}
		return offered;
	}

	@Override
	public List<String> getRecents() {
		List<String> codes = new ArrayList<String>();
		for (RecentSearchItem item : getItems()) {
			codes.add(item.value);
		}
		return codes;
	}
}
