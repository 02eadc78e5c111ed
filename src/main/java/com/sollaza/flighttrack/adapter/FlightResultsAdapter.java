package com.sollaza.flighttrack.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightSearchFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.joda.time.DateTime;

/**
 * The flights a search found, below a row with their count. Each flight can be checked to add
 * several at once; the flight being replaced can't be picked.
 */
public final class FlightResultsAdapter extends BaseAdapter {

	private final Context context;
	private final LayoutInflater inflater;
	private final List<Flight> flights;
	private final int searchType;
	private final TreeSet<Integer> selected = new TreeSet<Integer>();
	private Flight ignoredFlight;

	public FlightResultsAdapter(Context context, List<Flight> flights, int searchType) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.flights = flights != null ? flights : new ArrayList<Flight>();
		this.searchType = searchType;
	}

	/**
	 * The result index of a list position; the count row comes first.
	 */
	public static int getFlightIndex(int position) {
		return position - 1;
	}

	public List<Integer> getSelectedIndexes() {
		return new ArrayList<Integer>(selected);
	}

	public void setIgnoredFlight(Flight flight) {
		ignoredFlight = flight;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return flights.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return position == 0 ? null : flights.get(getFlightIndex(position));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return position == 0 ? 0 : 1;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return position > 0 && !flights.get(getFlightIndex(position)).equals(ignoredFlight);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (position == 0) {
			View view = convertView != null ? convertView : inflater.inflate(R.layout.flight_list_item_text, parent, false);
			((TextView) view.findViewById(R.id.count_text_view)).setText(
					context.getResources().getQuantityString(R.plurals.Search_results_count_TEMPLATE, flights.size(), flights.size()));
			return view;
		}

		View view = convertView != null ? convertView : inflater.inflate(R.layout.row_searched_flight, parent, false);
		final int index = getFlightIndex(position);
		Flight flight = flights.get(index);
		boolean enabled = isEnabled(position);

		// An airline search already names the airline, so its results show the code only.
		((TextView) view.findViewById(R.id.flight_title_text_view)).setText(
				FlightTextUtils.getFlightTitle(flight, context, searchType != FlightSearchFragment.searchTypeAirline));
		DateTime departure = flight.getOrigin().getDateTime();
		String summary = FlightTextUtils.getFlightSummary(flight, context);
		((TextView) view.findViewById(R.id.scheduled_departure_text_view)).setText(departure == null ? summary
				: summary + "\n" + FlightTextUtils.formatDate(context, departure.getMillis()) + " "
						+ FlightTextUtils.formatTime(context, departure.getMillis()));
		view.setAlpha(enabled ? 1f : 0.5f);

		CheckBox check = (CheckBox) view.findViewById(android.R.id.checkbox);
		check.setOnCheckedChangeListener(null);
		check.setChecked(selected.contains(index));
		check.setEnabled(enabled);
		check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				if (checked) {
					selected.add(index);
				}
				else {
					selected.remove(index);
				}
			}
		});
		return view;
	}
}
