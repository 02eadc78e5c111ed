/*
 * Opens the terminal map screen when a terminal label is tapped, passing the airport's id and that
 * terminal's position in its terminals list.
 */
package com.sollaza.flighttrack.adapter;

import android.view.View;

import com.sollaza.flighttrack.app.TerminalMapActivity;

final class TerminalClickListener implements View.OnClickListener {
	final TerminalRowsHolder holder;
	final TerminalListAdapter adapter;
	final int index;

	TerminalClickListener(TerminalRowsHolder holder, TerminalListAdapter adapter, int index) {
		this.holder = holder;
		this.adapter = adapter;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		holder.adapter.context.startActivity(TerminalMapActivity.createIntent(holder.adapter.context,
				holder.adapter.flight.id, index));
	}
}
