/*
 * Runs on the background downloader and returns the share URL for the maker's trip, which
 * CalendarEventInserter.onResult then receives.
 */
package com.sollaza.flighttrack.utils;

import com.sollaza.android.Download;
import com.sollaza.flightlib.utils.ShareUtils;

final class ShareUrlSupplier implements Download {

	final CalendarEventMaker maker;

	ShareUrlSupplier(CalendarEventMaker cem) {
		maker = cem;
	}

	@Override
	public final Object doDownload() {
		return ShareUtils.getShareUrl(maker.trip, maker.context);
	}

}
