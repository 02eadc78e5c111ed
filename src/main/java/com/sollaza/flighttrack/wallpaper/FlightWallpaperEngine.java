/*
 * Runs the live-wallpaper loop that paints a world map and the flight routes on it. Each draw()
 * call locks the surface and may start a three-second zoom from the previous map area to newly
 * queued RouteBounds. It then paints the cached or transitioning map bitmap, projects and strokes
 * every FlightPath, and adds airport dots and status arrows. draw() reposts itself through the
 * wallpaper's handler, at once while a zoom runs and every 100 ms otherwise, while lifecycle
 * callbacks cancel that loop or clear cached projected points. Map bitmaps are owned here and
 * recycled when replaced or on destroy.
 */
package com.sollaza.flighttrack.wallpaper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.model.LatLng;
import com.jhlabs.map.proj.MercatorProjection;
import com.jhlabs.map.proj.Projection;
import com.sollaza.android.Log;
import com.sollaza.flightlib.data.Flight;
import com.sollaza.flighttrack.R;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

final class FlightWallpaperEngine extends WallpaperService.Engine {

	final FlightWallpaper wallpaper;

	public FlightWallpaperEngine(FlightWallpaper wallpaper, Context ctx) {
		// Engine is an inner class of WallpaperService, so its superclass constructor must be
		// bound to the enclosing wallpaper instance.
		wallpaper.super();
		this.wallpaper = wallpaper;

		// Init the constants
		routeStyle = 1;
		altStyle = 2;
		offsetX = 0;
		offsetY = 0;
		Resources res = ctx.getResources();

		// Initialize the graphics
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inScaled = false;

		background = null;
		transitionBitmap = null;
		// The SVG map is parsed once; its picture width and height define the map-unit space that
		// the projection, the rects and the bitmaps all share.
		mapPicture = com.larvalabs.svgandroid.SVGParser.getSVGFromResource(res, R.raw.world).getPicture();
		projection = new MercatorProjection();
		// worldSize is the equator circumference (2πR) in the ellipsoid's units, so the scale
		// factor below makes one full turn of longitude span the picture width.
		double worldSize = projection.getEllipsoid().equatorRadius * 2.0 * Math.PI;
		projection.setFalseEasting(worldSize / 2);
		projection.setFalseNorthing(worldSize / 2);
		projection.setScaleFactor(1 / worldSize * mapPicture.getWidth());
		projection.initialize();

		// yellow holds the R.color.white resource; it colours the faded route segments and the
		// style-1 airport dots.
		int yellow = res.getColor(R.color.white);

		// Init the solid path
		routePaint = new Paint();
		routePaint.setColor(Color.WHITE);
		routePaint.setAlpha(0xE6);
		routePaint.setStyle(Paint.Style.STROKE);
		routePaint.setStrokeCap(Paint.Cap.ROUND);
		routePaint.setStrokeJoin(Paint.Join.MITER);
		routePaint.setStrokeWidth(1);
		routePaint.setAntiAlias(true);
		// Three wider, fainter copies of the route paint (widths 9, 5 and 3); draw() strokes the
		// solid route over the first two to build a glow.
		glowPaints[0] = new Paint(routePaint);
		glowPaints[0].setStrokeWidth(9);
		glowPaints[0].setAlpha(0x10);
		glowPaints[1] = new Paint(routePaint);
		glowPaints[1].setStrokeWidth(5);
		glowPaints[1].setAlpha(0x20);
		glowPaints[2] = new Paint(routePaint);
		glowPaints[2].setStrokeWidth(3);
		glowPaints[2].setAlpha(0x80);
		fadedPaint = new Paint(routePaint);
		fadedPaint.setColor(yellow);
		fadedPaint.setAlpha(0xBE);

		// Init the point fill paint
		pointFillPaint = new Paint();
		pointFillPaint.setColor(yellow);
		pointFillPaint.setAlpha(230);
		pointFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		pointFillPaint.setStrokeCap(Paint.Cap.ROUND);
		pointFillPaint.setStrokeJoin(Paint.Join.MITER);
		pointFillPaint.setAntiAlias(true);
		// A 3-pixel blur softens every glow paint derived below, so each glow is drawn first and
		// the solid dot or arrow goes on top of it.
		MaskFilter blur = new BlurMaskFilter(3, BlurMaskFilter.Blur.NORMAL);
		pointGlowPaint = new Paint(pointFillPaint);
		pointGlowPaint.setStrokeWidth(3.5f);
		pointGlowPaint.setAlpha(150);
		pointGlowPaint.setMaskFilter(blur);
		whiteDotPaint = new Paint(pointFillPaint);
		whiteDotPaint.setColor(Color.WHITE);
		whiteGlowPaint = new Paint(pointGlowPaint);
		whiteGlowPaint.setColor(Color.WHITE);

		// Init the arrows
		Paint basePaint = new Paint(pointFillPaint);
		Paint baseGlow = new Paint(basePaint);
		baseGlow.setStrokeWidth(3.5f);
		baseGlow.setMaskFilter(blur);
		// Arrow paints come in solid/glow pairs: blue for a departure, red for a delay over 15
		// minutes, dark green for an in-flight position and green for a landing, as chosen in
		// draw().
		startArrowPaint = new Paint(basePaint);
		startArrowPaint.setColor(res.getColor(R.color.blue));
		startArrowPaint.setAlpha(230);
		startArrowGlowPaint = new Paint(baseGlow);
		startArrowGlowPaint.setColor(res.getColor(R.color.blue));
		startArrowGlowPaint.setAlpha(120);
		endArrowPaint = new Paint(basePaint);
		endArrowPaint.setColor(res.getColor(R.color.dark_green));
		endArrowPaint.setAlpha(230);
		endArrowGlowPaint = new Paint(baseGlow);
		endArrowGlowPaint.setColor(res.getColor(R.color.dark_green));
		endArrowGlowPaint.setAlpha(120);
		delayedArrowPaint = new Paint(basePaint);
		delayedArrowPaint.setColor(res.getColor(R.color.red));
		delayedArrowPaint.setAlpha(230);
		delayedArrowGlowPaint = new Paint(baseGlow);
		delayedArrowGlowPaint.setColor(res.getColor(R.color.red));
		delayedArrowGlowPaint.setAlpha(120);
		landingArrowPaint = new Paint(basePaint);
		landingArrowPaint.setColor(res.getColor(R.color.green));
		landingArrowPaint.setAlpha(230);
		landingArrowGlowPaint = new Paint(baseGlow);
		landingArrowGlowPaint.setColor(res.getColor(R.color.green));
		landingArrowGlowPaint.setAlpha(120);
	}

