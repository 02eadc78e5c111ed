/*
 * Builds image URIs for contacts and loads ContactInfo objects from the contacts provider by
 * lookup key, by contact URI or from the device profile, plus initials from structured-name data.
 * Each loader queries with a projection class, reads columns by their index in that projection and
 * closes the cursor in finally. Each returns a ContactInfo even when no row matched, with its
 * fields left at their defaults.
 */
package com.sollaza.flighttrack.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Profile;

import java.util.Locale;

public final class ContactUtils {

	public static String buildTripItNameUri(String name) {
		return "sollaza://contact-image/TRIPIT?name=" + Uri.encode(name);
	}

	public static String buildLookupUri(String lookupKey) {
		return "sollaza://contact-image/LOOKUP?key=" + Uri.encode(lookupKey);
	}

	public static String buildHighQualityLookupUri(String lookupKey) {
		return buildLookupUri(lookupKey) + "&quality=high";
	}

	public static ContactInfo createFromName(String name) {
		ContactInfo ci = new ContactInfo();
		ci.displayName = name;
		ci.isNameOnly = true;
		return ci;
	}

	public static ContactInfo loadContactByLookupKey(Context context, String lookupKey) {
		ContactInfo ci = null;

		final Uri lookupUri = Uri.withAppendedPath(Contacts.CONTENT_LOOKUP_URI, lookupKey);
		final Cursor c = context.getContentResolver().query(
				lookupUri, ContactLookupProjection.PROJECTION, null, null, null);

		try {
			ci = new ContactInfo();
			if (c.moveToFirst()) {
				ci.displayName = c.getString(2);
				ci.photoUri = c.getString(4);
				ci.photoId = c.getLong(3);

				final String pathSegment = lookupUri.getLastPathSegment();
				ci.contactId = c.getLong(0);
				// Example: a key of 123 that resolves to contact 123 leaves lookupUri null, while
				// any other key sets it to the row's lookup key followed by /123.
				if (!String.valueOf(ci.contactId).equals(pathSegment)) {
					// The key passed in is not the contact id, so keep the
					// full lookup path.
					ci.lookupUri = makeLookupPath(c.getString(1), ci.contactId);
				}
			}
		}
		finally {
			c.close();
		}

		return ci;
	}

	public static ContactInfo loadContactFromUri(Context context, Uri contactUri) {
		ContactInfo ci = null;

		final Cursor c = context.getContentResolver().query(
				contactUri, ContactSummaryProjection.PROJECTION, null, null, null);

		try {
			ci = new ContactInfo();
			if (c.moveToFirst()) {
				ci.displayName = c.getString(1);
				ci.photoUri = c.getString(3);
				ci.photoId = c.getLong(2);
				// The URI's last segment must be a numeric contact id, or Long.parseLong throws
				// NumberFormatException, with the cursor still closed by finally.
				ci.contactId = Long.parseLong(contactUri.getLastPathSegment());
				ci.lookupUri = makeLookupPath(c.getString(0), ci.contactId);
			}
		}
		finally {
			c.close();
		}

		return ci;
	}

	public static ContactInfo loadProfile(Context context) {
		ContactInfo ci = null;

		final Cursor c = context.getContentResolver().query(
				Profile.CONTENT_URI, ProfileProjection.PROJECTION, null, null, null);

		try {
			ci = new ContactInfo();
			if (c.moveToFirst()) {
				ci.displayName = c.getString(2);
				ci.photoUri = c.getString(4);
				ci.photoId = c.getLong(3);
				ci.contactId = c.getLong(0);
				ci.lookupUri = makeLookupPath(c.getString(1), ci.contactId);
				// Marks the profile so ContactInfo draws the star_me placeholder instead of
				// initials.
				ci.isDefault = true;
			}
		}
		finally {
			c.close();
		}

		return ci;
	}

	static String loadInitials(Context context, long contactId) {
		String initials = null;

		String[] args = DataProjection.buildNameQueryArgs(contactId);
		final Cursor c = context.getContentResolver().query(
				Data.CONTENT_URI, DataProjection.PROJECTION, DataProjection.NAME_WHERE, args, null);

		try {
			if (c.moveToFirst()) {
				String displayName = c.getString(0);
				String givenName = c.getString(1);
				String familyName = c.getString(2);

				// Given and family names win: Jane plus Doe gives JD. If either is missing or
				// starts with a non-letter, the display name's first letter is used, and null
				// results when that fails too.
				if (startsWithLetter(givenName) && startsWithLetter(familyName)) {
					initials = (givenName.substring(0, 1) + familyName.substring(0, 1)).toUpperCase(Locale.getDefault());
				}
				else if (startsWithLetter(displayName)) {
					initials = displayName.substring(0, 1).toUpperCase(Locale.getDefault());
				}
			}
		}
		finally {
			c.close();
		}

		return initials;
	}

	static boolean startsWithLetter(String name) {
		if (name != null && name.length() > 0) {
			char c = name.charAt(0);
			// Only ASCII letters count, so a name starting with É or a digit returns false.
			return ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z');
		}
		else {
			return false;
		}
	}

	private static String makeLookupPath(String lookupKey, long contactId) {
		return lookupKey + "/" + contactId;
	}
}
