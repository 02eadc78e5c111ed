/*
 * Handles menu popup selections by item id. The cancel entry leaves edit mode without saving. The
 * add-to-calendar entry logs the tap and, if a calendar is available, shows a toast, sets
 * fragment.deleted and starts the calendar helper. The popup is dismissed after any item.
 */
package com.sollaza.flighttrack.fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.sollaza.android.util.AndroidUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.adapter.CancelAdapter;
import com.sollaza.flighttrack.utils.Analytics;

final class MenuItemClickListener implements AdapterView.OnItemClickListener {

	final FlightDetailFragment fragment;

	MenuItemClickListener(FlightDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (id == CancelAdapter.cancelLabel) {
			fragment.exitEditMode(false);
		}
		else if (id == R.string.popup_add_to_calendar) {
			Analytics.trackAddCalendar(fragment.getActivity());

			FragmentActivity context = fragment.getActivity();
			if (AndroidUtils.isCalendarAvailable(fragment.getActivity())) {
				String msg = fragment.getString(R.string.adding_to_calendar);
				Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
				// deleted stays true until onEventReady, so back presses are consumed until then.
				fragment.deleted = true;
				fragment.flightHelper.startWithFragment(fragment);
			}
		}

		fragment.menuPopup.dismiss();
	}

}
