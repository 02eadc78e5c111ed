package com.sollaza.flighttrack.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sollaza.flighttrack.R;

/**
 * Maps the checked radio button to owner.mode and, when owner.resumed is set,
 * calls one EditModeCallbacks method on the host activity.
 */
final class RadioModeListener implements RadioGroup.OnCheckedChangeListener {
    final FlightMapEditFragment owner;

    RadioModeListener(FlightMapEditFragment owner) {
        this.owner = owner;
    }

    @Override // android.widget.RadioGroup$OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // only react to the button that became checked
        boolean checked = true;
        // An id of -1 matches no branch below, so a cleared group changes nothing.
        if(checkedId != View.NO_ID) {
            View view = group.findViewById(checkedId);
            // An id that is not a RadioButton is treated as checked.
            if(view instanceof RadioButton) {
                checked = ((RadioButton)view).isChecked();
            }
        }

        if(checked) {
            // Mode values: trip overview 1, normal 2, focus 3. The activity must implement
            // EditModeCallbacks or the cast fails.
            if(checkedId == R.id.tablet_edit_en_route_mode_trip_overview) {
                this.owner.mode = FlightMapEditFragment.MODE_TRIP_OVERVIEW;
                if(this.owner.resumed) {
                    ((EditModeCallbacks)this.owner.getActivity()).onOverviewModeSelected();
                }
            }
            else if(checkedId == R.id.tablet_edit_en_route_mode_normal) {
                this.owner.mode = FlightMapEditFragment.MODE_NORMAL;
                if(this.owner.resumed) {
                    ((EditModeCallbacks)this.owner.getActivity()).onTouchableModeSelected();
                }
            }
            else if(checkedId == R.id.tablet_edit_en_route_mode_focus) {
                this.owner.mode = FlightMapEditFragment.MODE_FOCUS;
                if(this.owner.resumed) {
                    ((EditModeCallbacks)this.owner.getActivity()).onFocusModeSelected();
                }
            }
        }
    }
}
