/*
 * Turns an unfold progress between 0 and 1 into per-view visibilities and keyframed properties for
 * a snapshot of the fragment's content view, its two bitmap halves, a footer and a line view.
 * Progress is driven by fling, which steps an OverScroller or starts an ObjectAnimator, or by
 * unfold and fold, which capture a snapshot first and then animate. A capture splits the drawn
 * content into halves, and a pre-draw listener measures them into shared ScaleOffset transforms
 * before animating. At 0 or 1, finishCapture frees the bitmaps and notifies the callbacks; a stop
 * in between continues to the nearer end.
 */
package com.sollaza.flighttrack.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.Property;
import android.view.View;
import android.widget.ImageView;
import android.widget.OverScroller;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.fragment.FlightDetailFragment;
import com.sollaza.flighttrack.fragment.GlobalLayoutFragment;
import com.sollaza.flighttrack.utils.ClickListeners;
import com.sollaza.flighttrack.widget.FlightLineView;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles manipulating the folding animation and its interactions with the host Activity or Fragment.
 * 
 * The controller takes a view (containing the visible card) and a series of Views (lookup quad, status indicator)
 * and provides a folding transformation when the user drags the card up and down. It additionally handles a
 * callback interface for notifying the Activity or Fragment, setting the visibility of views at various stages
 * through the animation progress, and determining when to request a refresh of the snapshot drawing.
 */
public final class FoldController {
	/**
	 * Lets keyframes write a FlightLineView's line height as a float property.
	 */
	static final Property<View, Float> LINE_HEIGHT = new LineHeightProperty(Float.class, "lineHeight");
	/**
	 * Lets ObjectAnimator read and write progress through getUnfoldProgress and setUnfoldProgress.
	 */
	static final Property<FoldController, Float> UNFOLD_PERCENT = new UnfoldProgressProperty(Float.class,
			"percentUnfolded");

	View container;
	/**
	 * Pixels from the snapshot's top to its rotation pivot, also used in the halves' vertical
	 * scale.
	 */
	float pivotOffset;
	/**
	 * Pixel height of the pane handle, subtracted from the snapshot height when computing the
	 * vertical scale.
	 */
	float lineOffset;
	private View footerView;
	FlightLineView lineView;
	ImageView snapshotImage;
	ImageView topHalfImage;
	ImageView bottomHalfImage;
	FoldCallbacks callbacks;

	/**
	 * Views, keyframe lists and visibility patterns are parallel lists: entry i of each describes
	 * the same view, and the last entry is the current content view.
	 */
	private List<View> views;
	private List<List<Keyframes>> keyframeLists;
	private List<VisibilityPattern> visibilityPatterns;
	/**
	 * The running progress animator, if any; cancelOrFold cancels it.
	 */
	Animator animator;
	private OverScroller scroller;
	/**
	 * Set when a capture starts and cleared only when finishCapture sees progress 0 or at least 1;
	 * while set, captureSnapshot skips drawing and runs its action at once.
	 */
	private boolean capturing;

	/** Distance in pixels that the external container holding the card can be dragged. */
	private final float maxDistance;

	/**
	 * Top and bottom bitmaps cut from the latest capture, recycled by finishCapture at either end.
	 */
	private Bitmap[] halves = new Bitmap[2];

	/** Progress of the animation: 0 is folded, 1 is unfolded. */
	private float unfoldProgress = 0.0f;

	private CubicEaseInterpolator interpolator = new CubicEaseInterpolator();
	CosineOvershootInterpolator overshootInterpolator = new CosineOvershootInterpolator();
	/**
	 * Filled by CaptureReadyListener from measured layout and read by keyframes on each progress
	 * update.
	 */
	ScaleOffset topTransform = new ScaleOffset();
	ScaleOffset lineTransform = new ScaleOffset();
	ScaleOffset scaleYTransform = new ScaleOffset();
	ScaleOffset scaleXTransform = new ScaleOffset();
	private AlphaKeyframes alphaKeyframes;
	/**
	 * Target width for the halves; CaptureReadyListener divides it by the bottom half's width to
	 * get the horizontal scale.
	 */
	protected int baseWidth;
	protected int baseHeight;
	/**
	 * True while a fling or animator drives progress: it suppresses the threshold callbacks in
	 * setUnfoldProgress and keeps the current view's visibility at progress 1 or more.
	 */
	boolean transitioning = false;
	/**
	 * Line height the line view reaches at full unfold when height mode is used.
	 */
	protected int bottomOffset;

