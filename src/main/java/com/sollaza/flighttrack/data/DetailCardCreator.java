/*
 * Parcelable creator that rebuilds a DetailCard through its package-level constructor and makes
 * typed DetailCard arrays.
 */
package com.sollaza.flighttrack.data;

import android.os.Parcel;
import android.os.Parcelable;

final class DetailCardCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel src) {
		return new DetailCard(src, (byte) 0);
	}

	@Override
	public final Object[] newArray(int size) {
		return new DetailCard[size];
	}
}
