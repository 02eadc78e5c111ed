/*
 * Handles a tap on a calendar row: it records the row index, closes the preference as if
 * confirmed, then dismisses the dialog.
 */
package com.sollaza.flighttrack.preference;

import android.content.DialogInterface;

final class CalendarClickListener implements DialogInterface.OnClickListener {

    final CalendarSelectPreference preference;
    
    CalendarClickListener(CalendarSelectPreference preference) {
        this.preference = preference;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        preference.setSelectedIndex(which);
        // Passed as positive so the tapped row is applied at once.
        preference.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
    }

}