	public FoldController(Context context, View container, ImageView snapshotImage, FlightLineView lineView,
			View footerView, FoldCallbacks callbacks) {
		this.container = container;
		this.snapshotImage = snapshotImage;
		this.lineView = lineView;
		this.footerView = footerView;
		this.callbacks = callbacks;

		topHalfImage = (ImageView) this.container.findViewById(R.id.screen_top_half_imageview);
		bottomHalfImage = (ImageView) this.container.findViewById(R.id.screen_bottom_half_imageview);

		// A large camera distance flattens the perspective of the X-axis rotations.
		snapshotImage.setCameraDistance(10000);
		topHalfImage.setCameraDistance(10000);

		Resources res = context.getResources();
		pivotOffset = res.getDimensionPixelSize(R.dimen.fold_card_pivot_offset);
		lineOffset = res.getDimensionPixelSize(R.dimen.pane_handle_height);

		DisplayMetrics metrics = res.getDisplayMetrics();
		// Fling range of 500 dp in pixels, e.g. 1000 pixels at density 2.
		maxDistance = 500 * metrics.density;
		scroller = new OverScroller(context);

		// Sets the pivot of the snapshot once it has been laid out
		snapshotImage.getViewTreeObserver().addOnPreDrawListener(new PivotOnPreDrawListener(this));

		views = new ArrayList<View>();
		keyframeLists = new ArrayList<List<Keyframes>>();
		visibilityPatterns = new ArrayList<VisibilityPattern>();

		// Index 0 is the snapshot
		views.add(snapshotImage);
		// Pattern slots are progress 0, below 0.5, exactly 0.5, below 1, and 1 or more; shorter
		// patterns repeat their last value.
		visibilityPatterns.add(new VisibilityPattern(View.VISIBLE, View.VISIBLE, View.INVISIBLE));
		List<Keyframes> snapshotPath = new ArrayList<Keyframes>();
		// The snapshot tips away to 90 degrees by progress 0.5 and holds there while moving up by
		// half of lineTransform's scale.
		snapshotPath.add(new Keyframes(View.ROTATION_X, 0f, 90f, 90f));
		snapshotPath.add(new TranslationKeyframes(View.TRANSLATION_Y, lineTransform, 0f, -0.5f, -0.5f));
		keyframeLists.add(snapshotPath);

		// Index 1 is the top half of the snapshot slice
		views.add(topHalfImage);
		visibilityPatterns.add(new VisibilityPattern(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.VISIBLE,
				View.INVISIBLE));
		List<Keyframes> topHalfPath = new ArrayList<Keyframes>();
		// The top half stays edge-on at -90 degrees until 0.5, then swings flat by 1.
		topHalfPath.add(new Keyframes(View.ROTATION_X, -90f, -90f, 0f));
		topHalfPath.add(new ScaleKeyframes(View.SCALE_X, scaleXTransform));
		topHalfPath.add(new ScaleKeyframes(View.SCALE_Y, scaleYTransform));
		topHalfPath.add(new TranslationKeyframes(View.TRANSLATION_Y, topTransform, .5f, .5f, 0f));
		keyframeLists.add(topHalfPath);

		// Index 2 is the bottom half of the snapshot slice
		views.add(bottomHalfImage);
		visibilityPatterns
				.add(new VisibilityPattern(View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE));
		List<Keyframes> bottomHalfPath = new ArrayList<Keyframes>();
		// The bottom half moves from the full topTransform distance at 0 to the transform's offset
		// at 1.
		bottomHalfPath.add(new TranslationKeyframes(View.TRANSLATION_Y, topTransform, 1f, .5f, 0f));
		bottomHalfPath.add(new ScaleKeyframes(View.SCALE_X, scaleXTransform));
		bottomHalfPath.add(new ScaleKeyframes(View.SCALE_Y, scaleYTransform));
		keyframeLists.add(bottomHalfPath);

		// Index 3 is the scroll footer
		views.add(this.footerView);
		visibilityPatterns.add(new VisibilityPattern(View.INVISIBLE, View.VISIBLE));
		List<Keyframes> footerPath = new ArrayList<Keyframes>();
		// The footer fades in from 0 to full alpha across the whole range.
		footerPath.add(new Keyframes(View.ALPHA, 0f, .5f, 1.0f));
		keyframeLists.add(footerPath);

		// Index 4 is the line view
		views.add(this.lineView);
		visibilityPatterns.add(new VisibilityPattern(View.VISIBLE));
		alphaKeyframes = new AlphaKeyframes(this);
		List<Keyframes> linePath = new ArrayList<Keyframes>();
		linePath.add(alphaKeyframes);
		keyframeLists.add(linePath);

		// Index 5 is the current visible view
		views.add(null);
		visibilityPatterns.add(new VisibilityPattern(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE,
				View.VISIBLE));
		keyframeLists.add(new ArrayList<Keyframes>());
	}

