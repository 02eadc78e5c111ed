/*
 * Builds a search box above a list in code and refilters the airport adapter after every edit. A
 * tap puts that airport's code at the top of the recent airports, saves them to their file and
 * finishes with the code as EXTRA_AIRPORT_CODE. Recents are limited to airports.
 */
package com.sollaza.flightlib.app;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sollaza.flightlib.data.AirportAirlineRecentSearchList;
import com.sollaza.flightlib.widget.AirportAdapter;
import com.sollaza.flightlib.widget.AirportAirlineAdapter.FilterRule;

/**
 * Lets the user search the airports, recent picks first, and returns the picked code as
 * EXTRA_AIRPORT_CODE.
 */
public class AirportPickerActivity extends Activity implements TextWatcher, AdapterView.OnItemClickListener {
	private static final String RECENTS_FILE = "recent-airports.dat";

	private AirportAdapter adapter;
	private AirportAirlineRecentSearchList recents;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EditText input = new EditText(this);
		input.setSingleLine();
		input.addTextChangedListener(this);
		ListView list = new ListView(this);
		list.setOnItemClickListener(this);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(input);
		layout.addView(list);
		setContentView(layout);

		// The same file is read here and written on each pick, so picks carry over between visits.
		recents = new AirportAirlineRecentSearchList(this, RECENTS_FILE);
		recents.setFilterRule(FilterRule.AIRPORT_ONLY);
		adapter = new AirportAdapter(this);
		// Opened before the first filter and closed in onDestroy.
		adapter.openDatabase();
		adapter.setRecents(recents);
		// An empty filter fills the list before any typing.
		adapter.applyFilter("");
		list.setAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		adapter.close();
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Column 1 of the tapped row's cursor is taken as the code.
		String code = ((Cursor) adapter.getItem(position)).getString(1);
		recents.addAirport(code);
		// Saved right away because the activity finishes next.
		recents.save(this, RECENTS_FILE);
		setResult(RESULT_OK, new Intent().putExtra("EXTRA_AIRPORT_CODE", code));
		finish();
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The other two TextWatcher methods do nothing.
		adapter.applyFilter(s);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
