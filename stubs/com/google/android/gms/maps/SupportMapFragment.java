// Stand-in for Google Play Services' SupportMapFragment: a support Fragment with a blank view that holds one GoogleMap stand-in and reports taps on it.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final GestureDetector taps = new GestureDetector(inflater.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				map.click(e.getX(), e.getY());
				return true;
			}
		});
		map.view = new View(inflater.getContext());
		map.view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return taps.onTouchEvent(event);
			}
		});
		return map.view;
	}

	/**
	 * Returns the map even before onCreateView, where Play Services gives null until the
	 * fragment's view exists.
	 */
	public GoogleMap getMap() {
		return map;
	}

	public void getMapAsync(final OnMapReadyCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onMapReady(map);
			}
		});
	}
}
