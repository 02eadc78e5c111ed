package com.sollaza.flighttrack.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sollaza.flighttrack.R;

/**
 * Maps the checked radio button to owner.selectedMode and, when owner.callbacksEnabled is set,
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
        if(checkedId != -1) {
            View view = group.findViewById(checkedId);
            // An id that is not a RadioButton is treated as checked.
            if(view instanceof RadioButton) {
                checked = ((RadioButton)view).isChecked();
            }
        }

        if(checked) {
            // Mode values: litres 1, gallons 2, pounds 3. The activity must implement
            // EditModeCallbacks or the cast fails.
            if(checkedId == R.id.radio_fuel_litres) {
                this.owner.selectedMode = 1;
                if(this.owner.callbacksEnabled) {
                    ((EditModeCallbacks)this.owner.getActivity()).showConfirmationEdit();
                }
            }
            else if(checkedId == R.id.radio_fuel_gallons) {
                this.owner.selectedMode = 2;
                if(this.owner.callbacksEnabled) {
                    ((EditModeCallbacks)this.owner.getActivity()).showSeatEdit();
                }
            }
            else if(checkedId == R.id.radio_fuel_pounds) {
                this.owner.selectedMode = 3;
                if(this.owner.callbacksEnabled) {
                    ((EditModeCallbacks)this.owner.getActivity()).showNotesEdit();
                }
            }
        }
    }
}
