/*
 * Animates a large plane icon over a Google map and scrolls the camera along the tracked flight's
 * path between data updates. setShowing moves the camera to a window around the plane's estimated
 * position. When that move finishes, MapReadyEnterTask fades the two plane images in and starts
 * PlaneMoveTask, which advances the camera each animation frame along the current heading at the
 * current speed. Each frame calls refreshIfDue; once the refresh delay has passed, it recomputes
 * heading, speed and camera bounds, or hides the plane when it no longer qualifies or the camera
 * is within 10 of the destination. The package-private fields are the state shared with those task
 * and listener classes.
 */
package com.sollaza.flighttrack.helper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sollaza.flightlib.data.Airport;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flightlib.data.FlightEndpoint;
import com.sollaza.flightlib.data.MapViewport;
import com.sollaza.flightlib.data.db.AirportDatabase;
import com.sollaza.flightlib.maps.MapCameraUtils;
import com.sollaza.flighttrack.R;

/**
 * A helper class to manage the animation of a big plane icon "flying" over a map.
 */
public final class BigPlaneAnimationHelper {

	/**
	 * True while PlaneMoveTask keeps reposting itself; it is cleared during show/hide transitions
	 * and refreshes so the frame loop stops.
	 */
	boolean active = false;
	/**
	 * Last value passed to setShowing; MapReadyEnterTask checks it so no entry animation starts if
	 * the plane was hidden while the camera was still moving.
	 */
	boolean showing = false;

	// Tracking "position"
	private int speed = 0; // miles per hour
	/**
	 * Speed divided by 3.6E06, the milliseconds in an hour, so 500 mph gives about 0.000139 per
	 * millisecond; PlaneMoveTask multiplies it by elapsed milliseconds.
	 */
	double distancePerMs = 0; // miles

	/**
	 * Whole degrees, kept in 0 to 359 after each refresh; the images are rotated to heading minus
	 * 90, so 90 leaves them unrotated.
	 */
	long heading = 90;

	private long flightSetTime = 0;
	private long lastRefreshTime = 0;
	/**
	 * Milliseconds refreshIfDue waits after lastRefreshTime; it starts at 360000 (six minutes),
	 * never exceeds it, and is set to 0 to force a refresh.
	 */
	private long refreshDelay = 360000L;

	// Animating position
	long lastMoveTime = 0;
	/**
	 * Anchor that PlaneMoveTask measures each frame's position from; it and lastMoveTime are
	 * refreshed from the camera target every 40000 ms.
	 */
	LatLng planePosition = null;

	/**
	 * A single shared instance, so removeCallbacks on anchorView can cancel a pending frame.
	 */
	Runnable moveTask = new PlaneMoveTask(this);

	com.google.android.gms.maps.GoogleMap map;
	Flight flight;
	TrackingCallbacks callbacks;
	View anchorView;
	ImageView primaryImage;
	ImageView secondaryImage;


	/**
	 * The primary image also serves as the view used to post and remove tasks.
	 */
	public BigPlaneAnimationHelper(TrackingCallbacks callbacks, View bigPlaneContainer, com.google.android.gms.maps.GoogleMap map) {
		this.callbacks = callbacks;
		this.map = map;
		this.primaryImage = (ImageView) bigPlaneContainer.findViewById(R.id.plane_image);
		this.secondaryImage = (ImageView) bigPlaneContainer.findViewById(R.id.plane_image_dark);
		this.anchorView = primaryImage;
	}

	/**
	 * Updates this helper with a new flight object.  This method should generally be called any time the data on a
	 * flight updates.
	 */
	public final void setFlight(Flight flight) {
		this.flight = flight;
		// The timestamp lets updateCameraAndRotation tell whether new data arrived since the last
		// refresh.
		this.flightSetTime = AnimationUtils.currentAnimationTimeMillis();
	}

	/**
	 * Stops the frame loop without hiding the images or moving the camera.
	 */
	public final void stopTracking() {
		active = false;
		anchorView.removeCallbacks(moveTask);
	}

