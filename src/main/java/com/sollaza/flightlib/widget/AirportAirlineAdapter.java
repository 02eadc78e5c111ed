/*
 * Supplies autocomplete rows of airlines and airports from AirportDatabase and acts as its own
 * FilterQueryProvider. runQuery returns recent searches for an empty constraint and merged LIKE
 * searches otherwise. Each result is a MergeCursor whose parts use either the airline or the
 * airport column set, and getItemViewType tells them apart by column count. openDatabase has to
 * run before runQuery or getBlurbText, since both call isOpen on the database field without a null
 * check; close releases the database. FilterRule decides which tables are searched and which
 * counts the blurb reports.
 */
package com.sollaza.flightlib.widget;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.FilterQueryProvider;

import com.sollaza.android.Log;
import com.sollaza.android.util.SQLiteUtils;
import com.sollaza.flightlib.R;
import com.sollaza.flightlib.data.AirportAirlineRecentSearchList;
import com.sollaza.flightlib.data.AirportAirlineRecentSearchList.RecentType;
import com.sollaza.flightlib.data.RecentSearchItem;
import com.sollaza.flightlib.data.db.AirportDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter specifically for showing a combination of airlines/airports
 *
 */
public abstract class AirportAirlineAdapter extends RecentSearchAdapter implements FilterQueryProvider {
	private SQLiteDatabase database = null;
	private FilterRule filterRule = FilterRule.AIRPORT_AND_AIRLINE;

	public AirportAirlineAdapter(Context context, ShowBlurb offerBlurb, ShowRecents offerRecents, FilterRule rule) {
		super(context, offerBlurb, offerRecents);
		filterRule = rule;
	}

	/**
	 * Column index 1 holds the code in the airport queries and in both custom rows.
	 */
	public final String getCode(int position) {
		return ((Cursor) getItem(position)).getString(1);
	}

	public final void setFilterRule(FilterRule rule) {
		filterRule = rule;
	}

	@Override
	public boolean isEnabled(int position) {
		// Only view types 3, 4 and 5 are selectable; any other type reported by the superclass is
		// disabled.
		int itemViewType = getItemViewType(position);
		switch (itemViewType) {
		case 5:
		case 4:
		case 3:
			return true;
		}
		return false;
	}

	@Override
	public int getItemViewType(int position) {
		int dbType = super.getItemViewType(position);
		// Superclass type 0 is split by the current sub-cursor's width: rows with as many columns
		// as AirportColumns become 5, and the rest become 4.
		if (dbType == 0) {
			// Airport rows carry the airport column set
			Cursor cur = (Cursor) getItem(position);
			if (cur.getColumnCount() == AirportColumns.columns.length) {
				dbType = 5;
			}
			else {
				dbType = 4;
			}
		}

		return dbType;
	}

	@Override
	public int getViewTypeCount() {
		// Six types cover the values 0 through 5 that getItemViewType can return.
		return 6;
	}

	///////////////////////////////////////////////////////////////////////////
	// Class-specific

	public final void openDatabase() {
		// The database is reopened only when it is missing or closed, so repeated calls reuse the
		// same handle.
		if (database == null || !database.isOpen()) {
			database = AirportDatabase.open();
		}
	}

	@Override
	public final void close() {
		super.close();

		SQLiteUtils.closeDatabase(database);
	}

	@Override
	public Cursor runQuery(CharSequence constraint) {
		Cursor cursor;

		// A closed database yields an empty airport-shaped cursor, so no query is attempted.
		if (!database.isOpen()) {
			Log.warn("AirportAirlineAdapter: tried to access closed db for query.");
			cursor = new MatrixCursor(AirportColumns.columns);
		}
		else if (constraint == null || constraint.length() == 0) {
			// An empty constraint shows recents, but only when the superclass's recents field is a
			// non-empty AirportAirlineRecentSearchList; otherwise the result is an empty cursor.
			if (recents == null || recents.isEmpty() || !(recents instanceof AirportAirlineRecentSearchList)) {
				cursor = new MatrixCursor(AirportColumns.columns);
			}
			else {
				AirportAirlineRecentSearchList realRecents = (AirportAirlineRecentSearchList) recents;
				List<RecentSearchItem> realRecentItems = realRecents.getItems();
				ArrayList<Cursor> recentCursors = new ArrayList<Cursor>();
				for (RecentSearchItem item : realRecentItems) {
					if (item.type == RecentType.AIRPORT) {
						String airportCode = item.value;
						Cursor airportCursor = database
								.rawQuery(
										"SELECT a._id, a.code, a.name, a.city, a.stateCode, c.countryCode FROM airports a JOIN countries c ON c._id = a.countryId WHERE a.code = ?",
										new String[] { airportCode });
						// A recent code that is no longer in the database becomes a custom row,
						// and the empty cursor is closed before it is replaced.
						if (airportCursor.getCount() > 0) {
							recentCursors.add(airportCursor);
						} else {
							airportCursor.close();
							recentCursors.add(createCustomAirportCursor(airportCode));
						}
					}
					else if (item.type == RecentType.AIRLINE) {
						String airlineCode = item.value;
						Cursor airlineCursor = database.query("airlines", AirlineColumns.columns,
								"code = ?", new String[] { airlineCode }, null, null, null);
						if (airlineCursor.getCount() > 0) {
							recentCursors.add(airlineCursor);
						} else {
							airlineCursor.close();
							recentCursors.add(createCustomAirlineCursor(airlineCode));
						}
					}
				}
				// The parts are merged in the order of the recent items.
				cursor = new MergeCursor(recentCursors.toArray(new Cursor[0]));
			}
		}
		else {
			String search = constraint.toString();
			cursor = searchCursor(search);
			// A search with no results is retried with spaces removed, so "SF O" is retried as
			// "SFO". Because the retried text has no space, it can also produce custom rows.
			if (cursor.getCount() <= 0) {
				cursor.close();
				cursor = searchCursor(search.replaceAll(" ", ""));
			}
		}

		return cursor;
	}

