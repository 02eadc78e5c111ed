package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;
import com.sollaza.flighttrack.drawable.ShaderBitmapDrawable;
import com.sollaza.flighttrack.five.R;
import com.sollaza.flighttrack.utils.VolleyManager;

/**
 * A subclass of NetworkImageView that wraps any loaded bitmap in a BitmapShader-based
 * drawable subclass.
 * <p/>
 * These will also show up as large bitmaps in the heap, so keep track of them and dispose of
 * them properly.
 * <p/>
 * Set the default image via setDefaultImage(...), so that it is also drawn through a
 * shader-based drawable.
 */
public abstract class ShaderNetworkImageView extends NetworkImageView {

	protected boolean mStretchToFit;

	private BitmapCallback mImageLoadedListener;

	private Bitmap mCurrentBitmap;
	private ShaderBitmapDrawable mShaderDrawable;
	private int mDefaultResId;

	public ShaderNetworkImageView(Context context) {
		super(context);
		initAttributes(context, null, 0);
	}

	public ShaderNetworkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs, 0);
	}

	public ShaderNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs, defStyle);
	}

	private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
		mStretchToFit = true;

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShaderNetworkImageView, defStyle, 0);
			mStretchToFit = a.getBoolean(0, mStretchToFit);
			a.recycle();
		}

		// super is used because the override below discards every scale type.
		super.setScaleType(ScaleType.FIT_XY);
	}

	// We ignore whatever ScaleType is set since we'll be
	// stretching the drawable to fit
	@Override
	public void setScaleType(ScaleType scaleType) {
	}

	/**
	 * Sets the default image resource ID and bitmap to display when an image is not loading.
	 * <p/>
	 * Must pass in both resource ID and bitmap since this class uses shader-based drawables, which
	 * require a mapping between resource ID and bitmap.
	 */
	public final void setDefaultImage(int resId, Bitmap bitmap) {
		// The resource ID and bitmap are kept as a pair. A null bitmap resets the default to 0
		// with no drawable.
		if (bitmap != null) {
			super.setDefaultImageResId(resId);
			mDefaultResId = resId;
			mShaderDrawable = createShader(bitmap);
		}
		else {
			super.setDefaultImageResId(0);
			mDefaultResId = 0;
			mShaderDrawable = null;
		}
	}

	// See if we have a default bitmap we can use to avoid re-creating drawables
	@Override
	public void setImageResource(int resId) {
		releaseBitmap();

		// If we're using the default image and we've already set one, re-use it
		if (resId == mDefaultResId && mShaderDrawable != null) {
			setImageDrawable(mShaderDrawable);
		}
		else {
			super.setImageResource(resId);
		}

	}

	// Wrap the bitmap before setting it
	@Override
	public void setImageBitmap(Bitmap bitmap) {
		releaseBitmap();

		if (bitmap != null) {
			mCurrentBitmap = bitmap;

			// Register the bitmap with the image cache while it is displayed
			VolleyManager.getImageCache().retain(bitmap);

			// super is called directly because this class's setImageDrawable would release the
			// bitmap just registered.
			super.setImageDrawable(createShader(bitmap));

			if (mImageLoadedListener != null) {
				mImageLoadedListener.onBitmapReady(bitmap);
			}
		}
		else {
			super.setImageBitmap(bitmap);
		}
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// Runs after super, so the reference is dropped even when a drawable replaces a loaded
		// bitmap.
		releaseBitmap(); // Also do this here in case we were non-null
		// and then manually set to null
	}

	@Override
	public void setImageURI(Uri uri) {
		super.setImageURI(uri);
		releaseBitmap(); // No bitmap is guaranteed here.
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// Releases the cache reference when the view leaves the window. The view shows nothing
		// until an image is set again.
		setImageDrawable(null);
	}

	/**
	 * Use this to provide an interface for when this NetworkImageView loads its image.
	 * It will provide a handle to the Bitmap, which can then be used elsewhere to generate
	 * colors, etc.
	 */
	public void setOnImageLoadedListener(BitmapCallback cb) {
		mImageLoadedListener = cb;
	}

	/**
	 * Allow people to access the bitmap currently loaded from this image view.
	 * Do not recycle or do anything to this bitmap, since you're just using a reference.
	 */
	public Bitmap getCurrentDisplayedBitmap() {
		// Returns null while a default image, drawable or URI is shown.
		return mCurrentBitmap;
	}

	protected abstract ShaderBitmapDrawable createShader(Bitmap bitmap);

	//////////////////////////////////////////////////////////////////////////
	// Memory management

	private void releaseBitmap() {
		if (mCurrentBitmap != null) {
			VolleyManager.getImageCache().release(mCurrentBitmap);
			mCurrentBitmap = null;
		}
	}

}
