/*
 * Settings screen for the live wallpaper. It stores its values in the same named preferences file
 * that FlightWallpaper listens to, so edits made here cause the wallpaper to refresh. Tapping the
 * airport entry opens an airport picker instead of an inline editor, and the chosen code is
 * written back to that file. The summaries and the enabled state of the airport category are
 * recomputed at creation and after every change.
 */
package com.sollaza.flighttrack.wallpaper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.sollaza.android.Log;
import com.sollaza.flightlib.app.AirportPickerActivity;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.R;

public class FlightWallpaperSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	private static final int REQUEST_CODE_AIRPORT_PICKER = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final PreferenceManager manager = getPreferenceManager();
		// The file name must be set before addPreferencesFromResource, so that the inflated
		// preferences read and write this file instead of the default preferences.
		manager.setSharedPreferencesName("com.sollaza.flighttrack.wallpaper.settings");
		addPreferencesFromResource(R.xml.live_wallpaper_settings);
		getSharedPreferences("com.sollaza.flighttrack.wallpaper.settings", MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this);

		updateSummaries();
	}

	@Override
	protected void onDestroy() {
		getSharedPreferences("com.sollaza.flighttrack.wallpaper.settings", MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		// A click on the airport entry is consumed here and returns true. Every other click goes
		// to the default handling.
		if (preference.getKey().equals(getString(R.string.pref_wallpaper_airport_code_key))) {
			Intent intent = new Intent(this, AirportPickerActivity.class);
			startActivityForResult(intent, REQUEST_CODE_AIRPORT_PICKER);
		}
		else {
			return super.onPreferenceTreeClick(preferenceScreen, preference);
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or unrelated results leave the stored code unchanged. The commit fires
		// onSharedPreferenceChanged, which updates the summary shown here.
		if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_AIRPORT_PICKER) {
			String airportCode = data.getStringExtra("EXTRA_AIRPORT_CODE");
			SharedPreferences.Editor editor = getSharedPreferences("com.sollaza.flighttrack.wallpaper.settings", MODE_PRIVATE).edit();
			editor.putString(getString(R.string.pref_wallpaper_airport_code_key), airportCode);
			editor.commit();
		}
	}

	private void updateSummaries() {
		final SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
		final String dataModeStr = prefs.getString(getString(R.string.pref_wallpaper_data_mode_key),
			getString(R.string.pref_wallpaper_data_mode_default));
		// Uses the same "MSP" fallback as FlightWallpaper.refresh, so the summary names the
		// airport the wallpaper would actually use.
		final String airportCode = prefs.getString(getString(R.string.pref_wallpaper_airport_code_key), "MSP");

		// Only enable the airport-specific options if we're in airport mode
		PreferenceCategory airportPrefCategory =
			(PreferenceCategory) findPreference(getString(R.string.pref_wallpaper_airport_cat_key));
		// The whole airport category is enabled only when the data mode equals the airport value.
		// Every other mode disables it.
		airportPrefCategory.setEnabled(dataModeStr.equals(getString(R.string.pref_wallpaper_data_mode_airport_value)));

		// The summary is rebuilt from the airport database entry for the stored code.
		findPreference(getString(R.string.pref_wallpaper_airport_code_key)).setSummary(getString(R.string.txt_x_airport,
			FlightTextUtils.getAirportLabel(AirportDatabase.getAirport(airportCode), this)));
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Logs the key and recomputes every summary, whichever key changed.
		Log.d("Shared preference changed: " + key);
		updateSummaries();
	}
}
