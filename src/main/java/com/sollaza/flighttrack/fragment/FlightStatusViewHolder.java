/*
 * Shows an airport's delay level as a text label and a two-colour spinner icon, with a progress
 * bar shown until the first status arrives. The constructor finds the views, attaches the
 * SpinnerDrawable and sets the loading state. showStatus switches to the icon and text and chooses
 * colours from the level and the trend. stopSpinner and resumeSpinner pause and restart the
 * animation, and resumeSpinner only restarts it if the last showStatus started it.
 */
package com.sollaza.flighttrack.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollaza.flightlib.data.DelayIndex;
import com.sollaza.flighttrack.R;
import com.sollaza.flighttrack.drawable.SpinnerDrawable;

final class FlightStatusViewHolder {
	final TabletAirportDetailFragment fragment;

	private ImageView iconView;
	private ProgressBar progressBar;
	private TextView statusText;
	private SpinnerDrawable spinner;

	/**
	 * Only showStatus sets this; stopSpinner leaves it true, so resumeSpinner can start the
	 * spinner again.
	 */
	private boolean spinning;

	public FlightStatusViewHolder(TabletAirportDetailFragment fragment, final View container) {
		this.fragment = fragment;
		Resources res = fragment.getResources();

		iconView = (ImageView) container.findViewById(R.id.airport_flight_status_icon);
		int markerSize = res.getDimensionPixelSize(R.dimen.flight_status_icon_diameter);
		float markerDotRadius = res.getDimension(R.dimen.flight_status_spinner_dot_radius);
		spinner = new SpinnerDrawable(markerSize, markerDotRadius);
		spinner.setDurationMillis(8000);
		spinner.setRings(2, 1);
		iconView.setImageDrawable(spinner);
		progressBar = (ProgressBar) container.findViewById(R.id.airport_flight_status_progress);
		statusText = (TextView) container.findViewById(R.id.airport_flight_status_text);

		statusText.setVisibility(View.GONE);
		iconView.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		spinning = false;
	}

	public final void showStatus(DelayIndex status) {
		// The center colour names the level, the rising colour the next level up and the falling
		// colour the next level down, held at the ends. Example: level 2 keeps the moderate center
		// default and sets low for falling and significant for rising; level 4 uses excessive for
		// both center and rising.
		int centerColorRes = R.color.airport_delay_moderate;
		int risingColorRes = R.color.airport_delay_low;
		int fallingColorRes = R.color.airport_delay_unknown;
		Resources res = fragment.getResources();

		int textRes;
		switch (status.getLevel()) {
		case -1:
			centerColorRes = R.color.airport_delay_unknown;
			textRes = R.string.delay_index_unknown;
			risingColorRes = R.color.airport_delay_unknown;
			break;
		case 0:
			textRes = R.string.delay_index_very_low;
			centerColorRes = R.color.airport_delay_very_low;
			fallingColorRes = R.color.airport_delay_very_low;
			break;
		case 1:
			textRes = R.string.delay_index_low;
			fallingColorRes = R.color.airport_delay_very_low;
			centerColorRes = R.color.airport_delay_low;
			risingColorRes = R.color.airport_delay_moderate;
			break;
		case 2:
			textRes = R.string.delay_index_moderate;
			fallingColorRes = R.color.airport_delay_low;
			risingColorRes = R.color.airport_delay_significant;
			break;
		case 3:
			textRes = R.string.delay_index_significant;
			risingColorRes = R.color.airport_delay_excessive;
			fallingColorRes = R.color.airport_delay_moderate;
			centerColorRes = R.color.airport_delay_significant;
			break;
		case 4:
			fallingColorRes = R.color.airport_delay_significant;
			centerColorRes = R.color.airport_delay_excessive;
			textRes = R.string.delay_index_excessive;
			risingColorRes = R.color.airport_delay_excessive;
			break;
		default:
			risingColorRes = R.color.airport_delay_unknown;
			centerColorRes = R.color.airport_delay_unknown;
			textRes = R.string.delay_index_unknown;
			break;
		}

		iconView.setVisibility(View.VISIBLE);
		statusText.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		statusText.setText(textRes);
		// Level -1 gives a stopped grey ring. Other values outside 0 to 4 take the default branch,
		// which shows the unknown text while the spinner still runs in unknown colours.
		if (status.getLevel() == -1) {
			spinning = false;
			// Stop the spinner
			spinner.stop();

			spinner.setColors(Color.LTGRAY, Color.LTGRAY);
			spinner.showRing();
		}
		else {
			// A positive trend shows the rising colour, a negative one the falling colour, and a
			// zero trend uses the center colour twice.
			if (status.getTrend() > 0.0) {
				spinner.setColors(res.getColor(centerColorRes), res.getColor(risingColorRes));
			}
			else if (status.getTrend() < 0.0) {
				spinner.setColors(res.getColor(centerColorRes), res.getColor(fallingColorRes));
			}
			else {
				spinner.setColors(res.getColor(centerColorRes), res.getColor(centerColorRes));
			}
			spinner.start();
			spinning = true;
		}
	}

	public final void stopSpinner() {
		spinner.stop();
	}

	public final void resumeSpinner() {
		if (spinning) {
			spinner.start();
		}
	}
}
