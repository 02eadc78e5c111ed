/*
 * Shows DeviceInfoFragment full-screen, and the home button closes the screen. It extends
 * FragmentActivity directly, so unlike FTActivity subclasses it opens no analytics session and
 * does not touch the app's active flag.
 */
package com.sollaza.flighttrack.activity;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.sollaza.flighttrack.fragment.DeviceInfoFragment;

public class GoogleLegalActivity extends FragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set up the fragment
		if (savedInstanceState == null) {
			// Only on first creation; after recreation the fragment manager restores the fragment,
			// and adding it again would stack a duplicate.
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(android.R.id.content, DeviceInfoFragment.newInstance(), DeviceInfoFragment.TAG);
			transaction.commit();
		}

		// Show the home button as up navigation
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		default:
			// Items other than home are left to the superclass.
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
}