	/**
	 * Show/hide the big plane image.  Once the plane is shown, the map follows the
	 * flight's path; the exit task runs after the plane has been hidden.
	 */
	public final void setShowing(boolean showing, Runnable exitTask) {
		// Captured before active is cleared, because whether tracking was running decides whether
		// to fade out or hide at once, and whether a pending frame must be removed.
		final boolean wasActive = active;

		// Pause tracking during the transition
		active = false;

		// Map gestures are disabled while the plane is showing
		map.getUiSettings().setScrollGesturesEnabled(!showing);
		map.getUiSettings().setZoomGesturesEnabled(!showing);

		this.showing = showing;

		// Cancelling a running exit fade also keeps its exit task from running, through
		// ExitAnimationListener's cancelled flag.
		if (activeAnimator != null && activeAnimator.isStarted()) {
			activeAnimator.cancel();
		}

		if (showing) {
			if (wasActive) {
				anchorView.removeCallbacks(moveTask);
			}

			// Moves the camera with the rotation snapped rather than animated; MapReadyEnterTask
			// starts the entry animation and tracking once the move finishes, and the returned
			// delay schedules the first refresh.
			refreshDelay = updateCameraAndRotation(false, new MapReadyEnterTask(this));
		} else {
			if (wasActive) {
				// Fades both images over 250 ms; the listener then resets them and runs exitTask
				// unless the fade was cancelled.
				activeAnimator = createAnimator(AnimationDirection.EXIT);
				activeAnimator.setInterpolator(new LinearInterpolator());
				activeAnimator.addListener(new ExitAnimationListener(this, exitTask));
				activeAnimator.start();
			} else {
				// Tracking was not running, so the images are hidden at once and exitTask runs
				// synchronously.
				resetAnimations();
				if (exitTask != null) {
					exitTask.run();
				}
			}
		}
	}

	/**
	 * True only for a flight with status code "A" when checkStaleness is false, a speed above 0
	 * and below 1500, and a position more than 10 from both airports. Speed comes from the last
	 * live position unless that is stale or missing, otherwise from calculateSpeed's scheduled
	 * average.
	 */
	public final boolean shouldShowPlane(boolean checkStaleness) {
		if (flight != null && !checkStaleness && "A".equals(flight.statusCode)) {
			MapViewport mapViewport = MapViewport.forFlight(flight, callbacks.isMetric());
			LatLng planePosition = mapViewport.getPlanePosition();
			LatLng originCoord = toLatLng(AirportDatabase.getAirport(flight.getOrigin().airportCode));
			LatLng destCoord = toLatLng(AirportDatabase.getAirport(flight.getDestination().airportCode));

			int speed = 0;
			if (!flight.isPositionStale(callbacks.isMetric()) && flight.lastPosition != null) {
				speed = flight.lastPosition.getSpeed();
			}
			else {
				speed = calculateSpeed(flight);
			}

			// For example, speed 480 with the plane 200 from the origin and 300 from the
			// destination gives true; at 8 from the destination it gives false.
			return (speed > 0 && speed < 1500
					&& distanceBetween(originCoord, planePosition) > 10
					&& distanceBetween(destCoord, planePosition) > 10);
		}
		return false;
	}

	/**
	 * Delegates to GeoUtils.getDistance; the calculations here treat the result as miles.
	 */
	private static double distanceBetween(LatLng location1, LatLng location2) {
		return com.sollaza.android.geo.GeoUtils.getDistance(location1.latitude, location1.longitude,
				location2.latitude, location2.longitude);
	}

	/**
	 * The current enter or exit animation, or null once ExitAnimationListener has finished an
	 * exit.
	 */
	Animator activeAnimator;

