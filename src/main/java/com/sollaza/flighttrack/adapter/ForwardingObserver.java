/*
 * Relays change and invalidation callbacks from the share model to the owning IntentListAdapter,
 * so any list view bound to it refreshes or resets.
 */
package com.sollaza.flighttrack.adapter;

import android.database.DataSetObserver;

final class ForwardingObserver extends DataSetObserver {
	final IntentListAdapter adapter;

	ForwardingObserver(IntentListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onChanged() {
		super.onChanged();
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onInvalidated() {
		super.onInvalidated();
		adapter.notifyDataSetInvalidated();
	}
}
