/*
 * Builds one list of header rows, a flight board and a bottom spacer for one airport, wrapping a
 * FlightBoardAdapter for the flight rows. getItemViewType splits positions into seven types: first
 * header, terminal-map row when the airport has maps, last header, flight rows, loading row,
 * empty-message row and footer spacer. setItems, clearItems and setListHeight change state,
 * rebuild the spacer through updateFooter, then call notifyDataSetChanged. loadSvg reaches the
 * terminal-map row through the holder made when that row is first inflated.
 */
package com.sollaza.flighttrack.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.larvalabs.svgandroid.SVG;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.widget.RadarAnimationDrawable;

import java.util.ArrayList;
import java.util.List;

public final class TerminalListAdapter extends BaseAdapter {
	Context context;
	/**
	 * The airport shown here; its terminals and id are read by TerminalRowsHolder and
	 * TerminalClickListener.
	 */
	Airport flight;
	/**
	 * Set once from hasTerminalMaps; when true a terminal-map row is added, giving three header
	 * rows instead of two.
	 */
	private boolean hasExtraHeader;
	private FlightBoardAdapter rowAdapter;
	private boolean domestic = false;
	/**
	 * Non-null only after setItems got a null or empty list; the row after the headers then shows
	 * this text instead of the loading row.
	 */
	private String emptyMessage = null;
	private int listHeight = 0;
	/**
	 * Null until a positive list height leaves room below the rows; when set it is always the last
	 * list position.
	 */
	private View footerSpacer = null;
	/**
	 * Set only when the terminal-map row is first inflated, so it stays null until that row has
	 * been built.
	 */
	private TerminalRowsHolder terminalHolder;

	LayoutInflater inflater;