	/**
	 * Does nothing without a content view; otherwise it captures first, and the capture's
	 * follow-up runs the 500 ms animation to 1.
	 */
	public final void unfold() {
		if (getSnapshotTarget() != null) {
			captureSnapshot(new UnfoldStartRunnable(this));
			footerView.setVisibility(View.INVISIBLE);
			container.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * With a content view, captures a snapshot and then animates to 0; the folded callback then
	 * comes from finishCapture.
	 */
	private void fold() {
		// In the case of no snapshot, we'll just instantly fold
		if (getSnapshotTarget() == null) {
			topHalfImage.setVisibility(View.INVISIBLE);
			bottomHalfImage.setVisibility(View.INVISIBLE);
			snapshotImage.setVisibility(View.INVISIBLE);
			footerView.setVisibility(View.GONE);

			callbacks.onFolded();
		}
		else {
			callbacks.onAnimationEnd();

			// Keep this visible until we capture a snapshot
			container.setVisibility(View.VISIBLE);
			captureSnapshot(new FoldStartRunnable(this));
		}
	}

	/**
	 * Stops whichever motion is active, the animator before the fling; only when nothing moves and
	 * the content view is shown does it fold. Returns false when there was nothing to do.
	 */
	public final boolean cancelOrFold() {
		boolean result;

		if (animator != null && animator.isStarted()) {
			animator.cancel();
			result = true;
		}
		else if (scroller != null && !scroller.isFinished()) {
			scroller.abortAnimation();

			if (scroller.getCurrY() != 0) {
				// Reset the scroller back to the origin
				scroller.startScroll(0, 0, 0, 0);
				scroller.abortAnimation();
			}

			result = true;
		}
		else {
			View currentView = views.get(views.size() - 1);
			if (currentView != null && currentView.getVisibility() == View.VISIBLE) {
				fold();
				result = true;
			}
			else {
				result = false;
			}
		}

		return result;
	}

	/**
	 * Stores the fragment's current content view in the last slot; when it is visible, progress 1
	 * is reapplied so it takes the unfolded state.
	 */
	public final void updateLastView() {
		View currentView = getSnapshotTarget();
		if (currentView != null) {
			int lastIndex = views.size() - 1;
			views.set(lastIndex, currentView);

			// Redraw the lastView, and maintain the last view at the unfolded progress
			if (currentView.getVisibility() == View.VISIBLE) {
				setUnfoldProgress(1.0f);
			}
		}
	}

	public final float getUnfoldProgress() {
		return unfoldProgress;
	}

	/**
	 * Picks each view's visibility slot from progress, e.g. 0.3 uses slot 1, which shows the
	 * bottom half but not the top half, then applies keyframes only to visible views that have a
	 * property. Outside a transition, every call reports unfold start above 0.65 and fold start
	 * otherwise.
	 */
	public final void setUnfoldProgress(float progress) {
		// Handle the dynamic visibilities
		for (int i = 0; i < views.size(); ++i) {
			View view = views.get(i);
			VisibilityPattern visibilityPattern = visibilityPatterns.get(i);
			List<Keyframes> keyframesList = keyframeLists.get(i);

			int visibility;

			// Progress 0 and 0.5 are matched exactly; nearby values fall into the open ranges.
			if (progress == 0f) {
				visibility = visibilityPattern.visibilities[0];
			}
			else if (progress < 0.5f) {
				visibility = visibilityPattern.visibilities[1];
			}
			else if (progress == 0.5f) {
				visibility = visibilityPattern.visibilities[2];
			}
			else if (progress < 1.0f) {
				visibility = visibilityPattern.visibilities[3];
			}
			else {
				visibility = visibilityPattern.visibilities[4];
			}

			// Dynamically update the last (visible) view
			if (transitioning && progress >= 1f) {
				visibility = view.getVisibility();
			}

			view.setVisibility(visibility);

			if (visibility == View.VISIBLE && keyframesList.size() > 0) {
				for (Keyframes keyframes : keyframesList) {
					if (keyframes.property != null) {
						float value = keyframes.interpolateKeyframe(progress);
						keyframes.property.set(view, value);
					}
				}
			}
		}

		if (!transitioning) {
			if (progress > 0.65f) {
				callbacks.onUnfoldStart();
			}
			else {
				callbacks.onFoldStart();
			}
		}

		// The footer gets ClickListeners' no-op listener while any part is open and has it cleared
		// at 0.
		if (progress > 0.0f) {
			ClickListeners.setNoOpClickListener(footerView);
		}
		else {
			ClickListeners.clearClickListener(footerView);
		}

		unfoldProgress = progress;
	}

	/**
	 * True only when the content view exists and has non-zero width and height.
	 */
	public final boolean canUnfold() {
		View snapshotTarget = getSnapshotTarget();
		return snapshotTarget != null && snapshotTarget.getWidth() > 0 && snapshotTarget.getHeight() > 0;
	}

	/**
	 * Recaptures the snapshot without starting any animation.
	 */
	public final void refresh() {
		captureSnapshot(null);
	}

	/**
	 * Request a snapshot once the Fragment's View is ready to be rendered.
	 */
	private void captureSnapshot(Runnable afterCaptured) {
		if (capturing) {
			if (afterCaptured != null) {
				afterCaptured.run();
			}

			return;
		}

		capturing = true;

		View view = getSnapshotTarget();
		if (view == null) {
			return;
		}

		views.set(views.size() - 1, view);
		// Detail fragments animate the line's height; others fade its alpha.
		alphaKeyframes.setUseHeight(callbacks.getFragment() instanceof FlightDetailFragment);

		Bitmap fullBitmap = null;
		halves[0] = null;
		halves[1] = null;
		// Tries 32-bit colour first, then the 16-bit config if memory runs out; if both fail, the
		// halves stay null and the half images are cleared.
		Config[] configTypes = new Config[] { Config.ARGB_8888, Config.ARGB_4444 };
		for (int i = 0; i < configTypes.length; i++) {
			try {
				fullBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), configTypes[i]);
				Canvas canvas = new Canvas(fullBitmap);
				view.draw(canvas);

				// Odd heights give the extra row to the bottom: height 401 splits into 200 and
				// 201.
				halves[0] = Bitmap.createBitmap(fullBitmap, 0, 0, fullBitmap.getWidth(), fullBitmap.getHeight() / 2);
				halves[1] = Bitmap.createBitmap(fullBitmap, 0, fullBitmap.getHeight() / 2, fullBitmap.getWidth(),
						fullBitmap.getHeight() - fullBitmap.getHeight() / 2);

				fullBitmap.recycle();

				break;
			}
			catch (OutOfMemoryError e) {
				if (fullBitmap != null && !fullBitmap.isRecycled()) {
					fullBitmap.recycle();
				}
				if (halves[0] != null && !halves[0].isRecycled()) {
					halves[0].recycle();
				}
				if (halves[1] != null && !halves[1].isRecycled()) {
					halves[1].recycle();
				}
				halves[0] = null;
				halves[1] = null;
			}
		}

		topHalfImage.setImageBitmap(halves[0]);
		bottomHalfImage.setImageBitmap(halves[1]);

		// Half image sizes match the content view so the pre-draw listener measures them at the
		// same split.
		topHalfImage.getLayoutParams().width = view.getWidth();
		topHalfImage.getLayoutParams().height = view.getHeight() / 2;

		bottomHalfImage.getLayoutParams().width = view.getWidth();
		bottomHalfImage.getLayoutParams().height = view.getHeight() - view.getHeight() / 2;

		// Transforms are computed on the next pre-draw, once the resized half images report real
		// positions.
		container.getViewTreeObserver().addOnPreDrawListener(
				new CaptureReadyListener(this, afterCaptured));
	}

