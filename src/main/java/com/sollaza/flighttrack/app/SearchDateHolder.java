/*
 * Wraps the search screen's departure date label, whichever of two layouts supplied it. The
 * constructor finds which view exists, remembers the screen size and makes a tap rewind the search
 * to its date form. setDate then fills the same view.
 */
package com.sollaza.flighttrack.app;

import android.view.ViewGroup;
import android.widget.TextView;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.data.SearchParams;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

final class SearchDateHolder {

    final FlightSearchFragment fragment;
    public TextView largeDateView;
    public TextView mediumDateView;
    public ScreenSize screenSize;

    public SearchDateHolder(FlightSearchFragment fragment, ViewGroup root) {
        this.fragment = fragment;

        this.mediumDateView = (TextView) root.findViewById(R.id.large_depart_date_input);
        this.largeDateView = (TextView) root.findViewById(R.id.large_depart_date_input2);
        final ScreenClickListener l = new ScreenClickListener(this, fragment);
        // The medium view wins if both exist; if neither exists screenSize stays null and setDate
        // uses the large branch.
        if (mediumDateView != null) {
            screenSize = ScreenSize.medium;
            mediumDateView.setOnClickListener(l);
        }
        else if (largeDateView != null) {
            largeDateView.setOnClickListener(l);
            screenSize = ScreenSize.large;
        }
    }

    public final void setDate(SearchParams params) {
        final TextView v;
        final String mDate;
        if (screenSize == ScreenSize.medium) {
            v = mediumDateView;
            // The string resource is used as a Joda date pattern, not as literal text.
            mDate = params.date.toString(fragment.getActivity().getString(R.string.date_today));
        }
        else {
            v = largeDateView;
            final LocalDate date = params.date;
            final DateTimeFormatter dtf = DateTimeFormat.longDate();
            // Locale-dependent long format, with the ISO form such as 2015-03-09 if no formatter
            // is returned.
            mDate = (dtf == null) ? date.toString() : dtf.print(date);
        }

        v.setText(mDate);
    }

}
