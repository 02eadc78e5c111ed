/*
 * Structured-name columns and selection for one contact; buildNameQueryArgs writes the id into
 * slot two of one static array and returns that array, whose first slot holds the MIME type.
 */
package com.sollaza.flighttrack.utils;

import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;

final class DataProjection {
	static final String[] PROJECTION = {
			StructuredName.DISPLAY_NAME,
			StructuredName.GIVEN_NAME,
			StructuredName.FAMILY_NAME
	};

	private static String[] nameArgs = new String[] {
			StructuredName.CONTENT_ITEM_TYPE, ""
	};

	static final String NAME_WHERE = Data.MIMETYPE + " = ? AND " + Data.CONTACT_ID + " = ?";

	static String[] buildNameQueryArgs(long contactId) {
		nameArgs[1] = String.valueOf(contactId);
		return nameArgs;
	}
}
