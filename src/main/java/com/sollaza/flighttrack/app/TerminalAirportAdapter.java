/*
 * Spinner adapter of airport names for the terminal map toolbar.
 */
package com.sollaza.flighttrack.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.sollaza.flighttrack.R;

import java.util.List;

final class TerminalAirportAdapter extends ArrayAdapter<String> {

    final TerminalMapActivity activity;

    TerminalAirportAdapter(TerminalMapActivity activity, Context context, List<String> objects) {
        super(context, R.layout.toolbar_spinner_item, objects);

        this.activity = activity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Ignores position and renders the parent's selected item, so the closed spinner always
        // shows the current choice.
        return super.getView(((AdapterView) parent).getSelectedItemPosition(), convertView, parent);
    }

}
