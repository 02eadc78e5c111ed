/*
 * Shows a flight's airspeed, altitude and heading gauges together with a radio group for choosing
 * among trip overview, normal and focus modes. newInstance packs the flight, the trip id, the
 * starting mode and which optional modes exist into the arguments. onCreate builds a
 * CurrentFlightHelper that calls back onFlightUpdated, and onCreateView reads the arguments, or
 * the saved state after recreation, to set up the buttons. Every gauge update runs through
 * updateInstruments, which either animates the gauges or sets them directly, and dims any gauge
 * that has no value. The refresh receiver is registered in onResume and unregistered in onPause.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RadioGroup;

import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.helper.CurrentFlightHelper;
import com.sollaza.flighttrack.helper.FlightListener;
import com.sollaza.flighttrack.widget.AirspeedView;
import com.sollaza.flighttrack.widget.AltitudeView;
import com.sollaza.flighttrack.widget.HeadingView;

import java.util.ArrayList;

public final class FlightMapEditFragment
		extends Fragment
		implements FlightListener {

	/**
	 * Mode values are kept in mode and mirrored by updateModeButtons; MODE_NONE leaves no radio
	 * button checked.
	 */
	public static final int MODE_NONE = 0;
	public static final int MODE_TRIP_OVERVIEW = 1;
	public static final int MODE_NORMAL = 2;
	public static final int MODE_FOCUS = 3;

	private static final String ARG_FLIGHT = "TabletEnRouteInstrumentFragment.ARG_FLIGHT";
	/**
	 * Package-visible because TripOverviewClickListener reads the trip id from the arguments with
	 * this key.
	 */
	static final String ARG_TRIP_ID = "TabletEnRouteInstrumentFragment.ARG_TRIP_ID";
	private static final String ARG_INITIAL_MODE = "TabletEnRouteInstrumentFragment.ARG_INITIAL_MODE";
	private static final String ARG_FOCUS_MODE_AVAILALBLE = "TabletEnRouteInstrumentFragment.ARG_FOCUS_MODE_AVAILALBLE";
	private static final String ARG_TRIP_OVERVIEW_MODE_AVAILABLE = "TabletEnRouteInstrumentFragment.ARG_TRIP_OVERVIEW_MODE_AVAILABLE";

	/**
	 * When the view is rebuilt, the saved availability flags take priority over the argument
	 * flags.
	 */
	private static final String STATE_FOCUS_MODE_AVAILABLE = "TabletEnRouteInstrumentFragment.STATE_FOCUS_MODE_AVAILABLE";
	private static final String STATE_TRIP_OVERVIEW_MODE_AVAILABLE = "TabletEnRouteInstrumentFragment.STATE_TRIP_OVERVIEW_MODE_AVAILABLE";

	CurrentFlightHelper helper;

	private RadioGroup modeGroup;
	HeadingView headingView;
	private AltitudeView altitudeView;
	private AirspeedView airspeedView;

	/**
	 * Starts as MODE_NORMAL; onCreateView moves it to MODE_TRIP_OVERVIEW only on a fresh start
	 * that asks for that mode while it is available.
	 */
	int mode = MODE_NORMAL;

	boolean resumed = false;

	/**
	 * @param tripId may be null
	 */
	public static FlightMapEditFragment newInstance(Flight flight, String tripId,
													int initialMode, boolean focusModeAvailable, boolean tripOverviewModeAvailable) {
		FlightMapEditFragment fragment = new FlightMapEditFragment();

		Bundle args = new Bundle();
		// The flight is stored through BundleUtils, and onCreate reads it back with
		// BundleUtils.getObject under the same key.
		BundleUtils.putObject(args, ARG_FLIGHT, flight);
		args.putString(ARG_TRIP_ID, tripId);
		args.putInt(ARG_INITIAL_MODE, initialMode);
		args.putBoolean(ARG_FOCUS_MODE_AVAILALBLE, focusModeAvailable);
		args.putBoolean(ARG_TRIP_OVERVIEW_MODE_AVAILABLE, tripOverviewModeAvailable);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public final void onAttach(Activity activity) {
		// TripOverviewClickListener casts the activity to EditModeCallbacks, so this check rejects
		// other hosts at attach time instead of failing on the first click.
		if (!(activity instanceof EditModeCallbacks)) {
			throw new IllegalArgumentException("Parent activity must implement EnRouteInstrumentListener");
		}

		super.onAttach(activity);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Flight flight = BundleUtils.getObject(getArguments(), ARG_FLIGHT, Flight.class);

		// The helper holds the flight and reports changes to onFlightUpdated; it must exist before
		// onCreateView, which reads helper.getFlight().
		helper = new CurrentFlightHelper(getActivity(), flight, this);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_tablet_en_route_instrument, container, false);
		v.findViewById(R.id.tablet_edit_trip_overview_button)
				.setOnClickListener(new TripOverviewClickListener(this));
		modeGroup = (RadioGroup) v.findViewById(R.id.tablet_edit_en_route_mode_toggle);
		headingView = (HeadingView) v.findViewById(R.id.edit_en_route_heading);
		altitudeView = (AltitudeView) v.findViewById(R.id.edit_en_route_altitude);
		airspeedView = (AirspeedView) v.findViewById(R.id.edit_en_route_airspeed);

		// Draws the starting values without animation and checks the button for the current mode,
		// before the availability setters below can hide buttons or change the mode.
		updateInstruments(helper.getFlight(), false);
		updateModeButtons();

		boolean focusEnabled;
		boolean tripOverviewModeAvailable;
		Bundle args = getArguments();
		focusEnabled = args.getBoolean(ARG_FOCUS_MODE_AVAILALBLE, false);
		tripOverviewModeAvailable = args.getBoolean(ARG_TRIP_OVERVIEW_MODE_AVAILABLE, false);
		// After recreation, the saved flags reflect the button visibility at save time, so
		// availability changed since creation survives; the argument values serve only as
		// fallbacks.
		if (savedInstanceState != null) {
			focusEnabled = savedInstanceState.getBoolean(STATE_FOCUS_MODE_AVAILABLE, focusEnabled);
			tripOverviewModeAvailable = savedInstanceState
					.getBoolean(STATE_TRIP_OVERVIEW_MODE_AVAILABLE, tripOverviewModeAvailable);
		}
		else {
			// If we didn't save a bundle, then go with whatever initial mode was passed to us.
			int initialMode = args.getInt(ARG_INITIAL_MODE);

			// RadioModeListener is attached in onViewCreated, which runs after this method
			// returns, so the check made here sets the button without reporting a mode change.
			if (initialMode == MODE_TRIP_OVERVIEW && tripOverviewModeAvailable) {
				// Start in trip overview mode when requested and available
				modeGroup.check(R.id.tablet_edit_en_route_mode_trip_overview);
				mode = MODE_TRIP_OVERVIEW;
			}
		}

		// Focus goes first because each setter picks the normal button's background from the other
		// side button's current visibility, so the second call sees the first call's result and
		// its background is the one that stays.
		setFocusModeAvailable(focusEnabled);
		setTripOverviewModeAvailable(tripOverviewModeAvailable);

		return v;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		modeGroup.setOnCheckedChangeListener(new RadioModeListener(this));
	}

	@Override
	public final void onPause() {
		resumed = false;
		helper.unregisterRefreshReceiver();

		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();

		// Registration here and unregistration in onPause() must stay paired; resumed is true only
		// between the two.
		helper.registerRefreshReceiver();

		resumed = true;
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// modeGroup is null until onCreateView has run; in that case nothing is saved, and a later
		// onCreateView falls back to the argument flags.
		if (modeGroup != null) {
			// Availability is read back from the side buttons' visibility, which is the only place
			// the setters record it.
			boolean[] modeAvailable = {
					modeGroup.findViewById(R.id.tablet_edit_en_route_mode_focus).getVisibility() == View.VISIBLE,
					modeGroup.findViewById(R.id.tablet_edit_en_route_mode_trip_overview).getVisibility() ==
							View.VISIBLE,
			};

			outState.putBoolean(STATE_FOCUS_MODE_AVAILABLE, modeAvailable[0]);
			outState.putBoolean(STATE_TRIP_OVERVIEW_MODE_AVAILABLE, modeAvailable[1]);
		}
	}

	/*
	 * Flight listener implementation
	 */

	@Override
	public final void onFlightUpdated(Flight updated) {
		// Updates from the helper animate from the current gauge values, unlike the first draw in
		// onCreateView.
		updateInstruments(updated, true);
	}

	/*
	 * Everything else
	 */

	public final void resetMode() {
		// MODE_NONE clears every radio check through updateModeButtons.
		setMode(MODE_NONE);
	}

	public final int getMode() {
		return mode;
	}

	/**
	 * Hiding focus while in focus mode first drops back to MODE_NORMAL. The normal button's
	 * background follows the two side buttons: both shown gives middle, only focus gives left,
	 * only trip overview gives right, and neither gives single. Before a view exists, only the
	 * mode changes.
	 */
	public final void setFocusModeAvailable(boolean available) {
		int modeVisibility;
		if (available) {
			modeVisibility = View.VISIBLE;
		}
		else {
			modeVisibility = View.GONE;
			if (mode == MODE_FOCUS) {
				setMode(MODE_NORMAL);
			}
		}

		if (modeGroup != null) {
			// The middle button's background depends on which of the side buttons are shown
			boolean tripOverviewVisible = modeGroup.findViewById(R.id.tablet_edit_en_route_mode_trip_overview)
					.getVisibility() == View.VISIBLE;
			int dividerRes;
			if (available) {
				dividerRes = tripOverviewVisible ? R.drawable.bg_flight_details_toggle_middle : R.drawable.bg_flight_details_toggle_left;
			}
			else {
				dividerRes = tripOverviewVisible ? R.drawable.bg_flight_details_toggle_right : R.drawable.bg_flight_details_toggle_single;
			}
			modeGroup.findViewById(R.id.tablet_edit_en_route_mode_focus).setVisibility(modeVisibility);
			modeGroup.findViewById(R.id.tablet_edit_en_route_mode_normal).setBackgroundResource(dividerRes);
		}
	}

	/**
	 * Uses the same background rule as setFocusModeAvailable, seen from the trip overview side;
	 * unlike that method, it leaves mode as it is when hiding.
	 */
	public final void setTripOverviewModeAvailable(boolean available) {
		int modeVisibility;
		if (available) {
			modeVisibility = View.VISIBLE;
		}
		else {
			modeVisibility = View.GONE;
		}

		if (modeGroup != null) {
			// The middle button's background depends on which of the side buttons are shown
			boolean focusVisible = modeGroup.findViewById(R.id.tablet_edit_en_route_mode_focus)
					.getVisibility() == View.VISIBLE;
			int dividerRes;
			if (available) {
				dividerRes = focusVisible ? R.drawable.bg_flight_details_toggle_middle : R.drawable.bg_flight_details_toggle_right;
			}
			else {
				dividerRes = focusVisible ? R.drawable.bg_flight_details_toggle_left : R.drawable.bg_flight_details_toggle_single;
			}
			modeGroup.findViewById(R.id.tablet_edit_en_route_mode_trip_overview).setVisibility(modeVisibility);
			modeGroup.findViewById(R.id.tablet_edit_en_route_mode_normal).setBackgroundResource(dividerRes);
		}
	}

	private void setMode(int mode) {
		// Equal values return without touching the radio group.
		if (this.mode != mode) {
			this.mode = mode;
			updateModeButtons();
		}
	}

	/**
	 * Does nothing before onCreateView, which calls it again once modeGroup exists.
	 */
	private void updateModeButtons() {
		if (modeGroup != null) {
			if (mode == MODE_TRIP_OVERVIEW) {
				modeGroup.check(R.id.tablet_edit_en_route_mode_trip_overview);
			}
			else if (mode == MODE_FOCUS) {
				modeGroup.check(R.id.tablet_edit_en_route_mode_focus);
			}
			else if (mode == MODE_NORMAL) {
				modeGroup.check(R.id.tablet_edit_en_route_mode_normal);
			}
			else {
				modeGroup.clearCheck();
			}
		}
	}

	/**
	 * Updates the airspeed, altitude and heading instruments for the given flight,
	 * animating the value changes if requested.
	 */
	private void updateInstruments(Flight flight, boolean animated) {
		float newHeading = -1;
		int newAltitude = -1;
		int newSpeed = -1;
		// hasStatus needs progress strictly between 0 and 1 and a usable status under the app's
		// online flag. At progress 0.0 or 1.0 all three values stay -1, so every gauge is reset
		// and dimmed. getActivity() must be non-null here for the application cast.
		double progress = flight.getProgress();
		boolean statusUnavailable = flight.isStatusUnavailable(((FlightTrackApp) getActivity().getApplication()).online);
		boolean hasStatus = progress > 0.0 && progress < 1.0 && !statusUnavailable;

		if (hasStatus && flight.lastPosition != null) {
			newSpeed = flight.lastPosition.getSpeedInKnots();
			newAltitude = flight.lastPosition.altitudeFt;
		}

		// -1L marks a missing heading. Example: -90 becomes 270 after the loop, and 450 becomes 90
		// after the modulo.
		if (hasStatus && flight.heading != -1L) {
			// Normalize the heading into the range [0, 360)
			newHeading = (int) flight.heading;
			while (newHeading < 0) {
				newHeading += 360.0f;
			}
			newHeading %= 360.0f;
		}

		// Without animation the instruments jump to their final values; alpha changes are still animated.
		ArrayList<Animator> animations = new ArrayList<>();
		// A value of -1 means no reading: that gauge is reset and faded to 0.5 alpha, while a
		// reading restores full alpha.
		if (animated) {
			float alpha;

			// Speed
			if (newSpeed >= 0) {
				Animator speedAnim = ObjectAnimator.ofInt(airspeedView, AirspeedView.SPEED_IN_KNOTS, newSpeed);
				speedAnim.setInterpolator(new DecelerateInterpolator());
				speedAnim.setDuration(1000);

				animations.add(speedAnim);

				alpha = 1.0f;
			}
			else {
				airspeedView.resetSpeed();
				alpha = 0.5f;
			}
			addAlphaAnimation(animations, airspeedView, alpha);

			// Altitude
			if (newAltitude >= 0) {
				Animator altitudeAnim = ObjectAnimator.ofInt(altitudeView, AltitudeView.ALTITUDE, newAltitude);
				altitudeAnim.setInterpolator(new AccelerateDecelerateInterpolator());
				altitudeAnim.setDuration(1000);

				animations.add(altitudeAnim);

				alpha = 1.0f;
			}
			else {
				altitudeView.resetAltitude();
				alpha = 0.5f;
			}
			addAlphaAnimation(animations, altitudeView, alpha);

			// Heading
			if (newHeading > -1) {
				float curHeading = headingView.getHeading();
				float animHeading = newHeading;

				// Takes the short way round the dial. Example: from 350 to 10 the gap is 340, so
				// the target becomes 370 and the needle turns 20 degrees forward instead of 340
				// degrees back.
				if (Math.abs(newHeading - curHeading) > 180) {
					if (newHeading > curHeading) {
						animHeading -= 360.0f;
					}
					else {
						animHeading += 360.0f;
					}
				}

				Animator headingAnim = ObjectAnimator
						.ofFloat(headingView, HeadingView.HEADING_PROPERTY, animHeading);
				// The listener is given the normalized heading, and only when the animated target
				// lies outside [0, 360).
				if (newHeading != animHeading) {
					headingAnim.addListener(new HeadingAnimatorListener(this, newHeading));
				}

				headingAnim.setInterpolator(new AccelerateDecelerateInterpolator());
				headingAnim.setDuration(1000);

				animations.add(headingAnim);

				alpha = 1.0f;
			}
			else {
				headingView.reset();
				alpha = 0.5f;
			}
			addAlphaAnimation(animations, headingView, alpha);
		}
		else {
			float alpha;

			if (newSpeed >= 0) {
				airspeedView.setSpeedInKnots(newSpeed);
				alpha = 1.0f;
			}
			else {
				airspeedView.resetSpeed();
				alpha = 0.5f;
			}
			addAlphaAnimation(animations, airspeedView, alpha);

			if (newAltitude >= 0) {
				altitudeView.setAltitude(newAltitude);
				alpha = 1.0f;
			}
			else {
				altitudeView.resetAltitude();
				alpha = 0.5f;
			}
			addAlphaAnimation(animations, altitudeView, alpha);

			if (newHeading > -1) {
				headingView.setHeading(newHeading);
				alpha = 1.0f;
			}
			else {
				headingView.reset();
				alpha = 0.5f;
			}
			addAlphaAnimation(animations, headingView, alpha);
		}

		// The list is empty when nothing animates and every gauge already has its target alpha;
		// then no AnimatorSet is started.
		if (animations.size() > 0) {
			AnimatorSet set = new AnimatorSet();
			set.playTogether(animations);
			set.start();
		}
	}

	/**
	 * Skips views already at the target alpha, so repeated updates with unchanged availability add
	 * nothing.
	 */
	private static void addAlphaAnimation(ArrayList<Animator> animations, View view, float to) {
		if (view.getAlpha() != to) {
			Animator alphaAnim = ObjectAnimator.ofFloat(view, View.ALPHA, to);
			alphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
			alphaAnim.setDuration(1000);

			animations.add(alphaAnim);
		}
	}

}
