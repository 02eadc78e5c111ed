package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.utils.FormatUtils;

/**
 * A visualization of someone's airspeed.
 * 
 * Contains an {@link AirspeedGaugeView} and a text view that indicates the
 * exact speed.
 *
 */
public class AirspeedView extends LinearLayout {

	private AirspeedGaugeView mGaugeView;
	private TextView mSpeedText;

	private int mSpeedInKnots;

	public static final Property<AirspeedView, Integer> SPEED_IN_KNOTS = new SpeedInKnotsProperty(Integer.class,
			"speedInKnots");

	public AirspeedView(Context context) {
		super(context);
		initViews();
	}

	public AirspeedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public AirspeedView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		setOrientation(VERTICAL);
		// Children are not clipped, so the gauge can draw outside its own bounds.
		setClipChildren(false);

		inflate(getContext(), R.layout.view_airspeed, this);
		mGaugeView = (AirspeedGaugeView) findViewById(R.id.airspeed_gauge);
		mSpeedText = (TextView) findViewById(R.id.airspeed_text);

		// Shows the no-data text until a non-negative speed differing from the stored one arrives.
		mSpeedText.setText(getContext().getString(R.string.no_data));
	}

	/**
	 * Sets the visible speed in knots; a negative value resets the speed.
	 */
	public void setSpeedInKnots(int knots) {
		// A negative speed means no speed is known.
		if (knots < 0) {
			resetSpeed();
		}
		else if (mSpeedInKnots != knots) {
			mSpeedInKnots = knots;
			mGaugeView.setSpeedInKnots(knots);

			mSpeedText.setText(FormatUtils.formatSpeed(getContext(), knots));

			// The gauge may draw outside our bounds, so we have to force an invalidate since it won't bubble up.
			invalidate();
		}
	}

	public int getSpeedInKnots() {
		return mSpeedInKnots;
	}

	/**
	 * For whatever reason, we don't currently have a speed.
	 */
	public final void resetSpeed() {
		if (mSpeedInKnots != 0) {
			mSpeedInKnots = 0;
			mGaugeView.setSpeedInKnots(0);

			// The gauge may draw outside our bounds, so we have to force an invalidate since it won't bubble up.
			invalidate();
		}

		// The text is reset even when the speed was already 0.
		mSpeedText.setText(getContext().getString(R.string.no_data));
	}
}
