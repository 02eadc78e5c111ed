/*
 * Shows three statistic panels: trips, total distance and distinct airports. refreshPanels takes
 * the trips from the application object and the flights from the non-deleted rows of the flights
 * table, then fills one panel per figure. It runs once the view exists, and a static wrapper lets
 * other classes in the package trigger it again. The refresh broadcast receiver is registered only
 * between onResume and onPause. The skip menu item either asks for confirmation, with onConfirm
 * then skipping, or skips at once; both skip and add-flight go to the FlightStatsDialogCallbacks
 * listener.
 */
package com.sollaza.flighttrack.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaza.android.Log;
import com.sollaza.android.geo.GeoUtils;
import com.sollaza.android.json.JSONUtils;
import com.sollaza.android.util.UiUtils;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.Trip;
import com.sollaza.flightlib.data.TripSegment;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flightlib.utils.TripUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.app.FlightTrackApp;
import com.sollaza.flighttrack.data.Database;
import com.sollaza.flighttrack.dialog.ConfirmDialogFragment;
import com.sollaza.flighttrack.dialog.ConfirmDialogListener;
import com.sollaza.flighttrack.helper.ActionBarHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class FlightStatsFragment extends Fragment implements ConfirmDialogListener {
    private View flightsPanel;
    private View distancePanel;
    private View airportsPanel;

    // Registered while resumed for the flights-refreshed broadcast
    private BroadcastReceiver refreshReceiver = new FlightStatsReceiver(this);

    /**
     * This is a package-level entry to the private refreshPanels, so other classes here can redraw
     * a given fragment's panels.
     */
    static void refreshPanels(FlightStatsFragment fragment) {
        fragment.refreshPanels();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu is not called and the skip item in menu_more never
        // reaches onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scrolling_container, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        ViewGroup container = (ViewGroup)view.findViewById(R.id.container);

        // All three panels share the panel_stat layout, and each show method fills in its icon,
        // number and title later. Weight 1 each splits the container equally. The cast requires
        // the container to be a LinearLayout; otherwise it throws ClassCastException.
        flightsPanel = inflater.inflate(R.layout.panel_stat, container, false);
        LinearLayout.LayoutParams flightsParams = (LinearLayout.LayoutParams) flightsPanel.getLayoutParams();
        flightsParams.weight = 1;
        container.addView(flightsPanel);

        distancePanel = inflater.inflate(R.layout.panel_stat, container, false);
        LinearLayout.LayoutParams distanceParams = (LinearLayout.LayoutParams) distancePanel.getLayoutParams();
        distanceParams.weight = 1;
        container.addView(distancePanel);

        airportsPanel = inflater.inflate(R.layout.panel_stat, container, false);
        LinearLayout.LayoutParams airportParams = (LinearLayout.LayoutParams) airportsPanel.getLayoutParams();
        airportParams.weight = 1;
        container.addView(airportsPanel);

        // The panels must already be added here, because refreshPanels writes into them.
        refreshPanels();

        view.findViewById(R.id.add_flight_button).setOnClickListener(new AddFlightClickListener(this));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_more, menu);
    }

    @Override
    public final void onResume() {
        super.onResume();

        ActionBarHelper.setActionTitle(getActivity(), R.string.profile_page_title_flight_stats);
        // Paired with the unregister in onPause(), so refreshes only happen between these two calls.
        getActivity().registerReceiver(refreshReceiver, new IntentFilter("com.sollaza.flighttrack.REFRESHED_FLIGHTS"));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That case is logged rather than crashing the pause.
        try {
            getActivity().unregisterReceiver(refreshReceiver);
        } catch (IllegalArgumentException e) {
            Log.w("Tried to unregister receiver before it was even registered - how?", e);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        if (item.getItemId() == R.id.menu_skip) {
            getActivity().getApplication();

            // Confirmation is asked only when cloud trips exist. The dialog lives in the child
            // fragment manager, and a confirmed choice ends in onConfirm below.
            if (FlightTrackApp.hasCloudTrips()) {
                ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(R.string.tripsync_confirm_skip_title, R.string.tripsync_confirm_skip_message, R.string.remove_all, android.R.string.cancel);
                dialog.show(getChildFragmentManager(), "PULPO_LOGOUT_CONFIRM_DIALOG");
            }
            else {
                // Skip without asking first
                FlightStatsDialogCallbacks callback = UiUtils.findListener(this, FlightStatsDialogCallbacks.class, true);
                callback.onSkip();
            }

            // The skip item counts as handled in both branches. Every other item falls through to
            // the superclass.
            handled = true;
        }
        else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    private void refreshPanels() {
        // Get the list of all the trips.
        FlightTrackApp app = (FlightTrackApp) getActivity().getApplication();
        // The trip count comes from the app's trip list, while the distance and airport panels use
        // the flights from the database.
        ArrayList<Trip> trips = app.getTrips();

        // Get all the segments that are not deleted.
        SQLiteDatabase db = Database.getReadable();
		List<TripSegment> segments = new ArrayList<TripSegment>();
		// This selects the json column of rows whose deleteFlag is NULL, ordered chronologically
		// by julianday(startDate).
		Cursor cursor = db.query("flights", new String[] {
				"json" }, "deleteFlag IS NULL", null,
				null, null, "julianday(startDate)");

		// Each row's JSON is parsed into one TripSegment, in query order.
		while (cursor.moveToNext()) {
			segments.add(JSONUtils.parse(cursor.getString(0), TripSegment.class));
		}

		cursor.close();

        // Take the flight of each segment
        List<Flight> flights = new ArrayList<Flight>();
        // Canceled flights are included here; each show method filters out status C itself.
        for (TripSegment segment : segments) {
            flights.add(segment.getFlight());
        }

        showTripCount(trips, flightsPanel);
        showDistance(flights, distancePanel);
        showAirportCount(flights, airportsPanel);
    }

    /**
     * Adds each flight's distance into two counters, flyingMiles for distance flown and
     * drivingMiles for distance still ahead. It then shows their total, converted to kilometers
     * when the metric setting is on.
     */
    private void showDistance(List<Flight> flights, View panelView) {
        ImageView icon = (ImageView) panelView.findViewById(R.id.stat_icon);
        TextView statTextView = (TextView) panelView.findViewById(R.id.stat_text);
        TextView statTitleTextView = (TextView) panelView.findViewById(R.id.stat_title_text);

        icon.setImageResource(R.drawable.icon_distance);

        // The counters are ints, so each += truncates the running sum. For example, adding 1234.9
        // and then 500.7 leaves 1734, not 1735.
        int drivingMiles = 0;
        int flyingMiles = 0;
        for (Flight flight : flights) {
            // Status code C is skipped here and also in showAirportCount.
            if ("C".equals(flight.statusCode)) {
                // Canceled flights don't figure into any of this
            }
            else if (!flight.hasDeparted()) {
                // Not departed yet, so the whole distance is still ahead
                Airport depAirport = AirportDatabase.getAirport(flight.getOrigin().airportCode);
                Airport arrAirport = AirportDatabase.getAirport(flight.getDestination().airportCode);
                // A flight that has not departed adds its whole origin-to-destination distance,
                // measured between the airports' coordinates, to the distance ahead.
                double distance = GeoUtils.getDistance(depAirport.getLatitude(), depAirport.getLongitude(), arrAirport.getLatitude(), arrAirport.getLongitude());
                drivingMiles += distance;
            }
            else if (flight.hasArrived()) {
                // Arrived, so the whole distance has been flown
                Airport depAirport = AirportDatabase.getAirport(flight.getOrigin().airportCode);
                Airport arrAirport = AirportDatabase.getAirport(flight.getDestination().airportCode);
                double distance = GeoUtils.getDistance(depAirport.getLatitude(), depAirport.getLongitude(), arrAirport.getLatitude(), arrAirport.getLongitude());
                // An arrived flight adds its whole airport-to-airport distance to the distance
                // flown.
                flyingMiles += distance;
            }
            else {
                // Use the flight's own flown and remaining distances if it has any
                if (flight.distanceRemainingMiles > 0 || flight.distanceTraveledMiles > 0) {
                    flyingMiles += flight.distanceTraveledMiles;
                    drivingMiles += flight.distanceRemainingMiles;
                }
                else {
                    // Otherwise split the airport-to-airport distance by progress.
                    Airport depAirport = AirportDatabase.getAirport(flight.getOrigin().airportCode);
                    Airport arrAirport = AirportDatabase.getAirport(flight.getDestination().airportCode);
                    double distance = GeoUtils.getDistance(depAirport.getLatitude(), depAirport.getLongitude(), arrAirport.getLatitude(), arrAirport.getLongitude());
                    // Without reported miles, the distance is split by getProgress, treated as a
                    // fraction. For example, 1000 miles at progress 0.25 adds 250 flown and 750
                    // ahead.
                    flyingMiles += distance * flight.getProgress();
                    drivingMiles += distance * (1 - flight.getProgress());
                }
            }
        }

        // The flown-versus-ahead split affects only the loop; the panel shows just the sum.
        int totalMiles = flyingMiles + drivingMiles;
        int stringResId = R.string.stat_miles;
        if (FlightTextUtils.useMetric(getActivity())) {
            // This converts miles to kilometers, and the int *= truncates: 1000 miles becomes
            // 1609.
            totalMiles *= 1.609344;
            stringResId = R.string.stat_kilometers;
        }
        // The integer formatter adds locale grouping, e.g. 1609 shows as 1,609 in an English
        // locale.
        statTextView.setText(NumberFormat.getIntegerInstance().format(totalMiles));
        statTitleTextView.setText(stringResId);
    }

    /**
     * Counts trips with TripUtils relevance 0 or 1 as relevant and 2 as archived. Any other
     * relevance is not counted, so the number shown can be below trips.size().
     */
    private void showTripCount(List<Trip> trips, View panelView) {
        // Go through and count the relevant trips and the archived trips.
        int numRelevantTrips = 0;
        int numArchivedTrips = 0;

        ImageView icon = (ImageView) panelView.findViewById(R.id.stat_icon);
        TextView statTextView = (TextView) panelView.findViewById(R.id.stat_text);
        TextView statTitleTextView = (TextView) panelView.findViewById(R.id.stat_title_text);

        icon.setImageResource(R.drawable.icon_plane);

        for (Trip trip : trips) {
            int relevance = TripUtils.getTripRelevance(trip);
            switch (relevance) {
            case 0:
            case 1:
                numRelevantTrips++;
                break;
            case 2:
                numArchivedTrips++;
                break;
            }
        }

        // The plural form uses the same sum as the displayed number, so the wording matches, e.g.
        // 1 trip versus 3 trips.
        String tripsString = getResources().getQuantityString(R.plurals.tripsync_num_trips_synced, numArchivedTrips + numRelevantTrips);

        statTextView.setText(NumberFormat.getIntegerInstance().format(numArchivedTrips + numRelevantTrips));
        statTitleTextView.setText(tripsString);
    }

    /**
     * Counts distinct endpoint codes over non-canceled flights. A flight A to B and its return B
     * to A give 2 airports, because duplicates collapse in the HashSet.
     */
    private void showAirportCount(List<Flight> flights, View panelView) {
        ImageView icon = (ImageView) panelView.findViewById(R.id.stat_icon);
        TextView statTextView = (TextView) panelView.findViewById(R.id.stat_text);
        TextView statTitleTextView = (TextView) panelView.findViewById(R.id.stat_title_text);

        icon.setImageResource(R.drawable.icon_airport);

        java.util.Set<String> uniqueAirports = new HashSet<String>();
        for (Flight flight : flights) {
            if (!"C".equals(flight.statusCode)) {
                uniqueAirports.add(FlightTextUtils.getEndpointCode(flight.getOrigin()));
                uniqueAirports.add(FlightTextUtils.getEndpointCode(flight.getDestination()));
            }
        }

        // The plural form is chosen from the set size, which is the same number the panel shows.
        String airportsString = getResources().getQuantityString(R.plurals.tripsync_num_airports_visited, uniqueAirports.size());

        statTextView.setText(NumberFormat.getIntegerInstance().format(uniqueAirports.size()));
        statTitleTextView.setText(airportsString);
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    // ConfirmDialogListener

    @Override
    public final void onConfirm() {
        // The skip was confirmed.
        FlightStatsDialogCallbacks callback = UiUtils.findListener(this, FlightStatsDialogCallbacks.class, true);
        // This runs after the skip dialog is confirmed and performs the same action as the branch
        // with no cloud trips.
        callback.onSkip();
    }

    @Override
    public final void onCancel() {
        // do nothing
    }
}
