/*
 * Adapter for an e-mail field's suggestions. The constructor reads the profile contact's addresses
 * once, and each setQuery rebuilds the list from them and refreshes the views. Each entry pairs an
 * address with its contact lookup key; the typed text has a null key. fillSession copies the
 * chosen pair into a ConfigChecker.
 */
package com.sollaza.flighttrack.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrezo.android.data.ConfigChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Sign-up e-mail suggestions: the typed text, then the user's own addresses from the profile
 * contact that start with it.
 */
public final class EmailSuggestionAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final List<String[]> profileEmails = new ArrayList<String[]>();
	private final List<String[]> suggestions = new ArrayList<String[]>();

	public EmailSuggestionAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		Uri profileData = Uri.withAppendedPath(ContactsContract.Profile.CONTENT_URI,
				ContactsContract.Contacts.Data.CONTENT_DIRECTORY);
		// Asks only for e-mail data rows, with the address and the lookup key in that column
		// order; indexes 0 and 1 below rely on it.
		Cursor c = context.getContentResolver().query(profileData,
				new String[] { Email.ADDRESS, ContactsContract.Contacts.LOOKUP_KEY },
				ContactsContract.Data.MIMETYPE + " = ?", new String[] { Email.CONTENT_ITEM_TYPE }, null);
		// A null cursor leaves no profile addresses, so suggestions hold only the typed text.
		if (c != null) {
			while (c.moveToNext()) {
				profileEmails.add(new String[] { c.getString(0), c.getString(1) });
			}
			c.close();
		}
		// An empty query adds no typed row, and every address starts with "", so the list opens
		// with all profile addresses.
		setQuery("");
	}

	public void setQuery(String query) {
		suggestions.clear();
		if (!TextUtils.isEmpty(query)) {
			suggestions.add(new String[] { query, null });
		}
		// query must not be null. Matching ignores case under US rules. An address exactly equal
		// to the query is skipped because the first row already shows it, but one that differs
		// only in case still appears.
		String prefix = query.toLowerCase(Locale.US);
		for (String[] email : profileEmails) {
			if (email[0] != null && email[0].toLowerCase(Locale.US).startsWith(prefix) && !email[0].equals(query)) {
				suggestions.add(email);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Puts the suggestion's address, and the contact it came from, into the session.
	 */
	public void fillSession(ConfigChecker session, int position) {
		String[] email = suggestions.get(position);
		session.getTraveler().setEmail(email[0]);
		session.setContactLookupKey(email[1]);
	}

	@Override
	public int getCount() {
		return suggestions.size();
	}

	@Override
	public Object getItem(int position) {
		return suggestions.get(position)[0];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		((TextView) view.findViewById(android.R.id.text1)).setText(suggestions.get(position)[0]);
		return view;
	}
}
