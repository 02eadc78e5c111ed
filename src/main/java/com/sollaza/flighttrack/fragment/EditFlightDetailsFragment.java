/*
 * Shows an edit form for a flight's confirmation number, seat, notes and push setting, seeded from
 * its arguments. A watcher or listener copies each control's value into a package field on every
 * change. TabletFlightDetailFragment reads those fields back through the getters when it saves.
 */
package com.sollaza.flighttrack.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.sollaza.flighttrack.R;

public final class EditFlightDetailsFragment extends Fragment {
    String confirmationNumber;
    String notes;
    boolean pushEnabled;
    String seatNumber;

    public EditFlightDetailsFragment() {
        super();
    }

    @Override  // android.support.v4.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_flight_detail_edit, container, false);
        EditText confirmationEdit = (EditText)view.findViewById(R.id.confirmation_edit_text);
        EditText seatEdit = (EditText)view.findViewById(R.id.seat_edit_text);
        EditText notesEdit = (EditText)view.findViewById(R.id.notes_edit_text);
        ToggleButton pushEnabledToggle = (ToggleButton)view.findViewById(R.id.push_enabled_toggle);
        // Listeners are attached before the initial values are set, so the setText and setChecked
        // calls below also fill the fields; for example a stored seat of 12A reaches seatNumber
        // through SeatTextWatcher.
        confirmationEdit.addTextChangedListener(new ConfirmationTextWatcher(this));
        seatEdit.addTextChangedListener(new SeatTextWatcher(this));
        notesEdit.addTextChangedListener(new NotesTextWatcher(this));
        pushEnabledToggle.setOnCheckedChangeListener(new PushEnabledListener(this));
        if(savedInstanceState == null) {
            Bundle args = this.getArguments();
            String confirmation = args.getString("TabletFlightDetailEditFragment.ARG_CONFIRMATION_NUMBER");
            // An empty or missing value is not set, so its field stays null until the user types.
            if(!TextUtils.isEmpty(confirmation)) {
                confirmationEdit.setText(confirmation);
            }

            String seat = args.getString("TabletFlightDetailEditFragment.ARG_SEAT_NUMBER");
            if(!TextUtils.isEmpty(seat)) {
                seatEdit.setText(seat);
            }

            String notes = args.getString("TabletFlightDetailEditFragment.ARG_NOTES");
            if(!TextUtils.isEmpty(notes)) {
                notesEdit.setText(notes);
            }

            // A missing key defaults to true. setChecked fires PushEnabledListener only on an
            // actual state change; with false the field ends false either way, since it starts
            // false.
            pushEnabledToggle.setChecked(args.getBoolean("TabletFlightDetailEditFragment.ARG_PUSH_ENABLED", true));
        }

        return view;
    }

    public final String getConfirmationNumber() {
        return this.confirmationNumber;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getSeatNumber() {
        return this.seatNumber;
    }

    public final boolean isPushEnabled() {
        return this.pushEnabled;
    }
}
