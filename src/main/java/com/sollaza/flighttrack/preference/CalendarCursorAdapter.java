/*
 * Shows each calendar row from a cursor laid out by CalendarProjection: title, account name, a
 * color swatch, and a radio button checked only on the one remembered position.
 */
package com.sollaza.flighttrack.preference;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sollaza.flighttrack.R;

final class CalendarCursorAdapter extends CursorAdapter {

    /**
     * -1 means no row is checked, since no cursor position equals -1 while binding.
     */
    private int checkedPosition = -1;
    
    public CalendarCursorAdapter(Context context) {
        // Starts with no cursor and no flags; rows appear once a cursor is swapped in.
        super(context, null, 0);
    }

    public final void setCheckedPosition(int pos) {
        checkedPosition = pos;
    }
    
    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View row = inflater.inflate(R.layout.row_calendar, parent, false);
        
        bindView(row, context, cursor);
        
        return row;
    }

    /**
     * Column indexes follow CalendarProjection: 2 is the display name, 1 the account name, and 3
     * the color as a packed int used directly as background.
     */
    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(R.id.calendar_title)).setText(cursor.getString(2));
        ((TextView) view.findViewById(R.id.calendar_account_name)).setText(cursor.getString(1));
        
        final View color = view.findViewById(R.id.calendar_color);
        color.setBackgroundColor(cursor.getInt(3));
        
        ((RadioButton) view.findViewById(R.id.calendar_radio)).setChecked(this.checkedPosition == cursor.getPosition());
    }
    
}
