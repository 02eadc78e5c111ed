/*
 * Holds one recent search: its kind and the searched text, both fixed once constructed.
 */
package com.sollaza.flightlib.data;

import com.sollaza.flightlib.data.AirportAirlineRecentSearchList.RecentType;

public class RecentSearchItem {
	public final RecentType type;
	public final String value;

	public RecentSearchItem(RecentType type, String value) {
		this.type = type;
		this.value = value;
	}
}
