/*
 * Shows one flight as a card with a departure side and an arrival side, and swaps between the two.
 * onCreate() restores the DetailCard and builds a swipe detector from the host activity.
 * onCreateView() inflates the card, and bindFlight() fills in texts and colors and stores the swap
 * layouts and endpoint views as fields. Actions run after layout then place the indicator, dim the
 * back side and set each swap layout's child. The notStarted flag on the DetailCard picks the
 * front side and animateSwap() flips it; setFlight() brings in new data, which waits in
 * pendingRefresh when no view exists.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaza.android.util.UiUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightDelay;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.DetailCard;
import com.sollaza.flighttrack.utils.FormatUtils;
import com.sollaza.flighttrack.utils.ViewAnimations;
import com.sollaza.flighttrack.widget.AnimatedSwapLayout;
import com.sollaza.flighttrack.widget.AnimatedSwapLayout.AnimationMode;
import com.sollaza.flighttrack.widget.SwipeGestureDetector;
import com.sollaza.flighttrack.widget.SwipeListener;

import org.joda.time.DateTime;

/**
 * Fragment showing the summary card of a single flight, which can be flipped
 * between its departure and arrival.
 */
public final class FlightSummaryFragment extends Fragment {

	/**
	 * Bundle key for the DetailCard, used both in the arguments and in the saved state.
	 */
	private static final String EXTRA_DETAIL_CARD = "DETAIL_CARD";
	/**
	 * Argument key for the horizontal padding; setContentPadding() rewrites it so the value
	 * outlives the view.
	 */
	private static final String EXTRA_PADDING = "PADDING";
	/**
	 * Tag set on the root view; getContentView() compares against this same object by reference.
	 */
	private static final String TAG_ROOT_VIEW = "VIEW_ROOT";

	// Set once the front view and the indicator have been laid out
	boolean departureReady = false;
	boolean arrivalReady = false;

	/**
	 * Holds the flight and the notStarted side flag; set from saved state or arguments in
	 * onCreate() and flipped by animateSwap().
	 */
	private DetailCard detailCard;
	/**
	 * Set when setFlight runs with no view. The next onResume() call or refresh broadcast rebinds the
	 * flight and clears the flag.
	 */
	private boolean pendingRefresh = false;

	private View indicatorView;
	private View tabView;

	/**
	 * These swap layouts are reassigned on every bindFlight() call and read by animateSwap() and
	 * the SwapOut actions.
	 */
	AnimatedSwapLayout timeSwapLayout;
	AnimatedSwapLayout departureSwapLayout;
	AnimatedSwapLayout arrivalSwapLayout;
	AnimatedSwapLayout delaySwapLayout;
	AnimatedSwapLayout statusSwapLayout;

	/**
	 * Origin and destination endpoint views; getFrontView() and getBackView() pick between them by
	 * notStarted.
	 */
	private View departureView;
	private View arrivalView;

	/**
	 * Swipe callbacks from the host; when this is null no gesture detector is built.
	 */
	private SwipeListener cardHost;
	/**
	 * Read by CardTouchListener; null when the host supplies no swipe listener.
	 */
	SwipeGestureDetector gestureDetector;