	synchronized private Cursor searchCursor(String search) {
		// Add 1 SQL query for each.

		String like = "%" + search + "%";

		ArrayList<Cursor> cursors = new ArrayList<Cursor>();

		// The code queries pass the search without wildcards, so they match whole codes only,
		// compared by SQLite LIKE, which ignores ASCII case.
		if (includesAirlines()) {
			// Matching airline code(s)
			cursors.add(database.query("airlines", AirlineColumns.columns, "code LIKE ?",
					new String[] { search }, null, null, "name"));
		}

		if (includesAirports()) {
			// Matching airport code
			cursors.add(database
					.rawQuery(
							"SELECT a._id, a.code, a.name, a.city, a.stateCode, c.countryCode FROM airports a JOIN countries c ON c._id = a.countryId WHERE code LIKE ? ORDER BY classification, city",
							new String[] { search }));
		}

		// "code NOT LIKE ?" leaves out the exact code matches that an earlier cursor already
		// returned.
		if (includesAirlines()) {
			// Matching airline name
			cursors.add(database.query("airlines", AirlineColumns.columns, "code NOT LIKE ? AND (code LIKE ? OR name LIKE ?)",
					new String[] { search, like, like }, null, null, "name"));
		}

		if (includesAirports()) {
			// Matching airport name/city
			cursors.add(database
					.rawQuery(
							"SELECT a._id, a.code, a.name, a.city, a.stateCode, c.countryCode FROM airports a JOIN countries c ON c._id = a.countryId WHERE code NOT LIKE ? AND (code LIKE ? OR name LIKE ? OR city LIKE ?) ORDER BY classification, city",
							new String[] { search, like, like, like }));
		}

		// Custom rows depend only on the exact-code cursors: index 0 is the airline code query
		// when airlines are included, and the airport code query sits at 1 or 0. For example, with
		// AIRPORT_ONLY and "xyz" unmatched, a custom "XYZ" airport row is added even if a name
		// matches.
		if (!search.contains(" ")) {
			// Custom airline option if no regular airline results.
			if (includesAirlines() && cursors.get(0).getCount() == 0) {
				cursors.add(createCustomAirlineCursor(search));
			}

			// Custom airport option if no regular airport results.
			if (includesAirports() && cursors.get(includesAirlines() ? 1 : 0).getCount() == 0) {
				cursors.add(createCustomAirportCursor(search));
			}
		}

		return new MergeCursor(cursors.toArray(new Cursor[0]));
	}

	@Override
	protected int getEmptyLayoutId() {
		return R.layout.message_row;
	}

	@Override
	public String getBlurbText() {
		if (!database.isOpen()) {
			Log.warn("AirportAirlineAdapter: tried to access closed db for blurb.");
			// A closed database yields fixed counts in the combined template, whatever the filter
			// rule.
			return context.getString(R.string.num_airports_airlines_TEMPLATE, 1450, 4000);
		}
		else {
			int numAirports = 0;
			int numAirlines = 0;

			if (includesAirports()) {
				Cursor airportsCursor = database.rawQuery("SELECT COUNT(*) FROM airports", null);
				airportsCursor.moveToFirst();
				numAirports = airportsCursor.getInt(0);
				airportsCursor.close();
			}
			if (includesAirlines()) {
				Cursor airlinesCursor = database.rawQuery("SELECT COUNT(*) FROM airlines", null);
				airlinesCursor.moveToFirst();
				numAirlines = airlinesCursor.getInt(0);
				airlinesCursor.close();
			}

			// Counts for excluded tables stay 0, but the template chosen here never shows them.
			if (filterRule == FilterRule.AIRPORT_AND_AIRLINE) {
				return context.getString(R.string.num_airports_airlines_TEMPLATE, numAirports, numAirlines);
			}
			else if (filterRule == FilterRule.AIRPORT_ONLY) {
				return context.getString(R.string.num_airports_template, numAirports);
			} else {
				return context.getString(R.string.num_airlines_template, numAirlines);
			}
		}
	}

	private Cursor createCustomAirlineCursor(String query) {
		MatrixCursor cursor = new MatrixCursor(AirlineColumns.columns, 1);

		// Locale.US keeps upper-casing independent of the device locale, for example Turkish
		// dotted and dotless i.
		Object[] airlineData = new Object[] { -1000, query.toUpperCase(Locale.US),
				context.getString(R.string.custom_code) };
		cursor.addRow(airlineData);

		return cursor;
	}

	private Cursor createCustomAirportCursor(String query) {
		MatrixCursor cursor = new MatrixCursor(AirportColumns.columns, 1);

		// The trailing nulls fill the city, state and country columns, so this row has the airport
		// column count and maps to view type 5.
		Object[] airportData = new Object[] { -1001, query.toUpperCase(Locale.US),
				context.getString(R.string.custom_code), null, null, null };
		cursor.addRow(airportData);

		return cursor;
	}
	
	/**
	 * AIRPORT_AND_AIRLINE satisfies both this check and includesAirlines.
	 */
	private boolean includesAirports() {
		return filterRule != FilterRule.AIRLINE_ONLY;
	}
	
	private boolean includesAirlines() {
		return filterRule != FilterRule.AIRPORT_ONLY;
	}

	public enum FilterRule {
		AIRPORT_AND_AIRLINE,
		AIRPORT_ONLY,
		AIRLINE_ONLY
	}
}
