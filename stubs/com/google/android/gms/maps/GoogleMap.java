// Stand-in for Google Play Services' GoogleMap: keeps the camera, padding, markers, polylines and ground overlays it is given and projects with Web Mercator; it draws nothing.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
	public interface CancelableCallback {
		void onFinish();
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	private static final float MIN_ZOOM = 2f;
	private static final float MAX_ZOOM = 21f;

	final List<Object> shapes = new ArrayList<Object>();
	private final UiSettings uiSettings = new UiSettings();
	private final int[] padding = new int[4];
	private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), MIN_ZOOM);
	private OnMapClickListener clickListener;
	View view;

	public CameraPosition getCameraPosition() {
		return camera;
	}

	public float getMinZoomLevel() {
		return MIN_ZOOM;
	}

	public float getMaxZoomLevel() {
		return MAX_ZOOM;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public Projection getProjection() {
		float density = view == null ? 1f : view.getResources().getDisplayMetrics().density;
		return new Projection(camera, view == null ? 0 : view.getWidth(), view == null ? 0 : view.getHeight(), padding,
				256 * density);
	}

	/**
	 * With bounds, the zoom is the largest power of two at which the padded view holds the bounds'
	 * Mercator span, clamped to 2..21. If the view is missing or has zero size, the logarithm
	 * gives NaN or negative infinity and the zoom falls to 2, whereas Play Services throws
	 * IllegalStateException before layout.
	 */
	public void moveCamera(CameraUpdate update) {
		if (update.bounds == null) {
			camera = CameraPosition.fromLatLngZoom(update.target, Float.isNaN(update.zoom) ? camera.zoom : update.zoom);
			return;
		}
		Projection p = getProjection();
		double west = Projection.x(update.bounds.southwest.longitude), east = Projection.x(update.bounds.northeast.longitude);
		if (east < west) {
			east += 1;
		}
		double north = Projection.y(update.bounds.northeast.latitude), south = Projection.y(update.bounds.southwest.latitude);
		double zoom = Math.log(Math.min((p.right - p.left - 2 * update.padding) / ((east - west) * p.tile),
				(p.bottom - p.top - 2 * update.padding) / ((south - north) * p.tile))) / Math.log(2);
		float clamped = zoom >= MIN_ZOOM ? (float) Math.min(MAX_ZOOM, zoom) : MIN_ZOOM;
		camera = CameraPosition.fromLatLngZoom(Projection.latLng((west + east) / 2, (north + south) / 2), clamped);
	}

	public void animateCamera(CameraUpdate update) {
		moveCamera(update);
	}

	/**
	 * Moves at once with no animation; onFinish is posted to the main looper, so it runs only
	 * after the current message has returned.
	 */
	public void animateCamera(CameraUpdate update, final CancelableCallback callback) {
		moveCamera(update);
		if (callback != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					callback.onFinish();
				}
			});
		}
	}

	public void stopAnimation() {
	}

	public void setMapType(int type) {
	}

	public void setPadding(int left, int top, int right, int bottom) {
		padding[0] = left;
		padding[1] = top;
		padding[2] = right;
		padding[3] = bottom;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		clickListener = listener;
	}

	public Marker addMarker(MarkerOptions options) {
		return add(new Marker(shapes, options));
	}

	public Polyline addPolyline(PolylineOptions options) {
		return add(new Polyline(shapes, options));
	}

	/**
	 * The options are ignored; the overlay only records that it is on the map, so remove() can
	 * take it off.
	 */
	public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
		return add(new GroundOverlay(shapes));
	}

	private <T> T add(T shape) {
		shapes.add(shape);
		return shape;
	}

	void click(float x, float y) {
		if (clickListener != null) {
			clickListener.onMapClick(getProjection().fromScreenLocation(new Point((int) x, (int) y)));
		}
	}
}
