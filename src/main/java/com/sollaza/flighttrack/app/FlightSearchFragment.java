/*
 * Runs a step-by-step flight search: the user picks an airport or airline from a list filtered by
 * typed text, then a destination airport or a flight number, then a date, and the results or an
 * error are shown. editState tracks progress, and searchParams holds the entered values, search
 * type and cached results; both are saved in instance state, and onViewCreated replays the steps
 * up to the saved state. runSearch reuses cached results or builds an Rx Observable, over HTTP or
 * from FlightRepository, held in the static pendingSearch. Chosen flights reach the host activity
 * through TripResultCallback, and handleBack walks the steps backwards.
 */
package com.sollaza.flighttrack.app;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sollaza.android.Log;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.time.widget.CalendarPicker;
import com.sollaza.android.util.AndroidUtils;
import com.sollaza.android.util.PreferenceUtils;
import com.sollaza.flightlib.data.AirportAirlineRecentSearchList;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.db.FlightRepository;
import com.sollaza.flightlib.utils.ShareUtils;
import com.sollaza.flightlib.widget.AirportAirlineAdapter.FilterRule;
import com.sollaza.flightlib.widget.RecentSearchAdapter;
import com.sollaza.flightlib.widget.RecentSearchAdapter.ShowBlurb;
import com.sollaza.flightlib.widget.RecentSearchAdapter.ShowRecents;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.adapter.FlightResultsAdapter;
import com.sollaza.flighttrack.adapter.FlightSearchAdapter;
import com.sollaza.flighttrack.animation.BoardHeaderView;
import com.sollaza.flighttrack.data.SearchParams;
import com.sollaza.flighttrack.utils.KeyboardUtils;
import com.sollaza.flighttrack.utils.ViewAnimations;
import com.squareup.seismic.ShakeDetector;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class FlightSearchFragment extends ListFragment implements ShakeDetector.Listener {
    /**
     * The date bar view, the same one handed to SearchDateHolder; showSearchForm reveals it and
     * resetLayout hides it.
     */
    public ViewGroup formContainer;
    /**
     * Entered codes, carrier, flight number, date, search type and cached results. It is written
     * as JSON in onSaveInstanceState and read back in onCreate.
     */
    SearchParams searchParams;
    FlightSearchAdapter searchAdapter;
    SearchDateHolder formController;
    EditText inputField;
    /**
     * Holds one of the state* constants, or noEditState (-1) before any state is restored.
     * onViewCreated compares it with '>', so the numbers of stateHome, stateOrigin and
     * stateDateForm must stay in ascending order.
     */
    int editState;
    /**
     * One of the searchType* constants. runSearch copies it into searchParams.searchType before
     * building the URI, so it decides which kind of search runs.
     */
    int searchType;
    /**
     * Current subscription to pendingSearch. It is unsubscribed in onPause, onStop and
     * cancelPending, and also when runSearch sees that a rebuild is needed.
     */
    Subscription subscription;
    /**
     * Static, so it is shared by every instance of this fragment. Because runSearch builds it with
     * cache(), a later subscriber gets the same emissions without a new request. onStop and
     * cancelPending set it back to null.
     */
    static Observable pendingSearch = null;
    /**
     * Field that the keyboard currently targets, set by showKeyboard; hideKeyboardDelayed does
     * nothing while it is null.
     */
    EditText activeField;
    /**
     * Delay before hideKeyboardDelayed repeats its keyboard hide.
     */
    private static long focusDelayMillis = 150;
    /**
     * These values are compared with searchParams.searchType, which is stored in saved JSON, so
     * changing a number would misread saved searches.
     */
    public static int searchTypeNone = 0;
    public static int searchTypeAirport = 1;
    public static int searchTypeAirline = 2;
    public static int searchTypeBoard = 3;
    public static int searchTypeRecent = 4;
    public static int searchTypeFlight = 5;
    /**
     * Only the relative order of these values matters to the restore logic.
     */
    static int stateHome = 0;
    static int stateOrigin = 1;
    static int stateDateForm = 2;
    /**
     * handleBack treats stateList, stateIdle, stateLoading and stateError alike as "past the date
     * form", even though stateLoading is numbered above the others.
     */
    private static int stateList = 3;
    static int stateIdle = 4;
    private static int stateError = 5;
    private static int noEditState = -1;
    private static int stateLoading = 6;
    private TextView originView;
    private TextView destinationView;
    private ViewGroup searchContainer;
    private CalendarPicker datePicker;
    /**
     * The field that currently carries inputWatcher. setSearchType moves the watcher when
     * activeField changes, so it is attached to at most one field.
     */
    private TextView trackedField;
    private TextView errorView;
    /**
     * Message of the last failed search. While it is non-null, runSearch and onViewCreated fetch
     * again instead of reusing cached results. It is saved in instance state.
     */
    private String errorText;
    /**
     * The list's own selector, captured the first time showFlightResults swaps in a transparent
     * one; rewindToState puts it back.
     */
    private Drawable savedSelector;
    /**
     * Captured in onViewCreated; setListAdapter removes the divider for the flight results list
     * and restores this one for any other adapter.
     */
    private Drawable savedDivider;
    private FlightResultsAdapter flightListAdapter;
    /**
     * Mirrors the adapter last passed to setListAdapter. setInputText filters through it unless it
     * is null or the results adapter.
     */
    private ListAdapter currentAdapter;
    private AirportAirlineRecentSearchList recentSearchList;
    private TripResultCallback listener;
    /**
     * onCreate sets an adapter before any list view exists, so setListAdapter changes dividers
     * only once this is true.
     */
    private boolean viewCreated = false;
    private BoardHeaderView progressHelper;
    /**
     * Read from EXTRA_NEW_TRIP. It makes shouldShowRecents return true even on tablets, which also
     * enables the shake listener.
     */
    private boolean newTrip = false;
    private TextWatcher inputWatcher = new FlightSearchTextWatcher(this);
    /**
     * Created lazily by startShakeListener and then reused on each start.
     */
    private ShakeDetector shakeListener = null;

    /**
     * The extras may carry EXTRA_PREVIOUS_SEARCH, a JSON SearchParams used to prefill the form,
     * and EXTRA_NEW_TRIP.
     */
    public static FlightSearchFragment newInstance(Bundle extras) {
        FlightSearchFragment frag = new FlightSearchFragment();
        frag.setArguments(extras);
        return frag;
    }

    /**
     * Checks the host activity, opens the search adapter's database, loads the recents file and
     * builds searchParams from the arguments and then from any saved state. No views exist yet;
     * onViewCreated uses what is set here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity activity = getActivity();

        // notifySearch calls listener without a null check, so a host that does not implement
        // TripResultCallback is rejected here.
        if (activity instanceof TripResultCallback) {
            listener = (TripResultCallback) activity;
        }
        else {
            throw new IllegalArgumentException("Containing Activity must implement FlightSearchFragmentListener");
        }

        searchAdapter = new FlightSearchAdapter(activity, ShowBlurb.NEVER,
                ShowRecents.ONLY_WHEN_RECENTS_NOT_EMPTY, FilterRule.AIRPORT_AND_AIRLINE);
        // The database stays open until onDestroy closes it.
        searchAdapter.openDatabase();

        recentSearchList = new AirportAirlineRecentSearchList(activity, "recent-airlines-airports.dat");
        searchAdapter.setRecents(recentSearchList);
        // An empty filter gives the initial list before anything has been typed.
        searchAdapter.applyFilter("");
        setListAdapter(searchAdapter);

        searchParams = new SearchParams();
        editState = noEditState;

        Bundle extras = getArguments();
        if (extras != null) {
            if (extras.containsKey("EXTRA_PREVIOUS_SEARCH")) {
                searchParams.fromJson(JSONUtils.getJson(extras, "EXTRA_PREVIOUS_SEARCH"));
                // Recent and board searches have no form to show again, so their restored params
                // are reset.
                if (searchParams.searchType == searchTypeRecent
                        || searchParams.searchType == searchTypeBoard) {
                    searchParams.reset();
                }
            }

            newTrip = extras.getBoolean("EXTRA_NEW_TRIP", false);
        }

        // Saved state is read after the arguments, so after recreation its values are applied on
        // top of the previous-search extras.
        if (savedInstanceState != null) {
            searchParams.fromJson(JSONUtils.getJson(savedInstanceState,
                    "c.m.ft.FlightSearchFragment.SEARCH_PARAMS"));

            // Without saved state editState stays noEditState, which makes onViewCreated replay
            // every step the params allow.
            editState = savedInstanceState.getInt("c.m.ft.FlightSearchFragment.EDIT_STATE");
            errorText = savedInstanceState.getString("c.m.ft.FlightSearchFragment.ERROR_TEXT");
        }
    }

    @Override
    public final void setListAdapter(ListAdapter adapter) {
        super.setListAdapter(adapter);

        currentAdapter = adapter;
        if (viewCreated) {
            if (currentAdapter == flightListAdapter) {
                getListView().setDivider(null);
            }
            else {
                getListView().setDivider(savedDivider);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Finds the form views, wires the editor, date and label listeners, limits the calendar,
        // collapses the form with resetLayout and creates the progress helper.
        View view = inflater.inflate(R.layout.fragment_flight_search, container, false);

        setHasOptionsMenu(true);

        searchContainer = (ViewGroup) view.findViewById(R.id.search_container);

        inputField = (EditText) view.findViewById(R.id.input_field);
        originView = (TextView) view.findViewById(R.id.origin_view);
        destinationView = (TextView) view.findViewById(R.id.destination_view);
        datePicker = (CalendarPicker) view.findViewById(R.id.calendar_picker);
        errorView = (TextView) view.findViewById(R.id.error_view);

        formController = new SearchDateHolder(this, (ViewGroup) view.findViewById(R.id.date_bar));
        formContainer = (ViewGroup) view.findViewById(R.id.date_bar);

        inputField.setOnEditorActionListener(new SearchEditorActionListener(this));

        // Dates from a week before today up to a year after today can be selected.
        LocalDate startDate = LocalDate.now().minusDays(7);
        LocalDate endDate = LocalDate.now().plusYears(1);

        datePicker.setMaxSelectableDateRange(0);
        datePicker.setSelectableDateRange(startDate, endDate);
        datePicker.setDateChangedListener(new SearchDateListener(this));
        originView.setOnClickListener(new FirstSearchModeClickListener(this));
        destinationView.setOnClickListener(new SecondSearchModeClickListener(this));

        resetLayout();

        progressHelper = new BoardHeaderView(getActivity().getResources(),
                (ImageView) view.findViewById(R.id.progress_image),
                (ViewGroup) view.findViewById(R.id.progress_bar_container), view);

        return view;
    }

    /**
     * Rebuilds the screen from searchParams, using the saved editState to decide how far to go.
     * Example: an airport search with origin and destination saved in stateOrigin (1) passes the
     * "> stateHome" check and shows the origin step, but 1 > stateOrigin is false, so the user is
     * left entering the destination. With noEditState every step runs, and the search runs as well
     * when a date is set.
     */
    @Override
    public final void onViewCreated(View v, Bundle savedInstance) {
        super.onViewCreated(v, savedInstance);
        viewCreated = true;

        // Remove divider for plugging in flight list
        savedDivider = getListView().getDivider();
        searchAdapter.setDividerDrawable(savedDivider.getCurrent());

        if (getResources().getBoolean(R.bool.form_factor_v11)) {
            View listView = getListView();
            if (listView != null) {
                listView.getViewTreeObserver().addOnPreDrawListener(new CenterViewPreDrawListener(this, listView));
            }
        }

        // Populate views
        int thisSearchType = editState;

        if (searchParams.date != null) {
            formController.setDate(searchParams);
            datePicker.setSelectedDates(searchParams.date);
        }
        else {
            datePicker.setSelectedDates(LocalDate.now());
        }

        boolean validParams = false;

        if (searchParams.searchType != searchTypeNone) {
            if (searchParams.searchType == searchTypeAirport) {
                searchType = searchTypeAirport;
                setSearchType(searchTypeAirport);

                if (!TextUtils.isEmpty(searchParams.originCode)) {
                    if (thisSearchType > stateHome
                            || thisSearchType == noEditState) {
                        showOriginStep();
                        if (!TextUtils.isEmpty(searchParams.destinationCode)) {
                            if (thisSearchType > stateOrigin
                                    || thisSearchType == noEditState) {
                                finishDestination();
                                validParams = true;
                            }
                        }
                    }
                }
            }
            else if (searchParams.searchType == searchTypeAirline) {
                searchType = searchTypeAirline;
                setSearchType(searchTypeAirline);

                if (!TextUtils.isEmpty(searchParams.carrier)) {
                    if (thisSearchType > stateHome
                            || thisSearchType == noEditState) {
                        showAirlineFlow();
                        if (!TextUtils.isEmpty(searchParams.flightNumber)) {
                            if (thisSearchType > stateOrigin
                                    || thisSearchType == noEditState) {
                                finishFlightNumber();
                                validParams = true;
                            }
                        }
                    }
                }
            }
            else if (searchParams.searchType == searchTypeBoard) {
                searchType = searchTypeBoard;
                setSearchType(searchTypeBoard);

                if (!TextUtils.isEmpty(searchParams.originCode)) {
                    if (thisSearchType > stateHome
                            || thisSearchType == noEditState) {
                        showOriginStep();

                        // A board search with no saved state acts as if row 0 were clicked.
                        // showOriginStep has just set stateOrigin, so onListItemClick handles the
                        // row according to its view type.
                        if (thisSearchType == noEditState) {
                            onListItemClick(getListView(), null, 0, -1L);
                        }
                    }
                }
            }
            else if (searchParams.searchType == searchTypeRecent) {
                // Recent searches have no form. runRecentsSearch runs the search directly and returns
                // before the date handling below.
                runRecentsSearch();
                return;
            }
            else if (searchParams.searchType == searchTypeFlight) {
                // Flight searches have no form. The form and list are hidden and the search runs
                // at once.
                hideKeyboardDelayed();
                ViewAnimations.hide(searchContainer);
                ViewAnimations.hide(getListView());
                setListAdapter(null);

                editState = stateIdle;
                searchType = searchTypeFlight;

                runSearch();

                return;
            }

            // Run search
            if (searchParams.date != null && (thisSearchType > stateDateForm || thisSearchType == noEditState)) {
                if (validParams) {
                    hideCalendar();

                    // Cached results are rebuilt into a list only when there was no error and they
                    // exist and are not stale; otherwise a new search runs.
                    if (errorText != null
                            || searchParams.getFlightResults() == null || searchParams.isSearchStale()) {
                        runSearch();
                    }
                    else {
                        showLoadingState();
                        buildFlightList();
                    }
                }
            }
        }
        else {
            // Start from empty state
            editState = stateHome;

            // The shake listener is started only in the empty home state.
            startShakeListener();

            setSearchType(searchTypeNone);
        }
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Lifecycle

    @Override
    public final void onPause() {
        // pendingSearch is left in place here; only onStop and cancelPending clear it.
        stopShakeListener();

        if (subscription != null) {
            subscription.unsubscribe();
        }

        progressHelper.stopSpinning();

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Posted to the view's queue, so the runnable runs after onResume returns.
        Runnable runnable = new SearchRestoreRunnable(this);
        getView().post(runnable);

        // A board search becomes an airport search again after the user returns to this screen.
        if (searchType == searchTypeBoard) {
            searchType = searchTypeAirport;
        }

        progressHelper.resumeSpinning();
    }

    @Override
    public final void onStop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }

        // Do not keep the pending search once stopped
        pendingSearch = null;

        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // Closes the database opened in onCreate.
        searchAdapter.close();

        super.onDestroy();
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Menus

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Shows the search action only on the date form. It shows add-to-trip only while a
        // non-empty results list is on screen, with a plural title for more than one flight.
        super.onPrepareOptionsMenu(menu);

        if (editState != stateDateForm) {
            menu.findItem(R.id.menu_search).setVisible(false);
        }
        else {
            menu.findItem(R.id.menu_search).setVisible(true);
        }

        MenuItem addToListItem = menu.findItem(R.id.menu_add_to_trip);
        addToListItem.setVisible(false);

        if (editState == stateList && searchParams != null && searchParams.getFlightResults() != null &&
                searchParams.getFlightResults().size() > 0) {
            addToListItem.setVisible(true);
            if (searchParams.getFlightResults().size() > 1) {
                addToListItem.setTitle(R.string.menu_add_flights_to_trip);
            }
            else {
                addToListItem.setTitle(R.string.menu_add_flight_to_trip);
            }
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_flight_search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Search collapses the calendar and runs the search. Add-to-trip sends the selected flights,
     * or every result when none is selected: with three results and no selection the indexes are
     * 0, 1 and 2. Every item reports as handled.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            hideCalendar();
            runSearch();
        }
        else if (item.getItemId() == R.id.menu_add_to_trip) {
            List<Integer> indexes = flightListAdapter.getSelectedIndexes();
            if (indexes.isEmpty()) {
                for (int i = 0; i < searchParams.getFlightResults().size(); i++) {
                    indexes.add(i);
                }
            }

            searchParams.setSelectedFlightIndexes(indexes);
            notifySearch(searchParams);
        }

        return true;
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // UI, User input

    // List item click, for recents and results

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        // What a click means depends on editState: in the home step a row picks the origin airport
        // or the airline, in the airport step it picks the destination, and in the results list it
        // picks one flight.
        super.onListItemClick(l, v, position, id);

        l.clearAnimation();
        // In the home state, row type 5 is an airport, 4 an airline, 3 clears recents, and 1
        // starts the recents search through runRecentsSearch.
        if (editState == stateHome) {
            int type = searchAdapter.getItemViewType(position);
            if (type == 5) {
                // Airport row
                searchParams.originCode = searchAdapter.getCode(position);
                saveRecent(searchParams.originCode);
                showOriginStep();
            }
            else if (type == 4) {
                // Airline row
                searchParams.carrier = ((Cursor) searchAdapter.getItem(position)).getString(1);
                String airlineValue = searchParams.carrier;
                recentSearchList.addAirline(airlineValue);
                recentSearchList.save(getActivity(), "recent-airlines-airports.dat");
                showAirlineFlow();
            }
            else if (type == 1) {
                runRecentsSearch();
            }
            else if (type == 3) {
                // Clear the recents
                recentSearchList.clear();
                recentSearchList.save(getActivity(), "recent-airlines-airports.dat");
            }
        }
        else if (editState == stateOrigin) {
            // Only the airport flow uses the list in this step; the airline flow has hidden it by
            // setting no adapter.
            if (searchType == searchTypeAirport) {
                int type = searchAdapter.getItemViewType(position);
                if (type == 5) {
                    // Airport row
                    searchParams.destinationCode = searchAdapter.getCode(position);
                    saveRecent(searchParams.destinationCode);
                    finishDestination();
                }
                else if (type == 1) {
                    // Carry them through the flow
                    searchType = searchTypeBoard;
                    searchParams.searchType = searchType;

                    Intent intent;
                    if (getResources().getBoolean(R.bool.form_factor_tablet)) {
                        intent = new Intent(getActivity(), FlightBoardTabletActivity.class);
                    }
                    else {
                        intent = new Intent(getActivity(), FlightBoardActivity.class);
                    }

                    intent.putExtra("EXTRA_AIRPORT", searchParams.originCode);
                    intent.putExtra("EXTRA_ALLOW_TOGGLE", false);
                    startActivityForResult(intent, 874);
                }
                else if (type == 3) {
                    // Clear the recents
                    recentSearchList.clear();
                    recentSearchList.save(getActivity(), "recent-airlines-airports.dat");
                }
            }
        }
        else if (editState == stateList) {
            // The list position is turned into a flight index by
            // FlightResultsAdapter.getFlightIndex, and that single flight is sent to the activity.
            List<Integer> indexes = new ArrayList<>();
            int index = FlightResultsAdapter.getFlightIndex(position);
            indexes.add(index);
            searchParams.setSelectedFlightIndexes(indexes);
            notifySearch(searchParams);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 874 that carry data are handled here; any other request,
        // or one without data, goes to the superclass.
        if (requestCode == 874 && data != null) {
            Bundle extras = data.getExtras();

            // The flight arrives as JSON under SEARCH_RESULT_FLIGHT.
            Flight flight = new Flight();
            flight.fromJson(JSONUtils.getJson(extras, "SEARCH_RESULT_FLIGHT"));
            if (searchParams == null) {
                searchParams = new SearchParams();
            }

            // Just save and load this one flight
            searchParams.selectFlight(flight);
            notifySearch(searchParams);
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("c.m.ft.FlightSearchFragment.EDIT_STATE", editState);
        outState.putString("c.m.ft.FlightSearchFragment.ERROR_TEXT", errorText);
        JSONUtils.putJSONable(outState, "c.m.ft.FlightSearchFragment.SEARCH_PARAMS", searchParams);
    }

    void notifySearch(SearchParams params) {
        listener.onTripResult(params);
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Handle back

    public final boolean handleBack() {
        // Returns false when the activity should handle back itself: in the home step, or for
        // flight searches and searches with an ignoredFlight, where the pending search is also
        // cancelled. Otherwise it steps back: results to the date form (or home for recents), date
        // form to the destination step, destination step to home.
        boolean handled = true;

        if (searchType != searchTypeFlight && searchParams.ignoredFlight == null) {
            if (editState == stateList || editState == stateIdle || editState == stateLoading
                    || editState == stateError) {
                if (searchType == searchTypeRecent) {
                    cancelPending();
                    rewindToState(stateHome);
                }
                else {
                    rewindToState(stateDateForm);
                }
            }
            else if (editState == stateDateForm) {
                rewindToState(stateOrigin);
            }
            else if (editState == stateOrigin) {
                rewindToState(stateHome);
            }
            else {
                handled = false;
            }
        }
        else {
            cancelPending();
            handled = false;
        }

        return handled;
    }

    /**
     * Only stateDateForm, stateOrigin and stateHome are handled; any other value is logged and
     * ignored.
     */
    public final void rewindToState(int newState) {
        // Back to the date form: results and the error are hidden, and showSearchForm sets
        // stateDateForm again.
        if (newState == stateDateForm) {
            // Wipe out flight list
            ViewAnimations.hide(getListView());

            ViewAnimations.hide(errorView);

            clearProgress();

            showSearchForm();
        }
        else if (newState == stateOrigin) {
            ViewAnimations.hide(errorView);

            clearProgress();

            // Revert positions of views
            resetLayout();
            clearRecents();
            showInput();

            if (searchType == searchTypeAirport) {
                showAirportSearch();
            }
            else if (searchType == searchTypeAirline) {
                showFlightNumberStep();
            }

            // Restore selector
            if (savedSelector != null) {
                getListView().setSelector(savedSelector);
            }

            getListView().setVisibility(View.VISIBLE);
            showKeyboard();
            getActivity().invalidateOptionsMenu();
        }
        else if (newState == stateHome) {
            // The container may have been hidden by a recents or flight search, so it is shown
            // again before returning to the first step.
            searchContainer.setVisibility(View.VISIBLE);

            ViewAnimations.hide(errorView);

            clearProgress();

            // Revert positions of views
            resetLayout();

            clearRecents();

            ViewAnimations.hide(originView);
            showInput();

            // Start sensor
            startShakeListener();

            editState = stateHome;

            // Restore selector
            if (savedSelector != null) {
                getListView().setSelector(savedSelector);
            }

            // Rebuilds the first-step list and input for the current type, for example refilling
            // the input with the chosen origin code.
            setSearchType(searchType);

            getActivity().invalidateOptionsMenu();
        }
        else {
            Log.warn("Unexpected state passed to rewindToState in FlightSearchFragment");
            Log.trace("rewindToState, FlightSearchFragment");
        }
    }

    /**
     * Puts the list back into the first step: the combined airport and airline filter, a blurb
     * chosen by shouldShowRecents, and the keyboard on the input field. It moves the text watcher
     * to that field and refills the input with the origin code or carrier, which also reapplies
     * the filter.
     */
    private void setSearchType(int newSearchType) {
        searchType = newSearchType;
        currentAdapter = searchAdapter;
        recentSearchList.setFilterRule(FilterRule.AIRPORT_AND_AIRLINE);
        searchAdapter.setFilterRule(FilterRule.AIRPORT_AND_AIRLINE);
        if (shouldShowRecents()) {
            searchAdapter.setShowBlurb(ShowBlurb.EMPTY_AND_RECENTS);
        }
        else {
            searchAdapter.setShowBlurb(ShowBlurb.NEVER);
        }
        setListAdapter(currentAdapter);
        showKeyboard();
        // showKeyboard has just set activeField, so the watcher follows the field that now has the
        // keyboard.
        TextView newField = activeField;
        if (trackedField != newField) {
            if (trackedField != null) {
                trackedField.removeTextChangedListener(inputWatcher);
            }
            if (newField != null) {
                newField.addTextChangedListener(inputWatcher);
            }
            trackedField = newField;
        }
        getActivity().getActionBar().setTitle(getString(R.string.search_title));
        getActivity().invalidateOptionsMenu();
        inputField.setHint(getString(R.string.enter_airport_or_city_hint));
        inputField.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        getListView().setVisibility(View.VISIBLE);
        // Other search types leave the input empty.
        String text = null;
        if (searchType == searchTypeAirport || searchType == searchTypeBoard) {
            text = searchParams.originCode;
        }
        else if (searchType == searchTypeAirline) {
            text = searchParams.carrier;
        }
        setInputText(text);
    }

    private void showKeyboard() {
        // SelectAllRunnable is passed along with the field, so the text can be selected once the
        // keyboard is shown.
        activeField = inputField;
        KeyboardUtils.showKeyboard(this, activeField, new
                SelectAllRunnable(this));
    }

    /**
     * The first step of the airline flow: the carrier label is shown, then the flight number step.
     */
    private void showAirlineFlow() {
        setLabel(originView, searchParams.carrier, null);
        showFlightNumberStep();
    }

    /**
     * The second step of the airline flow takes a number typed into the input field; the list is
     * hidden by setting no adapter.
     */
    private void showFlightNumberStep() {
        resetEditState();
        searchType = searchTypeAirline;
        searchParams.searchType = searchType;
        inputField.setHint(getString(R.string.airline_num_search_hint));
        inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        setInputText(searchParams.flightNumber);
        showOriginLabel();

        searchAdapter.setShowBlurb(ShowBlurb.NEVER);
        setListAdapter(null);
        getActivity().getActionBar().setTitle(getString(R.string.flight_search_title));
    }

    /**
     * The first step of the airport flow: the origin label gets an arrow icon, then the
     * destination search opens.
     */
    private void showOriginStep() {
        setLabel(originView, searchParams.originCode, getResources().getDrawable(R.drawable.ic_header_arrow));
        showAirportSearch();
    }

    /**
     * The destination step: the list and recents are limited to airports, origin mode is set with
     * the chosen origin, and the input is refilled with any earlier destination.
     */
    private void showAirportSearch() {
        resetEditState();
        searchType = searchTypeAirport;
        searchParams.searchType = searchType;

        inputField.setHint(getString(R.string.enter_iata_hint));
        setInputText(searchParams.destinationCode);

        showOriginLabel();

        recentSearchList.setFilterRule(FilterRule.AIRPORT_ONLY);
        recentSearchList.setOriginCode(searchParams.originCode);
        searchAdapter.setFilterRule(FilterRule.AIRPORT_ONLY);
        searchAdapter.applyFilter(searchParams.destinationCode);
        searchAdapter.setShowBlurb(ShowBlurb.EMPTY_AND_RECENTS);
        searchAdapter.setOriginMode(true);
        searchAdapter.setOriginCode(searchParams.originCode);
        setListAdapter(searchAdapter);
        getActivity().getActionBar().setTitle(getString(R.string.airport_search_title));
    }

    /**
     * Every second step enters stateOrigin, and the shake listener stops there.
     */
    private void resetEditState() {
        editState = stateOrigin;
        stopShakeListener();
    }

    /**
     * Shows the destination with a plane icon and opens the date form.
     */
    private void finishDestination() {
        showDestinationLabel();
        setLabel(destinationView, searchParams.destinationCode,
                getResources().getDrawable(R.drawable.ic_header_plane));
        searchType = searchTypeAirport;
        showSearchForm();
    }

    /**
     * Shows the flight number and opens the date form; the input type is reset from the numeric
     * type used for the flight number.
     */
    final void finishFlightNumber() {
        setLabel(destinationView, searchParams.flightNumber, null);
        searchType = searchTypeAirline;
        inputField.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        showSearchForm();
    }

    /**
     * Stores the typed flight number and moves on to the date form.
     */
    void setFlightNumber(String flightNumber) {
        searchParams.flightNumber = flightNumber;
        finishFlightNumber();
    }

    /**
     * Hides the input and list and shows the date picker and date bar. The window switches to
     * adjust-pan while the form is visible; resetLayout switches it back to adjust-resize.
     */
    private void showSearchForm() {
        editState = stateDateForm;

        inputField.setVisibility(View.GONE);
        ViewAnimations.hide(getListView());
        setListAdapter(null);

        hideKeyboardDelayed();

        showDestinationLabel();
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Reveal inputs
        datePicker.setVisibility(View.VISIBLE);
        formContainer.setVisibility(View.VISIBLE);
        getActivity().invalidateOptionsMenu();
    }

    /**
     * stateIdle makes onPrepareOptionsMenu hide the search action while the search runs.
     */
    private void hideCalendar() {
        editState = stateIdle;

        getActivity().invalidateOptionsMenu();
        // Collapse date picker
        ViewAnimations.hide(datePicker);
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Run the search

    final void showLoadingState() {
        // Sets stateLoading and removes the progress animation.
        editState = stateLoading;

        clearProgress();
    }

    /**
     * A new results adapter is built from the cached results each time, carrying the ignored
     * flight along.
     */
    final void buildFlightList() {
        flightListAdapter = new FlightResultsAdapter(getActivity(), searchParams.getFlightResults(),
                searchParams.searchType);
        flightListAdapter.setIgnoredFlight(searchParams.ignoredFlight);

        // Only show the results while still in a list or loading state
        if (editState == stateList || editState == stateLoading) {
            showFlightResults();
        }
    }

    /**
     * Hides the whole form and runs a search with the recents type. It may be called from
     * onViewCreated, the home list or a shake.
     */
    private void runRecentsSearch() {
        stopShakeListener();
        hideKeyboardDelayed();
        ViewAnimations.hide(searchContainer);
        try {
            ViewAnimations.hide(getListView());
            setListAdapter(null);
        }
        catch (IllegalStateException e) {
            // The list view may not exist yet
        }

        editState = stateIdle;
        searchType = searchTypeRecent;
        runSearch();
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Progress

    private void clearProgress() {
        // animateOut is called with null.
        progressHelper.animateOut(null);
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Flight search form : inputs etc.

    private static void setLabel(TextView view, String text, Drawable drawable) {
        // Replaces only the left compound drawable and keeps the top, right and bottom ones; a
        // null drawable removes the left icon.
        view.setText(text);
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
    }

    void clearInputIcon() {
        // Removes only the left search icon from the input field.
        Drawable[] drawables = inputField.getCompoundDrawables();
        inputField.setCompoundDrawablesWithIntrinsicBounds(null, drawables[1], drawables[2], drawables[3]);
    }

    void showInputIcon() {
        Drawable[] drawables = inputField.getCompoundDrawables();
        inputField.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_input_search),
                drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Sets the text and applies it as the filter of the current adapter, which is assumed to be a
     * RecentSearchAdapter unless it is null or the results adapter. selectAll makes typing replace
     * the prefilled text.
     */
    private void setInputText(String text) {
        inputField.setText(text);
        if (currentAdapter != null && currentAdapter != flightListAdapter) {
            ((RecentSearchAdapter) currentAdapter).applyFilter(text);
        }
        inputField.selectAll();
    }

    void showFlightResults() {
        // Sets stateList, shows the results with a transparent selector, and saves the original
        // selector only the first time.
        editState = stateList;

        // Show the list
        setListAdapter(flightListAdapter);

        ListView list = getListView();
        if (savedSelector == null) {
            savedSelector = list.getSelector();
        }
        list.setSelector(new ColorDrawable(Color.TRANSPARENT));
        list.setVisibility(View.VISIBLE);
        getActivity().invalidateOptionsMenu();
    }

    private void showInput() {
        inputField.setVisibility(View.VISIBLE);
    }

    private void showOriginLabel() {
        originView.setVisibility(View.VISIBLE);
    }

    private void showDestinationLabel() {
        destinationView.setVisibility(View.VISIBLE);
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Reset layout and data

    private void resetLayout() {
        // Sets adjust-resize and collapses the date picker and date bar, undoing what
        // showSearchForm revealed.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Collapse date picker
        ViewAnimations.hide(datePicker);

        // Collapse date selector
        ViewAnimations.hide(formContainer);
    }

    private void clearRecents() {
        // Turns off the origin mode set by showAirportSearch and hides the destination label.
        recentSearchList.setOriginCode(null);

        searchAdapter.setOriginMode(false);
        searchAdapter.setOriginCode(null);
        ViewAnimations.hide(destinationView);
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Recents and search

    private void saveRecent(String airportCode) {
        // Each chosen airport is added to the recents and written back to the same file onCreate
        // loads.
        recentSearchList.addAirport(airportCode);

        recentSearchList.save(getActivity(), "recent-airlines-airports.dat");
    }

    Uri resolveSharedFlightUri(Uri uri) {
        // Returns the data URI of the shared-flight intent, or null when the fragment has no
        // activity or ShareUtils returns no intent.
        Uri flightUri = null;
        if (getActivity() != null) {
            Intent intent = ShareUtils.getSharedFlightIntent(uri, getActivity());
            if (intent != null) {
                flightUri = intent.getData();
            }
            else {
                Log.warn("failed to get flight details from share server for " + uri);
            }
        }
        else {
            Log.debug("Activity is gone, too bad.");
        }
        return flightUri;
    }

    /**
     * Runs only when buildSearchUri returns 0; any other return value does nothing here. It
     * fetches when a rebuild is needed, the last search failed, the search is a recents search, a
     * search is already pending, or there are no cached results. Otherwise it shows the cached
     * results.
     */
    private void runSearch() {
        searchParams.searchType = searchType;
        if (searchParams.buildSearchUri() == 0) {
            // Drop any pending search when the parameters need a rebuild
            if (searchParams.rebuildNeeded) {
                if (subscription != null) {
                    subscription.unsubscribe();
                    subscription = null;
                }
                pendingSearch = null;
            }

            if (searchParams.rebuildNeeded || errorText != null || searchParams.searchType == searchTypeRecent
                    || pendingSearch != null || searchParams.getFlightResults() == null) {
                // If there is a queued search for new data, get those results back instead of building from the cache.
                errorText = null;

                progressHelper.animateIn();

                // A pending search is reused, so resubscribing gets its cached result instead of
                // making a new request.
                if (pendingSearch == null) {
                    Uri uri = searchParams.lastBuiltUri;

                    // For http URIs, defer starts the request only on subscription, on the io
                    // scheduler, and SearchUriResolver flat-maps the response. Other URIs are
                    // loaded from FlightRepository. Both paths are observed on the main thread and
                    // cached.
                    if ("http".equals(uri.getScheme())) {
                        pendingSearch = Observable.defer(new SearchUriCallable(this, uri))
                                .flatMap(new SearchUriResolver(this))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).cache();
                    }
                    else {
                        // Non-HTTP scheme: load from the repository
                        pendingSearch = FlightRepository.handleUri(uri, getActivity())
                                .observeOn(AndroidSchedulers.mainThread()).cache();
                    }
                }

                // The subscription is kept so the lifecycle methods and cancelPending can drop it.
                subscription = pendingSearch
                        .subscribe(new SearchSubscriber(this));
            }
            else {
                // Terminal case -- result was in cache
                showLoadingState();
                buildFlightList();
            }
        }
    }

    /**
     * Unlike the rebuild path in runSearch, this leaves the subscription field set after
     * unsubscribing.
     */
    private void cancelPending() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        pendingSearch = null;
    }

    /**
     * The message is always stored, so the next search refetches. The error view is shown only
     * while results are listed, loading or already in error, and those states become stateError.
     */
    public final void showError(int errorStringId) {
        // Not attached to an activity yet: try again later
        if (getActivity() == null) {
            errorView.post(new SearchPositionRunnable(this, errorStringId));
        }
        else {
            errorText = getString(errorStringId);
            errorView.setText(errorText);

            if (editState == stateList || editState == stateLoading || editState == stateError) {
                editState = stateError;
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Utility

    private void hideKeyboardDelayed() {
        // Prevent occasional null pointer
        if (activeField != null) {
            // The hide runs at once and again after focusDelayMillis.
            Runnable hideKeyboard = new HideKeyboardRunnable(this);
            hideKeyboard.run();
            activeField.postDelayed(hideKeyboard, focusDelayMillis);
        }
    }

    /**
     * True on phones, and on tablets only for a new trip.
     */
    private boolean shouldShowRecents() {
        boolean result = false;

        if (!AndroidUtils.isTablet(getActivity())) {
            result = true;
        }

        // Always show recents for a new trip
        if (newTrip) {
            result = true;
        }

        return result;
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////
    // Shake listener

    final void startShakeListener() {
        // We need an Activity for the shake listener
        if (getActivity() == null) {
            return;
        }

        // Starts only when the skip-shake preference is off and recents are shown; the same
        // detector is reused on each start.
        if (!PreferenceUtils.getBooleanForResource(getActivity(),
                R.string.preference_skip_shake, false) && shouldShowRecents()) {
            if (shakeListener == null) {
                shakeListener = new ShakeDetector(this);
            }

            SensorManager manager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
            shakeListener.start(manager);
        }
    }

    /**
     * Does nothing when no detector has been created yet.
     */
    final void stopShakeListener() {
        if (shakeListener != null) {
            shakeListener.stop();
        }
    }

    /**
     * Callback from ShakeDetector.Listener; the listener built in startShakeListener receives this
     * fragment. It runs the recents search.
     */
    @Override
    public final void hearShake() {
        runRecentsSearch();
    }
}