	public TerminalListAdapter(Context context, Airport f) {
		this.flight = f;
		hasExtraHeader = f.hasTerminalMaps();
		rowAdapter = new FlightBoardAdapter(context, false, false);
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		int count;
		// With no flights one row still follows the headers, either loading or empty message; e.g.
		// three headers and no flights give 4, or 5 with a spacer.
		if (rowAdapter.getCount() == 0) {
			count = headerCount() + 1;
		}
		else {
			count = headerCount() + rowAdapter.getCount();
		}
		// Include the footer row as well
		if (footerSpacer != null) {
			count++;
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		if (rowAdapter.getCount() > 0 && getItemViewType(position) == 3) {
			int rowPos = position - headerCount();
			return rowAdapter.getItem(rowPos);
		}

		return null;
	}

	@Override
	public long getItemId(int position) {
		if (rowAdapter.getCount() > 0 && getItemViewType(position) == 3) {
			int rowPos = position - headerCount();
			return rowAdapter.getItemId(rowPos);
		}

		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 7;
	}

	@Override
	public int getItemViewType(int position) {
		// With two headers position 1 is already the last header (type 2); type 1 appears only
		// when hasExtraHeader adds a middle row.
		if (position < headerCount()) {
			if (position == 0) {
				return 0;
			}
			else if (position == headerCount() - 1) {
				return 2;
			}
			else {
				return 1;
			}
		}
		else {
			// If we have a footer spacer and this is the last row,
			// return that
			if (footerSpacer != null && position == getCount() - 1) {
				return 6;
			}
			else if (emptyMessage != null) {
				// The message row wins over the loading row, which shows only while there is
				// neither a message nor any flight.
				return 5;
			}
			else if (rowAdapter.getCount() == 0) {
				return 4;
			}
			else {
				return 3;
			}
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View result;

		int type = getItemViewType(position);
		if (type == 0) {
			if (convertView == null) {
				result = inflater.inflate(R.layout.list_item_terminal_map_0, parent, false);
			}
			else {
				result = convertView;
			}
		}
		else if (type == 1) {
			if (convertView == null) {
				result = inflater.inflate(R.layout.list_item_terminal_map_1, parent, false);
				// Only a freshly inflated map row builds a holder; a recycled view relies on the
				// one already stored in terminalHolder.
				terminalHolder = new TerminalRowsHolder(this, result);
			}
			else {
				result = convertView;
			}
		}
		else if (type == 2) {
			if (convertView == null) {
				result = inflater.inflate(R.layout.list_item_header_2, parent, false);
			}
			else {
				result = convertView;
			}

			int resHeader = R.string.gates_header_general;
			int resSubheader = R.string.gates_subheader_general;
			if (domestic) {
				resHeader = R.string.gates_header_departures;
				resSubheader = R.string.gates_subheader_departures;
			}

			TextView tv = (TextView) result.findViewById(R.id.header_label);
			tv.setText(resHeader);

			tv = (TextView) result.findViewById(R.id.subheader_label);
			tv.setText(resSubheader);
		}
		else if (type == 4) {
			if (convertView == null) {
				result = inflater.inflate(R.layout.list_item_message_status_2, parent, false);

				Resources res = context.getResources();

				result.setBackgroundColor(res.getColor(R.color.divider));

				Drawable radarDrawable = res.getDrawable(R.drawable.airport_glow);
				int minRadarWidth = radarDrawable.getIntrinsicWidth();
				RadarAnimationDrawable animationDrawable = new RadarAnimationDrawable(minRadarWidth, res
						.getDisplayMetrics().density * 2);
				int numCircles = 5;
				int maxRadius = 3;
				animationDrawable.setRings(numCircles, maxRadius);
				animationDrawable.setDurationMillis(5000);

				ImageView iv = (ImageView) result.findViewById(R.id.radar_iv);
				iv.setImageDrawable(animationDrawable);
				// The radar drawable is kept as the tag and started only on inflation; recycled
				// loading rows are returned unchanged.
				result.setTag(animationDrawable);
				((RadarAnimationDrawable) result.getTag()).start();
			}
			else {
				result = convertView;
			}
		}
		else if (type == 5) {
			if (convertView == null) {
				result = inflater.inflate(R.layout.list_item_message_empty_2, parent, false);

				result.setBackgroundColor(context.getResources().getColor(R.color.divider));
			}
			else {
				result = convertView;
			}

			TextView tv = (TextView) result.findViewById(R.id.empty_tv);
			tv.setText(emptyMessage);
		}
		else if (type == 6) {
			// The spacer comes from updateFooter and is returned as is, never taken from
			// convertView.
			result = footerSpacer;
		}
		else // 3
		{
			if (convertView == null) {
				result = inflater.inflate(R.layout.list_item_flight_1, parent, false);
			}
			else {
				result = convertView;
			}
			// Positions are shifted past the headers into FlightBoardAdapter's indexes, e.g.
			// position 3 with three headers is flight 0.
			result = rowAdapter.getView(position - headerCount(), result, parent);
		}

		return result;
	}

	// Index of the last header row
	public int lastRowIndex() {
		return headerCount() - 1;
	}

	public void setListHeight(int listHeight) {
		this.listHeight = listHeight;
		// Zero or negative heights are stored but leave the spacer and the list untouched.
		if (this.listHeight > 0) {
			updateFooter();
			// Ensure views are refreshed, post update
			notifyDataSetChanged();
		}
	}

	public void setItems(List<Flight> flights) {
		// A null list gives an error message and an empty list a no-information message; either
		// list is still handed to the flight adapter.
		if (flights == null) {
			emptyMessage = context.getString(R.string.err_terminal_rows3);
		}
		else if (flights.size() == 0) {
			emptyMessage = context.getString(R.string.msg_terminal_no_info);
		}
		else {
			emptyMessage = null;
		}

		rowAdapter.setFlights(flights);

		updateFooter();

		notifyDataSetChanged();
	}

	public void clearItems() {
		// Unlike setItems with an empty list, no message is set, so the row after the headers
		// becomes the loading row when the flight adapter has no rows.
		emptyMessage = null;
		List<Flight> flights = new ArrayList<Flight>();
		rowAdapter.setFlights(flights);

		updateFooter();

		notifyDataSetChanged();
	}

	public void setDomestic(boolean domestic) {
		this.domestic = domestic;
		// The last header also switches to the departures strings on the next redraw.
		rowAdapter.setArrivalMode(domestic);
		notifyDataSetChanged();
	}

	public void loadSvg(int index, SVG svg) {
		// Ignored until the terminal-map row has been inflated, since the SVG views live in the
		// holder.
		if (terminalHolder != null) {
			terminalHolder.loadSvg(index, svg);
		}
	}

	private int headerCount() {
		return (hasExtraHeader ? 3 : 2);
	}

	private void updateFooter() {
		// Update the footer
		if (listHeight > 0) {
			Resources res = context.getResources();

			// Reads the type of the first row after the headers to tell the empty-message, loading
			// and flight cases apart.
			int type = getItemViewType(headerCount());
			int footerHeight;
			// Subtract the terminal map height
			int magicBuffer = (int) ((res.getDisplayMetrics().density * 2.0f) + 0.5f);
			int terminalHeight = magicBuffer
					+ res.getDimensionPixelSize(R.dimen.terminal_svg_height);
			footerHeight = listHeight - terminalHeight;
			if (type == 5) {
				// No flights, empty message:
				footerHeight -= res.getDimensionPixelSize(R.dimen.row_empty_height);
			}
			else if (type == 4) {
				// No flights, loading:
				footerHeight -= res.getDimensionPixelSize(R.dimen.row_loading_height);
			}
			else {
				// All flight rows
				footerHeight -= (rowAdapter.getCount() * (magicBuffer + res
						.getDimensionPixelSize(R.dimen.row_height)));
			}
			// E.g. listHeight 1000, map height 300 and row height 100 at density 2.0 with five
			// flights: 1000 − 304 − 5 × 104 = 176, so a 177 px spacer is made; zero or less drops
			// it.
			if (footerHeight > 0) {
				footerHeight++;
				footerSpacer = new View(context);
				// View type 6 is the footer spacer
				AbsListView.LayoutParams params = new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, footerHeight, 6);
				// The layout params carry view type 6, the type getItemViewType reports for the
				// spacer position.
				footerSpacer.setLayoutParams(params);
				footerSpacer.setBackgroundColor(res.getColor(R.color.divider));
				// Be sure to call notifyDataSetChanged() in the caller
				// as well.
			}
			else {
				footerSpacer = null;
			}
		}
	}
}
