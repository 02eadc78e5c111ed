/*
 * Keeps a ViewGroup's children in step with the travatarAdapter of a FlightListAdapter: on change
 * it rebuilds every child, on invalidation it empties the group, and while no container is set it
 * does nothing.
 */
package com.sollaza.flighttrack.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

final class ContainerObserver extends DataSetObserver {

    ViewGroup container;
    final FlightListAdapter adapter;

    ContainerObserver(FlightListAdapter a) {
        adapter = a;
    }

    @Override
    public final void onChanged() {
        if (container != null) {
            container.removeAllViews();
            for (int i = 0; i < adapter.travatarAdapter.getCount(); i++) {
                // Passing null as convertView makes the adapter build a fresh view for each
                // position.
                View flightItem = adapter.travatarAdapter.getView(i, null, container);
                container.addView(flightItem);
            }
        }
    }

    @Override
    public final void onInvalidated() {
        if (container != null) {
            container.removeAllViews();
        }
    }
}
