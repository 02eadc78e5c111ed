package com.sollaza.flighttrack.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.widget.RadarAnimationDrawable;

/**
 * Loads a URL given as an argument into a WebView with JavaScript on, and shows a radar progress
 * animation until the page finishes. SupportWebViewClient switches the progress view and sets
 * isLoaded, while WebProgressChromeClient passes load progress to the activity. The animation runs
 * only while the fragment is resumed and no page has finished. No WebView state is saved, so each
 * new view loads the URL again.
 */
public class WebPageFragment extends Fragment {

	public static final String TAG = WebPageFragment.class.getName();
	/**
	 * Argument key for the URL; newInstance sets it, and onCreateView requires it.
	 */
	private static final String ARG_URL = "ARG_URL";

	public static WebPageFragment newInstance(String url) {
		WebPageFragment fragment = new WebPageFragment();
		Bundle args = new Bundle();
		args.putString(ARG_URL, url);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Package-private so that SupportWebViewClient can reach these views and the flag.
	 */
	WebView webView;
	/**
	 * Set true by SupportWebViewClient when a page finishes.
	 */
	boolean isLoaded = false;

	View progressView;
	RadarAnimationDrawable progressDrawable;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_web_page, container, false);

		// Set up the webview
		webView = (WebView) view.findViewById(R.id.web_view);

		// Set up the progress view
		Resources r = getResources();
		int sz = r.getDrawable(R.drawable.map_pin).getIntrinsicWidth();
		float density = r.getDisplayMetrics().density;
		// The ring stroke is 2 dp in pixels, for example 4 px at density 2.
		float ringStrokeWidth = 2 * density;
		progressDrawable = new RadarAnimationDrawable(sz, ringStrokeWidth);
		progressDrawable.setRings(5, 3);
		progressDrawable.setDurationMillis(5000);
		progressView = view.findViewById(R.id.progress_view);
		ImageView image = (ImageView) view.findViewById(R.id.progress_image_view);
		image.setImageDrawable(progressDrawable);

		// Enable JavaScript
		webView.getSettings().setJavaScriptEnabled(true);

		// Both clients keep the activity that exists when the view is created.
		FragmentActivity act = getActivity();
		webView.setWebChromeClient(new WebProgressChromeClient(this, act));
		webView.setWebViewClient(new SupportWebViewClient(this, act));

		// Load the URL
		webView.loadUrl(getArguments().getString(ARG_URL));

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The animation resumes only while no page has finished.
		if (!isLoaded) {
			progressDrawable.start();
		}

		if (webView.getVisibility() == View.VISIBLE) {
			webView.requestFocus();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		progressDrawable.stop();
	}
}
