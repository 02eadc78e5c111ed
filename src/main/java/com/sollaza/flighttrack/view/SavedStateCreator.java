/*
 * Callbacks for the support library's ParcelableCompat. They rebuild ViewPager.SavedState from a
 * Parcel using the supplied class loader, and allocate SavedState arrays of the requested size.
 */
package com.sollaza.flighttrack.view;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks {

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        return new ViewPager.SavedState(in, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ViewPager.SavedState[size];
    }
}
