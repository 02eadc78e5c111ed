/*
 * Subclass of ShaderNetworkImageView that changes only the drawable built for each bitmap,
 * returning a CircleBitmapDrawable that carries the inherited mStretchToFit flag.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.sollaza.flighttrack.drawable.CircleBitmapDrawable;
import com.sollaza.flighttrack.drawable.ShaderBitmapDrawable;

public class CircleNetworkImageView extends ShaderNetworkImageView {

	public CircleNetworkImageView(Context context) {
		super(context);
	}

	public CircleNetworkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleNetworkImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Declared final, so further subclasses keep the circle drawable.
	 */
	@Override
	final protected ShaderBitmapDrawable createShader(Bitmap bitmap) {
		return new CircleBitmapDrawable(getResources(), bitmap, mStretchToFit);
	}

}
