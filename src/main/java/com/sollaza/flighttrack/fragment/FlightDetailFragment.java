/*
 * Shows one flight's details and an edit mode for its title, subtitle, notes and favorite flag.
 * newInstance packs the flight and trip flags into the arguments. onCreate takes the flight from
 * saved state or the arguments and builds the page info and calendar helper that onCreateView then
 * uses to bind the views and attach the listener classes of this package. Those listeners read and
 * write package-private fields such as flight, inEditMode, deleted and menuPopup, and call
 * enterEditMode and exitEditMode, which swap the content and animate the edit controls. Saving
 * writes the edits into the stored flight record and replaces flight with that record's flight.
 */
package com.sollaza.flighttrack.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ToggleButton;

import com.sollaza.android.Log;
import com.sollaza.android.bundle.BundleUtils;
import com.sollaza.android.util.AndroidUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.PageInfo;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.helper.FlightHeaderBinder;
import com.sollaza.flighttrack.utils.Analytics;
import com.sollaza.flighttrack.utils.CalendarEventListener;
import com.sollaza.flighttrack.utils.CalendarEventMaker;
import com.sollaza.flighttrack.utils.ViewAnimations;
import com.sollaza.flighttrack.widget.TextView;

import java.util.Calendar;

/**
 * Shows the details of a single flight and lets the user edit its title,
 * subtitle, notes and favorite flag.
 */
public final class FlightDetailFragment extends GlobalLayoutFragment implements CalendarEventListener {
	/**
	 * ARG_ keys name entries in the arguments Bundle; the STATE_ keys below name entries in the
	 * saved-state Bundle.
	 */
	private static final String ARG_FLIGHT = "ARG_FLIGHT";
	private static final String ARG_IS_TRIPCLOUD = "ARG_IS_TRIPCLOUD";
	private static final String ARG_IS_PULPO = "ARG_IS_PULPO";
	private static final String ARG_INVISIBLE = "ARG_INVISIBLE";

	/**
	 * getContentView compares the view tag by reference, so the tag must be this same constant
	 * object.
	 */
	private static final String TAG_VIEW_ROOT = "TAG_VIEW_ROOT";

	private static final String STATE_FLIGHT = "STATE_FLIGHT";
	private static final String STATE_IN_EDIT_MODE = "STATE_IN_EDIT_MODE";
	private static final String STATE_INVISIBLE = "STATE_INVISIBLE";

	/**
	 * tripSettings must be non-null, because its flags are read here and copied into the
	 * arguments.
	 */
	public static FlightDetailFragment newInstance(Flight flight, Trip tripSettings) {
		Bundle args = new Bundle();
		BundleUtils.putObject(args, ARG_FLIGHT, flight);
		args.putBoolean(ARG_IS_TRIPCLOUD, tripSettings.isCloudTrip());
		args.putBoolean(ARG_IS_PULPO, tripSettings.isExpediaSync());

		FlightDetailFragment f = new FlightDetailFragment();
		f.setArguments(args);
		// Each new instance starts with its view invisible; onCreateView removes this flag after
		// applying it once.
		f.getArguments().putBoolean(ARG_INVISIBLE, true);

		return f;
	}

	/**
	 * Written to saved state, and replaced by the stored record's flight when edits are saved.
	 */
	Flight flight;
	private PageInfo flightInfo;
	/**
	 * Lazily created by MenuClickListener and used as the parent when it measures menu rows.
	 */
	ViewGroup popupParent;

	private boolean isTripCloud = false;
	private boolean isPulpo = false;

	/**
	 * True from enterEditMode until exitEditMode; the click listeners check it to decide whether
	 * to enter edit mode, save, or show the cancel menu.
	 */
	boolean inEditMode = false;
	/**
	 * Set by MenuItemClickListener when adding to the calendar starts and cleared by onEventReady;
	 * while it is true, handleBackPressed consumes back presses.
	 */
	boolean deleted = false;

	CalendarEventMaker flightHelper;
	/**
	 * Built on the first menu tap and reused for later taps.
	 */
	ListPopupWindow menuPopup;

	View editContainerView;
	ImageButton backButton;
	TextView editLink;