	/**
	 * Only acts during a capture. At 0, or at 1 and beyond, it drops and recycles the halves and
	 * reports folded or unfolded; in between it resumes toward the nearer end, and because
	 * capturing is still set, that unfold or fold reuses the current halves and starts animating
	 * at once.
	 */
	public final void finishCapture() {
		if (!capturing) {
			return;
		}

		if (unfoldProgress == 0 || unfoldProgress >= 1) {
			topHalfImage.setImageDrawable(null);
			bottomHalfImage.setImageDrawable(null);
			if (halves[0] != null && !halves[0].isRecycled()) {
				halves[0].recycle();
			}
			if (halves[1] != null && !halves[1].isRecycled()) {
				halves[1].recycle();
			}

			if (unfoldProgress == 0f) {
				snapshotImage.setVisibility(View.INVISIBLE);
				// Clears the translation left by the snapshot keyframes.
				snapshotImage.setTranslationY(0f);
				callbacks.onFolded();
			}
			else if (unfoldProgress >= 1f) {
				callbacks.onUnfolded();
			}

			capturing = false;
		}
		else {
			if (unfoldProgress > 0.5f) {
				unfold();
			}
			else {
				fold();
			}
		}
	}

	public final void setBottomOffset(int offset) {
		bottomOffset = offset;
	}

