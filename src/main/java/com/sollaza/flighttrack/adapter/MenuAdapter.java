package com.sollaza.flighttrack.adapter;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollaza.flighttrack.R;

import java.util.ArrayList;

/**
 * Base class for menu adapters.
 */
public class MenuAdapter extends BaseAdapter {

    /** The inflater. */
    private LayoutInflater inflater;

    /** The list of items. */
    protected ArrayList<MenuEntry> items;


    /**
     * Constructor.
     * @param context context to create adapter in
     */
    public MenuAdapter(Context context) {
        // Get the inflater.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.FlightTrackTheme_FlightDetail);
        // Cloning with a themed wrapper makes inflated rows use the wrapper's theme rather than
        // the caller's.
        inflater = LayoutInflater.from(context).cloneInContext(contextThemeWrapper);
        items = new ArrayList<MenuEntry>();

        // The info item is added only when a calendar is available; subclasses may replace
        // the list.
        if (com.sollaza.android.util.AndroidUtils.isCalendarAvailable(context)) {
            items.add(new MenuEntry(R.string.Add_to_calendar));
        }
    }


    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public Object getItem(int position) {
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        // The label resource serves as the id, so ids are unique only when labels differ.
        return ((MenuEntry) getItem(position)).labelRes;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate a view if needed.
        TextView view = (TextView) convertView;
        // Recycled views are cast back to TextView, so the row layout's root must be a TextView.
        if (view == null) {
            view = (TextView) inflater.inflate(R.layout.row_flight_details_edit_menu, parent, false);
        }

        // Set the content.
        MenuEntry menuItem = (MenuEntry) getItem(position);
        view.setText(menuItem.labelRes);

        return view;
    }

}