	private ViewGroup rootContent;
	TextView flightNumberLabel;
	private TextView timeView;
	private TextView subtitleView;
	private TextView titleView;

	private EditText editTitle;
	private EditText editSubtitle;

	private TextView titleText;
	private TextView subtitleText;
	private EditText editNotes;
	private ToggleButton favoriteToggle;

	private ImageButton menuButton;
	private ViewGroup editButtons;

	FlightHeaderBinder detailHelper;

	// Reads the flight and the edit state from the saved state or the arguments
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This check only logs. The fragment still works when getActivity() is not a FlightDetailListener.
		if (!(getActivity() instanceof FlightDetailListener)) {
			Log.d("FlightDetailFragment's containing activity does not implement FlightFragmentDetailFragmentListener, "
					+ "any alternate flights searched will be added to new trips isntead of this trip");
		}

		super.onCreate(savedInstanceState);
		Bundle args = getArguments();

		// The saved flight takes precedence over the argument flight, so a flight saved by
		// exitEditMode survives recreation.
		if (savedInstanceState != null) {
			// Restore the flight and the edit state
			flight = BundleUtils.getObject(savedInstanceState, STATE_FLIGHT, Flight.class);
			inEditMode = savedInstanceState.getBoolean(STATE_IN_EDIT_MODE, false);
		}

		if (args != null) {
			if (savedInstanceState == null) {
				flight = BundleUtils.getObject(args, ARG_FLIGHT, Flight.class);
			}
			// These two flags are not put in saved state, so they are always read from the
			// arguments.
			isTripCloud = args.getBoolean(ARG_IS_TRIPCLOUD, false);
			isPulpo = args.getBoolean(ARG_IS_PULPO, false);
		}

		// Thrown when neither the saved state nor the arguments held a flight.
		if (flight == null) {
			throw new IllegalArgumentException(
					"No flight passed into FlightDetailFragment, has nothing to display, exiting?");
		}

