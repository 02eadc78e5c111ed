/*
 * Supplies rounded-corner drawables to the shader image view. Each bitmap the parent wraps goes
 * through createShader, which builds a RoundedBitmapDrawable from this view's radius and the
 * inherited stretch flag.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.sollaza.flighttrack.drawable.RoundedBitmapDrawable;
import com.sollaza.flighttrack.drawable.ShaderBitmapDrawable;
import com.sollaza.flighttrack.five.R;

/**
 * An extension of ShaderNetworkImageView that uses RoundedBitmapDrawable to draw images with rounded
 * corners.
 */
public class RoundedCornerNetworkImageView extends ShaderNetworkImageView {

	/**
	 * Radius in pixels, because getDimension converts the attribute's units. It stays 0 when no
	 * attributes are given or the attribute is absent.
	 */
	private float mCornerRadius;

	public RoundedCornerNetworkImageView(Context context) {
		super(context);
		initAttributes(context, null, 0);
	}

	public RoundedCornerNetworkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs, 0);
	}

	public RoundedCornerNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs, defStyle);
	}

	private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
		mCornerRadius = 0.0f;

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerNetworkImageView, defStyle, 0);
			mCornerRadius = a.getDimension(0, 0.0f);
			a.recycle();
		}
	}

	/**
	 * The radius is read on every call. Being final, this method keeps subclasses from changing
	 * the drawable type built here.
	 */
	@Override
	protected final ShaderBitmapDrawable createShader(Bitmap bitmap) {
		return new RoundedBitmapDrawable(getResources(), bitmap, mCornerRadius, mStretchToFit);
	}

}
