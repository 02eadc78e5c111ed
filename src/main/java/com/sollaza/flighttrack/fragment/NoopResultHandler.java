package com.sollaza.flighttrack.fragment;

import com.sollaza.android.TaskCallback;

/**
 * Callback for deletes whose results are ignored entirely.
 */
final class NoopResultHandler implements TaskCallback {
    final TripSyncEmailFragment owner;

    NoopResultHandler( TripSyncEmailFragment fragment ) {
        this.owner = fragment;
    }

    @Override
    public final void onResult( Object result ) {
    }
}
