package com.sollaza.flighttrack.data;

/**
 * Ordering looks only at titleResId. count plays no part, so keys with equal titleResId compare as 0
 * whatever their counts.
 */
public final class ResourceSortKey implements Comparable {
	private int titleResId;
	private int count;

	// Equal ids compare as 0; id 2131165746 sorts first, then 2131165855, then all others
	@Override
	public final int compareTo(Object another) {
		int otherTitleResId = ((ResourceSortKey) another).titleResId;

		int result = -1;

		if (titleResId == otherTitleResId) {
			return 0;
		}

		switch (titleResId) {
		case 2131165746:
			break;
		case 2131165855:
			if (otherTitleResId == 2131165746) {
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