	/**
	 * One shared runnable, so removeCallbacks can cancel any pending redraw before a new one is
	 * posted.
	 */
	private final Runnable drawRunnable = new DrawRunnable(this);

	private boolean visible;

	// This is a reference to the background map without the flights on it
	private Bitmap background;

	// This is a temporary background for when the background is resizing.  It will either be
	// the original background, before the transition, or created during the transition.
	private Bitmap transitionBitmap;

	// This is the map as an SVG graphic.
	private Picture mapPicture;

	// The projection for mapping lat/lng to coordinates.
	private Projection projection;

	private Interpolator interpolator = new AccelerateDecelerateInterpolator();
	/**
	 * Start of the current zoom on the animation clock in milliseconds; a value of zero lets the
	 * first draw() take queued bounds at once.
	 */
	private long transitionStartTime = 0;

	// The area to transition from
	private RectF previousRect;

	// The current area to map
	private RectF currentRect;

	/**
	 * Reused for three mappings per frame: building the map bitmap, placing it on screen and
	 * projecting the flight points.
	 */
	private Matrix matrix = new Matrix();

	// Flight-specific
	private Path linePath = new Path();
	private Path fadedPath = new Path();
	/**
	 * Per-frame record of the airport codes already marked and the highest marker style used for
	 * each, so a shared airport is drawn once.
	 */
	Map<String, Integer> labelDrawn = new HashMap<String, Integer>();
	/**
	 * Scratch output for projectPoint that avoids allocating per point; each call overwrites its
	 * contents.
	 */
	com.jhlabs.map.Point2D.Double projectedPoint = new com.jhlabs.map.Point2D.Double();

