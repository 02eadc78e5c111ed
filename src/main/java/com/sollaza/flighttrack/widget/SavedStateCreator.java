/*
 * Parcelable creator that rebuilds TripDrawerLayout.SavedState through its Parcel constructor and
 * allocates typed arrays of it.
 */
package com.sollaza.flighttrack.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<TripDrawerLayout.SavedState> {

    @Override
    public final TripDrawerLayout.SavedState createFromParcel(Parcel source) {
        return new TripDrawerLayout.SavedState(source);
    }

    @Override
    public final TripDrawerLayout.SavedState[] newArray(int size) {
        return new TripDrawerLayout.SavedState[size];
    }
}
