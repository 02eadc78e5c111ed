package com.sollaza.android.about;

import android.support.v4.app.Fragment;

/**
 * Builds the about screen's copyright section; non-release builds also show their version.
 */
public class CopyrightFragmentBuilder {

	private String copyright;
	private String trademark;
	private boolean release;

	/**
	 * Without this call the texts stay null and release stays false, so the version row is shown.
	 */
	public void setDefaults() {
		copyright = "";
		trademark = "";
		release = true;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public void setTrademark(String trademark) {
		this.trademark = trademark;
	}

	public void setRelease(boolean release) {
		this.release = release;
	}

	public Fragment build() {
		return AboutSectionFragment.create(null, new String[] { copyright, trademark }, new int[2], new String[2], !release);
	}
}
