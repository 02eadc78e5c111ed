/*
 * Backs an airport picker list from SQLite airports joined with countries for the country code. An
 * empty search lists the recent codes, and a non-empty search lists airports whose code, name or
 * city starts with the text. Unknown codes appear as custom-code rows whose location fields are
 * null, and getView uses those nulls to lay out the row differently. openDatabase must run before
 * runQuery or getBlurbText, and close() releases the database and the cursor.
 */
package com.sollaza.flightlib.widget;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FilterQueryProvider;
import android.widget.TextView;

import com.sollaza.android.Log;
import com.sollaza.android.util.SQLiteUtils;
import com.sollaza.flightlib.R;
import com.sollaza.flightlib.data.db.AirportDatabase;

import java.util.ArrayList;
import java.util.List;

public final class AirportAdapter extends RecentSearchAdapter implements FilterQueryProvider {
	/**
	 * Indices 1 to 5 are read by getView. Custom rows fill only the first three columns and leave
	 * city, stateCode and countryCode null.
	 */
	private static final String[] columns = { "_id", "code", "name", "city", "stateCode", "countryCode" };
	private int layoutId = R.layout.airport_picker_row;

	private SQLiteDatabase database = null;

	public AirportAdapter(Context context) {
		super(context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;

		int type = getItemViewType(position);
		if (type == 0) {
			AirportViewHolder holder;
			if (convertView == null) {
				view = inflater.inflate(layoutId, null);

				holder = new AirportViewHolder();
				holder.codeView = (TextView) view.findViewById(R.id.airport_code);
				holder.locationView = (TextView) view.findViewById(R.id.Location);
				holder.airportNameView = (TextView) view.findViewById(R.id.Airport);

				view.setTag(holder);
			}
			else {
				holder = (AirportViewHolder) view.getTag();
			}

			Cursor item = (Cursor) getItem(position);

			String code = item.getString(1);
			String airportName = item.getString(2);
			String city = item.getString(3);
			String stateCode = item.getString(4);
			String countryCode = item.getString(5);

			// True when the layout has its own code view, so the code need not be repeated in the
			// name line.
			boolean singleCode = false;
			if (holder.codeView != null) {
				singleCode = true;
				holder.codeView.setText(code);
			}

			// All three location fields being null marks a row from customCodeCursor.
			if (city == null && stateCode == null && countryCode == null) {
				holder.locationView.setText(context.getString(R.string.custom_code));
				if (singleCode) {
					holder.airportNameView.setVisibility(View.GONE);
				}
				else {
					holder.airportNameView.setText(code);
				}
			}
			else {
				if (singleCode) {
					// A recycled view may have been hidden while it showed a custom row, so
					// visibility is restored here.
					holder.airportNameView.setVisibility(View.VISIBLE);
					holder.airportNameView.setText(airportName);
				}
				else {
					holder.airportNameView.setText(context.getString(R.string.airport_template, airportName, code));
				}

				String location;
				// A non-empty stateCode selects the three-part template of city, state and
				// country. A null or empty stateCode falls back to city and country.
				if (stateCode != null && stateCode.length() > 0) {
					location = context.getString(R.string.full_location_template, city, stateCode, countryCode);
				}
				else {
					location = context.getString(R.string.location_template, city, countryCode);
				}

				holder.locationView.setText(location);
			}
		}
		else {
			view = super.getView(position, convertView, parent);
		}

		return view;
	}

	/**
	 * Opens only when there is no database or it is closed, so repeated calls reuse the open one.
	 */
	public final void openDatabase() {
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
	protected final int getEmptyLayoutId() {
		return R.layout.message_row;
	}

	@Override
	public final Cursor runQuery(CharSequence constraint) {
		Cursor cursor;
		if (!database.isOpen()) {
			Log.d("AirportAdapter: tried to access closed db for query.");
			cursor = new MatrixCursor(columns);
		}
		else if (constraint != null && constraint.length() != 0) {
			String regex = constraint.toString();

			cursor = queryAirports(regex);

			// Only input containing a space can end with zero rows, because space-free input with
			// no results receives a custom row.
			if (cursor.getCount() <= 0) {
				// Remove spaces and try again
				regex = regex.replaceAll(" ", "");
				cursor.close();
				cursor = queryAirports(regex);
			}
		}
		else if (recents != null && !recents.isEmpty()) {
			List<String> airportCodes = recents.getRecents();
			int length = airportCodes.size();
			Cursor[] cursors = new Cursor[length];
			for (int a = 0; a < length; a++) {
				// The join supplies countryCode as the sixth column, matching the columns array.
				// An unknown recent code becomes a custom row in its place.
				cursors[a] = database
						.rawQuery(
								"SELECT a._id, a.code, a.name, a.city, a.stateCode, c.countryCode FROM airports a JOIN countries c ON c._id = a.countryId WHERE a.code = ?",
								new String[] { airportCodes.get(a) });
				if (cursors[a].getCount() == 0) {
					cursors[a].close();
					cursors[a] = customCodeCursor(airportCodes.get(a));
				}
			}
			cursor = new MergeCursor(cursors);
		}
		else {
			cursor = new MatrixCursor(columns);
		}

		return cursor;
	}

	private synchronized Cursor queryAirports(String regex) {
		// The prefix pattern matches code, name or city. The upper-cased text is compared with =
		// so that, for "abc", the row with code ABC gets exactMatch 1 and sorts first. The
		// remaining rows are ordered by classification and then city.
		String wildcardRegex = regex + '%';
		String uppercaseRegex = regex.toUpperCase();

		ArrayList<Cursor> cursors = new ArrayList<Cursor>();
		// Get the exact match or airport code
		cursors
				.add(database
						.rawQuery(
								"SELECT a._id, a.code, a.name, a.city, a.stateCode, c.countryCode, (a.code = ?) AS 'exactMatch' FROM airports a JOIN countries c ON c._id = a.countryId WHERE (code like ? or name like ? or city like ?) ORDER BY exactMatch DESC, classification, city",
								new String[] { uppercaseRegex, wildcardRegex, wildcardRegex, wildcardRegex }));

		// If regex does not contain a space and our first query yielded no results, we
		// want to query for custom codes
		if (!uppercaseRegex.contains(" ") && cursors.get(0).getCount() == 0) {
			cursors.add(customCodeCursor(uppercaseRegex));
		}

		return new MergeCursor(cursors.toArray(new Cursor[] {}));
	}

	@Override
	public final String getBlurbText() {
		String text;
		if (!database.isOpen()) {
			Log.d("AirportAdapter: tried to access closed db for blurb.");
			// With the database closed, a fixed count is shown instead of querying.
			text = context.getString(R.string.num_airports_template, 1450);
		}
		else {
			Cursor numLocationsCursor = database.rawQuery("SELECT COUNT(*) FROM airports", null);
			numLocationsCursor.moveToFirst();
			int numLocations = numLocationsCursor.getInt(0);
			numLocationsCursor.close();
			text = context.getString(R.string.num_airports_template, numLocations);
		}

		return text;
	}

	private Cursor customCodeCursor(String code) {
		// One row with id -1001, the upper-cased code, the custom-code label as its name, and null
		// location fields.
		MatrixCursor cursor = new MatrixCursor(AirportAdapter.columns, 1);
		cursor.addRow(new Object[] { -1001, code.toUpperCase(), context.getString(R.string.custom_code), null, null,
				null });
		return cursor;
	}
}
