/*
 * Chooses whether createAnimator builds the enter or the exit animation.
 */
package com.sollaza.flighttrack.helper;

enum AnimationDirection {
	ENTER,
	EXIT;
}
