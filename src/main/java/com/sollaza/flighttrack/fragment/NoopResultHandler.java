/*
 * Download callback that discards its result; the fragment pairs it with EmailDeleteTask, whose
 * outcome needs no UI update.
 */
package com.sollaza.flighttrack.fragment;

import com.sollaza.android.OnDownloadComplete;

final class NoopResultHandler implements OnDownloadComplete {
    final TripSyncEmailFragment owner;

    NoopResultHandler( TripSyncEmailFragment fragment ) {
        this.owner = fragment;
    }

    @Override
    public final void onResult( Object result ) {
    }
}
