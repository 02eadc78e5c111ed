/*
 * Deferred factory for an Observable. resolveSharedFlightUri runs only when call() runs, not when
 * this object is built, and its result is wrapped as a single-item Observable.
 */
package com.sollaza.flighttrack.app;

import android.net.Uri;

import rx.Observable;
import rx.functions.Func0;

final class SearchUriCallable implements Func0 {
    final FlightSearchFragment fragment;
    final Uri uri;

    SearchUriCallable(final FlightSearchFragment fragment, final Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        return Observable.just(fragment.resolveSharedFlightUri(uri));
    }
}
