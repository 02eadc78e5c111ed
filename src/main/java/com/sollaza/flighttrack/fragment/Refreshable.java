/*
 * Contract for an object that can reload its content when asked.
 */
package com.sollaza.flighttrack.fragment;

public interface Refreshable {
    void refresh();
}
