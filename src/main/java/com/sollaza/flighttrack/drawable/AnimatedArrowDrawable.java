package com.sollaza.flighttrack.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * Three strokes that morph along their paths as the progress goes from zero to one. See the {@link #PROGRESS}
 * property for animation support.
 */
public final class AnimatedArrowDrawable extends Drawable {

	///////////////////////////////////////////////////////////////////////////////
	// Public Fields

	/**
	 * Used for animations. Don't forget to set the correct duration and use an appropriate interpolator.
	 */
	public static final Property<AnimatedArrowDrawable, Float> PROGRESS = new ProgressProperty(Float.class,
			"parameter");


	///////////////////////////////////////////////////////////////////////////////
	// Member Fields

	/**
	 * Half the stroke width; used when trimming the line ends.
	 */
	final float strokeOffset;

	/**
	 * Paint used for all strokes.
	 */
	final Paint paint;

	/**
	 * Represents the relative amount of animation.
	 */
	float progress;

	/**
	 * Unpadded square: the intrinsic width adds padding on both sides, while the height does not.
	 */
	private final Rect bounds;
	private int padding;

	private boolean mirrored;

	/**
	 * The left arm of the geometry.
	 */
	private ArmSegment leftStroke;

	/**
	 * The middle arm of the geometry.
	 */
	private ArmSegment middleStroke;

	/**
	 * The right arm of the geometry.
	 */
	private ArmSegment rightStroke;

	// Scratch fields reused while drawing:
	final float[] startPoint = {0, 0};
	final float[] endPoint = {0, 0};
	float deltaX;
	float deltaY;
	float lineLength;
	float trimStart;
	float trimEnd;

	final boolean lengthAdjusted = false;


	///////////////////////////////////////////////////////////////////////////////
	// Constructor

	private AnimatedArrowDrawable(Resources res, byte nothing) {
		super();
		float density = res.getDisplayMetrics().density;
		// The stroke is 2 × density wide, so at density 3 the width is 6 px and this offset is 3
		// px.
		strokeOffset = density * 2 / 2;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
		paint.setStrokeCap(Paint.Cap.BUTT);
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(density * 2);
		// At density 2 the size is 47 px and the padding 24 px, so the intrinsic width is 47 + 2 ×
		// 24 = 95 px.
		int size = (int) (23.5f * density);
		bounds = new Rect(0, 0, size, size);
		padding = (int) (12 * density);

		// Coordinates are written for density 3 and scaled by scalePath; in each pair the second
		// path starts where the first ends.
		Path trip1 = new Path();
		trip1.moveTo(36.805f, 60.684f);
		trip1.cubicTo(25.453f, 60.106f, 18.529f, 53.578f, 14.433f, 44);
		Path trip2 = new Path();
		trip2.moveTo(14.433f, 44);
		trip2.cubicTo(10.337f, 34.423f, 9.07f, 21.796f, 9.0256f, 9.024f);
		scalePath(trip1, density);
		scalePath(trip2, density);
		PathPair pathPair1 = new PathPair(trip1, trip2);

		Path flight1 = new Path();
		flight1.moveTo(8.809f, 32.824f);
		flight1.cubicTo(14.13f, 23.796f, 28.684f, 24.029f, 31.561f, 24.706f);
		Path flight2 = new Path();
		flight2.moveTo(31.561f, 24.706f);
		flight2.cubicTo(34.437f, 25.383f, 38.511f, 29.128f, 35, 35);
		scalePath(flight1, density);
		scalePath(flight2, density);
		PathPair pathPair2 = new PathPair(flight1, flight2);

		// Each arm is a line from a point on its first pair to a point on its second pair at the
		// same progress.
		leftStroke = new ArmSegment(this, pathPair1, pathPair2);

		Path trip12 = new Path();
		trip12.moveTo(61.853f, 35);
		trip12.cubicTo(61.42f, 46.347f, 54.563f, 52.82f, 44.656f, 56.464f);
		Path trip22 = new Path();
		trip22.moveTo(44.656f, 56.464f);
		// A relative cubic, so offsets count from the move-to point; it ends near (9.021, 60.969).
		trip22.rCubicTo(-9.907f, 3.645f, -22.863f, 4.461f, -35.635f, 4.505f);
		scalePath(trip12, density);
		scalePath(trip22, density);
		PathPair pathPair12 = new PathPair(trip12, trip22);

		Path flight12 = new Path();
		flight12.moveTo(11.051f, 35);
		flight12.cubicTo(11.623f, 23.646f, 17.718f, 17.174f, 26.863f, 13.53f);
		Path flight22 = new Path();
		flight22.moveTo(26.863f, 13.53f);
		flight22.cubicTo(36.007f, 9.887f, 48.201f, 9.072f, 60.973f, 9.027f);
		scalePath(flight12, density);
		scalePath(flight22, density);
		PathPair pathPair22 = new PathPair(flight12, flight22);

		middleStroke = new ArmSegment(this, pathPair12, pathPair22);

		Path trip13 = new Path();
		trip13.moveTo(36.797f, 9.102f);
		trip13.cubicTo(48.137f, 9.668f, 54.163f, 16.25f, 57.36f, 25.882f);
		Path trip23 = new Path();
		trip23.moveTo(57.36f, 25.882f);
		// A relative cubic from (57.36, 25.882) that ends near (60.97, 60.966).
		trip23.rCubicTo(3.197f, 9.631f, 3.566f, 22.312f, 3.61f, 35.084f);
		scalePath(trip13, density);
		scalePath(trip23, density);
		PathPair pathPair13 = new PathPair(trip13, trip23);

		Path flight13 = new Path();
		flight13.moveTo(8.805f, 37.059f);
		flight13.cubicTo(11.788f, 23.31f, 26.521f, 24.236f, 31.398f, 24.652f);
		Path flight23 = new Path();
		flight23.moveTo(31.398f, 24.652f);
		flight23.cubicTo(35.273f, 25.902f, 38.375f, 29.5f, 35, 35);
		scalePath(flight13, density);
		scalePath(flight23, density);
		PathPair pathPair23 = new PathPair(flight13, flight23);

		rightStroke = new ArmSegment(this, pathPair13, pathPair23);
	}

	/**
	 * Creates the drawable, sized from the display density. To animate it, advance the progress from 0 to 1.
	 */
	public AnimatedArrowDrawable(Resources res) {
		this(res, (byte) 0);
	}


	///////////////////////////////////////////////////////////////////////////////
	// Overrides

	@Override
	public int getIntrinsicHeight() {
		return bounds.height();
	}

	@Override
	public int getIntrinsicWidth() {
		// Example: a 47 px square with 24 px padding reports a width of 95.
		return bounds.width() + padding * 2;
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.save();
		// This shift keeps the strokes inside the padded width.
		canvas.translate(padding, 0);
		// Only y is flipped, so the x pivot has no effect; integer division rounds the y pivot
		// down, so a height of 47 gives 23.
		if (mirrored) {
			// Flip vertically:
			canvas.scale(1, -1, getIntrinsicWidth() / 2, getIntrinsicHeight() / 2);
		}
		// All three arms write into the shared scratch fields, so they must be drawn one after
		// another.
		leftStroke.draw(canvas);
		middleStroke.draw(canvas);
		rightStroke.draw(canvas);

		canvas.restore();
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public int getOpacity() {
		// Antialiased strokes on an empty background always leave partly transparent pixels.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	/**
	 * Paint.setColor also sets alpha, so an alpha applied earlier through setAlpha is replaced by
	 * opaque white.
	 */
	public void setWhite() {
		paint.setColor(Color.WHITE);
		invalidateSelf();
	}


	///////////////////////////////////////////////////////////////////////////////
	// Public Methods

	/**
	 * Sets the progress value. Must be within the range zero to one inclusive.
	 */
	public void setProgress(float progress) {
		// Both 0 and 1 are accepted; anything outside throws before the stored value or the
		// drawing changes.
		if (progress > 1 || progress < 0) {
			throw new IllegalArgumentException("Value must be between 1 and zero inclusive!");
		}
		this.progress = progress;
		invalidateSelf();
	}

	/**
	 * Returns the last progress value that was set.
	 */
	public float getProgress() {
		return progress;
	}

	/**
	 * Flips the drawable vertically so it's like looking in a mirror/reading backwards.
	 */
	public void setMirrored(boolean mirrored) {
		this.mirrored = mirrored;
		invalidateSelf();
	}


	///////////////////////////////////////////////////////////////////////////////
	// Private Methods

	/**
	 * Scales a path given in coordinates for density 3 to the given density.
	 */
	private static void scalePath(Path path, float size) {
		// At density 3 the path is left as is; at density 2 it is scaled by 2/3, so 60.684 becomes
		// about 40.456.
		if (size != 3.0f) {
			Matrix matrix = new Matrix();
			// The pivot is the origin, so the coordinates shrink toward (0, 0) and the layout
			// keeps its shape.
			matrix.setScale(size / 3, size / 3, 0, 0);
			path.transform(matrix);
		}
	}
}
