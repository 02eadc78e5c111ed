/*
 * Binds a list of Flight objects to flight-board rows, each showing a title, an airport name, a
 * terminal, a time and a colored status. setFlights replaces the list and notifies observers;
 * getView then inflates or reuses a row, caches its child views in a ViewHolder stored as the
 * row's tag, and fills them from the flight. arrivalMode picks which endpoint supplies each
 * column, while selectedFlight and useDrawableBackground pick the row background. The tablet flag
 * read in the constructor fixes the airport-name choice and origin truncation for the adapter's
 * lifetime.
 */
package com.sollaza.flighttrack.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.utils.DateTimeUtils;
import com.sollaza.flightlib.utils.FlightTextUtils;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class FlightBoardAdapter extends BaseAdapter {
    /**
     * Read on every bind, so a change through setArrivalMode affects only rows bound after it.
     */
    private boolean arrivalMode;
    private boolean useDrawableBackground;
    private boolean useShortNames;
    private Context context;
    private Flight selectedFlight;
    private LayoutInflater inflater;
    private List<Flight> flights;
    private int padding;

    /**
     * Constructs an Adapter for use with the timeline.
     * 
     * @param context
     * @param arrivalMode
     *            if true, rows show the arrival airport together with the
     *            departure terminal and departure time
     * @param drawable
     *            when true, unselected rows use a drawable background instead
     *            of a color
     */
    public FlightBoardAdapter(Context context, boolean arrivalMode, boolean drawable) {
        inflater = LayoutInflater.from(context);
        this.context = context;

        flights = new ArrayList<Flight>();
        this.arrivalMode = arrivalMode;
        useDrawableBackground = drawable;
        // True on non-tablet configurations, where is_tablet is false.
        useShortNames = !this.context.getResources().getBoolean(R.bool.is_tablet);

        // Converts 8dp to pixels; at density 1.5 this gives 12, and at density 2.0 it gives 16.
        padding = (int) (8f * this.context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final int getCount() {
        return flights.size();
    }

    @Override
    public final Object getItem(int position) {
        return flights.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder(this);

        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.row_flightboard_flight, parent, false);
        }

        // Setup
        if (view.getTag() == null) {
            // A view without a tag has not been set up yet, so its child views are looked up once
            // here and kept as the tag; later binds of the same view take the else branch.
            viewHolder = new ViewHolder(this);
            viewHolder.title = (TextView) view.findViewById(R.id.title_text_view);
            viewHolder.origin = (TextView) view.findViewById(R.id.origin_text_view);
            viewHolder.subtitle = (TextView) view.findViewById(R.id.terminal_text_view);
            viewHolder.time = (TextView) view.findViewById(R.id.departure_time_view);
            viewHolder.statusText = (TextView) view.findViewById(R.id.status_text_view);
            viewHolder.background = (ViewGroup) view.findViewById(R.id.background);
            view.setTag(viewHolder);

            // On tablets, where useShortNames is false, the origin text is kept to one line,
            // ellipsized at the end and padded on the right by the 8dp value.
            if (!useShortNames) {
                viewHolder.origin.setPadding(0, 0, padding, 0);
                viewHolder.origin.setEllipsize(TextUtils.TruncateAt.END);
                viewHolder.origin.setSingleLine(true);
            }

            // Visibility is decided once per row from the layout: a terminal column with weight 0
            // hides the subtitle. The cast requires the subtitle's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) viewHolder.subtitle.getLayoutParams());
            if (params.weight == 0) {
                viewHolder.subtitle.setVisibility(View.GONE);
            }
            else {
                viewHolder.subtitle.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Update
        Flight flight = (Flight) getItem(position);
        FlightEndpoint departure = flight.getOrigin();
        FlightEndpoint destination = flight.getDestination();

        // A boolean resource chooses between the two getFlightTitle overloads.
        if (context.getResources().getBoolean(R.bool.flightboard_use_airline_name)) {
            viewHolder.title.setText(FlightTextUtils.getFlightTitle(flight, context));
        } else {
            viewHolder.title.setText(FlightTextUtils.getFlightTitle(flight, context, false));
        }

        DateTime time = null;
        // In arrival mode the row shows the destination airport with the departure terminal and
        // departure time. Otherwise it shows the departure airport with the destination terminal
        // and destination time.
        if (arrivalMode) {
            // getAirportName reads airport.name directly, so the endpoint's airport code must
            // resolve to an airport.
            Airport airport = AirportDatabase.getAirport(destination.airportCode);
            viewHolder.origin.setText(getAirportName(airport));

            if (departure.hasTerminal()) {
                viewHolder.subtitle.setText(departure.getTerminal());
            }
            else {
                // A reused row still holds the previous flight's terminal, so the text is cleared
                // explicitly.
                viewHolder.subtitle.setText("");
            }
            
            time = departure.getDateTime();
        } else {
            Airport airport = AirportDatabase.getAirport(departure.airportCode);
            viewHolder.origin.setText(getAirportName(airport));

            if (destination.hasTerminal()) {
                viewHolder.subtitle.setText(destination.getTerminal());
            }
            else {
                viewHolder.subtitle.setText("");
            }
            
            time = destination.getDateTime();
        }

        viewHolder.time.setText(DateTimeUtils.formatTime(context, time));

        // The same string id serves as the status text and, below, as the key for the delayed and
        // early colors.
        int status = flight.getStatusStringId();
        viewHolder.statusText.setText(status);

        // Set the colors based on the status
        Resources res = context.getResources();
        {
            // Every branch sets all text colors again because a reused row keeps the previous
            // flight's colors. Code L paints all five texts in the landed color. Any other code
            // paints them in the default color and then recolors only the status text: C, D or R
            // take the cancelled color, checked before the delayed and early string ids, and
            // everything else takes the scheduled color. statusCode must be non-null.
            String statusCode = flight.statusCode;
            if (statusCode.equals("L")) {
                setTextColors(viewHolder, res.getColor(R.color.flightboard_landed_flight));
            } else {
                setTextColors(viewHolder, res.getColor(R.color.flightboard_default_text));
                if (statusCode.equals("C") || statusCode.equals("D") || statusCode.equals("R")) {
                    viewHolder.statusText.setTextColor(res.getColor(R.color.flightboard_cancelled_flight));
                } else if (status == R.string.status_delayed) {
                    viewHolder.statusText.setTextColor(res.getColor(R.color.flightboard_delayed_flight));
                } else if (status == R.string.status_early) {
                    viewHolder.statusText.setTextColor(res.getColor(R.color.flightboard_early_flight));
                } else {
                    viewHolder.statusText.setTextColor(res.getColor(R.color.flightboard_scheduled_flight));
                }
            }
        }

        // Selection takes precedence over both background modes; with selectedFlight null, no row
        // matches.
        if (flight.equals(selectedFlight)) {
            viewHolder.background.setBackgroundColor(res.getColor(R.color.flightboard_flight_background_selected));
        } else if (useDrawableBackground) {
            viewHolder.background.setBackgroundDrawable(res.getDrawable(R.color.flightboard_row_background_color));
        } else {
            viewHolder.background.setBackgroundColor(res.getColor(R.color.flightboard_flight_background_regular));
        }

        return view;
    }

    /**
     * Sets the arrival mode.
     * 
     * @param arrivalMode
     */
    public final void setArrivalMode(boolean arrivalMode) {
        // Does not notify observers, so rows already on screen keep their old columns until they
        // are bound again.
        this.arrivalMode = arrivalMode;
    }

    /**
     * Returns airport.name unless useShortNames is false and shortName is non-empty, in which case
     * it returns shortName.
     */
    private String getAirportName(Airport airport) {
        String airportName = airport.name;
        if (!useShortNames && !TextUtils.isEmpty(airport.shortName)) {
            airportName = airport.shortName;
        }
        return airportName;
    }

    /**
     * Applies one color to all five text views of the row.
     */
    private static void setTextColors(ViewHolder viewHolder, int color) {
        viewHolder.title.setTextColor(color);
        viewHolder.origin.setTextColor(color);
        viewHolder.subtitle.setTextColor(color);
        viewHolder.time.setTextColor(color);
        viewHolder.statusText.setTextColor(color);
    }

    /**
     * Takes a list of Flight objects and updates the Adapter.
     * 
     * @param flights
     */
    public final void setFlights(List<Flight> flights) {
        // Keeps the caller's list as given; null becomes an empty list, so getCount returns 0
        // rather than failing.
        if (flights != null) {
            this.flights = flights;
        } else {
            this.flights = new ArrayList<Flight>();
        }

        notifyDataSetChanged();
    }

    /**
     * Does not notify observers; the highlight appears only when rows are next bound.
     */
    public final void setSelectedFlight(Flight selectedFlight) {
        this.selectedFlight = selectedFlight;
    }
}
