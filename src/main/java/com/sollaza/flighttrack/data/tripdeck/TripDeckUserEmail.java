/*
 * Holds one email address with its verification status and orders entries for display. Equality
 * and hashCode use the address alone. compareTo sorts by status rank, then by address. toJson and
 * fromJson write and read the two fields under the keys "emailAddress" and "status".
 */
package com.sollaza.flighttrack.data.tripdeck;

import android.os.Build;
import android.text.TextUtils;

import com.sollaza.android.Log;
import com.sollaza.android.json.JSONable;
import com.sollaza.flighttrack.R;

import org.json.JSONException;
import org.json.JSONObject;

public class TripDeckUserEmail implements JSONable, Comparable<TripDeckUserEmail> {
	private String emailAddress;
	private Status status;

	public String getEmail() {
		return emailAddress;
	}

	public void setEmail(String email) {
		emailAddress = email;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	/**
	 * Status is ignored, so two entries with the same address are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		TripDeckUserEmail other = (TripDeckUserEmail) o;
		return TextUtils.equals(emailAddress, other.emailAddress);
	}

	@Override
	public int hashCode() {
		return (emailAddress != null ? emailAddress.hashCode() : 0);
	}

	/**
	 * Null addresses go last. Differing statuses decide by sort order, so a pending address
	 * follows every verified one whatever its spelling. Same status falls back to address order.
	 */
	@Override
	public int compareTo(TripDeckUserEmail another) {
		int c = 0;
		if (emailAddress == null) {
			// Nulls last
			return (another.emailAddress == null) ? 0 : 1;
		}
		if (another.emailAddress == null) {
			return -1;
		}

		if (status != another.status) {
			int s1 = status.getSortOrder();
			int s2 = another.status.getSortOrder();

			// Integer.compare is only available from API 19 on
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				c = Integer.compare(s1, s2);
			}
			else {
				if (s1 < s2) {
					c = -1;
				}
				else if (s1 > s2) {
					c = 1;
				}
			}
		}
		else {
			c = emailAddress.compareTo(another.emailAddress);
		}

		return c;
	}

	@Override
	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("emailAddress", emailAddress);
			obj.put("status", status);
		}
		catch (JSONException e) {
			Log.e("Unable to convert UniversalItinEmail to JSON", e);
		}
		return obj;
	}

	@Override
	public boolean fromJson(JSONObject obj) {
		// A missing address becomes an empty string, and a missing status becomes unknown. An
		// unrecognized status name makes valueOf throw IllegalArgumentException. The method
		// returns true whenever it does not throw.
		setEmail(obj.optString("emailAddress", ""));

		setStatus(Status.valueOf(
				obj.optString("status", Status.unknown.toString())));

		return true;
	}

	/**
	 * Each status carries a string resource id and a sort rank from verified 0 to unknown 3;
	 * compareTo puts lower ranks first.
	 */
	public enum Status {
		verified(R.string.email_status_verified, 0),
		pending(R.string.email_status_pending, 1),
		expired(R.string.email_status_expired, 2),
		unknown(R.string.unknown, 3);

		private int mStringId;
		private int mSortOrder;

		private Status(int stringId, int sortOrder) {
			mStringId = stringId;
			mSortOrder = sortOrder;
		}

		public final int getStringResId() {
			return mStringId;
		}

		public final int getSortOrder() {
			return mSortOrder;
		}
	}
}
