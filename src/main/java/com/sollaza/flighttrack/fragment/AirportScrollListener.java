package com.sollaza.flighttrack.fragment;

import android.view.View;
import android.widget.AbsListView;

final class AirportScrollListener implements AbsListView.OnScrollListener {

	final TabletAirportDetailFragment fragment;

	AirportScrollListener(TabletAirportDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		//Cancel any pending delayed scroll
		v.removeCallbacks(fragment.pendingScroll);

		int delayRowIndex = fragment.adapter.lastRowIndex();
		// The summary header and full action bar show once the delay row reaches the first visible
		// position.
		if (firstVisibleItem >= delayRowIndex) {
			fragment.summaryView.setVisibility(View.VISIBLE);

			//We don't want to invalidate more than once...
			if (!fragment.actionBarShown) {
				// The flag changes before the menu is rebuilt, because the menu code reads it to
				// choose which menu to inflate.
				fragment.actionBarShown = true;
				fragment.getActivity().invalidateOptionsMenu();
			}

			if (fragment.flightStatusHolder != null) {
				fragment.flightStatusHolder.stopSpinner();
			}
		}
		else {
			fragment.summaryView.setVisibility(View.GONE);

			if (fragment.actionBarShown) {
				//Ensure the alpha is set to non-zero before showing it
				fragment.actionAlpha = 1;

				fragment.actionBarShown = false;
				fragment.getActivity().invalidateOptionsMenu();
			}

			if (fragment.flightStatusHolder != null) {
				fragment.flightStatusHolder.resumeSpinner();
			}

			// Handle fading out the Departures/Arrivals toggle view when in the overlay state
			// We fade out the view if the delay row is within 132dp of the top
			if (fragment.toggleActionView != null) {
				float density = fragment.getResources().getDisplayMetrics().density;
				// Despite the name this is in pixels: at density 2 the window is 264 px.
				float windowHeightDp = 132 * density;

				//Get the view that is the last row
				for (int i = 0; i < v.getChildCount(); i++) {
					View child = v.getChildAt(i);
					if (v.getPositionForView(child) == delayRowIndex) {
						float top = child.getTop();

						// With a 264 px window, a row top of 132 gives delta 0.5 and alpha 0.25,
						// shifted down half the view's height. Top 0 gives alpha 1 with no shift,
						// and a top of 264 or more gives alpha 0.
						float delta = top / windowHeightDp;
						delta = Math.max(Math.min(delta, 1), 0);

						//Calculate the alpha value
						float invDelta = 1 - delta;

						//Fade out quadratically
						fragment.toggleActionView.setAlpha(invDelta * invDelta);
						fragment.toggleActionView.setTranslationY((1 - invDelta) * fragment.toggleActionView.getHeight());

						break;
					}
				}
			}
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView v, int scrollState) {
		v.removeCallbacks(fragment.pendingScroll);
	}

}
