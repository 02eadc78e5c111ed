package com.sollaza.android;

/**
 * A blocking request that another thread can abort.
 */
public interface Cancelable {
	void cancel();
}
