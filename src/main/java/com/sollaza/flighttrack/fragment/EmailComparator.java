/*
 * Comparator that showEmails uses to sort the emails before it builds rows.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.flighttrack.data.tripdeck.TripDeckUserEmail;

import java.util.Comparator;

/**
 * The current session's account email always sorts first; all other emails keep the
 * order given by TripDeckUserEmail.compareTo.
 */
final class EmailComparator implements Comparator<Object> {
    final TripSyncEmailFragment owner;
    final String currentEmail;

    EmailComparator( TripSyncEmailFragment owner, String currentEmail ) {
        this.owner = owner;
        this.currentEmail = currentEmail;
    }

    @Override
    public final int compare( Object object1, Object object2 ) {
        TripDeckUserEmail props1 = (TripDeckUserEmail) object1;
        TripDeckUserEmail props2 = (TripDeckUserEmail) object2;

        // Example with current "me@x": compare(me@x, you@x) returns -1, compare(you@x, me@x)
        // returns 1, and two entries both equal to me@x fall through to compareTo. A null
        // currentEmail throws NullPointerException here.
        if ( currentEmail.equals( props1.getEmail() ) ) {
            if ( !currentEmail.equals( props2.getEmail() ) ) {
                return -1;
            }
        }
        else if ( currentEmail.equals( props2.getEmail() ) ) {
            return 1;
        }

        return props1.compareTo( props2 );
    }
}
