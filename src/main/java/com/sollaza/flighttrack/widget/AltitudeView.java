/*
 * Inflates its layout into itself and keeps mAltitude, the dial and the label in step. setAltitude
 * sends each non-negative change to the dial and writes a formatted label. Negative values go to
 * resetAltitude, which zeroes the dial and shows the no-data string.
 */
package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.utils.FormatUtils;

/**
 * A widget that visualizes altitude.
 *
 * Contains an {@link AltimiterView} and a text field.
 * 
 */
public class AltitudeView extends LinearLayout {

	private AltimiterView mAltimiterView;
	private TextView mAltitudeText;

	private int mAltitude;

	public static final Property<AltitudeView, Integer> ALTITUDE = new AltitudeProperty(Integer.class, "altitude");

	public AltitudeView(Context context) {
		super(context);
		initViews();
	}

	public AltitudeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public AltitudeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		setOrientation(VERTICAL);
		inflate(getContext(), R.layout.view_altitude, this);

		mAltimiterView = (AltimiterView) findViewById(R.id.altimiter_view);
		mAltitudeText = (TextView) findViewById(R.id.altitude_text);

		mAltitudeText.setText(getContext().getString(R.string.no_data));
	}

	/**
	 * Sets the visible altitude; a negative value resets the altitude.
	 */
	public void setAltitude(int altitude) {
		if (altitude < 0) {
			resetAltitude();
		}
		else if (mAltitude != altitude) {
			mAltitude = altitude;
			mAltimiterView.setAltitude(altitude);

			mAltitudeText.setText(FormatUtils.formatAltitude(getContext(), altitude));

			invalidate();
		}
	}

	public int getAltitude() {
		return mAltitude;
	}

	/**
	 * Reset the altimeter state.
	 */
	public final void resetAltitude() {
		if (mAltitude != 0) {
			mAltitude = 0;
			mAltimiterView.setAltitude(0);

			invalidate();
		}

		// This runs even when the altitude was already 0, so a reset always restores the no-data
		// text.
		mAltitudeText.setText(getContext().getString(R.string.no_data));
	}

}
