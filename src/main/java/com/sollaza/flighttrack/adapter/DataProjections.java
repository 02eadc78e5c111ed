package com.sollaza.flighttrack.adapter;

import android.provider.ContactsContract.Data;

// Projection of the DATA2 and DATA3 columns.
final class DataProjections {

	/**
	 * In a cursor from this projection, index 0 is DATA2 and index 1 is DATA3.
	 */
	static final String[] dataProjection = new String[] { Data.DATA2, Data.DATA3 };

}
