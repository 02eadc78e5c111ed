/*
 * Background download job for the share chooser. It builds a share URL for the fragment's trip or
 * flight, chosen by isTrip, using the fragment's activity.
 */
package com.sollaza.flighttrack.dialog;

import com.sollaza.android.Download;
import com.sollaza.flightlib.utils.ShareUtils;

final class ShareChooserDataLoader implements Download {
	final ShareChooserFragment fragment;

	ShareChooserDataLoader(ShareChooserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object doDownload() {
		return fragment.isTrip ? ShareUtils.getShareUrl(fragment.trip, fragment.getActivity()) : ShareUtils.getShareUrl(fragment.flight, fragment.getActivity());
	}
}