	private Paint routePaint;
	private Paint fadedPaint;
	private Paint pointFillPaint;
	private Paint pointGlowPaint;
	private Paint whiteDotPaint;
	private Paint whiteGlowPaint;
	private Paint startArrowPaint;
	private Paint startArrowGlowPaint;
	private Paint endArrowPaint;
	private Paint endArrowGlowPaint;
	private Paint delayedArrowPaint;
	private Paint delayedArrowGlowPaint;
	private Paint landingArrowPaint;
	private Paint landingArrowGlowPaint;
	private Paint[] glowPaints = new Paint[3];
	final int routeStyle;
	final int altStyle;

	/**
	 * Pixel offsets from onOffsetsChanged, added to every on-screen matrix as the final
	 * translation.
	 */
	private int offsetX;
	private int offsetY;

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Cancel the pending redraw first so that no draw runs against the bitmaps recycled below.
		wallpaper.handler.removeCallbacks(drawRunnable);
		if (this.background != null && !this.background.isRecycled()) {
			this.background.recycle();
		}
		if (this.transitionBitmap != null && !this.transitionBitmap.isRecycled()) {
			this.transitionBitmap.recycle();
		}
	}

	@Override
	public final void onVisibilityChanged(boolean visible) {
		this.visible = visible;
		// Becoming visible draws at once, which also restarts the repost loop. Hiding cancels the
		// pending draw, and draw() only reposts while visible.
		if (visible) {
			draw();
		} else {
			wallpaper.handler.removeCallbacks(drawRunnable);
		}
	}

	@Override
	public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		draw();
	}

	@Override
	public final void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		// Clearing visible stops draw() from reposting. Cached points are dropped because they
		// were mapped for the old surface.
		this.visible = false;
		wallpaper.handler.removeCallbacks(drawRunnable);
		clearCachedPoints();
	}

	@Override
	public final void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelPixOffset,
			int yPixelPixOffset) {
		// Projected points already include the old pixel offsets, so they must be recomputed once
		// the offsets change.
		clearCachedPoints();
		offsetX = xPixelPixOffset;
		offsetY = yPixelPixOffset;
		draw();
	}

	private void clearCachedPoints() {
		for (FlightPath fp : wallpaper.planes) {
			fp.projectedPoints = null;
		}
	}

	final void draw() {
		// Any queued draw is dropped, so calls from callbacks and from the repost loop never stack
		// up.
		wallpaper.handler.removeCallbacks(this.drawRunnable);
		if (mapPicture != null) {
			SurfaceHolder holder = getSurfaceHolder();
			Canvas canvas = null;
			try {
				canvas = holder.lockCanvas();
				if (canvas != null) {
					canvas.save();
					int scaledWidth = mapPicture.getWidth();
					int scaledHeight = mapPicture.getHeight();
					int widthTest = getDesiredMinimumWidth();
					int heightTest = getDesiredMinimumHeight();

					RectF newRect = currentRect;
					int width = widthTest <= 0 ? getDisplayMetrics().widthPixels : widthTest;
					int height = heightTest <= 0 ? getDisplayMetrics().heightPixels : heightTest;

					// This is the viewable area transformation to apply to our background
					RectF targetRect = new RectF();
					// The map is rendered into a square whose side is the larger dimension, e.g.
					// 1920 × 1920 for a 1080 × 1920 screen.
					int pixels = Math.max(width, height);
					targetRect.left = 0;
					targetRect.top = 0;
					targetRect.right = pixels;
					targetRect.bottom = pixels;

					// We need to transition to a new image?
					if (transitionStartTime + 3000 < AnimationUtils.currentAnimationTimeMillis()) {
						if (transitionBitmap != null && !transitionBitmap.isRecycled()) {
							transitionBitmap.recycle();
							transitionBitmap = null;
						}

						// Grab new bounds
						RouteBounds newBounds;
						// Preview and live instances read separate queues; a null result keeps the
						// current area.
						if (isPreview()) {
							newBounds = wallpaper.previousBounds.poll();
						} else {
							newBounds = wallpaper.bounds.poll();
						}
						if (newBounds != null) {
							previousRect = currentRect;
							currentRect = null;

							// If the bounds are empty, just show the whole world
							if (newBounds.x1 == 0 && newBounds.y1 == 0 && newBounds.x2 == 0 && newBounds.y2 == 0) {
								newRect = new RectF(0, 0, mapPicture.getWidth(), mapPicture.getHeight());
								currentRect = newRect;
							} else {
								newRect = new RectF();
								// x values are passed as latitudes and y values as longitudes:
								// (x2, y1) gives the top-left corner and (x1, y2) the bottom-right
								// corner in map units.
								projectPoint(newBounds.x2, newBounds.y1, scaledHeight, projectedPoint);
								newRect.left = (float) projectedPoint.x;
								newRect.top = (float) projectedPoint.y;
								projectPoint(newBounds.x1, newBounds.y2, scaledHeight, projectedPoint);
								newRect.right = (float) projectedPoint.x;
								newRect.bottom = (float) projectedPoint.y;

								// This is for faking out calculations for landscape
								// Make our height the equivalent to our width (and a bit extra for breathing room)
								DisplayMetrics dm = getDisplayMetrics();
								int minWidthAll = Math.max(width, height);
								if (dm.heightPixels < minWidthAll) {
									float percentFake = (float) (minWidthAll - dm.heightPixels) / minWidthAll;
									float sz = newRect.height() / (1 - percentFake) - newRect.height();
									newRect.top -= (sz / 2.0f);
									newRect.bottom += (sz / 2.0f);
								}

								// If we are narrower than 800px, then stretch it out to 800px centered
								float minWidth = 800.0f;
								float minWidthSpread = minWidth - newRect.width();
								if (minWidthSpread > 0) {
									newRect.left -= (minWidthSpread / 2.0f);
									newRect.right += (minWidthSpread / 2.0f);
								}
								float minHeightSpread = minWidth - newRect.height();
								if (minHeightSpread > 0) {
									newRect.top -= (minHeightSpread / 2.0f);
									newRect.bottom += (minHeightSpread / 2.0f);
								}

								// A fixed margin of 150 units on every side, so a 300 × 200 box,
								// already widened to 800 × 800, becomes 1100 × 1100.
								newRect.left -= 150;
								newRect.right += 150;
								newRect.top -= 150;
								newRect.bottom += 150;

								// If the new window is larger than what we have, then make it the same size as our window
								float w = newRect.width() - scaledWidth;
								if (w > 0) {
									newRect.left += w / 2.0f;
									newRect.right -= w / 2.0f;
								}
								float h = newRect.height() - scaledHeight;
								if (h > 0) {
									newRect.top += h / 2.0f;
									newRect.bottom -= h / 2.0f;
								}

								// We should now be a rectangle which might be too short but has a good width
								// So, let's make the current rectangle square.
								if (newRect.width() != newRect.height()) {
									float diff = Math.abs(newRect.width() - newRect.height());
									if (newRect.width() < newRect.height()) {
										newRect.left -= (diff / 2.0f);
										newRect.right += (diff / 2.0f);
									} else {
										newRect.top -= (diff / 2.0f);
										newRect.bottom += (diff / 2.0f);
									}
								}

								// Now we keep the rectangle within the map
								if (newRect.left < 0) {
									newRect.right -= newRect.left;
									newRect.left = 0;
								} else if (newRect.right >= scaledWidth) {
									newRect.left -= newRect.right - scaledWidth;
									newRect.right = scaledWidth;
								}
								if (newRect.top < 0) {
									newRect.bottom -= newRect.top;
									newRect.top = 0;
								} else if (newRect.bottom >= scaledHeight) {
									newRect.top -= newRect.bottom - scaledHeight;
									newRect.bottom = scaledHeight;
								}

								currentRect = newRect;
							}

							// Check to see if the old rectangle is the same as the new one.  If so, skip the transition
							if (previousRect != null && currentRect.left == previousRect.left && currentRect.right == previousRect.right) {
								Log.d("Transition would've happened, but the old and new source are the same.");
								previousRect = null;
							}

							if (previousRect != null) {
								transitionStartTime = AnimationUtils.currentAnimationTimeMillis();
							}
							// The old background either becomes the zoom source, when zooming into
							// part of it, or is recycled. If neither box contains the other, a
							// whole-map bitmap is rendered as the source. When the new box
							// contains the old one, no source is made here, so a fresh background
							// for the new box is rendered further down.
							if (background != null) {
								if (previousRect != null) {
									// If the new rectangle is INSIDE the old rectangle, then we can transition without much problem
									if (previousRect.contains(currentRect)) {
										transitionBitmap = background;
									} else {
										background.recycle();
										// If the new rectangle doesn't contain the old one, render the whole map
										if (!currentRect.contains(previousRect)) {
											matrix.reset();
											matrix.setRectToRect(new RectF(0, 0, mapPicture.getWidth(), mapPicture.getHeight()), targetRect,
													Matrix.ScaleToFit.CENTER);
											transitionBitmap = Bitmap.createBitmap(pixels, pixels, Bitmap.Config.ARGB_8888);
											Canvas c = new Canvas(transitionBitmap);
											c.concat(matrix);
											c.drawPicture(mapPicture);
										}
									}
								} else {
									background.recycle();
								}
								background = null;
							}
						}
					}

					// On the first frame, or while no bounds have arrived, the whole map is shown.
					if (currentRect == null) {
						newRect = new RectF(0, 0, mapPicture.getWidth(), mapPicture.getHeight());
						currentRect = newRect;
					}

					boolean drawTransitionBackground = false;
					RectF transitionRect = null;
					// While a zoom runs, newRect is the interpolated map area for the flights, and
					// transitionRect is the part of the background bitmap stretched onto the
					// square. Once three seconds have passed, previousRect is cleared and the
					// plain background is used.
					if (previousRect != null) {
						drawTransitionBackground = true;
						if (transitionStartTime + 3000 > AnimationUtils.currentAnimationTimeMillis()) {
							// The flights are drawn into the area interpolated between the old and new bounds
							newRect = new RectF(previousRect);
							// correction runs from 0 to 1 along an accelerate-decelerate curve;
							// e.g. 1500 ms into the 3000 ms zoom it is 0.5, which puts every edge
							// halfway between the old and the new box.
							double correction = interpolator.getInterpolation((float) (AnimationUtils.currentAnimationTimeMillis() - transitionStartTime) / 3000);
							newRect.left += (currentRect.left - previousRect.left) * correction;
							newRect.right += (currentRect.right - previousRect.right) * correction;
							newRect.top += (currentRect.top - previousRect.top) * correction;
							newRect.bottom += (currentRect.bottom - previousRect.bottom) * correction;

							if (transitionBitmap != null) {
								// When drawing without a source, we are zooming from our bounds to the new bounds
								// Drawing with a transitionBitmap is basically the inverse: mapping from the new bounds to our bounds
								transitionRect = new RectF(targetRect);
								// Scale up or down based on the change in scale between the image and the original background
								double scaleCorrection = (double) transitionBitmap.getHeight() / mapPicture.getHeight();
								if (previousRect.contains(currentRect)) {
									transitionRect.left += (currentRect.left - previousRect.left) * correction * scaleCorrection;
									transitionRect.right -= (previousRect.right - currentRect.right) * correction * scaleCorrection;
									transitionRect.top += (currentRect.top - previousRect.top) * correction * scaleCorrection;
									transitionRect.bottom -= correction * (previousRect.bottom - currentRect.bottom) * scaleCorrection;
								} else {
									transitionRect.left = (float) (previousRect.left * scaleCorrection + (currentRect.left - previousRect.left) * correction * scaleCorrection);
									transitionRect.right = (float) (previousRect.right * scaleCorrection + (currentRect.right - previousRect.right) * correction * scaleCorrection);
									transitionRect.top = (float) (previousRect.top * scaleCorrection + (currentRect.top - previousRect.top) * correction * scaleCorrection);
									transitionRect.bottom = (float) (correction * (currentRect.bottom - previousRect.bottom) * scaleCorrection + previousRect.bottom * scaleCorrection);
								}
							} else {
								transitionRect = new RectF(targetRect);
								// Here the background shows the new box, so the window starts
								// offset by the full old-minus-new difference and reaches the
								// plain square as correction reaches 1.
								double scaleCorrection = (double) targetRect.height() / mapPicture.getHeight();
								transitionRect.left += (previousRect.left - currentRect.left) * (1 - correction) * scaleCorrection;
								transitionRect.right -= (currentRect.right - previousRect.right) * (1 - correction) * scaleCorrection;
								transitionRect.top += (previousRect.top - currentRect.top) * (1 - correction) * scaleCorrection;
								transitionRect.bottom -= (1 - correction) * (currentRect.bottom - previousRect.bottom) * scaleCorrection;
							}
						} else {
							previousRect = null;
						}
					}

					// If we don't have a map, we need a map.
					if (background == null && transitionBitmap == null && pixels > 0) {
						matrix.reset();
						matrix.setRectToRect(currentRect, targetRect, Matrix.ScaleToFit.CENTER);

						background = Bitmap.createBitmap(pixels, pixels, Bitmap.Config.ARGB_8888);
						Canvas c = new Canvas(background);
						c.concat(matrix);
						c.drawPicture(mapPicture);
					}

					matrix.reset();
					if (drawTransitionBackground && transitionRect != null) {
						matrix.setRectToRect(transitionRect, targetRect, Matrix.ScaleToFit.CENTER);
					}
					// The square is taller than a landscape screen, so it is shifted up by half
					// the excess to centre it; e.g. a height of 1080 in a 1920 square moves it by
					// -420.
					if (height < targetRect.height()) {
						matrix.postTranslate(0, (height - targetRect.height()) / 2);
					}
					matrix.postTranslate(offsetX, offsetY);
					if (transitionBitmap != null) {
						canvas.drawBitmap(transitionBitmap, matrix, null);
					} else if (background != null) {
						canvas.drawBitmap(background, matrix, null);
					} else {
						Log.w("mBackground == null?!?");
					}

					// Matrix for projecting the flight points onto the screen
					matrix.reset();
					// Flights are mapped with newRect, which is the interpolated box during a
					// zoom, so the routes move with the map.
					matrix.setRectToRect(newRect, targetRect, Matrix.ScaleToFit.CENTER);
					if (height < targetRect.height()) {
						matrix.postTranslate(0, (height - targetRect.height()) / 2);
					}
					matrix.postTranslate(offsetX, offsetY);

					labelDrawn.clear();
					// last is three hours ahead of now and soon is three hours back; they gate the
					// departure and landing arrows below.
					DateTime last = DateTime.now().plusHours(3);
					DateTime soon = DateTime.now().minusHours(3);
					for (FlightPath p : wallpaper.planes) {
						// During a zoom, only routes that were drawn before are painted.
						if (!drawTransitionBackground || (drawTransitionBackground && p.drawn)) {
							LatLng[] points = p.points;
							float[] projected;
							// Points are projected to map units and then to screen pixels, as
							// interleaved x,y pairs. During a zoom they are redone on each frame
							// because the matrix changes; otherwise the cached array is reused
							// until it is cleared.
							if (drawTransitionBackground || p.projectedPoints == null) {
								projected = new float[points.length << 1];
								int i = 0;
								for (LatLng point : points) {
									projectPoint(point.latitude, point.longitude, scaledHeight, projectedPoint);
									projected[i << 1] = (float) projectedPoint.x;
									projected[(i << 1) + 1] = (float) projectedPoint.y;
									i++;
								}

								matrix.mapPoints(projected);
								p.projectedPoints = projected;
							} else {
								projected = p.projectedPoints;
							}

							// Points up to index splitIndex go to the solid route and later points
							// go to the faded path. The loop stops after point visibleCount, so
							// the route appears one point per frame.
							boolean crossed = p.reversed;
							int bookends = p.splitIndex;
							linePath.reset();
							fadedPath.reset();
							linePath.moveTo(projected[0], projected[1]);
							float ox = projected[0];
							int lastValidIndex = 0;
							for (int i = 2; i < projected.length; i += 2) {
								if (i / 2 > p.visibleCount) {
									break;
								}
								// A step against the route's direction is treated as crossing the
								// map's side edge. With reversed set, an x that drops from 1000 to
								// 20 is drawn out to x = width, resumed at x = 0 and continued to
								// 20, with y taken as the midpoint of the two points.
								if (crossed && ox > projected[i]) {
									float cy = (projected[i + 1] + projected[i - 1]) / 2.0f;
									if (i / 2 <= bookends) {
										linePath.lineTo(width, cy);
										linePath.moveTo(0, cy);
										linePath.lineTo(projected[i], projected[i + 1]);
										lastValidIndex = i;
									} else {
										// The faded path starts at the point before its first
										// segment, which joins it to the solid part.
										if (fadedPath.isEmpty()) {
											fadedPath.moveTo(projected[i - 2], projected[i - 1]);
										}
										fadedPath.lineTo(width, cy);
										fadedPath.moveTo(0, cy);
										fadedPath.lineTo(projected[i], projected[i + 1]);
									}
								} else if (!crossed && ox < projected[i]) {
									float cy = (projected[i + 1] + projected[i - 1]) / 2.0f;
									if (i / 2 <= bookends) {
										linePath.lineTo(0, cy);
										linePath.moveTo(width, cy);
										linePath.lineTo(projected[i], projected[i + 1]);
										lastValidIndex = i;
									} else {
										if (fadedPath.isEmpty()) {
											fadedPath.moveTo(projected[i - 2], projected[i - 1]);
										}
										fadedPath.lineTo(0, cy);
										fadedPath.moveTo(width, cy);
										fadedPath.lineTo(projected[i], projected[i + 1]);
									}
								} else if (i / 2 <= bookends) {
									linePath.lineTo(projected[i], projected[i + 1]);
									lastValidIndex = i;
								} else {
									if (fadedPath.isEmpty()) {
										fadedPath.moveTo(projected[i - 2], projected[i - 1]);
									}
									fadedPath.lineTo(projected[i], projected[i + 1]);
								}
								ox = projected[i];
							}

							// The faded path goes first, then the two glow strokes, and the solid
							// route on top.
							canvas.drawPath(fadedPath, fadedPaint);
							canvas.drawPath(linePath, glowPaints[0]);
							canvas.drawPath(linePath, glowPaints[1]);
							canvas.drawPath(linePath, routePaint);

							// Draw the origin marker unless it was already drawn with an equal or higher style
							int drawStyle = bookends > 0 ? 2 : 1;
							String airportCode = p.flight.getOrigin().airportCode;
							if (!labelDrawn.containsKey(airportCode) || labelDrawn.get(airportCode) < drawStyle) {
								drawPointMarker(canvas, projected[0], projected[1], drawStyle);
								labelDrawn.put(airportCode, drawStyle);
							}

							// Draw the destination marker once the whole route is visible
							if (p.visibleCount == 30) {
								int jagStyle = bookends >= 29 ? 2 : 1;
								String jagDestination = p.flight.getDestination().airportCode;
								if (!labelDrawn.containsKey(jagDestination) || labelDrawn.get(jagDestination) < jagStyle) {
									drawPointMarker(canvas, projected[projected.length - 2], projected[projected.length - 1], jagStyle);
									labelDrawn.put(jagDestination, jagStyle);
								}
							}

							float finalX = 0;
							float finalY = 0;
							boolean drawAnim = false;
							Paint drawPaint = null;
							Paint glowPaint = null;
							canvas.save();
							Flight plane = p.flight;
							// Scheduled flight: arrow at the origin
							if (plane.statusCode.equals("S") && plane.getOrigin().getDateTime().isBefore(last)) {
								finalX = projected[0];
								finalY = projected[1];
								double angle = Math.toDegrees(Math.atan2(projected[3] - projected[1], projected[2] - projected[0]));
								// Rotating by the segment angle plus 45 degrees points one corner
								// of the square marker along the route.
								canvas.rotate((float) angle + 45, projected[0], projected[1]);
								if (plane.getOrigin().getDelay().minutes > 15) {
									drawPaint = delayedArrowPaint;
									glowPaint = delayedArrowGlowPaint;
								} else {
									drawPaint = startArrowPaint;
									glowPaint = startArrowGlowPaint;
								}
							}
							// Landed flight: arrow at the destination once the whole route is visible
							else if (plane.statusCode.equals("L") && plane.getDestination().getDateTime().isAfter(soon) && p.visibleCount == 30) {
								final int plen = projected.length;
								finalX = projected[plen - 2];
								finalY = projected[plen - 1];
								double angle = Math.toDegrees(Math.atan2(projected[plen - 1] - projected[plen - 3],
										projected[plen - 2] - projected[plen - 4]));
								canvas.rotate((float) angle + 45, projected[plen - 2], projected[plen - 1]);
								drawPaint = landingArrowPaint;
								glowPaint = landingArrowGlowPaint;
							}
							// Flight in progress: animated arrow at the last reached point
							if (bookends != 0 && bookends != 29 && p.visibleCount >= bookends) {
								finalX = projected[lastValidIndex];
								finalY = projected[lastValidIndex + 1];
								double angle = Math.toDegrees(Math.atan2(projected[lastValidIndex + 1] - projected[lastValidIndex - 1],
										projected[lastValidIndex] - projected[lastValidIndex - 2]));
								canvas.rotate((float) angle + 45, projected[lastValidIndex], projected[lastValidIndex + 1]);
								if (plane.getDestination().getDelay().minutes > 15) {
									drawAnim = true;
									drawPaint = delayedArrowPaint;
									glowPaint = delayedArrowGlowPaint;
								} else {
									drawAnim = true;
									drawPaint = endArrowPaint;
									glowPaint = endArrowGlowPaint;
								}
							}

							// Draw the point
							if (drawPaint != null) {
								// Animated glows step through FlightWallpaper.angles as alpha
								// values, one entry per frame, wrapping back to 0; other glows use
								// a fixed alpha of 64. The glow paints are shared, so the alpha is
								// set on every draw.
								if (drawAnim) {
									glowPaint.setAlpha(FlightWallpaper.angles[p.animIndex]);
									p.animIndex++;
									if (p.animIndex == FlightWallpaper.angles.length) {
										p.animIndex = 0;
									}
								} else {
									glowPaint.setAlpha(64);
								}
								canvas.drawRect(finalX - 3, finalY - 3, finalX + 3, finalY + 3, glowPaint);
								canvas.drawRect(finalX - 3, finalY - 3, finalX + 3, finalY + 3, drawPaint);
							}
							canvas.restore();
							// Marks the route as drawn, for use during zoom frames, and grows the
							// reveal by one point per frame up to 30.
							p.drawn = true;
							if (p.visibleCount < 30) {
								p.visibleCount++;
							}
						}
					}

					canvas.restore();
				}
			} finally {
				// The canvas is posted even if drawing threw an exception; errors from posting are
				// swallowed.
				if (canvas != null) {
					try {
						holder.unlockCanvasAndPost(canvas);
					} catch (Exception e) {
						// Ignore
					}
				}
			}

			// While visible, redraws follow at once during a zoom, for smooth motion, and every
			// 100 ms otherwise.
			if (visible) {
				if (transitionStartTime + 3000 > AnimationUtils.currentAnimationTimeMillis()) {
					wallpaper.handler.post(drawRunnable);
				} else {
					wallpaper.handler.postDelayed(drawRunnable, 100);
				}
			}
		}
	}

	private DisplayMetrics getDisplayMetrics() {
		DisplayMetrics outMetrics = new DisplayMetrics();
		// Metrics are queried on each call, so a rotation of the display is picked up.
		WindowManager wm = (WindowManager) wallpaper.getSystemService(Context.WINDOW_SERVICE);
		Display dm = wm.getDefaultDisplay();
		dm.getMetrics(outMetrics);
		return outMetrics;
	}

	private void drawPointMarker(Canvas canvas, float x, float y, int markerType) {
		// Style 2 uses the white paints; any other style uses the default fill and glow.
		boolean usePlaid = markerType == 2;
		canvas.drawCircle(x, y, 3, usePlaid ? whiteGlowPaint : pointGlowPaint);
		canvas.drawCircle(x, y, 3, usePlaid ? whiteDotPaint : pointFillPaint);
	}

	private com.jhlabs.map.Point2D.Double projectPoint(double latitude, double longitude, int height, com.jhlabs.map.Point2D.Double out) {
		// The projection takes longitude first. y is flipped against height because northing grows
		// upward while canvas y grows downward.
		projection.transform(longitude, latitude, out);
		out.y = height - out.y;
		return out;
	}

}
