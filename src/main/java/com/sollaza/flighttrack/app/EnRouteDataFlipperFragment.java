package com.sollaza.flighttrack.app;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.sollaza.android.Log;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Waypoint;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.R;

import java.util.ArrayList;

/**
 * Shows up to three cards in a ViewFlipper while the flight is en route: departure, time
 * remaining/elapsed, and scheduled/elapsed duration. When there is nothing to show it slides the
 * flipper up and out.
 */
public class EnRouteDataFlipperFragment extends Fragment {

	/**
	 * Start delay in milliseconds before the slide-in animation in showViews.
	 */
	static final int ANIM_DELAY = 200;

	//////////////////////////////////////////////////////////////////////////////////////////
	// Instance Variables

	// Android
	ViewFlipper flipper;
	private Animator hideAnimator;

	// Card views
	private View departureCard;
	private View remainingCard;
	private View elapsedCard;

	// Departure card
	private TextView departureDateText;
	private TextView departureTimeText;

	// Time remaining / elapsed card
	private TextView remainingTimeText;
	private TextView elapsedTimeText;

	// Scheduled / elapsed card
	private TextView scheduledText;
	private TextView elapsedTimeLabel;

	// The flight that is currently rendered
	Flight flight;

	//////////////////////////////////////////////////////////////////////////////////////////
	// Lifecycle

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		flipper = (ViewFlipper) inflater.inflate(R.layout.fragment_enroute_flipper, container, false);

