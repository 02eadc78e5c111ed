/*
 * Parcelable creator that rebuilds a CustomEditText.SavedState from a Parcel and makes typed
 * arrays of it, so the edit text's saved state can be restored.
 */
package com.sollaza.flighttrack.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class CustomEditTextStateCreator implements Parcelable.Creator {



    @Override
    public final Object createFromParcel(Parcel in) {
        return new CustomEditText.SavedState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CustomEditText.SavedState[size];
    }
}
