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
    public final Object a(Object o) {
        final Uri uri = (Uri) o;
        final Observable result;

        // Without a URI or without k(), no repository lookup is made.
        if (uri != null && this.fragment.k() != null) {
            result = FlightRepository.handleUri(uri, this.fragment.k());
        }
        else {
            result = Observable.b((Object) null);
        }

        return result;
    }

}
