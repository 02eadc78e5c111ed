/*
 * Shows one airport's arrivals or departures board as a list, with one FlightBoardDownloadManager
 * for each direction. onCreate resolves the airport from saved state or the EXTRA_AIRPORT
 * argument, restores or creates both managers and connects them to one shared update listener.
 * onViewCreated shows any error and, for an airport the database knows, starts loading the current
 * direction. Results come back through FlightBoardUpdateListener to showFlights, which spins the
 * header while loading and otherwise hands the flights to FlightListUpdateRunnable. Listeners are
 * attached by a post from onResume and detached on pause, and downloads are cancelled on stop.
 */
package com.sollaza.flighttrack.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.sollaza.android.json.JSONUtils;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flightlib.utils.NetworkUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.adapter.FlightBoardAdapter;
import com.sollaza.flighttrack.animation.BoardHeaderView;
import com.sollaza.flighttrack.app.FlightBoardUpsellActivity;
import com.sollaza.flighttrack.utils.Analytics;
import com.sollaza.flighttrack.utils.ViewAnimations;
import com.sollaza.flighttrack.widget.TextView;

import java.util.List;

public final class FlightBoardFragment extends ListFragment {
    /* Save-state tags. */
    protected static final String AIRPORT_CODE_STATE = "AirportCode";
    protected static final String SHOW_DEPARTURES_STATE = "ShowDepartures";
    private static final String ARRIVALS_MANAGER = "ArrivalsManager";
    private static final String DEPARTURES_MANAGER = "DeparturesManager";
    private static final String STATE_TOGGLE = "STATE_TOGGLE";
    private static final String STATE_ERROR_TEXT = "STATE_ERROR_TEXT";

    /**
     * Package-private because FlightListUpdateRunnable fills this adapter directly.
     */
    FlightBoardAdapter adapter;

    /**
     * Package-private so that RefreshRunnable can attach both managers' listeners.
     */
    FlightBoardDownloadManager departuresManager;
    FlightBoardDownloadManager arrivalsManager;

    private boolean showDepartures = true;
    /**
     * When true, the menu offers a direction toggle and list clicks are ignored; when false, there
     * is no toggle and clicks select a flight.
     */
    private boolean allowToggle = false;

    private Airport airport;

    /**
     * Both subtitle ids are set in onCreateView from the film_strip_header resource.
     */
    private int arrivalsSubtitleId;
    private int departuresSubtitleId;

    private FlightBoardListener listener;
    private TextView errorView;
    /**
     * Null means no error; the value is saved and restored with the instance state.
     */
    private String errorText = null;

    private TextView emptyTitleView;
    private TextView emptySubtitleView;

    private BoardHeaderView headerView;

    /**
     * The arguments must hold a non-null EXTRA_AIRPORT string, or onCreate throws on a fresh
     * start.
     */
    public static FlightBoardFragment newInstance(Bundle args) {
        FlightBoardFragment ret = new FlightBoardFragment();
        ret.setArguments(args);
        return ret;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must implement FlightBoardListener, or creation fails with
        // IllegalArgumentException.
        FragmentActivity host = getActivity();
        if (host instanceof FlightBoardListener) {
            listener = (FlightBoardListener) host;
        }
        else {
            throw new IllegalArgumentException("Containing Activity must implement FlightBoardFragmentListener");
        }

        Analytics.trackFlightBoard(host);

        setHasOptionsMenu(true);

        // Get the arguments, using saved instance state whenever possible
        if (savedInstanceState != null) {
            String airportCode = savedInstanceState.getString(AIRPORT_CODE_STATE);
            if (airportCode == null) {
                throw new IllegalArgumentException("airportCode supplied to FlightBoardFragment can not be null");
            }
            // findAirport may set errorText for an unknown code, but the saved errorText read
            // below replaces that value.
            airport = findAirport(airportCode);

            showDepartures = savedInstanceState.getBoolean(SHOW_DEPARTURES_STATE, true);

            // Restored managers keep their flights and lastUpdated, so start can skip a download
            // within five minutes of the last one.
            arrivalsManager = JSONUtils.getJSONable(savedInstanceState, ARRIVALS_MANAGER, FlightBoardDownloadManager.class);
            departuresManager = JSONUtils.getJSONable(savedInstanceState, DEPARTURES_MANAGER, FlightBoardDownloadManager.class);

            errorText = savedInstanceState.getString(STATE_ERROR_TEXT);
            allowToggle = savedInstanceState.getBoolean(STATE_TOGGLE, allowToggle);
        }
        else {
            Bundle args = getArguments();
            // A missing key and a null value are rejected separately, with the same exception
            // type.
            if (args == null || !args.containsKey("EXTRA_AIRPORT")) {
                throw new IllegalArgumentException("must provide airportCode to FlightBoardFragment");
            }

            String airportCode = args.getString("EXTRA_AIRPORT");
            if (airportCode == null) {
                throw new IllegalArgumentException("airportCode supplied to FlightBoardFragment can not be null");
            }
            airport = findAirport(airportCode);

            allowToggle = args.getBoolean("EXTRA_ALLOW_TOGGLE", allowToggle);

            showDepartures = args.getBoolean("EXTRA_SHOW_DEPARTURES", showDepartures);

            // New managers are created only on a fresh start, with no flights and lastUpdated at
            // -1.
            arrivalsManager = new FlightBoardDownloadManager(airport, false);
            departuresManager = new FlightBoardDownloadManager(airport, true);
        }

        // Both managers report to one listener, and showFlights discards results from the
        // direction that is not shown.
        arrivalsManager.setListener(managerListener);
        departuresManager.setListener(managerListener);

        // The adapter takes the starting direction and the negated toggle flag.
        adapter = new FlightBoardAdapter(getActivity(), showDepartures, !allowToggle);
        setListAdapter(adapter);
    }