		// Departure time
		departureCard = inflater.inflate(R.layout.fragment_enroute_flipper_back, flipper, false);
		departureDateText = (TextView) departureCard.findViewById(R.id.card_date_label);
		departureDateText
				.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_date_small, 0, 0, 0);
		departureTimeText = (TextView) departureCard.findViewById(R.id.card_time_label);
		departureTimeText
				.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time_small, 0, 0, 0);

		// Time remaining / elapsed
		remainingCard = inflater.inflate(R.layout.fragment_enroute_flipper_back, flipper, false);
		remainingTimeText = (TextView) remainingCard.findViewById(R.id.card_date_label);
		remainingTimeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_enroute_progress, 0,
				0, 0);
		elapsedTimeText = (TextView) remainingCard.findViewById(R.id.card_time_label);
		elapsedTimeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_enroute_progress, 0,
				0, 0);

		// Elapsed time / Estimated flight time
		elapsedCard = inflater.inflate(R.layout.fragment_enroute_flipper_back, flipper, false);
		scheduledText = (TextView) elapsedCard.findViewById(R.id.card_date_label);
		scheduledText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flightlength, 0, 0, 0);
		elapsedTimeLabel = (TextView) elapsedCard.findViewById(R.id.card_time_label);
		elapsedTimeLabel
				.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flightlength, 0, 0, 0);

		return flipper;
	}

	@Override
	public final void onPause() {
		try {
			// The receiver is registered in onResume(). Unregistering one that was never registered
			// throws IllegalArgumentException, which is logged so that super.onPause() still runs.
			getActivity().unregisterReceiver(timeTickReceiver);
		}
		catch (IllegalArgumentException e) {
			Log.e("Tried to unregister reciever before it was even registered - how?", e);
		}
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		getActivity().registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
		// Posted to the flipper's message queue, so it runs after onResume() returns rather than inside
		// it.
		flipper.post(new FlipperHideRunnable(this));
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// Flight updating, animating, flipping all the things

	public final void setFlight(Flight newFlight) {
		// Nothing to do until we are attached and the views exist
		if (getActivity() == null || flipper == null) {
			return;
		}

		// The same flight (by equals) is refreshed in place. A different or null flight goes
		// through hideAndUpdate, which slides the current cards out first.
		if (newFlight != null && newFlight.equals(flight)) {
			updateFlightViews(newFlight);
		}
		else {
			hideAndUpdate(newFlight);
		}

		// Stored after either branch, so the time tick receiver always reads the latest flight,
		// including null.
		flight = newFlight;
	}

	void updateFlightViews(Flight newFlight) {
		double percentComplete = newFlight.getProgress();
		FlightTrackApp ftApp = (FlightTrackApp) getActivity().getApplication();
		boolean landed = newFlight.hasLanded(ftApp.online);

		// Only show this view if the flight is enroute
		if (!(percentComplete > 0.0 && percentComplete < 1.0)) {
			hideAndUpdate(null);
		}
		else {

			// Add all the views we want to display
			ArrayList<View> views = new ArrayList<View>();

			// Add departure card only if we have data and the flight hasn't landed yet
			Waypoint departure = newFlight.getOrigin();
			// A time of 0 or less is treated as missing.
			if (!landed && departure != null && departure.scheduledTime > 0 && departure.getEstimatedTime() > 0) {
				departureDateText.setText(FlightTextUtils.formatDate(getActivity(),
						departure.scheduledTime));
				departureTimeText.setText(FlightTextUtils.formatTime(getActivity(),
						departure.getEstimatedTime()));
				views.add(departureCard);
			}

			// Add the time remaining / elapsed only if we should be showing it
			if (showTimeViews(newFlight)) {
				views.add(remainingCard);
			}

			// Add the scheduled / elapsed time only if we have the time information and the flight hasn't landed yet
			if (!landed && newFlight.scheduledDuration > 0 && newFlight.actualDuration > 0) {
				scheduledText.setText(getString(R.string.enroute_scheduled_x,
						FlightTextUtils.formatDuration(getActivity(), newFlight.scheduledDuration)));
				elapsedTimeLabel.setText(getString(R.string.enroute_elapsed_x,
						FlightTextUtils.formatDuration(getActivity(), newFlight.actualDuration)));
				views.add(elapsedCard);
			}

			if (views.size() > 0) {
				showViews(views);
			}
			else {
				hideAndUpdate(null);
			}
		}
	}

	/**
	 * @param views Views to dynamically add to the ViewFlipper and show.
	 */
	private void showViews(ArrayList<View> views) {
		// See if we're showing currently
		boolean isShowing = flipper.getVisibility() == View.VISIBLE ? true : false;

		// Remove all the existing views
		flipper.removeAllViews();

		// Add and set up new views
		for (View view : views) {
			flipper.addView(view);
		}

		// Make sure we are visible and flipping
		ObjectAnimator translate = null;
		// A hidden flipper is made visible and slid back to translation 0 after ANIM_DELAY ms.
		// With two or more cards, flipping is handed to FlipperStartListener; if already visible,
		// flipping starts at once.
		if (!isShowing) {
			flipper.setVisibility(View.VISIBLE);
			translate = ObjectAnimator.ofFloat(flipper, View.TRANSLATION_Y, 0f);
			translate.setInterpolator(new AccelerateDecelerateInterpolator());
		}

		// A single card is never flipped.
		if (flipper.getChildCount() > 1) {
			if (translate != null) {
				translate.addListener(new FlipperStartListener(this));
			}
			else {
				flipper.startFlipping();
			}
		}

		// Start the translate if we were not showing yet
		if (translate != null) {
			translate.setStartDelay(ANIM_DELAY);
			translate.start();
		}
	}

	/**
	 * When visible, this stops flipping and slides the flipper up, passing newFlight to
	 * FlipperAnimationListener. When hidden, the views are updated directly; a null flight does
	 * nothing.
	 */
	private void hideAndUpdate(Flight newFlight) {
		if (flipper.getVisibility() == View.VISIBLE) {
			flipper.stopFlipping();

			// Cancelling a running hide keeps two animators from driving the translation at the
			// same time.
			if (hideAnimator != null && hideAnimator.isStarted()) {
				hideAnimator.cancel();
			}

			// Moves the flipper up by its own height, for example a 120 px flipper goes to -120.
			hideAnimator = ObjectAnimator.ofFloat(flipper, View.TRANSLATION_Y, -flipper.getHeight());
			hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
			hideAnimator.addListener(new FlipperAnimationListener(this, newFlight));
			hideAnimator.start();
		}
		else if (newFlight != null) {
			updateFlightViews(newFlight);
		}
	}

	//////////////////////////////////////////////////////////////////////////////////////////
	// Time remaining / elapsed - need to be updated every minute

	private boolean showTimeViews(Flight flight) {
		boolean showingRemainingElapsed = false;
		if (flight != null) {
			int remainingMins = flight.getRemainingMinutes();
			int elapsedTime = flight.getElapsedMinutes();
			int totalTime = flight.getTotalMinutes();

			// Remaining 0 or equal to the total shows no card. Remaining is clamped to the range 0
			// to total: -5 shows 0, and 200 of 180 shows 180.
			if (remainingMins != 0 && remainingMins != totalTime) {
				Resources r = getResources();

				if (remainingMins < 0) {
					remainingMins = 0;
				}
				else if (remainingMins > totalTime) {
					// If remainingMins is somehow greater than the totalTime, always show totalTime instead
					remainingMins = totalTime;
				}
				remainingTimeText.setText(
						getString(R.string.enroute_x_remaining,
								DateTimeUtils.formatDuration(r, remainingMins, 1)));

				// Elapsed time is clamped at 0 only; there is no upper bound.
				if (elapsedTime < 0) {
					elapsedTime = 0;
				}
				elapsedTimeText
						.setText(
								getString(R.string.enroute_x_elapsed,
										DateTimeUtils.formatDuration(r, elapsedTime, 1)));
				showingRemainingElapsed = true;
			}
		}
		return showingRemainingElapsed;
	}

	private BroadcastReceiver timeTickReceiver = new TimeTickReceiver(this);

	/**
	 * Static, so it holds only the explicit fragment reference passed in.
	 */
	private static class TimeTickReceiver extends BroadcastReceiver {
		final EnRouteDataFlipperFragment fragment;

		TimeTickReceiver(EnRouteDataFlipperFragment dataFragment) {
			fragment = dataFragment;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// Fires once a minute on ACTION_TIME_TICK. The return value is ignored, so only the
			// text changes; no card is added or removed here.
			fragment.showTimeViews(fragment.flight);
		}
	}

}
