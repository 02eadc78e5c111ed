/*
 * Columns for the device owner's profile, read by index in ContactUtils.loadProfile; order must
 * match those reads.
 */
package com.sollaza.flighttrack.utils;

import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.Profile;

final class ProfileProjection {
	static final String[] PROJECTION = {
			Profile._ID,
			Profile.LOOKUP_KEY,
			Profile.DISPLAY_NAME,
			Profile.PHOTO_ID,
			Photo.PHOTO_URI
	};
}
