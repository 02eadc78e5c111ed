/*
 * Columns for a lookup-key contact query; ContactUtils reads them by index, so order matters.
 */
package com.sollaza.flighttrack.utils;

import android.provider.ContactsContract.Contacts;

final class ContactLookupProjection {
	static final String[] PROJECTION = {
			Contacts._ID,
			Contacts.LOOKUP_KEY,
			Contacts.DISPLAY_NAME,
			Contacts.PHOTO_ID,
			Contacts.PHOTO_URI
	};
}
