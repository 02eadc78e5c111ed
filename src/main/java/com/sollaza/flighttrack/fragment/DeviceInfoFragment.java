/*
 * Shows the Google Play services open-source license text in a WebView. The text is HTML-escaped
 * and wrapped in a pre block, then placed in a page with a device-width viewport and zero body
 * margins before it is loaded.
 */
package com.sollaza.flighttrack.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sollaza.android.util.HtmlEscaper;
import com.sollaza.flighttrack.R;

public class DeviceInfoFragment extends Fragment {

	public static final String TAG = DeviceInfoFragment.class.getName();

	public static DeviceInfoFragment newInstance() {
		return new DeviceInfoFragment();
	}

	private WebView webView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_device_info, container, false);
		// The inflated root is cast straight to WebView, so the layout's root view must itself be
		// a WebView or this throws ClassCastException.
		webView = (WebView) layout;

		// Load html
		String page = "";
		// Escaping keeps characters such as < and & in the license text from being read as markup,
		// and pre keeps the text's own line breaks.
		page += "<pre>" + HtmlEscaper.escapeHtml(com.google.android.gms.common.GooglePlayServicesUtil.getOpenSourceSoftwareLicenseInfo(getActivity())) + "</pre>";

		String awesomeHeader = "";
		// The viewport fits the page to the screen width and caps zoom at scale 1.
		awesomeHeader += "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\">" + "</head>";

		String awesomePage = awesomeHeader + "<body " + "style='" + "margin:" + "0px" + " " + "0px" + " "
				+ "0px" + " " + "0px" + ";'>" + page + "</body>";

		webView.loadDataWithBaseURL(null, awesomePage, "text/html", "UTF-8", null);

		return layout;
	}
}
