/*
 * Keeps separate reference counts for the cache and for clients holding one bitmap, each side
 * counting as referenced while its count is positive. Each setter call adds or removes one
 * reference, so every true call needs a matching false call.
 */
package com.sollaza.flighttrack.images;

final class UsageCounter {

	private int clientRefs = 0;
	private int cacheRefs = 0;

	public UsageCounter() {
	}

	public final void setCacheRef(boolean newState) {
		if (newState) {
			cacheRefs++;
		}
		else {
			cacheRefs--;
		}
	}

	public final void setClientRef(boolean newState) {
		if (newState) {
			clientRefs++;
		}
		else {
			clientRefs--;
		}
	}

	public final boolean isCacheReferenced() {
		return cacheRefs > 0;
	}

	public final boolean isClientReferenced() {
		return clientRefs > 0;
	}
}
