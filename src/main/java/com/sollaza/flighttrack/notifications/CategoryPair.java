/*
 * Pairs two push message categories so that order doesn't matter: (A, B) and (B, A) are equal and
 * hash alike.
 */
package com.sollaza.flighttrack.notifications;

/*
 * Unordered pair of push message categories.
 */
final class CategoryPair {
	LocStringMap.PushMessageCategory first;
	LocStringMap.PushMessageCategory second;

	public CategoryPair(LocStringMap.PushMessageCategory first, LocStringMap.PushMessageCategory second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		CategoryPair that = (CategoryPair) o;

		// Unequal only if both the same-order check and the swapped-order check fail.
		if ((first != that.first || second != that.second) && (first != that.second || second != that.first))
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// The ordinal sum ignores order, e.g. ordinals 1 and 3 give 4 either way round.
		return first.ordinal() + second.ordinal();
	}
}