	/**
	 * ENTER fades and scales both images from 0 to 1 together over 500 ms; EXIT only fades them
	 * from 1 to 0 over 250 ms. The caller sets the interpolator and starts it.
	 */
	Animator createAnimator(AnimationDirection direction) {
		AnimatorSet animatorSet = new AnimatorSet();

		if (direction == AnimationDirection.ENTER) {
			PropertyValuesHolder fadeIn = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f);
			PropertyValuesHolder scaleXUp = PropertyValuesHolder.ofFloat(View.SCALE_X, 0, 1);
			PropertyValuesHolder scaleYUp = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0, 1);

			Animator achievedAnimator1 = ObjectAnimator.ofPropertyValuesHolder(primaryImage, fadeIn,
							scaleXUp, scaleYUp);

			PropertyValuesHolder fadeIn2 = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f);
			PropertyValuesHolder scaleXUp2 = PropertyValuesHolder.ofFloat(View.SCALE_X, 0, 1);
			PropertyValuesHolder scaleYUp2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0, 1);

			Animator achievedAnimator2 = ObjectAnimator.ofPropertyValuesHolder(secondaryImage, fadeIn2,
							scaleXUp2, scaleYUp2);

			animatorSet.playTogether(achievedAnimator1, achievedAnimator2);
			animatorSet.setDuration(500);
		}
		else {
			Animator closeAchievementAnimator1 = ObjectAnimator.ofFloat(primaryImage, View.ALPHA, 1f, 0f);
			Animator closeAchievementAnimator2 = ObjectAnimator.ofFloat(secondaryImage, View.ALPHA, 1f, 0f);

			animatorSet.playTogether(closeAchievementAnimator1, closeAchievementAnimator2);
			animatorSet.setDuration(250);
		}
		return animatorSet;
	}

	/**
	 * A null airport from the lookup throws NullPointerException here.
	 */
	private static LatLng toLatLng(Airport coord) {
		return new LatLng(coord.getLatitude(), coord.getLongitude());
	}

	/**
	 * Distance between the two airports divided by the scheduled time between the endpoints in
	 * hours, at 3.6E06 ms per hour; 1000 miles over 7200000 ms is 2 hours, giving 500.
	 */
	private static int calculateSpeed(Flight flight) {
		FlightEndpoint origin = flight.getOrigin();
		FlightEndpoint dest = flight.getDestination();
		LatLng originCoord = toLatLng(AirportDatabase.getAirport(origin.airportCode));
		LatLng destCoord = toLatLng(AirportDatabase.getAirport(dest.airportCode));
		double miles = distanceBetween(originCoord, destCoord);
		double hours = (dest.getDateTime().getMillis() - origin.getDateTime().getMillis()) / 3.6E06;
		return (int) Math.round(miles / hours);
	}

	/**
	 * Hiding both images is posted, so it runs on a later pass of the main thread after the
	 * cancellations.
	 */
	public final void resetAnimations() {
		if (activeAnimator != null && activeAnimator.isStarted()) {
			activeAnimator.cancel();
		}
		if (rotationAnimator != null && rotationAnimator.isStarted()) {
			rotationAnimator.cancel();
		}

		primaryImage.post(new HideFrontImageTask(this));
		secondaryImage.post(new HideBackImageTask(this));

		// Back to 90, the heading at which the images sit unrotated.
		heading = 90;
	}

	/**
	 * Needed after resetAnimations, which leaves both images GONE.
	 */
	public final void showIcons() {
		primaryImage.setVisibility(View.VISIBLE);
		secondaryImage.setVisibility(View.VISIBLE);
	}

	/**
	 * Updates this helper with a new flight
	 */
	public final void updateFlight(Flight flight, boolean isFlightMode) {
		setFlight(flight);

		// While tracking, a zero delay makes refreshIfDue update camera and heading right now;
		// otherwise the plane is shown if shouldShowPlane allows, which it never does when
		// isFlightMode is true.
		if (active) {
			refreshDelay = 0;
			refreshIfDue();
		}
		else if (shouldShowPlane(isFlightMode)) {
			setShowing(true, null);
		}
	}

	/**
	 * Updates the camera position and rotation once the refresh delay has passed.
	 *
	 * @return true if a refresh was done
	 */
	final boolean refreshIfDue() {
		// Checks to see if we need to recenter the flight map on the plane
		long curTime = AnimationUtils.currentAnimationTimeMillis();
		// Due once refreshDelay ms have passed since lastRefreshTime; a delay of 0 is always due.
		if (curTime - lastRefreshTime >= refreshDelay) {
			final boolean wasActive = active;
			if (active) {
				// If the flight no longer qualifies or the camera centre is within 10 of the
				// destination, the plane is hidden and ExitDismissTask reports onDismissed; timing
				// goes back to its starting values.
				if (!shouldShowPlane(false)
						|| distanceBetween(map.getCameraPosition().target, toLatLng(AirportDatabase.getAirport(flight.getDestination().airportCode))) < 10) {
					// The plane should no longer be shown or is close to its destination
					setShowing(false, new ExitDismissTask(this));
					lastRefreshTime = 0;
					refreshDelay = 360000L;
					return true;
				}

				// Tracking pauses so no pending frame runs while the camera is repositioned.
				active = false;
				anchorView.removeCallbacks(moveTask);
			}

			// Immediate mode starts the rotation animation before moving the camera, with no
			// completion callback.
			refreshDelay = updateCameraAndRotation(true, (com.google.android.gms.maps.GoogleMap.CancelableCallback) null);

			if (wasActive) {
				// Posted rather than run, so tracking restarts after the current frame returns and
				// re-anchors at the new camera target.
				anchorView.post(new ResumeTrackingTask(this));
			}
			return true;
		}
		return false;
	}

	/**
	 * Recomputes heading and speed from the flight, moves the camera to a window centred on the
	 * plane, turns the images to the new heading, and returns the ms until the next refresh. If
	 * live data has not changed since the last refresh, nothing moves and 60000 is returned.
	 */
	private long updateCameraAndRotation(boolean immediate, com.google.android.gms.maps.GoogleMap.CancelableCallback onReady) {
		MapViewport mapViewport = MapViewport.forFlight(flight, callbacks.isMetric());
		LatLng planePosition = mapViewport.getPlanePosition();

		LatLng destCoord = toLatLng(AirportDatabase.getAirport(flight.getDestination().airportCode));

		long heading;
		boolean updatePosition = false;
		boolean headingChanged = false;

		if (!flight.isPositionStale(callbacks.isMetric()) && flight.lastPosition != null) {
			// Live position data
			heading = (long) Math.floor(mapViewport.getHeading());
			speed = flight.lastPosition.getSpeed();

			// Live data only moves anything if setFlight ran since the last refresh.
			if (flightSetTime >= lastRefreshTime) {
				updatePosition = true;
			}
		}
		else {
			heading = (long) Math.floor(mapViewport.getHeading());
			while (heading < 0) {
				// Keep it positive
				heading += 360;
			}

			speed = calculateSpeed(flight);
			updatePosition = true;
		}

		// Stamped before the delay is computed, so the next delay counts from now.
		lastRefreshTime = AnimationUtils.currentAnimationTimeMillis();

		long newRefreshDelay;
		if (updatePosition) {
			distancePerMs = speed / 3.6E06;

			// Update heading
			while (heading >= 360) {
				heading -= 360;
			}
			while (heading < 0) {
				heading += 360;
			}

			// The turn takes the short way: a change over 180 degrees shifts the target by 360.
			// From 350 to 10 the difference is 340, so the target becomes 370 and the images turn
			// 20 degrees rather than 340.
			if (heading != this.heading) {
				float currentRotation = heading;
				if (Math.abs(heading - this.heading) > 180) {
					if (heading > this.heading) {
						currentRotation -= 360;
					}
					else {
						currentRotation += 360;
					}
				}

				Animator firstHeadingAnimator = ObjectAnimator.ofFloat(primaryImage, View.ROTATION, currentRotation - 90);
				Animator lastHeadingAnimator = ObjectAnimator.ofFloat(secondaryImage, View.ROTATION, currentRotation - 90);

				AnimatorSet rotationSet = new AnimatorSet();
				rotationSet.playTogether(firstHeadingAnimator, lastHeadingAnimator);
				rotationSet.setDuration(500);

				// A target outside 0 to 359 is snapped to the in-range equivalent when the
				// animation ends; in the example above, 370 becomes 10.
				if (currentRotation < 0 || currentRotation >= 360) {
					rotationSet.addListener(new RotationEndListener(this, heading));
				}

				// Only one rotation runs at a time; the new one is started below in a way that
				// depends on immediate.
				if (rotationAnimator != null && rotationAnimator.isStarted()) {
					rotationAnimator.cancel();
				}

				rotationAnimator = rotationSet;
				this.heading = heading;
				headingChanged = true;
			}

			// The visible range around the plane is a fixed multiple of the distance it covers per millisecond
			double latRange = (distancePerMs * 40000d / 69.11);
			// latRange is the distance covered in 40000 ms, the same interval at which
			// PlaneMoveTask re-anchors, at 69.11 per degree of latitude; longitude degrees shrink
			// with the cosine of latitude. At 500 mph that is about 5.56, or 0.080 degrees of
			// latitude and 0.114 of longitude at 45 degrees.
			double lonRange = (distancePerMs * 40000d / (69.11 * Math.cos(Math.toRadians(planePosition.latitude))));

			// Half the range on each side centres the bounds on the plane; clamping and wrapping
			// keep both corners valid coordinates.
			double northLat = clampLatitude(planePosition.latitude + (latRange / 2));
			double eastLon = normalizeLongitude(planePosition.longitude + (lonRange / 2));

			LatLng northEast = new LatLng(northLat, eastLon);

			double southLat = clampLatitude(planePosition.latitude - (latRange / 2));
			double westLon = normalizeLongitude(planePosition.longitude - (lonRange / 2));

			LatLng southWest = new LatLng(southLat, westLon);

			LatLngBounds bounds = new LatLngBounds(southWest, northEast);

			// Immediate refreshes animate the turn over 500 ms; the other path, used when showing
			// the plane, moves the camera and snaps the images with a zero duration.
			if (immediate) {
				if (headingChanged && rotationAnimator != null) {
					rotationAnimator.start();
				}

				MapCameraUtils.moveToBounds(map, bounds, onReady);
			}
			else {
				MapCameraUtils.moveToBounds(map, bounds, onReady);

				if (headingChanged && rotationAnimator != null) {
					rotationAnimator.setDuration(0);
					rotationAnimator.start();
				}
			}

			// The delay is the time until the plane is 10 from the destination at this speed,
			// capped at 360000. For example, 100 away at 500 gives 90 / 500 = 0.18 h = 648000 ms,
			// capped to 360000; 30 away gives 144000 ms.
			double miles = distanceBetween(planePosition, destCoord) - 10;
			double hours = miles / speed;
			double millis = hours * 3600.0 * 1000.0;
			newRefreshDelay = Math.min(360000L, (long) millis);
		}
		else {
			// Unchanged live data is checked again in a minute.
			newRefreshDelay = 60000L;
		}

		return newRefreshDelay;
	}

	/**
	 * Kept so a newer turn or resetAnimations can cancel a running one.
	 */
	private Animator rotationAnimator;

	private static double clampLatitude(double lat) {
		if (lat > 90) {
			lat = 90;
		}
		else if (lat < -90) {
			lat = -90;
		}

		return lat;
	}

	/**
	 * Wraps by whole turns into -180 to 180, so 185 becomes -175 and -190 becomes 170.
	 */
	private static double normalizeLongitude(double lon) {
		while (lon > 180) {
			lon -= 360;
		}

		while (lon < -180) {
			lon += 360;
		}

		return lon;
	}

	public final boolean isActive() {
		return active;
	}
}