	/**
	 * Puts the card and the padding into arguments, so they survive the framework re-creating the
	 * fragment through its no-argument constructor.
	 */
	public static FlightSummaryFragment newInstance(DetailCard detailCard, int padding) {
		Bundle args = new Bundle();
		args.putParcelable(EXTRA_DETAIL_CARD, detailCard);
		args.putInt(EXTRA_PADDING, padding);

		FlightSummaryFragment frag = new FlightSummaryFragment();
		frag.setArguments(args);
		return frag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FragmentActivity activity = getActivity();
		// Fails at once, so the FlightCardHost casts here and in the click listener cannot fail
		// later.
		if (!(activity instanceof FlightCardHost)) {
			throw new IllegalArgumentException(
					"Activity containing " + getClass().getName() + " must implement " + FlightCardHost.class.getName());
		}

		Bundle args = getArguments();

		// Saved state is preferred over the arguments, since it carries the side the user last
		// flipped to.
		if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_DETAIL_CARD)) {
			detailCard = savedInstanceState.getParcelable(EXTRA_DETAIL_CARD);
		}
		else {
			detailCard = args.getParcelable(EXTRA_DETAIL_CARD);
		}

		// A swipe listener already held is kept; the host is asked only when none is set.
		if (cardHost == null) {
			cardHost = ((FlightCardHost) activity).getSwipeListener();
		}

		if (cardHost != null) {
			gestureDetector = new SwipeGestureDetector(activity, cardHost);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Saves the card, including its current notStarted side, so that onCreate() reads it back first.
		outState.putParcelable(EXTRA_DETAIL_CARD, detailCard);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_flight_card, container, false);

		Flight flight = detailCard.flight;
		// Without a flight nothing is bound and no layout actions or touch listener are set, so
		// the card stays as inflated.
		if (flight != null) {
			int defPadding = view.getPaddingLeft();
			// Example: a layout padding of 16 px and no argument gives 16, while an argument of 8
			// gives 8; vertical padding is always cleared to 0.
			int padding = getArguments().getInt(EXTRA_PADDING, defPadding);
			view.setPadding(padding, 0, padding, 0);
			// Keep a pointer to the root if we mess with the padding
			view.setTag(TAG_ROOT_VIEW);
			// Records the layout's own padding when no argument was given, so onViewStateRestored() reapplies it
			// instead of its fallback of 0.
			if (padding == defPadding) {
				getArguments().putInt(EXTRA_PADDING, defPadding);
			}

			// Must run before the layout actions below, because it assigns the swap layouts, the
			// indicator and the endpoint views that they use.
			bindFlight(view, flight);

			// Run these once the views have been laid out
			runWhenLaidOut(getFrontView(), new ShowDepartureAction(this));
			runWhenLaidOut(getBackView(), new DimBackViewAction(this));
			// ShowDepartureAction and ShowArrivalAction each set one ready flag, and whichever
			// runs second slides the indicator, so the order in which the two views are laid out
			// doesn't matter.
			runWhenLaidOut(indicatorView, new ShowArrivalAction(this));
			// Each swap layout gets showChild(false, getFrontIndex()) after its own layout, which
			// passes 0 when arrival is in front and 1 otherwise.
			runWhenLaidOut(departureSwapLayout, new SwapOutDepartureLayoutAction(this));
			runWhenLaidOut(arrivalSwapLayout, new SwapOutArrivalLayoutAction(this));
			runWhenLaidOut(delaySwapLayout, new SwapOutDelayLayoutAction(this));
			runWhenLaidOut(statusSwapLayout, new SwapOutStatusLayoutAction(this));
			runWhenLaidOut(timeSwapLayout, new SwapOutDepartureAction(this));

			if (gestureDetector != null) {
				// The same listener is also set on two subviews inside bindFlight().
				view.setOnTouchListener(touchListener);
			}
		}

		return view;
	}

	@Override
	public void onPause() {
		// Unregistering here and registering in onResume() keeps the receiver active only between those
		// two calls.
		try {
			// Skipped when detached, as there is no activity to unregister from.
			if (getActivity() != null) {
				getActivity().unregisterReceiver(refreshReceiver);
			}
		}
		catch (IllegalArgumentException e) {
			// Thrown if the receiver was never registered
			com.sollaza.android.Log.w("Tried to unregister reciever before it was even registered - how?", e);
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Rebinds the flight that setFlight() deferred while no view existed.
		if (pendingRefresh) {
			bindFlight(getView(), detailCard.flight);
			// Swaps instantly, with duration 0, only when the notStarted side and the front index
			// disagree.
			if (detailCard.notStarted != (getFrontIndex() == 1)) {
				animateSwap(0);
			}
			pendingRefresh = false;
		}

		if (getActivity() != null) {
			// Registered again on every onResume() call, matching the unregister in onPause().
			getActivity().registerReceiver(refreshReceiver,
					new IntentFilter("com.sollaza.flighttrack.REFRESHED_FLIGHTS"));
		}
	}

	/**
	 * Created by a field initializer, so it exists before onResume() registers it; like
	 * onResume(), it acts only when a refresh is pending.
	 */
	private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Update the UI
			if (pendingRefresh) {
				bindFlight(getView(), detailCard.flight);
				if (detailCard.notStarted != (getFrontIndex() == 1)) {
					animateSwap(0);
				}
				pendingRefresh = false;
			}
		}
	};

	/*
	 * Swaps which of departure/arrival is shown on the card. At the same time, we animate:
	 *   - front view, dim it a tiny bit
	 *   - back view, make fully opaque
	 *   - "notif" view, which is the tab that sits between the departure/arrival segments
	 *   - the indicator, which shows if we're at departure or arrival
	 *   - the airport code/times, which reorder themselves so the proper one is on top
	 *
	 *   Finally, we change notStarted and thus change which of dep/arr is displayed.
	 */
	private void animateSwap(int overrideDuration) {
		// Sampled before notStarted flips: 1 when arrival is in front, 0 when departure is.
		int visibleIndex = getFrontView() == arrivalView ? 1 : 0;

		// The front side dims from 1.0 to 0.6 in the first half, the back side rises from 0.6 to
		// 1.0 in the second half, and the tab peaks at 1.0 at the midpoint before returning to
		// 0.6.
		Animator alphaOne = ObjectAnimator.ofFloat(getFrontView(), View.ALPHA, 1.0F, 0.6F, 0.6F);
		Animator alphaTwo = ObjectAnimator.ofFloat(getBackView(), View.ALPHA, 0.6F, 0.6F, 1.0F);
		Animator alphaThree = ObjectAnimator.ofFloat(tabView, View.ALPHA, 0.6F, 1.0F, 0.6F);

		AnimatorSet animSet = new AnimatorSet();
		// The indicator moves under the current back view, which becomes the front once notStarted
		// flips below.
		animSet.playTogether(
				departureSwapLayout.showChild(true, visibleIndex),
				statusSwapLayout.showChild(true, visibleIndex),
				timeSwapLayout.showChild(true, visibleIndex),
				delaySwapLayout.showChild(true, visibleIndex),
				arrivalSwapLayout.showChild(true, visibleIndex),
				createTranslateAnimator(getBackView(), 350),
				alphaOne,
				alphaTwo,
				alphaThree
				);
		// AnimatorSet.setDuration overrides every child's duration, including the 350 given to the
		// translate animator; 0 makes the whole swap jump at once, as setFlight() and the refresh
		// paths use it.
		animSet.setDuration(overrideDuration);
		animSet.setInterpolator(new AccelerateDecelerateInterpolator());
		animSet.start();

		// Flipped only after the animators are built, so they captured the old front and back
		// views.
		detailCard.notStarted = !detailCard.notStarted;
	}

	public void setFlight(Flight flight) {
		// Reference comparison, so the same Flight object is not set into the card again.
		if (flight != detailCard.flight) {
			detailCard.setFlight(flight);
		}

		// With no view, binding waits in pendingRefresh until onResume() or a refresh broadcast.
		boolean isVisible = getView() != null;
		if (!isVisible) {
			pendingRefresh = true;
		}
		else {
			bindFlight(getView(), flight);
			if (detailCard.notStarted != (getFrontIndex() == 1)) {
				animateSwap(0);
			}
		}
	}

	public Flight getFlight() {
		return detailCard.flight;
	}

	public View getTitleView() {
		// Precondition: the view must exist, since getView() is dereferenced directly.
		return getView().findViewById(R.id.card_header);
	}

	/**
	 * Fills the card from a flight and stores the swap layouts, tab, indicator and endpoint views
	 * as fields for animateSwap() and the layout actions. The icons start as the red and blue info
	 * icons, and the status rules below may replace them.
	 */
	private void bindFlight(View view, Flight flight) {
		int accentIcon = R.drawable.ic_info_red;
		int arrivalIcon = R.drawable.ic_info_blue;

		String airlineLabelText = FormatUtils.getFlightTitle(flight, getActivity());
		((TextView) view.findViewById(R.id.airlinelabel_textview)).setText(airlineLabelText);
		((TextView) view.findViewById(R.id.airlinelabel_textview_2)).setText(airlineLabelText);

		// Delay
		delaySwapLayout = (AnimatedSwapLayout) view.findViewById(R.id.delay_layout);
		delaySwapLayout.setAnimationMode(AnimationMode.COLOR_ONLY);

		// Status
		statusSwapLayout = (AnimatedSwapLayout) view.findViewById(R.id.flight_status_text);
		statusSwapLayout.setAnimationMode(AnimationMode.FADE);
		TextView statusTopView = (TextView) statusSwapLayout.findViewById(R.id.flight_status_textview_2);
		TextView statusBottomView = (TextView) statusSwapLayout.findViewById(R.id.flight_status_textview_1);
		// The top status view shows the origin's status and the bottom view shows the
		// destination's.
		bindStatus(statusTopView, flight, flight.getOrigin());
		bindStatus(statusBottomView, flight, flight.getDestination());

		// Views we need to flip around with dep/arr
		tabView = view.findViewById(R.id.notif);
		indicatorView = view.findViewById(R.id.selected_flight_indicator);

		departureSwapLayout = (AnimatedSwapLayout) view.findViewById(R.id.flight_subcontent);

		// These subviews take the same touch listener, so swipes that start on them still reach
		// the detector.
		view.findViewById(R.id.airport_subcontent).setOnTouchListener(touchListener);
		view.findViewById(R.id.flight_subcontent).setOnTouchListener(touchListener);

		// These two have airport code, times
		timeSwapLayout = (AnimatedSwapLayout) view.findViewById(R.id.top_row);
		departureView = view.findViewById(R.id.flight_top);
		FormatUtils.setEndpointView(getActivity(), departureView, flight.getOrigin());
		arrivalView = view.findViewById(R.id.flight_bottom);
		FormatUtils.setEndpointView(getActivity(), arrivalView, flight.getDestination());
		arrivalSwapLayout = (AnimatedSwapLayout) view.findViewById(R.id.bottom_layout);
		arrivalSwapLayout.setAnimationMode(AnimationMode.COLOR_ONLY);
		// A click on the arrival row notifies the host through onInfoClicked().
		arrivalSwapLayout.setOnClickListener(new InfoButtonClickListener(this));

		// Flight Info section
		View departureLegFlightInfoContainer = view.findViewById(R.id.origin_waypoint_container);
		bindLeg(departureLegFlightInfoContainer, flight.getOrigin(), flight);
		View arrivalLegFlightInfoContainer = view.findViewById(R.id.destination_waypoint_container);
		bindLeg(arrivalLegFlightInfoContainer, flight.getDestination(), flight);

		Resources res = getActivity().getResources();

		// Colors and icons, depending on if on time/delayed/etc
		int accentColor;
		int onTimeColor;
		// accentColor and accentIcon style the departure half, while onTimeColor and arrivalIcon
		// style the arrival half.
		if (flight.hasStatus()) {
			FlightEndpoint arrival;
			DateTime arrivalTime;
			boolean outsideStatusWindow;
			// A flight whose arrival is more than two days past falls outside the status window,
			// unless its status code is "A"; a missing destination or time keeps it inside.
			// Example: an arrival three days ago with code "D" gets the no_status colors, while an
			// arrival yesterday keeps its status colors.
			if (!flight.statusCode.equals("A") && (arrival = flight.getDestination()) != null
					&& (arrivalTime = arrival.getDateTime()) != null) {
				outsideStatusWindow = arrivalTime.isBefore(DateTime.now().minusDays(2));
			}
			else {
				outsideStatusWindow = false;
			}

			if (!outsideStatusWindow) {
				// Code "C" paints both halves with card_bg_cancelled and uses the red icon for
				// arrival.
				if (flight.statusCode.equals("C")) {
					onTimeColor = res.getColor(R.color.card_bg_cancelled);
					arrivalIcon = R.drawable.ic_info_red;
					accentColor = onTimeColor;
				}
				else {
					int finishedColor = res.getColor(R.color.card_bg_cancelled);
					int delayColor = res.getColor(R.color.status_delay);
					int earlyColor = res.getColor(R.color.status_early);
					int noDelayColor = res.getColor(R.color.status_no_delay);
					FlightDelay delay = flight.getOrigin().getDelay();
					// The sign of the departure delay picks the look: 15 minutes gives the delayed
					// icon and status_delay, -5 gives the early icon and status_early, and 0 gives
					// the blue info icon and status_no_delay.
					if (delay.minutes > 0) {
						accentIcon = R.drawable.global_icon_departure_delayed;
						accentColor = delayColor;
					}
					else if (delay.minutes < 0) {
						accentIcon = R.drawable.global_icon_departure_early;
						accentColor = earlyColor;
					}
					else {
						accentIcon = R.drawable.ic_info_blue;
						accentColor = noDelayColor;
					}

					// For codes "D" and "R" the arrival half skips its own delay and uses
					// card_bg_cancelled with the red icon; otherwise the destination delay is
					// ranked the same way, and 0 minutes keeps the default blue icon.
					if (!flight.statusCode.equals("D") && !flight.statusCode.equals("R")) {
						FlightDelay arrDelay = flight.getDestination().getDelay();
						if (arrDelay.minutes > 0) {
							arrivalIcon = R.drawable.global_icon_departure_delayed;
							onTimeColor = delayColor;
						}
						else if (arrDelay.minutes < 0) {
							arrivalIcon = R.drawable.global_icon_departure_early;
							onTimeColor = earlyColor;
						}
						else {
							onTimeColor = noDelayColor;
						}
					}
					else {
						arrivalIcon = R.drawable.ic_info_red;
						onTimeColor = finishedColor;
					}
				}
			}
			else {
				// Outside the window both halves use no_status and the blue icon, the same as a
				// flight with no status.
				onTimeColor = res.getColor(R.color.no_status);
				accentIcon = R.drawable.ic_info_blue;
				accentColor = onTimeColor;
			}
		}
		else {
			onTimeColor = res.getColor(R.color.no_status);
			accentIcon = R.drawable.ic_info_blue;
			accentColor = onTimeColor;
		}

		view.findViewById(R.id.origin_background).setBackgroundColor(accentColor);
		view.findViewById(R.id.arrow).setBackgroundColor(onTimeColor);

		((ImageView) view.findViewById(R.id.image_departure_icon)).setImageResource(accentIcon);
		((ImageView) view.findViewById(R.id.image_arrival_icon)).setImageResource(arrivalIcon);

		((TextView) view.findViewById(R.id.airlinelabel_textview_2)).setTextColor(accentColor);
		((TextView) view.findViewById(R.id.airlinelabel_textview)).setTextColor(onTimeColor);
		((TextView) departureLegFlightInfoContainer.findViewById(R.id.leg_heading)).setTextColor(accentColor);
		((TextView) departureLegFlightInfoContainer.findViewById(R.id.leg_subheading2)).setTextColor(accentColor);
		TextView noteTextView = (TextView) departureLegFlightInfoContainer.findViewById(R.id.note_heading);
		// The note heading may be absent from the layout, so it is colored only when found.
		if (noteTextView != null) {
			noteTextView.setTextColor(accentColor);
		}
		((TextView) arrivalLegFlightInfoContainer.findViewById(R.id.leg_heading)).setTextColor(onTimeColor);
		((TextView) arrivalLegFlightInfoContainer.findViewById(R.id.leg_subheading2)).setTextColor(onTimeColor);
		noteTextView = (TextView) arrivalLegFlightInfoContainer.findViewById(R.id.note_heading);
		if (noteTextView != null) {
			noteTextView.setTextColor(onTimeColor);
		}

	}

	private Animator createTranslateAnimator(View target, int duration) {
		// Centers the indicator under the target. Example: target left 100 and width 200, with
		// indicator width 40 and left 20, gives 180 and a translationX of 160; the value is
		// absolute, so running it again leaves the indicator where it is.
		int left = target.getLeft() + target.getWidth() / 2 - indicatorView.getWidth() / 2;
		Animator animator = ObjectAnimator.ofFloat(indicatorView, View.TRANSLATION_X,
				left - indicatorView.getLeft());
		animator.setDuration(duration);
		return animator;
	}

	/*
	 * Moves the indicator under the given view (departure or arrival)
	 */
	protected void slideIndicator(View target) {
		// Duration 0 places the indicator at once; the ready actions call this after layout.
		createTranslateAnimator(target, 0).start();
	}

	/**
	 * Fills one leg's block with its heading, date, gate and terminal, and an optional note.
	 * leg.type 1 reads originNote and type 2 reads destinationNote; any other type has no note,
	 * and type 3 also drops gate and terminal.
	 */
	private void bindLeg(View view, FlightEndpoint leg, Flight flight) {
		Resources res = getResources();

		boolean hasNote = false;
		TextView legNoteHeaderView = (TextView) view.findViewById(R.id.note_heading);
		if (legNoteHeaderView != null) {
			// hasNote can only become true when the note header exists, so the note branch below
			// uses legNoteHeaderView without a check.
			switch (leg.type) {
			case 1:
				hasNote = !TextUtils.isEmpty(flight.originNote);
				break;
			case 2:
				hasNote = !TextUtils.isEmpty(flight.destinationNote);
				break;
			}
		}

		String gate = leg.getGate();
		String terminal = leg.getTerminal();
		boolean usesGate = leg.hasGate() && leg.type != 3;
		boolean usesTerminal = leg.hasTerminal() && leg.type != 3;

		// Flight info
		// Some airports have longer terminal names than others; make sure we make the
		// code/terminal/gate line small enough to be displayed properly on 
		// one line.
		int bottomPadding = res.getDimensionPixelOffset(R.dimen.card_flight_subcontent_dingus_padding);
		float mainTextSize = res.getDimension(R.dimen.card_flight_subcontent_big_text);
		// Only a leg with a note and a terminal longer than 3 characters gets the smaller text and
		// larger padding: "Intl" qualifies, "2B" does not.
		if (hasNote && usesTerminal && terminal != null && terminal.length() > 3) {
			mainTextSize = res.getDimension(R.dimen.card_flight_subcontent_big_text_long_terminal);
			bottomPadding = res.getDimensionPixelOffset(R.dimen.card_flight_subcontent_long_dingus_padding);
		}

		// Set leg airport headers
		TextView legHeadingTextView = (TextView) view.findViewById(R.id.leg_heading);
		// Type 1 gets a departure heading and every other type an arrival heading, worded by
		// hasDeparted() or hasArrived().
		if (leg.type == 1) {
			if (!flight.hasDeparted()) {
				legHeadingTextView.setText(
						getString(R.string.label_departing_from_TEMPLATE, AirportDatabase.getAirport(leg.airportCode).name));
			}
			else {
				legHeadingTextView.setText(
						getString(R.string.label_departed_from_TEMPLATE, AirportDatabase.getAirport(leg.airportCode).name));
			}
		}
		else {
			if (!flight.hasArrived()) {
				legHeadingTextView.setText(
						getString(R.string.label_arriving_at_TEMPLATE, AirportDatabase.getAirport(leg.airportCode).name));
			}
			else {
				legHeadingTextView.setText(
						getString(R.string.label_arrived_at_TEMPLATE, AirportDatabase.getAirport(leg.airportCode).name));
			}
		}

		// Set dep/arrival date
		TextView subheading1TextView = (TextView) view.findViewById(R.id.leg_subheading1);
		FragmentActivity act = getActivity();
		// When detached, the date and its text size are skipped, since the time zone conversion
		// takes the activity.
		if (act != null) {
			subheading1TextView.setText(DateTimeUtils.toUserTimeZone(act, leg.getDateTime()).toString("MMM d"));
			subheading1TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainTextSize);
		}

		// Set gate/terminal
		TextView subheading2TextView = (TextView) view.findViewById(R.id.leg_subheading2);
		TextView subheading3TextView = (TextView) view.findViewById(R.id.leg_subheading3);
		subheading3TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainTextSize);
		// With a gate, subheading2 shows the gate or the undisclosed text and subheading3 the
		// terminal template, falling back to "--"; without one, subheading2 is a plain terminal
		// label and subheading3 holds the bare terminal or "--".
		if (usesGate) {
			if (leg.isGateUndisclosed()) {
				subheading2TextView.setText(getString(R.string.gate_undisclosed));
			}
			else {
				subheading2TextView.setText(getString(R.string.label_gate_TEMPLATE, gate));
			}
			if (usesTerminal) {
				subheading3TextView.setText(getString(R.string.label_terminal_TEMPLATE, terminal));
			}
			else {
				subheading3TextView.setText(getString(R.string.label_terminal_TEMPLATE, "--"));
			}
		}
		else {
			subheading2TextView.setText(getString(R.string.label_terminal));
			if (usesTerminal) {
				subheading3TextView.setText(terminal);
			}
			else {
				subheading3TextView.setText("--");
			}

		}
		ImageView headingIcon = (ImageView) view.findViewById(R.id.leg_heading_icon);

		// Only the bottom padding changes; the other three sides keep their current values.
		headingIcon.setPadding(headingIcon.getPaddingLeft(), headingIcon.getPaddingTop(),
				headingIcon.getPaddingRight(), bottomPadding);

		// Set up flight notification/note
		if (hasNote) {
			ImageView noteIcon = (ImageView) view.findViewById(R.id.note_icon);

			noteIcon.setVisibility(View.VISIBLE);
			noteIcon.setPadding(noteIcon.getPaddingLeft(), noteIcon.getPaddingTop(),
					noteIcon.getPaddingRight(), bottomPadding);


			String noteHeader = "";
			String noteBody = "";
			// Type 2 is titled with label_information and type 1 with label_notice; hasNote
			// already ruled out other types.
			if (leg.type == 2) {
				noteHeader = getString(R.string.label_information);
				noteBody = flight.destinationNote;
			}
			else if (leg.type == 1) {
				noteHeader = getString(R.string.label_notice);
				noteBody = flight.originNote;
			}

			View noteRow = view.findViewById(R.id.note_info);
			noteRow.setVisibility(View.VISIBLE);

			legNoteHeaderView.setText(noteHeader);
			TextView legSub4TextView = (TextView) view.findViewById(R.id.leg_subheading4);
			legSub4TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainTextSize);
			legSub4TextView.setText(noteBody);
		}
		else {
			// The null checks let this branch hide the note views in a layout that lacks them.
			ImageView noteIcon = (ImageView) view.findViewById(R.id.note_icon);
			if (noteIcon != null) {
				ViewAnimations.hide(noteIcon);
			}

			View noteRow = view.findViewById(R.id.note_info);
			if (noteRow != null) {
				ViewAnimations.hide(noteRow);
			}
		}
	}

	private void bindStatus(TextView statusTextView, Flight flight, FlightEndpoint leg) {
		FragmentActivity activity = getActivity();
		statusTextView.setText(FormatUtils.getStatusText(activity, flight, leg));
	}

	public int getFrontIndex() {
		// 0 when arrival is in front and 1 otherwise; the SwapOut actions pass it to showChild().
		return getFrontView() == arrivalView ? 0 : 1;
	}

	public View getFrontView() {
		// notstarted = dep, !notstarted = arr
		return detailCard.notStarted ? departureView : arrivalView;
	}

	public View getBackView() {
		return detailCard.notStarted ? arrivalView : departureView;
	}

	public View getContentView() {
		// Null before the view is created or after it is destroyed.
		View fragMainView = getView();
		if (fragMainView == null) {
			return null;
		}
		// The view returned by getView() may wrap our root view
		return (TAG_ROOT_VIEW != fragMainView.getTag()) ? ((ViewGroup) fragMainView).getChildAt(0)
				: fragMainView;
	}

	/**
	 * Built by a field initializer, so onCreateView() and bindFlight() can use it although it is
	 * declared down here.
	 */
	private View.OnTouchListener touchListener = new CardTouchListener(this);

	private void runWhenLaidOut(View view, Action action) {
		// Wraps the Action as a Runnable for UiUtils.runOnLayout.
		UiUtils.runOnLayout(view, new PostedAction(this, action));
	}

	public void setContentPadding(int padding) {
		View content = getContentView();
		if (content != null) {
			// Vertical padding is forced to 0, the same as in onCreateView().
			content.setPadding(padding, 0, padding, 0);
		}
		// Stored even when no view exists, so onCreateView and onViewStateRestored() apply it later.
		getArguments().putInt(EXTRA_PADDING, padding);
	}

	public void flipCards() {
		// Dur: 350
		animateSwap(350);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// Reapplies the padding stored in the arguments after state restore; it falls back to 0
		// only when no value was ever stored.
		setContentPadding(getArguments().getInt(EXTRA_PADDING, 0));
	}
}