	public final void setBaseSize(int width, int height) {
		baseWidth = width;
		baseHeight = height;
	}

	/**
	 * Converts progress to a scroller position, e.g. progress 0.4 with a 1000-pixel range starts
	 * at 400, and inverts the velocity so a negative velY scrolls toward unfold.
	 */
	public final void fling(float velY) {
		int maxScroll = (int) maxDistance;
		int startY = (int) (unfoldProgress * maxScroll) + 0;
		int velocityY = (int) -velY;
		// Passed as the fling's vertical overscroll range: a tenth of the drag range.
		int endVelocityY = (int) maxDistance / 10;

		scroller.forceFinished(true);
		scroller.fling(0, startY, 0, velocityY, 0, 0, 0, maxScroll, 0, endVelocityY);
		scroller.computeScrollOffset();

		int finalY = scroller.getFinalY();
		// A fling that reaches either end is followed frame by frame by scrollStep; one that stops
		// short folds below 35%, unfolds above 65%, or runs a timed animation in between.
		if (finalY <= 0 || finalY >= maxScroll) {
			if (finalY >= maxScroll) {
				callbacks.onUnfoldStart();
			}
			else {
				callbacks.onFoldStart();
			}
			transitioning = true;

			scrollStep();
		}
		else {
			scroller.forceFinished(true);

			final double foldThreshold = 0.0 + 0.35 * maxScroll;
			final double unfoldThreshold = 0.0 + 0.65 * maxScroll;

			if (finalY < foldThreshold) {
				fold();
			}
			else if (finalY > unfoldThreshold) {
				unfold();
			}
			else {
				scroller.forceFinished(true);

				float startValue = (float) startY / maxScroll;
				// In the middle band the target follows fling direction: a negative velY unfolds,
				// otherwise it folds. For example, start 0.5 with target 1 passes through 0.75.
				float endValue = -velY > 0 ? 1f : 0f;
				float middleValue = (endValue - startValue) / 2 + startValue;

				animator = ObjectAnimator.ofFloat(this, UNFOLD_PERCENT, startValue, middleValue, endValue);
				animator.addListener(new FoldStateListener(this, endValue));
				animator.setInterpolator(interpolator);
				animator.start();
			}
		}
	}

	/**
	 * Applies the scroller's position as progress and reschedules itself every 10 ms until the
	 * scroller finishes; then it clears transitioning, reapplies the last progress so visibilities
	 * and callbacks follow normal rules, and completes the capture.
	 */
	final void scrollStep() {
		final boolean scrollerAnimating = scroller.computeScrollOffset();

		setUnfoldProgress(scroller.getCurrY() / maxDistance);

		if (scrollerAnimating) {
			final int delay = 10;
			snapshotImage.postDelayed(new ScrollStepRunnable(this), delay);
		}
		else {
			transitioning = false;
			setUnfoldProgress(unfoldProgress);
			finishCapture();
		}
	}

	/**
	 * The fragment's content view, or null when there is no fragment.
	 */
	private View getSnapshotTarget() {
		GlobalLayoutFragment fragment = callbacks.getFragment();
		return fragment != null ? fragment.getContentView() : null;
	}
}
