/*
 * Handles swipe-dismiss callbacks for the trip list. A swiped trip that is not a cloud trip is
 * held in the fragment's mPendingTrip until the confirm dialog answers. A cloud trip is deleted at
 * once and then offered for undo. A refused swipe shows a help toast whose text depends on network
 * availability.
 */
package com.sollaza.flighttrack.fragment;

import android.widget.AbsListView;
import android.widget.Toast;

import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.util.HttpUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.dialog.ConfirmDialogFragment;
import com.sollaza.flightlib.data.Trip;

final class TripSwipeListener implements com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback {
	final TripListFragment owner;

	TripSwipeListener(TripListFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onDismiss(AbsListView listView, int[] positions) {
		for (int position : positions) {
			// Positions index the list's adapter, which is the SwipeDismissAdapter wrapping
			// mTripAdapter.
			Trip trip = (Trip) listView.getAdapter().getItem(position);
			if (!trip.isCloudTrip()) {
				owner.mPendingTrip = trip;

				ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(
						R.string.remove_trip_title, R.string.remove_trip_message,
						R.string.remove, android.R.string.cancel);
				fragment.show(owner.getChildFragmentManager(), "CONFIRM_DIALOG");
			}
			else {
				//No need to show a confirm dialog for synced trips
				Trip sentTrip = JSONUtils.clone(trip, Trip.class);

				// The copy was taken before removal and deletion, so the undo bar gets an
				// independent trip to restore.
				owner.mTripAdapter.removeTrip(trip);
				owner.mTripAdapter.notifyDataSetChanged();

				FlightTrackApp app = (FlightTrackApp) owner.getActivity().getApplication();
				app.deleteTrip(trip);

				owner.onTripDeleteFinished(sentTrip);
			}
		}
	}

	@Override
	public final void onDismissDenied() {
		if (HttpUtils.isNetworkAvailable(owner.getActivity())) {
			// An earlier toast is cancelled only when it showed this same message, so repeated
			// refusals restart it instead of queueing copies.
			if (owner.mEmptyToast != null && owner.mLastToastRes == R.string.inline_delete_trip_help) {
				owner.mEmptyToast.cancel();
			}

			owner.mLastToastRes = R.string.inline_delete_trip_help;

			owner.mEmptyToast = Toast.makeText(owner.getActivity(), R.string.inline_delete_trip_help, Toast.LENGTH_LONG);
			owner.mEmptyToast.show();
		}
		else {
			if (owner.mEmptyToast != null && owner.mLastToastRes == R.string.inline_delete_trip_no_network_help) {
				owner.mEmptyToast.cancel();
			}

			owner.mLastToastRes = R.string.inline_delete_trip_no_network_help;

			owner.mEmptyToast = Toast.makeText(owner.getActivity(), R.string.inline_delete_trip_no_network_help,
					Toast.LENGTH_LONG);
			owner.mEmptyToast.show();
		}
	}

	@Override
	public final boolean isDismissable(int position) {
		owner.mTripAdapter.getItem(position);
		// Whether a row may be swiped away is the adapter's isTripSelectable() answer for that
		// position.
		return owner.mTripAdapter.isTripSelectable(position);
	}
}