		flightInfo = AirportDatabase.getPageInfo(flight);
		flightHelper = new CalendarEventMaker(flight, getActivity(), "-1");
	}

	// Builds the detail view and wires up its buttons
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Not attached to the container here; the fragment framework adds the returned view.
		View view = inflater.inflate(R.layout.fragment_flight_detail, container, false);
		Resources res = getResources();

		rootContent = (ViewGroup) view.findViewById(R.id.root_content);
		flightNumberLabel = (TextView) view.findViewById(R.id.toolbar_title_text_view);
		backButton = (ImageButton) view.findViewById(R.id.back_button);

		// Header
		TextView departAirportView = (TextView) view.findViewById(R.id.depart_airport);
		TextView arrivalAirportView = (TextView) view.findViewById(R.id.arrival_airport);
		TextView durationView = (TextView) view.findViewById(R.id.flight_duration);
		TextView gateView = (TextView) view.findViewById(R.id.gate_info);
		titleView = (TextView) view.findViewById(R.id.date_text_view);
		subtitleView = (TextView) view.findViewById(R.id.airline_info);
		timeView = (TextView) view.findViewById(R.id.time_text_view);
		ImageView statusIcon = (ImageView) view.findViewById(R.id.status_icon);
		Button alternateButton = (Button) view.findViewById(R.id.alternate_button);
		View alternateTimeClock = view.findViewById(R.id.alternate_time_clock);

		// Edit mode
		menuButton = (ImageButton) view.findViewById(R.id.menu_button);
		editContainerView = view.findViewById(R.id.edit_container);
		editTitle = (EditText) view.findViewById(R.id.edit_title_text);
		editSubtitle = (EditText) view.findViewById(R.id.edit_subtitle_text);
		titleText = (TextView) view.findViewById(R.id.title_text_view);
		subtitleText = (TextView) view.findViewById(R.id.subtitle_text_view);
		editNotes = (EditText) view.findViewById(R.id.edit_notes_text);
		editButtons = (ViewGroup) view.findViewById(R.id.edit_buttons);
		editLink = (TextView) view.findViewById(R.id.edit_link);
		favoriteToggle = (ToggleButton) view.findViewById(R.id.edit_favorite_toggle_button);

		detailHelper = new FlightHeaderBinder(res, departAirportView, arrivalAirportView,
				durationView, gateView, subtitleView, timeView, titleView, statusIcon,
				alternateButton, alternateTimeClock);

		alternateButton.setOnClickListener(seatGuruClick);

		// Title field/back/edit click
		flightNumberLabel.setText(FlightTextUtils.getFlightTitle(flight, getActivity(), false));
		// The back button is wired to enter edit mode, and the edit link is wired to save and
		// leave it.
		backButton.setOnClickListener(editModeClick);
		editLink.setOnClickListener(editLinkClick);
		menuButton.setOnClickListener(menuClick);

		// exitEditMode repeats this calendar check when it decides whether to show the menu
		// button.
		if (!AndroidUtils.isCalendarAvailable(getActivity())) {
			// Hide the menu button and give the back button the save background
			ViewAnimations.hide(menuButton);

			backButton.setBackgroundResource(R.drawable.bg_actionbar_button_save);
		}

		detailHelper.bindFlightHeader(flight, flightInfo);
		detailHelper.bindTerminalInfo(flight);

		Button share = (Button) view.findViewById(R.id.share_button);
		// Share is disabled for flights that left more than seven days ago. For example, if today
		// is the 20th, pastWeek is the 13th, so a flight departing on the 12th leaves the button
		// disabled.
		Calendar pastWeek = Calendar.getInstance();
		pastWeek.add(Calendar.DATE, -7);
		if (pastWeek.after(flight.getOrigin().getDateTime().toGregorianCalendar())) {
			share.setEnabled(false);
		}
		else {
			share.setOnClickListener(shareClick);
		}

		// Setup the air line button
		if (!TextUtils.isEmpty(AirportDatabase.getAirport(flight.getOrigin().airportCode).phone)) {
			// Attached only when the origin airport has a non-empty phone number, because
			// CallClickListener calls replaceAll on that number.
			view.findViewById(R.id.call_airline).setOnClickListener(callClick);
		}
		else {
			view.findViewById(R.id.call_airline).setEnabled(false);
		}

		view.findViewById(R.id.delete_button).setOnClickListener(new DeleteClickListener(this));

		// These read-only texts are the ones shown in place of the edit fields for cloud trips.
		titleText.setText(flight.title);
		subtitleText.setText(flight.subtitle);

		titleText.setOnClickListener(dialogClick);
		subtitleText.setOnClickListener(dialogClick);

		if (inEditMode) {
			// Restore edit mode from the saved state
			enterEditMode();
		}

		if (isPulpo) {
			view.findViewById(R.id.pulpo_message).setVisibility(View.VISIBLE);
			view.findViewById(R.id.pulpo_help).setOnClickListener(new InfoClickListener(this));
		}

		// Start invisible when the arguments or the saved state ask for it
		if (getArguments().getBoolean(ARG_INVISIBLE, false)
				|| (savedInstanceState != null && savedInstanceState.getBoolean(STATE_INVISIBLE, false))) {
			// Removing the argument means later recreations go only by STATE_INVISIBLE, which
			// onSaveInstanceState takes from the content view's current visibility.
			view.setVisibility(View.INVISIBLE);
			getArguments().remove(ARG_INVISIBLE);
		}

		// Let the activity know once the view has been laid out
		if (getActivity() instanceof DetailPanelListener) {
			// The runnable checks getActivity() again when layout completes. The cast inside is safe only
			// because of this instanceof check.
			UiUtils.runOnLayout(view, new LayoutCompleteRunnable(this, view));
			// When edit mode was restored just above, enterEditMode has already reported
			// onDetailsClosed, so onDetailsOpened is not sent.
			if (!inEditMode) {
				((DetailPanelListener) getActivity()).onDetailsOpened();
			}
		}

		// Tag the root so getContentView() can tell whether it has been wrapped
		view.setTag(TAG_VIEW_ROOT);
		// The tag is set last, on the inflated root that is returned.
		return view;
	}

	/**
	 * When the root returned by getView() lacks the tag, the tagged view is taken to be its first child.
	 * A null root is returned as is.
	 */
	@Override
	public View getContentView() {
		View view = getView();
		if (view != null && TAG_VIEW_ROOT != view.getTag()) {
			return ((ViewGroup) view).getChildAt(0);
		}
		return view;
	}

	/**
	 * Listener fields are created when the fragment is constructed, so they already exist when
	 * onCreateView attaches them.
	 */
	private View.OnClickListener editModeClick = new EditModeClickListener(this);

	/**
	 * Sets inEditMode, tells the activity the details are closed, hides the main content, fills
	 * the edit controls from flight and plays the slide-in animation.
	 */
	void enterEditMode() {
		inEditMode = true;

		Analytics.trackTripEdit(getActivity());

		if (getActivity() instanceof DetailPanelListener) {
			((DetailPanelListener) getActivity()).onDetailsClosed();
		}

		ViewAnimations.hide(rootContent);
		editButtons.setVisibility(View.VISIBLE);
		menuButton.setVisibility(View.VISIBLE);

		// Cloud trips show the title and subtitle read-only; tapping them opens the edit help
		// dialog through dialogClick.
		if (isTripCloud) {
			editTitle.setVisibility(View.GONE);
			titleText.setVisibility(View.VISIBLE);
			editSubtitle.setVisibility(View.GONE);
			subtitleText.setVisibility(View.VISIBLE);
		}

		// Empty values are not copied, so those edit fields keep whatever text they already hold.
		if (!TextUtils.isEmpty(flight.title)) {
			editTitle.setText(flight.title);
		}
		if (!TextUtils.isEmpty(flight.subtitle)) {
			editSubtitle.setText(flight.subtitle);
		}
		if (!TextUtils.isEmpty(flight.notes)) {
			editNotes.setText(flight.notes);
		}

		// The toggle is always reset to the stored flag, even when nothing else is copied.
		favoriteToggle.setChecked(flight.favorite);

		// Slide the edit controls in and fade the title out
		float startX = -editContainerView.getRight();
		// startX is minus the container's right edge: a right edge of 480 starts the slide at -480
		// and ends it at 0. Before layout getRight() is 0, so edit mode restored from onCreateView
		// fades in without sliding. The same holders are shared by both sliding views.
		PropertyValuesHolder tmNextX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, 0f);
		PropertyValuesHolder tmAlphaIn = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f);
		PropertyValuesHolder tmAlphaOut = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f);

		AnimatorSet set = new AnimatorSet();
		set.playTogether(
				ObjectAnimator.ofPropertyValuesHolder(editLink, tmNextX, tmAlphaIn),
				ObjectAnimator.ofPropertyValuesHolder(editContainerView, tmNextX, tmAlphaIn),
				ObjectAnimator.ofPropertyValuesHolder(backButton, tmAlphaOut),
				ObjectAnimator.ofPropertyValuesHolder(flightNumberLabel, tmAlphaOut)
		);
		// The listener shows the edit link and container as the animation starts and hides the
		// back button and label when it ends.
		set.addListener(new EditModeEnterListener(this));
		set.setInterpolator(new DecelerateInterpolator());
		set.start();
	}

	/**
	 * Clears inEditMode, reopens the details, and, only when save is true, stores the edited
	 * values before playing the slide-out animation.
	 */
	void exitEditMode(boolean save) {
		inEditMode = false;

		if (getActivity() instanceof DetailPanelListener) {
			((DetailPanelListener) getActivity()).onDetailsOpened();
		}

		ViewAnimations.hide(editButtons);
		rootContent.setVisibility(View.VISIBLE);
		// Restores the menu button only when a calendar is available, matching the setup in
		// onCreateView.
		if (AndroidUtils.isCalendarAvailable(getActivity())) {
			menuButton.setVisibility(View.VISIBLE);
		}
		else {
			ViewAnimations.hide(menuButton);
		}

		boolean titleChanged = false, subtitleChanged = false, notesChanged = false;
		// With save false the three change flags stay false and flight is not modified.
		if (save) {
			// Save changes user made to the flight
			Flight newFlight;
			TripSegment changedFlightRecord;

			getActivity().getApplication();
			// Edits go into the flight held by the stored record, and the change flags below
			// compare against that record's values.
			changedFlightRecord = FlightTrackApp.getFlightRecord(flight);
			newFlight = changedFlightRecord.getFlight();

			// Save copies of editable fields
			String subTitleNew = editSubtitle.getText().toString();
			String titleNew = editTitle.getText().toString();
			String notesNew = editNotes.getText().toString();

			// Note if changed
			subtitleChanged = !subTitleNew.equals(newFlight.subtitle);
			// A flag is true only when the edited text differs, so an unchanged title 'Trip' gives
			// titleChanged false.
			titleChanged = !titleNew.equals(newFlight.title);
			notesChanged = !notesNew.equals(newFlight.notes);

			// Update with new values
			newFlight.subtitle = subTitleNew;
			newFlight.title = titleNew;
			newFlight.notes = notesNew;
			newFlight.favorite = favoriteToggle.isChecked();

			// The record is stored before the fragment switches to its flight and reports it to
			// the activity.
			FlightTrackApp.saveFlightRecord(changedFlightRecord);

			// Save new flight
			flight = newFlight;

			// Only activities that implement FlightDetailListener are told about the saved flight.
			if (getActivity() instanceof FlightDetailListener) {
				((FlightDetailListener) getActivity()).onFlightChanged(flight);
			}
		}

		// Track
		Analytics.trackTripEditDetails(getActivity(), titleChanged, subtitleChanged, notesChanged, flight.favorite);

		// The terminal info is rebound from the possibly replaced flight before the animation
		// runs.
		detailHelper.bindTerminalInfo(flight);
		UiUtils.hideSoftInput(getView());

		// Slide the edit controls out and fade the title back in
		float endX = -editContainerView.getRight();
		// endX is computed the same way as startX in enterEditMode, so the controls slide back to
		// where they came from.
		PropertyValuesHolder tmNextX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, endX);
		PropertyValuesHolder tmAlphaIn = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f);
		PropertyValuesHolder tmAlphaOut = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f);

		AnimatorSet set = new AnimatorSet();
		set.playTogether(
				ObjectAnimator.ofPropertyValuesHolder(editLink, tmNextX, tmAlphaOut),
				ObjectAnimator.ofPropertyValuesHolder(editContainerView, tmNextX, tmAlphaOut),
				ObjectAnimator.ofPropertyValuesHolder(backButton, tmAlphaIn),
				ObjectAnimator.ofPropertyValuesHolder(flightNumberLabel, tmAlphaIn)
		);
		set.addListener(new EditModeExitListener(this));
		set.setInterpolator(new DecelerateInterpolator());
		set.start();
	}

	private View.OnClickListener editLinkClick = new SaveEditClickListener(this);

	// Stores the flight, the edit state and the visibility
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// STATE_INVISIBLE goes through getContentView, so it reads the tagged root even when
		// getView() returns a wrapper.
		BundleUtils.putObject(outState, STATE_FLIGHT, flight);
		outState.putBoolean(STATE_IN_EDIT_MODE, inEditMode);
		outState.putBoolean(STATE_INVISIBLE, getContentView().getVisibility() == View.INVISIBLE);
	}

	/**
	 * Handles a back press: leaves edit mode without saving, and consumes the
	 * press while a calendar event is being added.
	 */
	public boolean handleBackPressed() {
		// Edit mode is checked first: a back press there cancels the edits even while a calendar
		// event is being added.
		if (inEditMode) {
			exitEditMode(false);
			return true;
		}
		else if (deleted) {
			return true;
		}
		return false;
	}

	private View.OnClickListener menuClick = new MenuClickListener(this);

	/**
	 * Package-private because MenuClickListener installs it on the popup it builds.
	 */
	AdapterView.OnItemClickListener menuItemClick = new MenuItemClickListener(this);

	private View.OnClickListener seatGuruClick = new SeatGuruClickListener(this);

	// Click Listeners
	private View.OnClickListener shareClick = new ShareClickListener(this);
	private View.OnClickListener callClick = new CallClickListener(this);
	private View.OnClickListener dialogClick = new ShowDialogClickListener(this);

	/**
	 * Clearing deleted ends the period in which handleBackPressed consumes back presses.
	 */
	@Override
	public void onEventReady() {
		deleted = false;
	}
}
