package com.sollaza.flighttrack.data;

/**
 * Ordering looks only at priority. count plays no part, so keys with equal priority compare as 0
 * whatever their counts.
 */
public final class ResourceSortKey implements Comparable {
	private int priority;
	private int count;

	// Equal ids compare as 0; id 2131165746 sorts first, then 2131165855, then all others
	@Override
	public final int compareTo(Object another) {
		int anotherPriority = ((ResourceSortKey) another).priority;

		int result = -1;

		if (priority == anotherPriority) {
			return 0;
		}

		switch (priority) {
		case 2131165746:
			break;
		case 2131165855:
			if (anotherPriority == 2131165746) {
				result = 1;
			}
			break;
		default:
			result = 1;
		}

		return result;
	}

	public ResourceSortKey(int priority) {
		this.priority = priority;
		this.count = 0;
	}

	public final int getPriority() {
		return priority;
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
