/*
 * Shows one flight on a tablet as a slider with a departure panel and an arrival panel. Only one
 * panel's details are shown at a time, and the width of the summary strip and the offset of the
 * arrival panel animate between the two states. After layout, SummaryLayoutRunnable works out the
 * geometry from the view width and calls setExpanded, which picks the starting waypoint and runs
 * animate; each later tap flips the waypoint and animates again. While the fragment is resumed, a
 * refresh broadcast re-fetches the flight and rebinds both panels, and each time tick recomputes
 * the status color and background level.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollaza.android.Log;
import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.utils.FormatUtils;
import com.sollaza.flighttrack.utils.FormatUtils.FlightStatus;
import com.sollaza.flighttrack.utils.TextViewHelper;
import com.sollaza.flighttrack.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TabletFlightSummaryFragment extends Fragment {
	private static final String ARG_FLIGHT = "TabletFlightSummaryFragment.ARG_FLIGHT";
	private static final String ARG_TRIP_ID = "TabletFlightSummaryFragment.ARG_TRIP_ID";

	/**
	 * Puts the flight and trip id into the arguments. onCreate reads the flight back, and
	 * TripClickListener reads the trip id when the next-trip arrow is tapped.
	 */
	public static TabletFlightSummaryFragment newInstance(Flight flight, String tripId) {
		Bundle arguments = new Bundle();
		BundleUtils.putObject(arguments, ARG_FLIGHT, flight);
		arguments.putString(ARG_TRIP_ID, tripId);

		TabletFlightSummaryFragment fragment = new TabletFlightSummaryFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	/**
	 * Key under which onSaveInstanceState keeps the waypoint, so onCreateView can restore which
	 * panel was expanded.
	 */
	private static final String STATE_WAYPOINT = "TabletFlightSummaryFragment.STATE_WAYPOINT";

	Flight flight;

	/**
	 * Both maps are shared by all instances and filled lazily on the first updateStatus call.
	 * statusColors maps a status to a color resource, and statusLevels maps it to the drawable
	 * level of the header and summary backgrounds.
	 */
	private static HashMap<FlightStatus, Integer> statusColors;
	private static HashMap<FlightStatus, Integer> statusLevels;

	private DeparturePanel departurePanel;
	private ArrivalPanel arrivalPanel;

	/**
	 * Starts as the large margin dimension and is replaced by half the laid-out view width.
	 * animate uses it as the starting summary width while the summary view is still unmeasured.
	 */
	int halfWidth;
	/**
	 * Only SummaryToggleListener sets this, and a finished transition clears it, so taps made
	 * during an animation are ignored.
	 */
	boolean animating = false;
	/**
	 * panelWidth, leftOffset and rightEdge stay 0 until SummaryLayoutRunnable computes them from
	 * the view width; animate reads them as its target width and translation.
	 */
	float panelWidth;
	float leftOffset;
	float rightEdge;
	private float collapsedTranslation = 0;

	/**
	 * resumeRefresh becomes true only after the first layout pass, so onResume re-expands only
	 * once geometry exists. firstLayout is true from onCreate until the first setExpanded call
	 * that animates.
	 */
	boolean resumeRefresh = false;
	boolean firstLayout = false;

	private ViewGroup departureGroup;
	ViewGroup arrivalGroup;

	View summaryView;
	private View headerView;

	/**
	 * -1 means not chosen yet. 1 shows the departure details and 0 shows the arrival details, as
	 * animate shows.
	 */
	int waypoint = -1;

	private BroadcastReceiver timeTickReceiver;

	final class SummaryToggleListener implements View.OnClickListener {
		final TabletFlightSummaryFragment fragment;

		private SummaryToggleListener(TabletFlightSummaryFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public final void onClick(View view) {
			// A tap anywhere on the layout toggles the panels, and from -1 the first tap goes to
			// 1. Example: waypoint 1 becomes 0, so animate fades the departure details out and the
			// arrival details in.
			if (!animating) {
				animating = true;
				waypoint = (waypoint == 1 ? 0 : 1);
				fragment.animate(false);
			}
		}
	}

	final class TripClickListener implements View.OnClickListener {
		final TabletFlightSummaryFragment fragment;

		TripClickListener(TabletFlightSummaryFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public final void onClick(View view) {
			// Nothing happens unless the host activity implements FlightSelectListener. The trip
			// id is whatever newInstance was given, so it can be null.
			FragmentActivity activity = fragment.getActivity();
			if (activity instanceof FlightSelectListener) {
				((FlightSelectListener) activity).onFlightSelected(
						fragment.flight, fragment.getArguments().getString(ARG_TRIP_ID));
			}
		}
	}

	final class DeparturePanel extends FlightPanel {
		final TabletFlightSummaryFragment fragment;
		public ViewGroup detailGroup;
		public TextView detailText;
		public TextView infoText;

		public DeparturePanel(TabletFlightSummaryFragment fragment, ViewGroup panel) {
			super(fragment, panel);
			this.fragment = fragment;
			detailGroup = (ViewGroup) panel.findViewById(R.id.departure_terminal_group);
			TextView departureText = (TextView) timeGroup.findViewById(R.id.label_text);
			TextView terminalText = (TextView) detailGroup.findViewById(R.id.label_text);
			labelText.setText(fragment.getString(R.string.Departure));
			terminalText.setText(fragment.getString(R.string.Terminal));
			detailText = (TextView) detailGroup.findViewById(R.id.data_text);
			infoText = (TextView) panel.findViewById(R.id.airport_aircraft_text);
			// setTextColors recolors only these four texts, and updateStatus calls it with the
			// status color. labelText is the gate row's caption, which here holds the Departure
			// text.
			colorTargets = new ArrayList<TextView>();
			colorTargets.add(labelText);
			colorTargets.add(departureText);
			colorTargets.add(terminalText);
			colorTargets.add(infoText);
		}

		private List<TextView> colorTargets;

		public final void setTextColors(int colorId) {
			for (TextView textView : colorTargets) {
				textView.setTextColor(colorId);
			}
		}

		public final void bindDeparture(Flight flight) {
			super.bindFlightInfo(flight.getOrigin());

			FragmentActivity activity = fragment.getActivity();
			// Shared rows and the status text come from the origin endpoint. The caption changes
			// to the departed string only when hasDeparted is true; no branch here sets it back.
			TextViewHelper.setTextOrFallback(activity, detailText, flight.terminal);
			statusText.setText(FormatUtils.getStatusText(activity, flight, flight.getOrigin()));
			infoText.setText(flight.getAircraft().getDescription(true));
			if (flight.hasDeparted()) {
				labelText.setText(fragment.getString(R.string.departed));
			}
		}

		// Fades the departure details out and hides them once the fade is done
		public final AnimatorSet hide() {
			// Each animator is given only an end value, so it fades from the view's current alpha,
			// and a toggle made mid-fade continues smoothly. The gate and delay rows are not in
			// the set and stay shown.
			AnimatorSet set = new AnimatorSet();
			ObjectAnimator detailAnim = ObjectAnimator.ofFloat(detailGroup, "alpha", 0.0f).setDuration(450);
			ObjectAnimator airportAnim = ObjectAnimator.ofFloat(airportGroup, "alpha", 0.0f).setDuration(450);
			ObjectAnimator nameAnim = ObjectAnimator.ofFloat(nameGroup, "alpha", 0.0f).setDuration(450);
			ObjectAnimator statusAnim = ObjectAnimator.ofFloat(statusText, "alpha", 0.0f).setDuration(450);
			set.playTogether(detailAnim, airportAnim, statusAnim,
					ObjectAnimator.ofFloat(timeGroup, "alpha", 0.0f).setDuration(450), nameAnim);
			// The listener sets the faded views to GONE only when the fade ends, so they stay
			// visible during the fade and take no space afterwards.
			set.addListener(new DepartureHideListener(this));
			return set;
		}

		// Shows the departure details and fades them in
		public final AnimatorSet show() {
			AnimatorSet set = new AnimatorSet();
			ObjectAnimator detailAnim = ObjectAnimator.ofFloat(detailGroup, "alpha", 1.0f).setDuration(450);
			ObjectAnimator airportAnim = ObjectAnimator.ofFloat(airportGroup, "alpha", 1.0f).setDuration(450);
			ObjectAnimator nameAnim = ObjectAnimator.ofFloat(nameGroup, "alpha", 1.0f).setDuration(450);
			ObjectAnimator statusAnim = ObjectAnimator.ofFloat(statusText, "alpha", 1.0f).setDuration(450);
			set.playTogether(ObjectAnimator.ofFloat(timeGroup, "alpha", 1.0f).setDuration(450), nameAnim,
					airportAnim, statusAnim, detailAnim);
			// The listener makes the views VISIBLE when the fade starts, because a GONE view would
			// never show the fade-in.
			set.addListener(new DepartureShowListener(this));
			return set;
		}
	}

	final class ArrivalPanel extends FlightPanel {
		final TabletFlightSummaryFragment fragment;
		public ViewGroup detailGroup;
		public TextView detailText;

		public ArrivalPanel(TabletFlightSummaryFragment fragment, ViewGroup panel) {
			super(fragment, panel);
			this.fragment = fragment;
			// labelText is the gate row caption taken by FlightPanel, so the Arrival text appears
			// there.
			labelText.setText(this.fragment.getString(R.string.Arrival));
			detailGroup = (ViewGroup) panel.findViewById(R.id.arrival_baggage_group);
			TextView baggageText = (TextView) detailGroup.findViewById(R.id.label_text);
			baggageText.setText(this.fragment.getString(R.string.Baggage));
			detailText = (TextView) detailGroup.findViewById(R.id.data_text);
		}

		/**
		 * Binds from the destination endpoint and puts the baggage claim into the detail row. The
		 * caption switches to the arrived string once hasArrived is true.
		 */
		public final void bindArrival(Flight flight) {
			FragmentActivity activity = fragment.getActivity();
			super.bindFlightInfo(flight.getDestination());
			TextViewHelper.setTextOrFallback(activity, detailText, flight.baggageClaim);
			statusText.setText(FormatUtils.getStatusText(activity, flight, flight.getDestination()));
			if (flight.hasArrived()) {
				labelText.setText(this.fragment.getString(R.string.arrived));
			}
		}

		// Fades the arrival details out and hides them once the fade is done
		public final AnimatorSet hide() {
			AnimatorSet set = new AnimatorSet();
			// Unlike the departure panel, these animators give explicit start values, so the alpha
			// jumps to 1 before fading out, and to 0 before fading in.
			ObjectAnimator detailAnim = ObjectAnimator.ofFloat(detailGroup, "alpha", 1.0f, 0.0f).setDuration(450);
			ObjectAnimator airportAnim = ObjectAnimator.ofFloat(airportGroup, "alpha", 1.0f, 0.0f).setDuration(450);
			ObjectAnimator nameAnim = ObjectAnimator.ofFloat(nameGroup, "alpha", 1.0f, 0.0f).setDuration(450);
			ObjectAnimator statusAnim = ObjectAnimator.ofFloat(statusText, "alpha", 1.0f, 0.0f).setDuration(450);
			set.playTogether(detailAnim, airportAnim, statusAnim, nameAnim,
					ObjectAnimator.ofFloat(timeGroup, "alpha", 1.0f, 0.0f).setDuration(450));
			set.addListener(new ArrivalHideListener(this));
			return set;
		}

		// Shows the arrival details and fades them in
		public final AnimatorSet show() {
			AnimatorSet set = new AnimatorSet();
			ObjectAnimator detailAnim = ObjectAnimator.ofFloat(detailGroup, "alpha", 0.0f, 1.0f).setDuration(450);
			ObjectAnimator airportAnim = ObjectAnimator.ofFloat(airportGroup, "alpha", 0.0f, 1.0f).setDuration(450);
			ObjectAnimator nameAnim = ObjectAnimator.ofFloat(nameGroup, "alpha", 0.0f, 1.0f).setDuration(450);
			ObjectAnimator statusAnim = ObjectAnimator.ofFloat(statusText, "alpha", 0.0f, 1.0f).setDuration(450);
			set.playTogether(nameAnim,
					ObjectAnimator.ofFloat(timeGroup, "alpha", 0.0f, 1.0f).setDuration(450), detailAnim,
					airportAnim, statusAnim);
			set.addListener(new ArrivalShowListener(this));
			return set;
		}
	}

	/**
	 * Finds the rows both panels share inside the given root. Each row group is expected to hold a
	 * label_text caption and a data_text value, and the constructor fills in the fixed captions.
	 */
	class FlightPanel {
		final TabletFlightSummaryFragment owner;

		public ViewGroup airportGroup;
		public ViewGroup nameGroup;
		public ViewGroup timeGroup;
		public ViewGroup gateGroup;
		public ViewGroup delayGroup;

		public TextView labelText;
		public TextView timeText;
		public TextView statusText;
		public TextView gateText;
		public TextView codeText;
		public TextView nameText;

		public FlightPanel(TabletFlightSummaryFragment fragment, ViewGroup root) {
			owner = fragment;
			delayGroup = (ViewGroup) root.findViewById(R.id.delay_group);
			airportGroup = (ViewGroup) root.findViewById(R.id.airport_group);
			TextView airportText = (TextView) airportGroup.findViewById(R.id.label_text);
			airportText.setText(fragment.getString(R.string.Airport));

			nameGroup = (ViewGroup) root.findViewById(R.id.airport_name_group);
			TextView nameText = (TextView) nameGroup.findViewById(R.id.label_text);
			nameText.setText(fragment.getString(R.string.Name));

			timeGroup = (ViewGroup) root.findViewById(R.id.time_group);
			TextView scheduledText = (TextView) timeGroup.findViewById(R.id.label_text);
			scheduledText.setText(fragment.getString(R.string.scheduled));

			gateGroup = (ViewGroup) root.findViewById(R.id.gate_group);
			// The gate row's caption becomes labelText, which each subclass overwrites with its
			// own Departure or Arrival caption.
			labelText = (TextView) gateGroup.findViewById(R.id.label_text);

			codeText = (TextView) airportGroup.findViewById(R.id.data_text);
			this.nameText = (TextView) nameGroup.findViewById(R.id.data_text);
			gateText = (TextView) gateGroup.findViewById(R.id.data_text);
			timeText = (TextView) timeGroup.findViewById(R.id.data_text);
			statusText = (TextView) root.findViewById(R.id.status_text);
		}

		/**
		 * An unknown airport name shows the Unknown string. The time row shows the date and time, in
		 * the user's time zone. gateText receives the airport name looked up by airport code.
		 */
		public final void bindFlightInfo(FlightEndpoint endpoint) {
			FragmentActivity activity = owner.getActivity();
			TextViewHelper.setTextOrFallback(activity, codeText, endpoint.airportCode);
			String name = endpoint.getName();
			if (endpoint.isUnknownName()) {
				name = this.owner.getString(R.string.Unknown);
			}
			// When the endpoint reports an unknown name, the localized Unknown string is shown.
			// The delay row's value view is looked up again on each bind and filled from
			// DateTimeUtils.getDelayText.
			TextViewHelper.setTextOrFallback(activity, nameText, name);
			((TextView) delayGroup.findViewById(R.id.data_text)).setText(DateTimeUtils.getDelayText(activity.getResources(), endpoint.getDelay()));
			// The endpoint time is shifted to the user's time zone, then formatted as month
			// abbreviation and day followed by the app's time pattern.
			TextViewHelper.setTextOrFallback(activity, timeText,
					DateTimeUtils.toUserTimeZone(activity, endpoint.getDateTime()).toString("MMM d " + DateTimeUtils.getTimePattern(activity)));
			gateText.setText(AirportDatabase.getAirport(endpoint.airportCode).name);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle intentExtras = getArguments();

		Resources resources = getResources();
		// Placeholder width until SummaryLayoutRunnable sets halfWidth to half the view width.
		halfWidth = (int) resources.getDimension(R.dimen.flighttrack_margin_large);

		// A flight kept in saved state, which may be a refreshed copy, wins over the one passed in
		// the arguments.
		if (savedInstanceState != null) {
			flight = BundleUtils.getObject(savedInstanceState, ARG_FLIGHT, Flight.class);
		}

		if (flight == null) {
			flight = BundleUtils.getObject(intentExtras, ARG_FLIGHT, Flight.class);
		}

		// The receiver is created here but registered only between onResume and onPause.
		this.timeTickReceiver = new TimeTickReceiver();

		// Makes the first setExpanded after layout animate instead of snapping.
		this.firstLayout = true;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			// The waypoint is restored before refreshPanels runs, so updateStatus colors for the
			// saved panel rather than the -1 default.
			this.waypoint = savedInstanceState.getInt(STATE_WAYPOINT, waypoint);
		}

		final View layout = inflater.inflate(R.layout.fragment_single_slider, container, false);

		this.departureGroup = (ViewGroup) layout.findViewById(R.id.departure_panel);
		this.arrivalGroup = (ViewGroup) layout.findViewById(R.id.arrival_panel);

		// The panels must exist before refreshPanels is called, because updateStatus recolors the
		// departure panel.
		departurePanel = new DeparturePanel(this, departureGroup);
		arrivalPanel = new ArrivalPanel(this, arrivalGroup);

		summaryView = layout.findViewById(R.id.summary_panel);
		this.headerView = layout.findViewById(R.id.flight_header);
		View arrow = summaryView.findViewById(R.id.next_trip_button);
		arrow.setOnClickListener(new TripClickListener(this));

		refreshPanels();
		layout.setOnClickListener(new SummaryToggleListener(this));

		return layout;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Posting defers SummaryLayoutRunnable until after layout, when getWidth returns the real
		// width the geometry needs.
		view.post(new SummaryLayoutRunnable(this, view));
	}

	private class TimeTickReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			updateStatus();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		if (getActivity() != null) {
			// Both receivers are registered only while resumed. The refreshFlight call picks up
			// any flight update that happened while the fragment was paused.
			getActivity().registerReceiver(refreshReceiver,
					new IntentFilter("com.sollaza.flighttrack.REFRESHED_FLIGHTS"));
			getActivity().registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
			refreshFlight();
		}

		// By now firstLayout has been cleared, so this passes immediate=true and the panels snap
		// to the current waypoint with zero duration.
		if (resumeRefresh) {
			setExpanded(!firstLayout);
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		// unregisterReceiver throws IllegalArgumentException for a receiver that was never
		// registered, for example when getActivity was null in onResume. The exception is logged
		// and ignored.
		try {
			if (getActivity() != null) {
				getActivity().unregisterReceiver(refreshReceiver);
				getActivity().unregisterReceiver(timeTickReceiver);
			}
		}
		catch (IllegalArgumentException ex) {
			Log.warn("Tried to unregister reciever before it was even registered - how?", ex);
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(STATE_WAYPOINT, this.waypoint);
		// Saving the flight lets a recreated fragment keep the latest refreshed copy rather than
		// the one in the arguments.
		BundleUtils.putObject(outState, ARG_FLIGHT, flight);
	}

	private void updateStatus() {
		// Logic which selects status color
		FlightStatus flightStatus;
		// With waypoint 1 the status comes from the origin delay; any other value, including -1,
		// uses the destination. The C, R and D status codes win over any delay. Example: a code
		// other than those three, waypoint 1 and an origin delay of 15 minutes give LATE, which
		// maps to red and level 2.
		boolean departed = (waypoint == 1);
		if (departed) {
			flightStatus = FlightStatus.UNKNOWN;
			if (flight.hasStatus()) {
				if (flight.statusCode.equals("C")) {
					flightStatus = FlightStatus.CANCELLED;
				}
				else if (flight.statusCode.equals("R")) {
					flightStatus = FlightStatus.REDIRECTED;
				}
				else if (flight.statusCode.equals("D")) {
					flightStatus = FlightStatus.DIVERTED;
				}
				else {
					int delay = flight.getOrigin().getDelay().minutes;
					if (delay > 0) {
						flightStatus = FlightStatus.LATE;
					}
					else if (delay < 0) {
						flightStatus = FlightStatus.EARLY;
					}
					else if (flight.getOrigin().getDateTime(1, 4) != null) {
						flightStatus = FlightStatus.ON_TIME;
					}
					else {
						flightStatus = FlightStatus.SCHEDULED;
					}
				}
			}
		}
		else {
			flightStatus = FlightStatus.UNKNOWN;
			if (flight.hasStatus()) {
				if (flight.statusCode.equals("C")) {
					flightStatus = FlightStatus.CANCELLED;
				}
				else if (flight.statusCode.equals("R")) {
					flightStatus = FlightStatus.REDIRECTED;
				}
				else if (flight.statusCode.equals("D")) {
					flightStatus = FlightStatus.DIVERTED;
				}
				else if (flight.hasArrived()) {
					int delay = flight.getDestination().getDelay().minutes;
					if (delay > 0) {
						flightStatus = FlightStatus.ARRIVED_LATE;
					}
					else if (delay < 0) {
						flightStatus = FlightStatus.ARRIVED_EARLY;
					}
					else {
						flightStatus = FlightStatus.ARRIVED;
					}
				}
				else {
					int delay = flight.getDestination().getDelay().minutes;
					if (delay > 0) {
						flightStatus = FlightStatus.LATE;
					}
					else if (delay < 0) {
						flightStatus = FlightStatus.EARLY;
					}
					else {
						flightStatus = FlightStatus.ON_TIME;
					}
				}
			}
		}

		// Built once per process. The level numbers follow the color groups: 0 for blue, 1 for
		// green, 2 for red and 3 for yellow.
		if (statusColors == null) {
			statusColors = new HashMap<FlightStatus, Integer>();
			statusColors.put(FlightStatus.EARLY, R.color.flight_blue);
			statusColors.put(FlightStatus.ARRIVED_EARLY, R.color.flight_blue);
			statusColors.put(FlightStatus.ARRIVED_LATE, R.color.flight_red);
			statusColors.put(FlightStatus.LATE, R.color.flight_red);
			statusColors.put(FlightStatus.SCHEDULED, R.color.flight_green);
			statusColors.put(FlightStatus.ARRIVED, R.color.flight_green);
			statusColors.put(FlightStatus.CANCELLED, R.color.flight_yellow);
			statusColors.put(FlightStatus.DIVERTED, R.color.flight_yellow);
			statusColors.put(FlightStatus.ON_TIME, R.color.flight_green);
			statusColors.put(FlightStatus.REDIRECTED, R.color.flight_yellow);
			statusColors.put(FlightStatus.UNKNOWN, R.color.flight_green);
		}

		if (statusLevels == null) {
			statusLevels = new HashMap<FlightStatus, Integer>();
			statusLevels.put(FlightStatus.EARLY, 0);
			statusLevels.put(FlightStatus.ARRIVED_EARLY, 0);
			statusLevels.put(FlightStatus.ARRIVED_LATE, 2);
			statusLevels.put(FlightStatus.LATE, 2);
			statusLevels.put(FlightStatus.SCHEDULED, 1);
			statusLevels.put(FlightStatus.ARRIVED, 1);
			statusLevels.put(FlightStatus.CANCELLED, 3);
			statusLevels.put(FlightStatus.DIVERTED, 3);
			statusLevels.put(FlightStatus.ON_TIME, 1);
			statusLevels.put(FlightStatus.REDIRECTED, 3);
			statusLevels.put(FlightStatus.UNKNOWN, 1);
		}

		// Every status this method can assign has an entry in both maps. A new status needs an
		// entry in each, or get returns null and unboxing throws NullPointerException.
		int color = statusColors.get(flightStatus);
		int backgroundId = statusLevels.get(flightStatus);

		Resources resources = getResources();
		// Only the departure panel's texts take the status color; the header and summary show the
		// status through their background level.
		departurePanel.setTextColors(resources.getColor(color));

		setBackgroundLevel(headerView, backgroundId);
		setBackgroundLevel(summaryView, backgroundId);
	}

	/**
	 * For a level-list background, the new level appears at once while the old entry fades out
	 * over 450 ms. Other drawables just receive setLevel, and a view with no background is
	 * skipped.
	 */
	private static void setBackgroundLevel(View view, int level) {
		Drawable viewBackground = view.getBackground();
		if (viewBackground != null) {
			if (viewBackground instanceof LevelListDrawable) {
				((LevelListDrawable) viewBackground).setEnterFadeDuration(0);
				((LevelListDrawable) viewBackground).setExitFadeDuration(450);
			}
			viewBackground.setLevel(level);
		}
	}

	final void refreshFlight() {
		// Needs an attached activity. findFlight returns the current copy of this flight or null;
		// on null the old flight and panels are kept.
		Context application = getActivity().getApplication();
		Flight refreshedFlight = FlightTrackApp.findFlight(flight);
		if (refreshedFlight != null) {
			this.flight = refreshedFlight;
			refreshPanels();
		}
	}

	/**
	 * Rebinds both panels and then recomputes the status, so the panels must already be created.
	 */
	final void refreshPanels() {
		departurePanel.bindDeparture(flight);
		arrivalPanel.bindArrival(flight);
		updateStatus();
	}

	/**
	 * immediate is false only on the first call after onCreate, while firstLayout is still true,
	 * and that call clears firstLayout. An unset waypoint shows the arrival details for a departed
	 * flight and the departure details otherwise.
	 */
	private void setExpanded(boolean immediate) {
		if (!immediate && firstLayout) {
			firstLayout = false;
		}
		if (this.waypoint == -1) {
			this.waypoint = (flight.hasDeparted() ? 0 : 1);
		}
		this.animate(immediate);
	}

	@SuppressWarnings("deprecation")
	private void animate(boolean immediate) {
		// When immediate is true the whole transition runs in 0 ms, because
		// AnimatorSet.setDuration overrides every child's duration; otherwise every child runs for
		// 450 ms.
		int duration = (immediate ? 0 : 450);
		Resources resources = getResources();

		AnimatorSet transition = new AnimatorSet();
		ValueAnimator widthAnim = new ValueAnimator();
		widthAnim.addUpdateListener(new ViewWidthAnimator(summaryView));
		widthAnim.setDuration(450);

		AnimatorSet hide;
		AnimatorSet show;

		float targetTranslation = 0;
		// An unmeasured summary view has width 0, so the animation then starts from halfWidth.
		float currentWidth = summaryView.getMeasuredWidth();
		if (currentWidth == 0) {
			currentWidth = halfWidth;
		}
		float targetWidth;
		// Example with leftOffset 48, rightEdge 968 and panelWidth 920: waypoint 1 shrinks the
		// summary to 48 and slides the arrival panel to 920, while waypoint 0 widens the summary
		// to 968 and slides the panel back to 0.
		if (waypoint == 1) {
			hide = arrivalPanel.hide();
			show = departurePanel.show();

			targetWidth = leftOffset;
			targetTranslation = panelWidth;
		}
		else {
			hide = departurePanel.hide();
			show = arrivalPanel.show();

			targetWidth = rightEdge;
			targetTranslation = collapsedTranslation;
		}

		ObjectAnimator slideAnimator = new ObjectAnimator();
		// translationX is given only an end value, so the slide starts from the arrival panel's
		// current offset, such as the half-panel offset set after layout.
		ObjectAnimator translation =
				slideAnimator.ofFloat(arrivalGroup, "translationX", targetTranslation).setDuration(450);

		widthAnim.setFloatValues(currentWidth, targetWidth);

		transition.playTogether(show, hide, translation, widthAnim);
		// ToggleAnimationListener clears animating once the whole set has ended.
		transition.addListener(new ToggleAnimationListener(this));
		transition.setDuration(duration);
		transition.start();

		// Runs as the transition starts, so colors and background levels follow the new waypoint
		// straight away.
		updateStatus();
	}

	final class SummaryLayoutRunnable implements Runnable {
		final TabletFlightSummaryFragment fragment;
		final View view;

		SummaryLayoutRunnable(TabletFlightSummaryFragment fragment, View view) {
			this.fragment = fragment;
			this.view = view;
		}

		@Override
		public void run() {
			// Does nothing if the fragment was detached before the posted runnable ran.
			if (fragment.getActivity() != null) {
				float width = this.view.getWidth();
				Resources resources = fragment.getResources();
				float margin = resources.getDimension(R.dimen.flighttrack_margin_large);
				float headerMargin = resources.getDimension(R.dimen.flighttrack_header_padding);

				// Example: width 1000, margin 32 and header padding 16 give leftOffset 48,
				// rightEdge 968, panelWidth 920, an arrival offset of 460 and a halfWidth of 500.
				fragment.leftOffset = (margin + headerMargin);
				fragment.rightEdge = width - margin;
				fragment.panelWidth = fragment.rightEdge - fragment.leftOffset;
				float offsetFromMiddle = (fragment.panelWidth / 2);
				fragment.arrivalGroup.getLayoutParams().width = (int) fragment.rightEdge;
				fragment.arrivalGroup.setTranslationX(offsetFromMiddle);
				fragment.arrivalGroup.requestLayout();

				fragment.halfWidth = (int) width / 2;
				fragment.summaryView.getLayoutParams().width = fragment.halfWidth;
				fragment.summaryView.requestLayout();

				// setExpanded runs before resumeRefresh is set, so onResume re-expands only after
				// this first pass has finished.
				fragment.setExpanded(!fragment.firstLayout);
				fragment.resumeRefresh = true;
			}
		}
	}

	final class ToggleAnimationListener extends AnimatorListenerAdapter {
		final TabletFlightSummaryFragment fragment;

		ToggleAnimationListener(TabletFlightSummaryFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public final void onAnimationEnd(Animator animation) {
			fragment.animating = false;
		}
	}

	/**
	 * Listens for the app's refreshed-flights broadcast while the fragment is resumed and rebinds
	 * the panels with the newest flight copy.
	 */
	private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			refreshFlight();
		}
	};

	/**
	 * Used by ArrivalPanel.hide. The five arrival rows become GONE after their fade, while the
	 * gate and delay rows stay visible.
	 */
	final class ArrivalHideListener extends AnimatorListenerAdapter {
		final ArrivalPanel arrivalPanel;

		ArrivalHideListener(ArrivalPanel arrivalPanel2) {
			this.arrivalPanel = arrivalPanel2;
		}

		@Override
		public final void onAnimationEnd(Animator animation) {
			arrivalPanel.detailGroup.setVisibility(View.GONE);
			arrivalPanel.airportGroup.setVisibility(View.GONE);
			arrivalPanel.nameGroup.setVisibility(View.GONE);
			arrivalPanel.statusText.setVisibility(View.GONE);
			arrivalPanel.timeGroup.setVisibility(View.GONE);
		}
	}

	final class ArrivalShowListener extends AnimatorListenerAdapter {
		final ArrivalPanel arrivalPanel;

		ArrivalShowListener(ArrivalPanel arrivalPanel2) {
			this.arrivalPanel = arrivalPanel2;
		}

		@Override
		public final void onAnimationStart(Animator animation) {
			arrivalPanel.detailGroup.setVisibility(View.VISIBLE);
			arrivalPanel.airportGroup.setVisibility(View.VISIBLE);
			arrivalPanel.nameGroup.setVisibility(View.VISIBLE);
			arrivalPanel.statusText.setVisibility(View.VISIBLE);
			arrivalPanel.timeGroup.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Does the same for the departure panel. The gate, delay and aircraft info rows are not
	 * hidden.
	 */
	final class DepartureHideListener extends AnimatorListenerAdapter {
		final DeparturePanel departurePanel;

		DepartureHideListener(DeparturePanel departurePanel2) {
			this.departurePanel = departurePanel2;
		}

		@Override
		public final void onAnimationEnd(Animator animation) {
			departurePanel.detailGroup.setVisibility(View.GONE);
			departurePanel.airportGroup.setVisibility(View.GONE);
			departurePanel.nameGroup.setVisibility(View.GONE);
			departurePanel.statusText.setVisibility(View.GONE);
			departurePanel.timeGroup.setVisibility(View.GONE);
		}
	}

	/**
	 * Used by DeparturePanel.show, which brings back only the five rows that DepartureHideListener
	 * hid.
	 */
	final class DepartureShowListener extends AnimatorListenerAdapter {
		final DeparturePanel departurePanel;

		DepartureShowListener(DeparturePanel departurePanel2) {
			this.departurePanel = departurePanel2;
		}

		@Override
		public final void onAnimationStart(Animator animation) {
			departurePanel.detailGroup.setVisibility(View.VISIBLE);
			departurePanel.airportGroup.setVisibility(View.VISIBLE);
			departurePanel.nameGroup.setVisibility(View.VISIBLE);
			departurePanel.statusText.setVisibility(View.VISIBLE);
			departurePanel.timeGroup.setVisibility(View.VISIBLE);
		}
	}
}
