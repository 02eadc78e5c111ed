/*
 * Maps an incoming URI to an Observable of search results by handing it to FlightRepository
 * together with the fragment's activity.
 */
package com.sollaza.flighttrack.app;

import android.net.Uri;

import com.sollaza.flightlib.data.db.FlightRepository;

import rx.Observable;
import rx.functions.Func1;

final class SearchUriResolver implements Func1 {

    final FlightSearchFragment fragment;

    SearchUriResolver(FlightSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call(Object o) {
        final Uri uri = (Uri) o;
        final Observable result;

        // Without a URI or without getActivity(), no repository lookup is made.
        if (uri != null && this.fragment.getActivity() != null) {
            result = FlightRepository.handleUri(uri, this.fragment.getActivity());
        }
        else {
            // Emits a single null item rather than an empty or failing stream.
            result = Observable.just((Object) null);
        }

        return result;
    }

}
