/*
 * Collects a section title and rows as resource strings with their values, then hands them to
 * AboutSectionFragment with no links and no version row.
 */
package com.sollaza.android.about;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an about-screen section whose rows report their values to the host's AboutSectionListener.
 */
public class AboutSectionBuilder {

	private final Context context;
	private String title;
	private final List<String> items = new ArrayList<String>();
	private final List<Integer> values = new ArrayList<Integer>();

	public AboutSectionBuilder(Context context) {
		this.context = context;
	}

	public void setTitle(int titleId) {
		title = context.getString(titleId);
	}

	/**
	 * value must be above 0.
	 */
	public void addItem(int textId, int value) {
		items.add(context.getString(textId));
		values.add(value);
	}

	/**
	 * Every link slot is null, so a row is clickable only when its value is not 0; a title never
	 * set stays null and the section shows no title row.
	 */
	public Fragment build() {
		int[] ints = new int[values.size()];
		for (int i = 0; i < ints.length; i++) {
			ints[i] = values.get(i);
		}
		return AboutSectionFragment.create(title, items.toArray(new String[0]), ints, new String[ints.length], false);
	}
}
