// Stand-in for the SVGView widget of the app's svg-android fork: shows an SVG's picture scaled to fit the view, centred.
package com.larvalabs.svgandroid.widget;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.larvalabs.svgandroid.SVG;

public class SVGView extends ImageView {
	public SVGView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.FIT_CENTER);
	}

	public void setSVG(SVG svg) {
		setImageDrawable(svg == null ? null : new PictureDrawable(svg.getPicture()));
	}

	public void fitToView() {
		setScaleType(ScaleType.FIT_CENTER);
		invalidate();
	}
}
