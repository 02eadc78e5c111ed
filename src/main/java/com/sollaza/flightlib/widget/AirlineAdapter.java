/*
 * Backs an airline picker list with rows from an SQLite "airlines" table. An empty search lists
 * the recent codes, and a non-empty search lists exact code matches first, then code or name
 * prefix matches. Codes that are not in the table appear as custom-code rows. runQuery builds the
 * cursor that the base class installs through applyFilter, and getView binds each item row from
 * that cursor. The database field must be set before runQuery or getBlurbText is called, and
 * close() releases it together with the cursor.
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

import java.util.ArrayList;
import java.util.List;

public final class AirlineAdapter extends RecentSearchAdapter implements FilterQueryProvider {
	/**
	 * getView reads the name at index 1 and the code at index 2. Custom and empty cursors use this
	 * same array so that merged cursors line up.
	 */
	private static final String[] columns = { "_id", "name", "code" };

	/**
	 * Assigned from outside and dereferenced by runQuery and getBlurbText, so it must be non-null
	 * before they run.
	 */
	public SQLiteDatabase database = null;

	private int layoutId = R.layout.airline_picker_row;

	public AirlineAdapter(Context context) {
		super(context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;

		int type = getItemViewType(position);
		if (type == 0) {
			AirlineViewHolder holder;
			// A recycled item row already carries its holder in the tag, so findViewById runs only
			// when a row is first inflated.
			if (convertView == null) {
				view = inflater.inflate(layoutId, null);

				holder = new AirlineViewHolder();
				holder.codeView = (TextView) view.findViewById(R.id.airline_code);
				holder.nameView = (TextView) view.findViewById(R.id.Airline);

				view.setTag(holder);
			}
			else {
				holder = (AirlineViewHolder) view.getTag();
			}

			Cursor item = (Cursor) getItem(position);
			String name = item.getString(1);
			String airlineCode = item.getString(2);
			// A layout without a separate code view shows the name and code together on one line
			// through the template.
			if (holder.codeView == null) {
				holder.nameView.setText(context.getString(R.string.airline_template, name, airlineCode));
			}
			else {
				holder.codeView.setText(airlineCode);
				holder.nameView.setText(name);
			}
		}
		else {
			view = super.getView(position, convertView, parent);
		}

		return view;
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
	public final String getBlurbText() {
		String text = null;
		if (!database.isOpen()) {
			Log.d("AirlineAdapter: tried to access closed db for blurb.");
			// When the database is closed, the blurb shows a fixed count instead of a queried one.
			text = context.getString(R.string.num_airlines_template, 4000);
		}
		else {
			Cursor numAirlinesCursor = database.rawQuery("SELECT COUNT(*) FROM airlines", null);
			numAirlinesCursor.moveToFirst();
			int numAirlines = numAirlinesCursor.getInt(0);
			numAirlinesCursor.close();
			text = context.getString(R.string.num_airlines_template, numAirlines);
		}

		return text;
	}

	@Override
	public final Cursor runQuery(CharSequence constraint) {
		Cursor cursor;
		if (!database.isOpen()) {
			Log.d("AirlineAdapter: tried to access closed db for query.");
			cursor = new MatrixCursor(columns);
		}
		else if (constraint != null && constraint.length() != 0) {
			String regex = constraint.toString();

			cursor = queryAirlines(regex);
			// Only input that contains a space can reach zero rows here, because space-free input
			// with no exact code match gets a custom row. For example, "U A" gives nothing and is
			// retried as "UA".
			if (cursor.getCount() <= 0) {
				regex = regex.replaceAll(" ", "");
				cursor.close();

				cursor = queryAirlines(regex);
			}
		}
		else if (recents != null && !recents.isEmpty()) {
			List<String> airlineCodes = recents.getRecents();
			int length = airlineCodes.size();
			Cursor[] cursors = new Cursor[length];
			for (int a = 0; a < length; a++) {
				String code = airlineCodes.get(a);
				cursors[a] = database.query("airlines", columns, "code = ?", new String[] { code }, null,
						null, null);
				if (cursors[a].getCount() == 0) {
					cursors[a].close();
					cursors[a] = customCodeCursor(airlineCodes.get(a));
				}
			}
			cursor = new MergeCursor(cursors);
		}
		else {
			cursor = new MatrixCursor(columns);
		}
		return cursor;
	}

	private Cursor queryAirlines(String regex) {
		String wildcardRegex = regex + "%";

		ArrayList<Cursor> cursors = new ArrayList<Cursor>();
		cursors.add(database.query("airlines", columns, "code LIKE ?", new String[] { regex }, null, null,
				"name"));
		// The NOT LIKE keeps rows already returned by the exact-code query out of this prefix
		// query, so exact matches appear once, ahead of the prefix matches.
		cursors
				.add(database.query("airlines", columns, "code NOT LIKE ? AND (code LIKE ? OR name LIKE ?)",
						new String[] { regex, wildcardRegex, wildcardRegex }, null, null, "name"));

		// If regex does not contain a space and our first query yielded no results, we
		// want to query for custom codes
		if (!regex.contains(" ") && cursors.get(0).getCount() == 0) {
			cursors.add(customCodeCursor(regex));
		}

		return new MergeCursor(cursors.toArray(new Cursor[] {}));
	}

	private Cursor customCodeCursor(String code) {
		// A single row with id -1000, the custom-code label as its name and the upper-cased code.
		MatrixCursor result = new MatrixCursor(AirlineAdapter.columns, 1);
		result.addRow(new Object[] { -1000, context.getString(R.string.custom_code), code.toUpperCase() });
		return result;
	}
}
