package com.sollaza.flighttrack.app;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.sollaza.android.util.SQLiteUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Terminal;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flighttrack.activity.FTActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The terminal maps of one airport, picked by terminal from the action bar spinner.
 */
public final class TerminalMapActivity extends FTActivity implements ActionBar.OnNavigationListener {

	private static final String EXTRA_AIRPORT_NAME = "TerminalMapActivity.EXTRA_AIRPORT_NAME";
	private static final String EXTRA_AIRPORT_ID = "TerminalMapActivity.EXTRA_AIRPORT_ID";
	private static final String EXTRA_TERMINAL_INDEX = "TerminalMapActivity.EXTRA_TERMINAL_INDEX";
	private static final String MAP_FRAGMENT_TAG = "TAG_AirportMapFragment";
	private static final String STATE_SELECTED_TERMINAL = "TerminalMapActivity.STATE_SELECTED_TERMINAL";

	private Airport airport;
	private AirportMapFragment mapFragment;
	private int selectedTerminal;

	public static Intent createIntent(Context context, String airportName) {
		return new Intent(context, TerminalMapActivity.class).putExtra(EXTRA_AIRPORT_NAME, airportName);
	}

	public static Intent createIntent(Context context, int airportId, int terminalIndex) {
		return new Intent(context, TerminalMapActivity.class).putExtra(EXTRA_AIRPORT_ID, airportId)
				.putExtra(EXTRA_TERMINAL_INDEX, terminalIndex);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		airport = findAirport(getIntent().getIntExtra(EXTRA_AIRPORT_ID, -1), getIntent().getStringExtra(EXTRA_AIRPORT_NAME));
		if (airport == null || airport.terminalMaps.isEmpty()) {
			finish();
			return;
		}

		if (savedInstanceState == null) {
			mapFragment = AirportMapFragment.newInstance();
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, mapFragment, MAP_FRAGMENT_TAG).commit();
		}
		else {
			mapFragment = UiUtils.findFragmentByTag(this, MAP_FRAGMENT_TAG);
		}

		List<String> terminalNames = new ArrayList<String>();
		for (Terminal terminal : airport.terminals) {
			terminalNames.add(terminal.name);
		}
		ActionBar actionBar = getActionBar();
		actionBar.setTitle(airport.name);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		actionBar.setListNavigationCallbacks(new TerminalAirportAdapter(this, actionBar.getThemedContext(), terminalNames), this);
		int index = savedInstanceState != null ? savedInstanceState.getInt(STATE_SELECTED_TERMINAL, 0)
				: getIntent().getIntExtra(EXTRA_TERMINAL_INDEX, 0);
		selectedTerminal = index >= 0 && index < terminalNames.size() ? index : 0;
		actionBar.setSelectedNavigationItem(selectedTerminal);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(STATE_SELECTED_TERMINAL, selectedTerminal);
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// No map fragment when the airport was not found and the screen is finishing.
		if (mapFragment != null) {
			mapFragment.setAirportMap(airport.terminalMaps.get(selectedTerminal));
		}
	}

	@Override
	public boolean onNavigationItemSelected(int position, long id) {
		selectedTerminal = position;
		// Until the map's view exists, onResumeFragments shows the selection.
		if (mapFragment.isResumed()) {
			mapFragment.setAirportMap(airport.terminalMaps.get(position));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The airport with this id, else the one with this name.
	 */
	private static Airport findAirport(int id, String name) {
		SQLiteDatabase db = AirportDatabase.open();
		Cursor cursor = db.rawQuery("SELECT code FROM airports WHERE _id = ? OR name = ?",
				new String[] { String.valueOf(id), name == null ? "" : name });
		try {
			return cursor.moveToFirst() ? AirportDatabase.getAirport(cursor.getString(0)) : null;
		}
		finally {
			cursor.close();
			SQLiteUtils.closeDatabase(db);
		}
	}
}
