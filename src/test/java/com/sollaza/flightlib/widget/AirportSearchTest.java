/*
 * Runs the airport and airline search adapters against the airport database that
 * AirportDatabase.init sets up before each test. codes() reads the code column of every cursor row
 * and closes the cursor, so each check compares an ordered list of codes. The tests cover the
 * airport picker's matches and its custom row, combined airline and airport search under filter
 * rules, and recent searches in order and filtered.
 */
package com.sollaza.flightlib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;

import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.AirportAirlineRecentSearchList;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.widget.AirportAirlineAdapter.FilterRule;
import com.sollaza.flightlib.widget.RecentSearchAdapter.ShowBlurb;
import com.sollaza.flightlib.widget.RecentSearchAdapter.ShowRecents;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Airport and airline search over the airport database that ships in the assets. */
@RunWith(RobolectricTestRunner.class)
public class AirportSearchTest {
	private Context context;

	@Before
	public void openShippedDatabase() throws Exception {
		context = RuntimeEnvironment.getApplication();
		// Done before each test, so every adapter and lookup below finds the database ready.
		AirportDatabase.init(context);
	}

	/**
	 * Column 1 holds the code in these adapters' cursors; the cursor is closed here so callers
	 * need not close it.
	 */
	private static List<String> codes(Cursor cursor) {
		List<String> codes = new ArrayList<String>();
		while (cursor.moveToNext()) {
			codes.add(cursor.getString(1));
		}
		cursor.close();
		return codes;
	}

	@Test
	public void airportPickerFindsByCodeAndByNameOrCity() {
		AirportAdapter adapter = new AirportAdapter(context);
		// Each adapter opens the database before runQuery and is closed at the end of the test.
		adapter.openDatabase();
		assertEquals("SFO", codes(adapter.runQuery("sfo")).get(0));
		// A city name matches its airports, NRT before HND, with no custom row.
		assertEquals("[NRT, HND]", codes(adapter.runQuery("tokyo")).toString());
		assertEquals("[LHR]", codes(adapter.runQuery("london")).toString());
		// Nothing matches: one custom row with the typed code
		Cursor custom = adapter.runQuery("qqx");
		assertEquals("[QQX]", codes(custom).toString());
		adapter.close();

		Airport lhr = AirportDatabase.getAirport("LHR");
		assertEquals("London", lhr.city);
		assertEquals("United Kingdom", lhr.country);
		assertEquals("Europe/London", lhr.timeZone.getID());
		assertEquals(51.47, lhr.getLatitude(), 0.01);
		// The shipped data gives LHR four terminal maps.
		assertEquals(4, lhr.terminalMaps.size());
		// The custom QQX row exists only in the adapter's cursor; the database has no such
		// airport.
		assertNull(AirportDatabase.getAirport("QQX"));
	}

	@Test
	public void searchOffersAirlinesAndAirportsByCodeThenByText() {
		AirportAirlineAdapter adapter = new AirportAirlineAdapter(context, ShowBlurb.NEVER,
				ShowRecents.ONLY_WHEN_RECENTS_NOT_EMPTY, FilterRule.AIRPORT_AND_AIRLINE) {
		};
		adapter.openDatabase();
		// Exact codes first, then text matches; a custom row offers a code no airline (or airport) has
		assertEquals("[UA, GRU, UA]", codes(adapter.runQuery("ua")).toString());
		assertEquals("[LHR, LHR]", codes(adapter.runQuery("LHR")).toString());
		adapter.setFilterRule(FilterRule.AIRPORT_ONLY);
		// Unlike AirportAdapter's result for "tokyo" above, this adapter adds a custom row of the
		// typed text, upper-cased, after the matches.
		assertEquals("[NRT, HND, TOKYO]", codes(adapter.runQuery("tokyo")).toString());
		adapter.close();
	}

	@Test
	public void recentsComeMostRecentFirstAndFollowTheFilterRule() {
		AirportAirlineRecentSearchList recents = new AirportAirlineRecentSearchList(context, "recents-test.dat");
		recents.addAirport("SFO");
		recents.addAirline("UA");
		recents.addAirport("LHR");
		// Adding SFO again moves it to the front instead of listing it twice.
		recents.addAirport("SFO");
		// Saved and then reloaded from the same file name below, so the first check covers the
		// file round trip.
		recents.save(context, "recents-test.dat");

		AirportAirlineAdapter adapter = new AirportAirlineAdapter(context, ShowBlurb.NEVER,
				ShowRecents.ONLY_WHEN_RECENTS_NOT_EMPTY, FilterRule.AIRPORT_AND_AIRLINE) {
		};
		adapter.openDatabase();
		adapter.setRecents(new AirportAirlineRecentSearchList(context, "recents-test.dat"));
		// An empty query lists the recents, most recent first: SFO, LHR, UA.
		assertEquals("[SFO, LHR, UA]", codes(adapter.runQuery("")).toString());

		recents.setFilterRule(FilterRule.AIRPORT_ONLY);
		recents.setOriginCode("SFO");
		adapter.setRecents(recents);
		// AIRPORT_ONLY drops UA, and the SFO origin drops SFO, which leaves only LHR.
		assertEquals("[LHR]", codes(adapter.runQuery("")).toString());
		recents.clear();
		// The adapter sees the clear without another setRecents call.
		assertEquals("[]", codes(adapter.runQuery("")).toString());
		adapter.close();
	}
}
