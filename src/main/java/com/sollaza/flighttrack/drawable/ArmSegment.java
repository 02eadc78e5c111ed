/*
 * Draws one stroke of the animated arrow as a straight line between two moving points. The start
 * point is traced along the first PathPair and the end point along the second, both at the owner's
 * current progress. Positions go into the owner's shared scratch arrays, so strokes are drawn one
 * at a time.
 */
package com.sollaza.flighttrack.drawable;

import android.graphics.Canvas;

final class ArmSegment {

	final AnimatedArrowDrawable owner;

	final PathPair first;

	final PathPair second;

	ArmSegment(AnimatedArrowDrawable owner, PathPair first, PathPair second) {
		this.owner = owner;
		this.first = first;
		this.second = second;
	}

	void draw(Canvas canvas) {
		// Each pair covers the first half of the progress with its first path and the second half with its second
		if (owner.progress <= .5f) {
			first.firstMeasure.getPosTan(owner.progress * 2f * first.firstLength, owner.startPoint, null);
		}
		else {
			// At progress 0.75, (0.75 − 0.5) × 2 = 0.5, so the point sits halfway along the second
			// path. At exactly 0.5 the first branch is taken, which places the point at the end of
			// the first path.
			float segmentProgress = (owner.progress - .5f) * 2;
			first.secondMeasure.getPosTan(segmentProgress * first.secondLength, owner.startPoint, null);
		}
		if (owner.progress <= .5f) {
			second.firstMeasure.getPosTan(owner.progress * 2f * second.firstLength, owner.endPoint, null);
		}
		else {
			float segmentProgress = (owner.progress - .5f) * 2;
			second.secondMeasure.getPosTan(segmentProgress * second.secondLength, owner.endPoint, null);
		}

		if (owner.lengthAdjusted) {
			owner.deltaX = owner.endPoint[0] - owner.startPoint[0];
			owner.deltaY = owner.endPoint[1] - owner.startPoint[1];

			owner.lineLength = (float) Math.sqrt(owner.deltaX * owner.deltaX + owner.deltaY * owner.deltaY);
			owner.trimStart = (owner.lineLength - owner.strokeOffset) / owner.lineLength;
			owner.trimEnd = owner.strokeOffset / owner.lineLength;

			owner.startPoint[0] = owner.endPoint[0] - owner.deltaX * owner.trimStart;
			owner.startPoint[1] = owner.endPoint[1] - owner.deltaY * owner.trimStart;
			owner.endPoint[0] = owner.endPoint[0] - owner.deltaX * owner.trimEnd;
			owner.endPoint[1] = owner.endPoint[1] - owner.deltaY * owner.trimEnd;
		}
		// The owner's single paint is used, so color, alpha and filter changes on the drawable
		// apply to every stroke.
		canvas.drawLine(owner.startPoint[0], owner.startPoint[1], owner.endPoint[0], owner.endPoint[1], owner.paint);
	}
}
