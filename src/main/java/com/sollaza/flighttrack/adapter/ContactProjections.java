/*
 * Column lists for contact queries: one for phone rows and one for email rows, each giving the
 * name, value, lookup key and photo columns.
 */
package com.sollaza.flighttrack.adapter;

import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

final class ContactProjections {

	static final String[] contactProjectionPrimary = {
			Phone.DISPLAY_NAME,
			Phone.NUMBER,
			Phone.LOOKUP_KEY,
			Phone.PHOTO_ID,
			Phone.PHOTO_URI };

	static final String[] contactProjectionSecondary = {
			Email.DISPLAY_NAME,
			Email.DATA,
			Email.LOOKUP_KEY,
			Email.PHOTO_ID,
			Email.PHOTO_URI };

}
