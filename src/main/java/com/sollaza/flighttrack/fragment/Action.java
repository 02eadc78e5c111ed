/*
 * A deferred step run through PostedAction after a view is laid out.
 */
package com.sollaza.flighttrack.fragment;

interface Action {
	void perform();
}
