/*
 * Contact-URI query columns, read by index; the id is taken from the URI instead.
 */
package com.sollaza.flighttrack.utils;

import android.provider.ContactsContract.Contacts;

final class ContactSummaryProjection {
	static final String[] PROJECTION = {
			Contacts.LOOKUP_KEY,
			Contacts.DISPLAY_NAME,
			Contacts.PHOTO_ID,
			Contacts.PHOTO_URI
	};
}
