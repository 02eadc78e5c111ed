package com.sollaza.flighttrack.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollaza.flightlib.R;
import com.sollaza.flightlib.widget.AirportAirlineAdapter;

/**
 * Airports and airlines of the flight search, with the recents. While the destination of an
 * origin is searched, the blurb row offers that origin's flight board.
 */
public final class FlightSearchAdapter extends AirportAirlineAdapter {

	private boolean originMode;
	private String originCode;
	private Drawable divider;

	public FlightSearchAdapter(Context context, ShowBlurb showBlurb, ShowRecents showRecents, FilterRule rule) {
		super(context, showBlurb, showRecents, rule);
	}

	public void setOriginMode(boolean originMode) {
		this.originMode = originMode;
		notifyDataSetChanged();
	}

	public void setOriginCode(String originCode) {
		this.originCode = originCode;
		notifyDataSetChanged();
	}

	/**
	 * The list draws no divider next to the rows that are not items, so those rows draw it.
	 */
	public void setDividerDrawable(Drawable divider) {
		this.divider = divider;
	}

	@Override
	public String getBlurbText() {
		if (originMode && originCode != null) {
			return context.getString(com.sollaza.flighttrack.R.string.open_flight_board_template, originCode);
		}
		return super.getBlurbText();
	}

	@Override
	public boolean isEnabled(int position) {
		// The blurb starts the recents search, or opens the origin's flight board.
		return getItemViewType(position) == 1 || super.isEnabled(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		if (type != 4 && type != 5) {
			View view = super.getView(position, convertView, parent);
			TextView text = (TextView) view.findViewById(type == 2 ? R.id.header : R.id.Message);
			if (type == 1) {
				text.setText(getBlurbText());
			}
			if (divider != null && text != null) {
				divider.setBounds(0, 0, parent.getWidth(), Math.max(1, divider.getIntrinsicHeight()));
				text.setCompoundDrawables(null, null, null, divider);
			}
			return view;
		}

		boolean airport = type == 5;
		View view = convertView != null ? convertView
				: inflater.inflate(airport ? R.layout.airport_picker_row : R.layout.airline_picker_row, parent, false);
		Cursor item = (Cursor) getItem(position);
		((TextView) view.findViewById(airport ? R.id.airport_code : R.id.airline_code)).setText(item.getString(1));
		((TextView) view.findViewById(airport ? R.id.Airport : R.id.Airline)).setText(item.getString(2));
		if (airport) {
			String city = item.getString(3);
			String state = item.getString(4);
			String country = item.getString(5);
			// Custom codes have no city, state or country.
			String location = city == null && country == null ? context.getString(R.string.custom_code)
					: TextUtils.isEmpty(state) ? context.getString(R.string.location_template, city, country)
					: context.getString(R.string.full_location_template, city, state, country);
			((TextView) view.findViewById(R.id.Location)).setText(location);
		}
		return view;
	}
}
