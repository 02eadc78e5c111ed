/*
 * Pairs an inflated indicator with a text label. setHeading forwards the angle to the indicator,
 * which rotates its arrow, and sets the label to one of sixteen compass point names. init requires
 * the layout to contain both child ids; it switches the indicator to rotating mode with the
 * diamond arrow and shows the waiting text. reset returns the arrow to zero and restores that
 * text.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Property;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaza.flighttrack.R;

public class HeadingView extends LinearLayout {

	public static final Property<HeadingView, Float> HEADING_PROPERTY = new HeadingViewProperty(Float.class, "heading");

	private HeadingIndicatorView indicator;
	private TextView label;
	/**
	 * Seventeen entries with north repeated at the end, so headings that round up to index 16
	 * still read as north, e.g. 350 / 22.5 = 15.56, which rounds to 16.
	 */
	private String[] directionNames;

	private float heading;

	public HeadingView(Context context) {
		super(context);
		init();
	}

	public HeadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HeadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		Resources r = getResources();

		setOrientation(LinearLayout.VERTICAL);
		inflate(getContext(), R.layout.heading_view, this);

		indicator = (HeadingIndicatorView) findViewById(R.id.heading_view_canvas);
		indicator.setMode(1);
		indicator.setArrowStyle(1);

		label = (TextView) findViewById(R.id.heading_view_label);
		label.setText(r.getString(R.string.waiting));

		directionNames = new String[] {
				r.getString(R.string.direction_n),
				r.getString(R.string.direction_nne),
				r.getString(R.string.direction_ne),
				r.getString(R.string.direction_ene),
				r.getString(R.string.direction_e),
				r.getString(R.string.direction_ese),
				r.getString(R.string.direction_se),
				r.getString(R.string.direction_sse),
				r.getString(R.string.direction_s),
				r.getString(R.string.direction_ssw),
				r.getString(R.string.direction_sw),
				r.getString(R.string.direction_wsw),
				r.getString(R.string.direction_w),
				r.getString(R.string.direction_wnw),
				r.getString(R.string.direction_nw),
				r.getString(R.string.direction_nnw),
				r.getString(R.string.direction_n),
		};
	}

	public void setHeading(float heading) {
		if (this.heading != heading) {
			this.heading = heading;
			indicator.setHeading(heading);

			// Normalize heading to a positive value, in 0..360
			float norm = heading;
			// Adds whole turns until the value is non-negative, and the modulo below folds values
			// of 360 and above; for example -30 becomes 330, and 330 / 22.5 = 14.67 rounds to 15,
			// giving NNW.
			while (norm < 0) {
				norm += 360;
			}

			label.setText(directionNames[Math.round((norm % 360f) / 22.5f)]);
			invalidate();
		}
	}

	public float getHeading() {
		return heading;
	}

	public final void reset() {
		// The indicator is updated only when the heading actually changes, but the label always
		// goes back to the waiting text.
		if (heading != 0) {
			heading = 0;
			indicator.setHeading(0);
			invalidate();
		}

		label.setText(getResources().getString(R.string.waiting));
	}
}
