// Stand-in for Adobe's ADMS_Measurement app-measurement library: the variables set on it are sent nowhere.
package com.adobe.adms.measurement;

import android.content.Context;

import java.util.Hashtable;

public final class ADMS_Measurement {
	private static final ADMS_Measurement INSTANCE = new ADMS_Measurement();

	private ADMS_Measurement() {
	}

	public static ADMS_Measurement sharedInstance() {
		return INSTANCE;
	}

	public static ADMS_Measurement sharedInstance(Context context) {
		return INSTANCE;
	}

	public void configureMeasurement(String reportSuiteIds, String trackingServer) {
	}

	public void setSSL(boolean ssl) {
	}

	public void startActivity(Context context) {
	}

	public void stopActivity() {
	}

	public void setAppState(String appState) {
	}

	public void setEvar(int number, String value) {
	}

	public void setProp(int number, String value) {
	}

	public void setEvents(String events) {
	}

	public void track() {
	}

	public void trackLink(String linkType, String linkName, Hashtable<String, Object> contextData,
			Hashtable<String, Object> variables) {
	}
}
