/*
 * A Parcelable creator that rebuilds CalendarDatePicker.SavedState from a Parcel, passing a zero
 * byte, and allocates typed arrays of it.
 */
package com.sollaza.android.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new CalendarDatePicker.SavedState(source, (byte) 0);
	}

	@Override
	public final Object[] newArray(int size) {
		return new CalendarDatePicker.SavedState[size];
	}
}
