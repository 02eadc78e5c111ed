/*
 * Parcelable creator that rebuilds Panel.SavedState from a parcel and allocates typed arrays of
 * it.
 */
package com.sollaza.android.widget;

import android.os.Parcel;
import android.os.Parcelable;

final class PanelSavedStateCreator implements Parcelable.Creator
{
	public final Object createFromParcel(Parcel in){
		return new Panel.SavedState(in, (byte) 0);
	}
	
	public final Object[] newArray(int size){
		return new Panel.SavedState[size];
	}
}
