/*
 * Forwards a tap on the share options list to the fragment's adapter, asking it to launch the item
 * at the tapped position.
 */
package com.sollaza.flighttrack.dialog;

import android.view.View;
import android.widget.AdapterView;

final class ShareChooserItemClickListener implements AdapterView.OnItemClickListener {
	final ShareChooserFragment fragment;

	ShareChooserItemClickListener(ShareChooserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.adapter.launchItem(position);
	}

}
