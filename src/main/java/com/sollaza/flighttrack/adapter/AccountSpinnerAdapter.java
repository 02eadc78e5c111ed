/*
 * Spinner adapter with one row per key of a bundled JSON asset; picking a row copies that entry
 * into a ConfigChecker. The constructor parses the asset once, and ids keeps its keys in the
 * parsed object's iteration order. Each position indexes ids, and fillConfig and getView look the
 * entry up in sites by that key.
 */
package com.sollaza.flighttrack.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrezo.android.data.ConfigChecker;
import com.sollaza.android.Log;
import com.sollaza.android.util.CompressedFileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's account on each point of sale the app knows (the point-of-sale asset): the
 * account id is the point-of-sale id, its name the site and its site id the site's.
 */
public final class AccountSpinnerAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private final CharSequence userName;
	private final List<String> ids = new ArrayList<String>();
	private JSONObject sites = new JSONObject();

	public AccountSpinnerAdapter(Context context, CharSequence userName) {
		inflater = LayoutInflater.from(context);
		this.userName = userName;
		// A missing or malformed asset only logs a warning; sites stays empty, so the spinner
		// shows no rows.
		try {
			sites = new JSONObject(CompressedFileUtils.readStream(context.getAssets().open("ExpediaSharedData/PointOfSaleConfig.json")));
		}
		catch (IOException | JSONException e) {
			Log.w("No point-of-sale list", e);
		}
		for (Iterator<String> keys = sites.keys(); keys.hasNext();) {
			ids.add(keys.next());
		}
	}

	public void fillConfig(ConfigChecker config, int position) {
		// position must be below getCount; a missing url gives an empty account name and a missing
		// siteId gives 0.
		JSONObject site = sites.optJSONObject(ids.get(position));
		config.setAccountId(ids.get(position));
		config.setAccountName(site.optString("url"));
		config.setSiteId(site.optInt("siteId"));
	}

	@Override
	public int getCount() {
		return ids.size();
	}

	@Override
	public Object getItem(int position) {
		return ids.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
		((TextView) view.findViewById(android.R.id.text1)).setText(
				userName + " (" + sites.optJSONObject(ids.get(position)).optString("url") + ")");
		return view;
	}
}
