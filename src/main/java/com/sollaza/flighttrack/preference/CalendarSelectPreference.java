/*
 * Lets the user pick one device calendar from a list dialog and stores its id as the preference
 * value. The calendar cursor comes in through setCursor and is shared with CalendarCursorAdapter.
 * A tap in the dialog sets the index and closes it as confirmed, and onDialogClosed then reads
 * that row's _ID, asks the change listener, and saves it. A stored value of "-1" opens the dialog
 * with no row checked.
 */
package com.sollaza.flighttrack.preference;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.preference.ListPreference;
import android.util.AttributeSet;

import com.sollaza.android.util.AndroidUtils;

@SuppressLint("NewApi")
public class CalendarSelectPreference extends ListPreference {

    private Cursor cursor;

    private CalendarCursorAdapter calendarCursorAdapter;
    
    private OnDialogDismissListener dismissListener;
    
    /**
     * Index checked when the dialog opened; a confirmed close is saved only when the selection
     * differs from it.
     */
    private int originalIndex;
    
    private int selectedIndex;

    public CalendarSelectPreference(Context context) {
        super(context);
        initAdapter(context);
    }

    public CalendarSelectPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapter(context);
    }
    
    
    private void initAdapter(Context context) {
        // The adapter is created only when calendars are available.
        if (AndroidUtils.isCalendarAvailable(context)) {
            calendarCursorAdapter = new CalendarCursorAdapter(context);
        }
    }
    
    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        String currentCalendarId = getValue();
        if (String.valueOf("-1").equals(currentCalendarId)) {
            originalIndex = -1;
            selectedIndex = -1;
            calendarCursorAdapter.setCheckedPosition(-1);
        } else {
            // Reuses the last selectedIndex as both the starting and the checked index instead of
            // looking up the stored value.
            originalIndex = selectedIndex;
            calendarCursorAdapter.setCheckedPosition(selectedIndex);
        }
        builder.setAdapter(calendarCursorAdapter, new CalendarClickListener(this));
    }
    
    @Override
    protected void onDialogClosed(boolean positiveResult) {
        // Skips cancels and the -1 no-selection state; an unchanged pick is not saved again.
        if (positiveResult && selectedIndex >= 0) {
            if (selectedIndex != originalIndex) {
                // Reads column 0 (_ID) of the chosen row, e.g. position 2 holding _ID 17 stores
                // "17".
                cursor.moveToPosition(selectedIndex);
                String selectedCalId = String.valueOf(cursor.getLong(0));
                setSelectedIndex(selectedIndex);
                // The value is stored only if the change listener accepts it.
                if (callChangeListener(selectedCalId)) {
                    setValue(selectedCalId);
                }
            }
        }
        // Notified on every close, confirmed or cancelled.
        if (dismissListener != null) {
            dismissListener.onDialogDismissed();
        }
    }


    @Override
    public int findIndexOfValue(String value) {
        // Scans from the first row comparing each _ID as text, which moves the shared cursor;
        // returns -1 with no cursor, an empty one, or no match.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String calId = String.valueOf(cursor.getLong(0));
                if (calId.equals(value)) {
                    return cursor.getPosition();
                }
            } while (cursor.moveToNext());
            
        }
        return -1;
    }
    
    public final void showPicker() {
        showDialog(null);
    }
    
    protected final void setSelectedIndex(int selectedIndex) {
        // Out-of-range indexes fall back to 0; with a 5-row cursor, -1 and 6 both become 0.
        if (selectedIndex < 0 || (cursor != null && selectedIndex > cursor.getCount())) {
            selectedIndex = 0;
        }
        this.selectedIndex = selectedIndex;
    }
    
    public final void setCursor(Cursor cursor) {
        this.cursor = cursor;
        // The adapter draws from the same cursor that onDialogClosed and findIndexOfValue move.
        calendarCursorAdapter.swapCursor(cursor);
    }
    
    public final void setDismissListener(OnDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
