package com.sollaza.flighttrack.data;

import com.sollaza.flighttrack.R;

/**
 * Ordering looks only at titleResId. count plays no part, so keys with equal titleResId compare as 0
 * whatever their counts.
 */
public final class ResourceSortKey implements Comparable {
	private int titleResId;
	private int count;

	// Equal ids compare as 0; id R.string.All_Trips sorts first, then R.string.My_Trips, then all others
	@Override
	public final int compareTo(Object another) {
		int otherTitleResId = ((ResourceSortKey) another).titleResId;

		int result = -1;

		if (titleResId == otherTitleResId) {
			return 0;
		}

		switch (titleResId) {
		case R.string.All_Trips:
			break;
		case R.string.My_Trips:
			if (otherTitleResId == R.string.All_Trips) {
				result = 1;
			}
			break;
		default:
			result = 1;
		}

		return result;
	}

	public ResourceSortKey(int titleResId) {
		this.titleResId = titleResId;
		this.count = 0;
	}

	public final int getTitleResId() {
		return titleResId;
	}

	public final int getCount() {
		return count;
	}

	public final void increment() {
		count++;
	}

	public final void setCount(int c) {
		count = c;
	}

}
