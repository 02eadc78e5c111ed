/*
 * Feeds a spinner of trip filters from a list of sort keys, each giving a title resource and a
 * count. Dropdown rows show both and reuse views through a holder stored in the tag. The closed
 * spinner shows only the title of the item the parent has selected.
 */
package com.sollaza.flighttrack.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.ResourceSortKey;

import java.util.ArrayList;

/**
 * Adapter for the trip list spinner.
 */
public final class TripSpinnerAdapter extends BaseAdapter {

	private ArrayList<ResourceSortKey> items;
	private LayoutInflater inflater;

	public TripSpinnerAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * True only before setItems gives a list; an empty list counts as present.
	 */
	public final boolean isDataMissing() {
		return items == null;
	}

	public final void setItems(ArrayList<ResourceSortKey> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		// No list yet counts as zero rows.
		return this.items == null ? 0 : this.items.size();
	}

	@Override
	public final int getViewTypeCount() {
		return 1;
	}

	@Override
	public final Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public final long getItemId(int position) {
		// The title resource id serves as the stable row id.
		return items == null ? 0L : ((ResourceSortKey) getItem(position)).getTitleResId();
	}

	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent) {
		DropDownViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.row_trip_spinner, parent, false);

			holder = new DropDownViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.spinner_list_title_text);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.spinner_list_count_text);

			convertView.setTag(holder);
		}
		else {
			holder = (DropDownViewHolder) convertView.getTag();
		}

		final ResourceSortKey sortKey = (ResourceSortKey) getItem(position);
		holder.titleView.setText(sortKey.getTitleResId());
		// The count is turned into a string so that setText does not read it as a resource id.
		holder.subtitleView.setText(String.valueOf(sortKey.getCount()));

		return convertView;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView == null ? inflater.inflate(R.layout.toolbar_spinner, parent, false) : convertView;

		// The position argument is ignored, and the text follows whatever the parent spinner has
		// selected, so the parent must be an AdapterView.
		final int spinnerPosition = ((AdapterView<?>) parent).getSelectedItemPosition();
		final Object item = getItem(spinnerPosition);

		if (item instanceof String) {
			((TextView) view).setText((String) item);
		}
		else {
			((TextView) view).setText(((ResourceSortKey) item).getTitleResId());
		}

		return view;
	}

}
