/*
 * One frame of plane tracking. Unless a refresh is due, it moves the camera from an anchor point
 * along the current heading by the distance covered since that anchor was taken. It then reposts
 * itself for the next animation frame while tracking is active. A due refresh takes over instead,
 * and ResumeTrackingTask restarts the loop afterwards.
 */
package com.sollaza.flighttrack.helper;

import android.support.v4.view.ViewCompat;
import android.view.animation.AnimationUtils;

import com.google.android.gms.maps.model.LatLng;

final class PlaneMoveTask implements Runnable {

	final BigPlaneAnimationHelper helper;

	PlaneMoveTask(BigPlaneAnimationHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void run() {
		// With no flight the loop stops, because nothing is reposted.
		if (helper.flight == null) {
			// Safety
			helper.active = false;
		}
		else if(!helper.refreshIfDue()) {
			long curMillis = AnimationUtils.currentAnimationTimeMillis();
			long millis = curMillis - helper.lastMoveTime;
			// Every 40000 ms the anchor is re-read from the camera and elapsed time restarts at
			// one 16 ms frame; in between, millis is the total time since the anchor, so each
			// position is computed fresh from the anchor rather than accumulated.
			if (curMillis - helper.lastMoveTime >= 40000) {
				helper.planePosition = helper.map.getCameraPosition().target;
				helper.lastMoveTime = curMillis;
				millis = 16;
			}

			if (helper.planePosition != null) {
				double dist = millis * helper.distancePerMs;
				// Move the camera along the current heading by the distance covered since the last frame
				com.google.android.gms.maps.GoogleMap googleMap = helper.map;
				LatLng origin = helper.planePosition;
				double direction = helper.heading;
				double oLat = Math.toRadians(origin.latitude);
				double oLng = Math.toRadians(origin.longitude);
				// Destination-point formula on a sphere of radius EARTH_RADIUS_MI: angular
				// distance is dist over radius, the bearing is the heading, asin gives the new
				// latitude and atan2 the longitude change.
				double dRad = dist / EARTH_RADIUS_MI;
				double qRad = Math.toRadians(direction);
				double dLat = Math.asin(Math.sin(oLat) * Math.cos(dRad)
								+ Math.cos(oLat) * Math.sin(dRad) * Math.cos(qRad));
				double dPhi = dRad;
				double term1 = Math.sin(qRad) * Math.sin(dPhi) * Math.cos(oLat);
				double term2 = Math.cos(dPhi) - Math.sin(oLat) * Math.sin(dLat);
				double toDegrees = Math.atan2(term1, term2);
				double dLng = oLng + toDegrees;
				dLat = Math.toDegrees(dLat);
				dLng = Math.toDegrees(dLng);
				{
					LatLng destination = new LatLng(dLat, dLng);

					googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(destination));
				}
			}

			if (helper.active) {
				// Schedule the next frame
				ViewCompat.postOnAnimation(helper.anchorView, this);
			}
		}
	}

	// Earth radius in miles
	private static final float EARTH_RADIUS_MI = 3963.16748f;
}