    /**
     * The airport of the code. A code the airport database doesn't hold gets an unknown airport of
     * that code, whose board shows error_no_airport_found and loads no flights.
     */
    private Airport findAirport(String airportCode) {
        Airport found = AirportDatabase.getAirport(airportCode);
        if (found == null) {
            found = new Airport();
            found.code = airportCode;
            found.name = getString(R.string.unknown);
            errorText = getString(R.string.error_no_airport_found);
        }
        return found;
    }

    /**
     * This initializer runs before onCreate, so the listener exists when the managers receive it.
     */
    private DataCallback managerListener = new FlightBoardUpdateListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flight_board, container, false);

        getActivity().getActionBar().setTitle(FlightTextUtils.getAirportLabel(airport, getActivity()));

        errorView = (TextView) view.findViewById(R.id.error_tv);

        emptyTitleView = (TextView) view.findViewById(R.id.empty_title_tv);
        emptySubtitleView = (TextView) view.findViewById(R.id.empty_subtitle_tv);

        // A boolean resource chooses which subtitle variant this configuration uses.
        if (getResources().getBoolean(R.bool.film_strip_header)) {
            departuresSubtitleId = R.string.empty_subtitle_list_departures;
            arrivalsSubtitleId = R.string.empty_subtitle_list;
        }
        else {
            departuresSubtitleId = R.string.empty_subtitle_list_departures_top;
            arrivalsSubtitleId = R.string.empty_subtitle_list_top;
        }

        // This uses the same pairing as showDepartures and showArrivals: arrivals get the
        // _departures strings and departures get the plain ones.
        if (!showDepartures) {
            emptyTitleView.setText(R.string.empty_title_list_departures);
            emptySubtitleView.setText(departuresSubtitleId);
        }
        else {
            emptyTitleView.setText(R.string.empty_title_list);
            emptySubtitleView.setText(arrivalsSubtitleId);
        }

        headerView = new BoardHeaderView(getActivity().getResources(),
                (ImageView) view.findViewById(R.id.banner),
                (ViewGroup) view.findViewById(R.id.banner_message),
                view);

        // A zero layout weight hides the spacer with GONE so it takes no space; any other weight
        // keeps it visible.
        View secondSpacer = view.findViewById(R.id.empty_spacer);
        LinearLayout.LayoutParams secondSpacerParams = (LinearLayout.LayoutParams) secondSpacer.getLayoutParams();
        if (secondSpacerParams.weight == 0) {
            secondSpacer.setVisibility(View.GONE);
        }
        else {
            secondSpacer.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null errorText hides the error view and shows the list; any other value does the
        // reverse.
        showError(errorText);

        // For an unknown airport, findAirport has already set the error, so no download starts.
        if (AirportDatabase.getAirport(airport.code) == null) {
            return;
        }

        if (showDepartures) {
            showDepartures();
        }
        else {
            showArrivals();
        }
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        // When toggling is allowed, list clicks do nothing.
        if (!allowToggle) {
            super.onListItemClick(listView, view, position, id);

            Flight flight = (Flight) adapter.getItem(position);
            // The adapter marks and redraws the selection before the host is told about the
            // flight.
            adapter.setSelectedFlight(flight);
            adapter.notifyDataSetChanged();
            listener.onFlightSelected(flight);
        }
    }

    @Override
    public void onPause() {
        // Downloads keep running while paused; only their callbacks are detached until onResume
        // attaches them again.
        arrivalsManager.detachListeners();
        departuresManager.detachListeners();

        headerView.stopSpinning();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        headerView.resumeSpinning();

        // Attachment is posted to the view's queue, so it runs on a later main-thread pass rather
        // than inside onResume.
        getView().post(new RefreshRunnable(this));
    }

    @Override
    public void onStop() {
        // Running downloads for both directions are cancelled once the fragment stops.
        arrivalsManager.cancel();
        departuresManager.cancel();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The airport code is required when restoring; onCreate throws if it is missing.
        outState.putString(AIRPORT_CODE_STATE, airport.code);
        outState.putBoolean(SHOW_DEPARTURES_STATE, showDepartures);
        // Each manager is stored as JSON so that its flights and update time survive recreation.
        JSONUtils.putJson(outState, ARRIVALS_MANAGER, arrivalsManager.toJson());
        JSONUtils.putJson(outState, DEPARTURES_MANAGER, departuresManager.toJson());
        outState.putBoolean(STATE_TOGGLE, allowToggle);
        outState.putString(STATE_ERROR_TEXT, errorText);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The toggle is checked before its listener is set, so setting the starting state does not
        // call showDepartures or showArrivals.
        if (allowToggle) {
            inflater.inflate(R.menu.fragment_flight_board_options, menu);
            final MenuItem toggleMenuItem = menu.findItem(R.id.toggle_item);
            ToggleButton tb = (ToggleButton) toggleMenuItem.getActionView().findViewById(R.id.toggle);
            tb.setChecked(showDepartures);
            tb.setOnCheckedChangeListener(new ToggleCheckedListener(this));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = true;

        switch (item.getItemId()) {
            // With a network available, the board message from NetworkUtils is shown through
            // showError; otherwise a limited state shows a toast, and anything else opens the
            // upsell screen.
            case R.id.menu_refresh:
                String airportCode = airport.code;
                if (NetworkUtils.isAvailable(getActivity())) {
                    showError(NetworkUtils.getBoardMessage(airportCode, true));
                }
                else {
                    if (NetworkUtils.isLimited(getActivity())) {
                        Toast.makeText(getActivity(), R.string.request_limited, Toast.LENGTH_LONG).show();
                    }
                    else {
                        // Run upsell
                        Intent intent = new Intent(getActivity(), FlightBoardUpsellActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }

    /**
     * start obeys the manager's five-minute rule, and showFlights then shows whatever that manager
     * currently holds or the loading state.
     */
    void showDepartures() {
        showDepartures = true;
        adapter.setArrivalMode(showDepartures);
        departuresManager.start();
        showFlights(departuresManager);

        emptyTitleView.setText(R.string.empty_title_list);
        emptySubtitleView.setText(arrivalsSubtitleId);
    }

    void showArrivals() {
        showDepartures = false;
        adapter.setArrivalMode(showDepartures);
        arrivalsManager.start();
        showFlights(arrivalsManager);

        emptyTitleView.setText(R.string.empty_title_list_departures);
        emptySubtitleView.setText(departuresSubtitleId);
    }

    // Only acts on the manager for the direction currently shown.
    void showFlights(FlightBoardDownloadManager manager) {
        // The shared listener reports both managers; for example, a departures result that arrives
        // while arrivals are shown is ignored here.
        if (manager.isDepartures() != showDepartures) {
            return;
        }

        // While loading, the header animates in and the list is hidden; otherwise the header
        // animates out and then runs the list update with the manager's flights, which may be
        // null.
        if (manager.isDownloading()) {
            headerView.animateIn();
            ViewAnimations.hide(getListView());
        }
        else {
            List<Flight> flights = manager.getFlights();
            headerView.animateOut(new FlightListUpdateRunnable(this, flights));
        }
    }

    /**
     * The message is stored in errorText so that onSaveInstanceState keeps it.
     */
    void showError(String msg) {
        errorText = msg;
        errorView.setText(errorText);

        if (errorText != null) {
            ViewAnimations.hide(getListView());
            errorView.setVisibility(View.VISIBLE);
        }
        else {
            ViewAnimations.hide(errorView);
            getListView().setVisibility(View.VISIBLE);
        }
    }
}
